/*
 * Extends HorizontalScrollView so that every change in its scroll position is passed to a single
 * observer, letting other views follow its horizontal offset.
 */
package com.component.refreshlayout.hvrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HVHorizontalScrollView extends HorizontalScrollView {

    private OnScrollObserver mOnScrollObserver;

    public HVHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The view's own scroll handling runs before the observer is told the new position.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollObserver != null){
            mOnScrollObserver.onScroll(l,t,oldl,oldt);
        }
    }

    public HVHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HVHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps only one observer: a later call replaces the earlier one, and passing null stops
     * forwarding.
     */
    public void addScrollObserver(OnScrollObserver observer){
        mOnScrollObserver = observer;
    }

    public interface OnScrollObserver{
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
