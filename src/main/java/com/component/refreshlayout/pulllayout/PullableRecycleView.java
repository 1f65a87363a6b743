/*
 * Reports to PullableLayout that it can be pulled down only when its vertical scroll offset is at
 * or below zero, and never up. Its constructors set all item animator durations to 0 and turn off
 * change animations.
 */
package com.component.refreshlayout.pulllayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * 可自定义刷新控件的RecyclerView
 */
public class PullableRecycleView extends RecyclerView implements Pullable {
    public PullableRecycleView(Context context) {
        super(context);
        init(context);
    }


    public PullableRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullableRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // 判断是否滚动到顶部
    @Override
    public boolean canPullDown() {
        // At the top of the list the offset is 0; a negative offset also counts as the top.
        return computeVerticalScrollOffset() <= 0;
    }

    @Override
    public boolean canPullUp() {
            return false;
    }

    public void init(Context context) {
        closeDefaultAnimator();
    }

    public void closeDefaultAnimator() {
        // init runs from the constructors, while RecyclerView's default animator, a
        // SimpleItemAnimator, is still installed, so the cast below holds there.
        getItemAnimator().setAddDuration(0);
        getItemAnimator().setChangeDuration(0);
        getItemAnimator().setMoveDuration(0);
        getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
