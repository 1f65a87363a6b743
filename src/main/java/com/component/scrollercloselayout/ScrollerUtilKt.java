/*
 * Static helpers for finding which child under a touch point can scroll. findScrollerView walks
 * the direct children of a ViewGroup and returns the first match. For each child it uses
 * isTransformedTouchPointInView to map the point into the child's coordinates and isScrollableView
 * to test the child's type. canChildScrollUp tells whether a visible view can still scroll toward
 * its top, and findContentView takes a parent's first child.
 */
package com.component.scrollercloselayout;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public final class ScrollerUtilKt {
    /**
     * True only for a non-null, VISIBLE (0) view that is not at its top, since direction -1 asks
     * about scrolling up.
     */
    public static final boolean canChildScrollUp(View view) {
        return view != null && view.canScrollVertically(-1) && view.getVisibility() == 0;
    }

    /**
     * Maps the parent-space point into child space by adding the parent's scroll and subtracting
     * the child's left and top. For example, x 50, scrollX 0 and child left 30 give local x 20,
     * which is inside when 0 <= 20 < width. On a hit, outLocalPoint receives the offset that was
     * added (-30 here), not the local point. Children that are not VISIBLE never match.
     */
    public static final boolean isTransformedTouchPointInView(@NonNull View group, @NonNull View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != 0) {
            return false;
        }
        float localX = x;
        float localY = y;
        float[] localXY = {localX, localY};
        localXY[0] = localX + ((float) (group.getScrollX() - child.getLeft()));
        localXY[1] = localY + ((float) (group.getScrollY() - child.getTop()));
        boolean inView = localXY[0] >= 0.0f && localXY[1] >= 0.0f && localXY[0] < ((float) child.getWidth()) && localXY[1] < ((float) child.getHeight());
        if (inView && outLocalPoint != null) {
            outLocalPoint.set(localXY[0] - localX, localXY[1] - localY);
        }
        return inView;
    }

    public static final boolean isScrollableView(View view) {
        // Matches by type only; whether the view can scroll right now is not checked.
        return (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild);
    }

    /**
     * Checks only direct children, in index order, skipping null ones, and returns the first that
     * contains (x, y) and has a scrollable type. Returns null when contentView is not a ViewGroup
     * or when no child matches.
     */
    public static final View findScrollerView(View contentView, float x, float y) {
        int i = 0;
        if (contentView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) contentView;
            int count = parent.getChildCount();
            if (0 > count) {
                return null;
            }
            while (true) {
                View child = parent.getChildAt(i);
                if (child != null && isTransformedTouchPointInView(contentView, child, x, y, null) && isScrollableView(child)) {
                    return child;
                }
                if (i == count) {
                    return null;
                }
                i++;
            }
        } else {
            return null;
        }
    }

    public static final View findContentView(@NonNull ViewGroup parent) {
        // Treats the first child as the content; an empty parent yields null.
        return parent.getChildAt(0);
    }
}
