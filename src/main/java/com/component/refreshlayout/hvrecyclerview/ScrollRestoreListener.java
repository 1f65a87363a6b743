/*
 * After each layout pass, scrolls the item's view to the adapter's stored horizontal offset, with
 * vertical offset zero.
 */
package com.component.refreshlayout.hvrecyclerview;

import android.view.ViewTreeObserver;

public class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener { public final HVRcvItem item;

    public ScrollRestoreListener(HVRcvItem item) {
        this.item = item;
    }

    @Override
    public void onGlobalLayout() {
        item.view.scrollTo(item.adapter.getScrollX(), 0);
    }
}
