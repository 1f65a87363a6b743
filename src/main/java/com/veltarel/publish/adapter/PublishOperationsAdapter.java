/*
 * Backs a row of operation icons, where each item carries its own icon, alpha, clickable flag and
 * id. Callers change an item by id through updateItemIcon or updateItemsState. These change the
 * item that findItem returns and refresh the row at the position where that item was last bound.
 * Taps go to the registered listener, and the tapped id is kept in lastClickedId.
 */
package com.veltarel.publish.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.net2.AppContextHolder;

import res.LayoutIds;
import app.resources22.ViewIds;

import operation.OperationItem;

public class PublishOperationsAdapter extends RecyclerView.Adapter<PublishOperationsAdapter.OperationViewHolder> {

    public static class OperationViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final FrameLayout root;

        public OperationViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.iv_publish_icon);
            root = itemView.findViewById(ViewIds.fl_root);
        }
    }

    public final List<OperationItem> items = new ArrayList<>();

    public interface OperationClickListener {

        void onOperationClick(OperationItem item);
    }

    public OperationClickListener listener;
    public int lastClickedId;

    @NonNull
    @Override
    public OperationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.publish_operate_item, parent, false);
        return new OperationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OperationViewHolder holder, int position) {
        OperationItem item = items.get(position);

        // The bound position is stored on the item so that updates by id can notify this row. An
        // item that was never bound keeps whatever position it already held.
        item.position = position;

        // An alpha of -1 means no override, so the icon is reset to fully opaque 255 instead of
        // keeping a recycled holder's value.
        if (item.alpha != -1) {
            holder.icon.setAlpha(item.alpha);
        }else {
            holder.icon.setAlpha(255);
        }

        // The recycled holder's previous drawable is cleared before the item's own drawable is
        // set.
        holder.icon.setImageDrawable(null);
        holder.icon.setImageDrawable(ContextCompat.getDrawable(AppContextHolder.getContext(),item.iconRes));
        // The click handler is attached only when a listener is already set at bind time.
        // lastClickedId is updated after the callback returns.
        if (listener != null) {
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOperationClick(item);
                    lastClickedId = item.id;
                }
            });
        }
        holder.icon.setClickable(item.clickable);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OperationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Items are appended to the list with no notify call.
     */
    public void addItems(List<OperationItem> list) {
        items.addAll(list);
    }

    public void updateItemIcon(int itemId, int iconRes) {
        OperationItem item = findItem(itemId);
        if (item != null) {
            item.iconRes = iconRes;
            notifyItemAt(item.position);
        }
    }

    public void updateItemsState(int[] itemIds, boolean clickable, int alpha) {
        // A null or empty id array changes nothing, and ids with no matching item are skipped.
        if (itemIds == null || itemIds.length == 0) return;
        for (int id : itemIds) {
            OperationItem item = findItem(id);
            if (item != null) {
                item.clickable = clickable;
                item.alpha = alpha;
                notifyItemAt(item.position);
            }
        }
    }

    /**
     * A linear scan that returns the first item with this id, or null when none matches.
     */
    public final OperationItem findItem(int itemId) {
        for (OperationItem item : items) {
            if (item.id == itemId) return item;
        }
        return null;
    }

    public final void notifyItemAt(int position) {
        notifyItemChanged(position);
    }
}
