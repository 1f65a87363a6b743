/*
 * ListView that asks for all the height its rows need, so inside a scrolling parent every row is
 * laid out instead of a clipped window.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 处理ScrollView和ListView嵌套的问题
 */
public class ScrollviewListview extends ListView {
    public ScrollviewListview(Context context) {
        super(context);
    }

    public ScrollviewListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollviewListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so the size is shifted down to the
        // largest value that fits in the remaining bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
