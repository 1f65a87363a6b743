/*
 * Child views get every touch first; since onTouchEvent is inherited, the pager still pages on
 * gestures that no child consumes.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TradeViewPager extends ViewPager {

    public TradeViewPager(Context context) {
        super(context);
    }

    public TradeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 从不拦截触摸事件，交给子View处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
