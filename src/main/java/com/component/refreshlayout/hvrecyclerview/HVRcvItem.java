/*
 * A row item for a horizontally scrolling list. It passes layout id, item type and data binding to
 * its holder, and registers itself with the shared adapter so that all rows scroll together.
 */
package com.component.refreshlayout.hvrecyclerview;

import android.view.View;

import com.component.refreshlayout.item.CommonRcvItem;

public class HVRcvItem<T> extends CommonRcvItem<T> {

    public final HVRcvAdapter<T> adapter;

    public HVRcvItem(HVRcvAdapter adapter, ItemHolder<T> holder) {
        super(holder);

        this.adapter = adapter;
    }

    @Override
    public void setViews() {
        // Nothing to set up
    }

    @Override
    public int getLayoutId() {
        return holder.getLayoutId();
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
    }

    @Override
    public int getItemType() {
        return holder.getItemType();
    }

    @Override
    public void handleData(T data, Object viewType, int position) {
        // The contains check keeps the adapter's list free of duplicates on rebind. It also means
        // the sync listener is attached only on first bind.
        if (!adapter.getItems().contains(this)) {
            adapter.getItems().add(this);
            setScrollObserver(new ScrollSyncListener(this, this));
        }

        // Added on every bind, so that after layout the row moves to the adapter's remembered
        // offset.
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollRestoreListener(this));
        holder.handleData(data, viewType, position);
    }
}
