/*
 * ViewPager whose swiping can be switched off. While scrollable is false, both touch handling and
 * interception return false without calling the superclass. The pager then neither scrolls nor
 * claims gestures, and touches go to other views.
 */
package com.alnobex.daldario.middleware.banner.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 实现禁止滑动
 */
public class BannerViewPager extends ViewPager {

    private boolean scrollable = true;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollable) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollable) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }


    /**
     * Both touch methods read this flag on every event, so a change applies from the next event
     * onward.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
