/*
 * Calls onLoadMore from the scroll callback when the list reaches its last items. The armed flag
 * is cleared while the end is out of view and set again after each call, so one arrival at the end
 * gives one call rather than one per scroll event.
 */
package com.alnobex.daldario.middleware.view.autoload;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    private boolean armed = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // The end counts as reached when total minus visible is at most the first visible
        // position: with 20 items, 5 shown and first 15, 15 <= 15 holds.
        if (armed && totalItemCount - visibleItemCount > firstVisibleItem) {
            armed = false;
        }
        if (!armed && (totalItemCount - visibleItemCount <= firstVisibleItem)) {
            onLoadMore();
            armed = true;
        }
    }

    public abstract void onLoadMore();
}
