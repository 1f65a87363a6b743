/*
 * Sends one row's scroll to the other rows and to the adapter's extra observers, then stores the
 * offset in adapter.scrollX.
 */
package com.component.refreshlayout.hvrecyclerview;

import com.component.refreshlayout.item.CommonRcvItem;

import java.util.List;

/**
 * Scrolls every other row to the position of the scrolled row and remembers that position.
 */
public class ScrollSyncListener implements HVHorizontalScrollView.OnScrollObserver {
    public final HVRcvItem item;
    public final CommonRcvItem currentItem;

    public ScrollSyncListener(HVRcvItem item, CommonRcvItem currentItem) {
        this.item = item;
        this.currentItem = currentItem;
    }

    @Override
    public void onScroll(int l, int t, int oldl, int oldt) {
        for (CommonRcvItem i : (List<CommonRcvItem>) item.adapter.getItems()) {
            // The source row is already at offset l, so only the other rows are moved.
            if (i != currentItem) {
                i.view.scrollTo(l, 0);
            }
        }

        for (HVHorizontalScrollView.OnScrollObserver scrollObserver : (List<HVHorizontalScrollView.OnScrollObserver>) item.adapter.scrollObservers) {
            scrollObserver.onScroll(l, t, oldl, oldt);
        }

        // Set last, so rows laid out later restore to this offset through ScrollRestoreListener.
        item.adapter.scrollX = l;
    }
}
