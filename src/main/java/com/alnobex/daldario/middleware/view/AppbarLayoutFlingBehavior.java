/*
 * Lets a touch during an app bar fling stop the bar and ignore the rest of that nested scroll.
 * onNestedPreScroll sets flinging when a non-touch pre-scroll arrives. The next
 * onInterceptTouchEvent turns that into nestedScrollBlocked, and while it is set both
 * nested-scroll overrides skip the superclass. A touch-down also aborts the inherited scroller,
 * which is read by reflection. onStopNestedScroll clears both flags, which ends the block.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.android.sdk.util.Logger;

import java.lang.reflect.Field;

/**
 * @Describe 惯性滑动（fling）期间屏蔽后续的嵌套滑动，按下时立即停止惯性滑动
 */
public class AppbarLayoutFlingBehavior extends AppBarLayout.Behavior {
    /**
     * Set when a non-touch nested pre-scroll arrives; only onStopNestedScroll clears it.
     */
    private boolean flinging = false;
    /**
     * Recomputed from flinging on every intercepted touch event; while true, the nested-scroll
     * overrides do nothing.
     */
    private boolean nestedScrollBlocked = false;

    public AppbarLayoutFlingBehavior() {
        super();
    }

    public AppbarLayoutFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Reset first so that a touch arriving after the fling has stopped lifts any earlier
        // block.
        nestedScrollBlocked = false;
        if (flinging) {
            nestedScrollBlocked = true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getScroller returns null when neither reflective lookup succeeds; the instanceof
            // test then skips the abort.
            Object obj = getScroller();
            if (obj != null && obj instanceof OverScroller) {//快速滑动过程中接收到一个点击事件时，立刻结束滑动
                OverScroller scroller = (OverScroller) obj;
                scroller.abortAnimation();
            }
        }
        // The superclass still receives every event, including the down used to abort the
        // scroller.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // TYPE_NON_TOUCH marks the fling phase of a nested scroll, as opposed to a finger drag.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flinging = true;
        }
        // When blocked, consumed is left untouched, so the scrolling child keeps the whole dy.
        if (!nestedScrollBlocked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (!nestedScrollBlocked) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // If flinging were not cleared here, every later touch would set the block again.
        flinging = false;
        nestedScrollBlocked = false;
    }

    /**
     * Reads the scroller from the grandparent class under the field name mScroller, else from
     * Material's HeaderBehavior (one class further up) under scroller. Returns null if both
     * lookups fail; the failures are only logged.
     */
    private Object getScroller() {
        Object obj = null;
        try {
            // The lookup starts from the runtime class, so it reaches the intended ancestor only
            // when this behavior is used as is and not subclassed.
            Field field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            // setAccessible lets the value be read whatever access the field declares.
            field.setAccessible(true);
            obj = field.get(this);
        } catch (Exception e) {
            Logger.d("FlingBehavior", e.getMessage());
            try {
                Field field = this.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
                field.setAccessible(true);
                obj = field.get(this);
            } catch (Exception e1) {
                Logger.d("FlingBehavior", e.getMessage());
                e1.printStackTrace();
            }
        }
        return obj;
    }

}
