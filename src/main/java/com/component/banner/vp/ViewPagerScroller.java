/*
 * Makes every page scroll started through this scroller use its own stored duration instead of the
 * one the caller passes. When the zero flag is set, the scroll is given a duration of 0, so it
 * jumps straight to the target.
 */
package com.component.banner.vp;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 控制viewpager切换时间
 */
public class ViewPagerScroller extends Scroller {
    /** 默认切换时间1000*/
    private int mScrollDuration = 1000;
    /**
     * When true, both startScroll overloads pass 0, so a page change ends at once with no
     * animation.
     */
    private boolean zero;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is ignored, so the timing from mScrollDuration or zero
        // always wins.
        super.startScroll(startX, startY, dx, dy, zero?0:mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, zero?0:mScrollDuration);
    }

    public int getScrollDuration() {
        return mScrollDuration;
    }

    public boolean isZero() {
        return zero;
    }

    public void setScrollDuration(int scrollDuration) {
        this.mScrollDuration = scrollDuration;
    }

    public void setZero(boolean zero) {
        this.zero = zero;
    }
}
