/*
 * Makes a square whose side is the width measured from its own spec, then lets RelativeLayout size
 * and place the children inside it.
 */
package org.ellalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 正方形布局: 高度与宽度一致
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量出自身的尺寸
 
        setMeasuredDimension(getDefaultSize(0,widthMeasureSpec), getDefaultSize(0,heightMeasureSpec));
 
        int widthSpec = getMeasuredWidth();
        int heightSpec = getMeasuredHeight();
        // This width-based EXACTLY spec is passed for both dimensions, so a 300-wide spec gives
        // 300 by 300. An UNSPECIFIED width spec gives a side of 0.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSpec,MeasureSpec.EXACTLY);
        // 剩下的交给系统完成
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
