/*
 * Shows the chosen picture paths as a grid, with a trailing add tile, and passes taps on to a
 * listener. setPictures copies the caller's list into the adapter's own list. While that list has
 * fewer than maxCount entries, it appends the "addPic" marker, then refreshes every row.
 * getItemCount and onBindViewHolder read that same list, so the marker counts as a row. Click
 * handlers look up the row when the tap happens and check it against the list bounds before
 * calling the listener. Taps do nothing until setListener has been called.
 */
package com.landalix.trade.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import res.ResourceDrawables;
import app.resource.ResourceIds;

import imageloader.ImageLoaderHolder;

import xt.ColorUtil;

public class TradePublishPictureGridAdapter extends RecyclerView.Adapter<TradePublishPictureGridAdapter.PictureViewHolder> {

    public final Context context;

    /**
     * Static, so every adapter instance shares it. The add tile is appended only while there are
     * fewer entries than this: 5 paths give 6 rows including the add tile, 6 paths give 6 rows
     * with no add tile, and 7 paths give 7 rows because nothing is trimmed.
     */
    public static int maxCount = 6;
    /**
     * Owned by the adapter and refilled by setPictures. When present, the "addPic" marker is
     * always the last entry.
     */
    public final List<String> pictures;
    public OnPictureActionListener listener;

    public TradePublishPictureGridAdapter(Context context) {
        this.context = context;
        pictures = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        // With no entries there is nothing to bind.
        if (pictures == null || pictures.size() == 0) {
            return;
        }
        String path = pictures.get(position);
        ImageView imageView = holder.imageView;
        ImageView deleteView = holder.deleteView;
        // The marker string, not the position, decides whether this row is a picture or the add
        // tile.
        if (!TextUtils.equals(pictures.get(position), "addPic")) {

            ImageLoaderHolder.loadImage(context, path, imageView);
            deleteView.setVisibility(View.VISIBLE);
        } else {
            // The add tile hides its delete button, so onDeleteClick can only fire from picture
            // rows.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            deleteView.setVisibility(View.GONE);
            imageView.setImageDrawable(ColorUtil.getDrawable(
                    context, ResourceDrawables.trade_ic_publish_add_picture));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time rather than using the bound position, because
                // rows can shift after the list changes. The bounds check drops taps on rows that
                // have no position (-1) or are past the end.
                int clicked = holder.getLayoutPosition();
                if (clicked < 0 || clicked >= pictures.size()) return;
                // The add tile triggers onAddClick, and every other row triggers onItemClick with
                // its index.
                if (!TextUtils.equals(pictures.get(clicked), "addPic")) {
                    if (listener != null) {
                        listener.onItemClick(clicked);
                    }
                } else {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }

            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int clicked = holder.getLayoutPosition();
                if (clicked < 0 || clicked >= pictures.size()) return;
                if (listener != null) {
                    listener.onDeleteClick(clicked);
                }
            }
        });

    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PictureViewHolder holder = null;
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.trade_publish_item_image_grid, null);
        holder = new PictureViewHolder(rootView);
        return holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPictures(List<String> pictures) {
        // A null argument is ignored and the current entries are kept.
        if (this.pictures == null || pictures == null) {
            return;
        }
        // Clearing and refilling keeps the same list object that getItemCount and the click
        // handlers read.
        this.pictures.clear();
        this.pictures.addAll(pictures);
        // While below the limit, a trailing "addPic" entry shows the add-picture tile
        if (this.pictures.size() < maxCount) {
            this.pictures.add("addPic");
        }
        notifyDataSetChanged();
    }


    public void setListener(OnPictureActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    /**
     * Caches the picture view and the delete button, looked up once by id when the row is created.
     */
    public static class PictureViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView deleteView;

        public PictureViewHolder(View rootView) {
            super(rootView);
            imageView = rootView.findViewById(ResourceIds.item_grid_image);
            deleteView = rootView.findViewById(ResourceIds.iv_delete);
        }
    }

    /**
     * Positions passed to onItemClick and onDeleteClick are indexes into the adapter's list.
     * onItemClick is never called with the marker's index.
     */
    public interface OnPictureActionListener {
        void onItemClick(int position);

        void onAddClick();

        void onDeleteClick(int position);
    }
}
