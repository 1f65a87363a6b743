/*
 * Extends the AppBarLayout behavior to end a fling once the app bar reaches the edge of its range.
 * Each nested-scroll callback runs the superclass logic first and then calls
 * stopNestedScrollIfEdge. During the non-touch phase only, that method stops the target's nested
 * scroll when the bar is fully expanded and the scroll moves down, or fully collapsed and it moves
 * up.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * 该类继承自AppBarLayout.Behavior类，主要用来处理嵌套滑动
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 嵌套滑动时触发
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // dyUnconsumed is the part the child could not scroll; its sign gives the direction.
        stopNestedScrollIfEdge(dyUnconsumed, abl, target, type);
    }

    // 嵌套滑动时触发
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // super runs first, so the offset read next already includes this step.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedScrollIfEdge(dy, child, target, type);
    }

    /**
     * 惯性滑动时，若AppBarLayout已完全展开仍向下滑动，
     * 或已完全折叠仍向上滑动，则停止嵌套滑动
     */
    private void stopNestedScrollIfEdge(int dy, AppBarLayout child, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // An offset of 0 means fully expanded and -getTotalScrollRange() means fully
            // collapsed; for example, with a range of 300 the bar is collapsed at -300.
            int topAndDownOffsetRange = getTopAndBottomOffset();
            if ((dy < 0 && topAndDownOffsetRange == 0)
                    || (dy > 0 && topAndDownOffsetRange == -child.getTotalScrollRange())) {
                // Only the TYPE_NON_TOUCH scroll is stopped, which ends the fling and leaves
                // finger drags alone.
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
