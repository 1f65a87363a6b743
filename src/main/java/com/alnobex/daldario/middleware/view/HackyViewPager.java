package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.util.AttributeSet;

import org.ellalix.widget.ViewPagerFix;

/**
 * The pager of the image preview: a zoomed page's multi-touch can reach the pager with a pointer
 * it no longer tracks; {@link ViewPagerFix} keeps the pager from crashing on it.
 */
public class HackyViewPager extends ViewPagerFix {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
