package com.rentalio.hybridweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A BaseWebView inside a scrolling parent (a bottom sheet, a nested page): it hands its vertical
 * drags to the parent as nested scrolls, unless the page asks to keep its touches to itself.
 */
public class NestedScrollingWebView extends BaseWebView {
    private boolean eventOnlyHandleByWebView;
    private boolean touchBlocked;
    private float lastY;
    private int nestedOffsetY;
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];

    public NestedScrollingWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    /** The page keeps its touches: the parent may not intercept them. */
    public void setEventOnlyHandleByWebView(boolean eventOnlyHandleByWebView) {
        this.eventOnlyHandleByWebView = eventOnlyHandleByWebView;
    }

    /** The page handles its drags itself: none is handed to the parent. */
    public void setTouchBlocked(boolean touchBlocked) {
        this.touchBlocked = touchBlocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (eventOnlyHandleByWebView && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                nestedOffsetY = 0;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                if (!touchBlocked && !eventOnlyHandleByWebView
                        && dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    // The part the parent took, less what its own movement of this view already removes.
                    nestedOffsetY += scrollConsumed[1] + scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
        }
        MotionEvent webViewEvent = MotionEvent.obtain(event);
        webViewEvent.offsetLocation(0, nestedOffsetY);
        boolean handled = super.onTouchEvent(webViewEvent);
        webViewEvent.recycle();
        return handled;
    }
}
