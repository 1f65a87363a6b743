/*
 * Feeds a picture grid from a list of image paths, with a trailing "addPic" marker entry that
 * shows as an add tile instead of an image. setPictures rebuilds the list and decides whether to
 * append the marker. Binding loads real paths through ImageLoaderHolder and shows a delete button
 * only on those entries. Taps on a picture, on the add tile and on a delete button go to
 * PictureGridListener, with the position read at click time.
 */
package com.veltarel.publish.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltarel.publish.activity.PublishBaseActivity;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoaderHolder;

import xt.ColorUtil;

import app.res3.DrawableIds;
import res.LayoutIds;
import app.resources22.ViewIds;

public class PublishPictureGridAdapter extends RecyclerView.Adapter<PublishPictureGridAdapter.PictureViewHolder> {

    public Context context;
    public List<String> pictures;
    public PictureGridListener listener;


    public PublishPictureGridAdapter(Context context) {
        this.context = context;
        this.pictures = new ArrayList<>();
    }


    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {
        // An empty list binds nothing.
        if (pictures == null || pictures.size() == 0) {
            return;
        }
        String path = pictures.get(position);
        final ImageView image = holder.image;
        ImageView deleteIv = holder.deleteButton;
        // Every entry except the "addPic" marker is treated as an image path and gets a visible
        // delete button; the marker gets the add drawable and no delete button.
        if (!TextUtils.equals(pictures.get(position), "addPic")) {
            ImageLoaderHolder.loadImage(context, path, image);
            deleteIv.setVisibility(View.VISIBLE);
        } else {
            deleteIv.setVisibility(View.GONE);
            image.setImageDrawable(ColorUtil.getDrawable(context, DrawableIds.publish_ic_add_picture));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at click time rather than the bound position, so
                // clicks stay correct after items shift. The bounds check skips clicks that land
                // while the list is shrinking.
                int clicked = holder.getLayoutPosition();
                if (clicked < 0 || clicked >= pictures.size()) return;
                if (!TextUtils.equals(pictures.get(clicked), "addPic")) { //点击的不是最后一个
                    if (listener != null) {
                        listener.onItemClick(clicked, pictures.get(clicked), v);
                    }
                } else {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            }
        });
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed on; the adapter itself removes nothing.
                int clicked = holder.getLayoutPosition();
                if (clicked < 0 || clicked >= pictures.size()) return;
                if (listener != null) {
                    listener.onDeleteClick(clicked);
                }
            }
        });
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.publish_item_published_image_grid, null);
        return new PictureViewHolder(view);
    }

    public void setPictures(List<String> list) {
        // A null list leaves the current pictures untouched.
        if (pictures != null && list != null) {
            pictures.clear();
            pictures.addAll(list);
            // The marker is added only when there is room and at least one picture. For example,
            // three paths with a limit above three give four entries, the last being "addPic". An
            // empty list gives no entries and no add tile, and a full list gets no marker.
            if (pictures.size() < PublishBaseActivity.MAX_PICTURE_COUNT && list.size() > 0) {
                pictures.add("addPic");
            }
            notifyDataSetChanged();
        }

    }

    /**
     * This returns the live list, marker included, not a copy.
     */
    public List<String> getPictureList() {
        return pictures;
    }

    @Override
    public int getItemCount() {
        // The count includes the marker entry when one was added.
        return pictures == null ? 0 : pictures.size();
    }


    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView deleteButton;

        public PictureViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIds.item_grid_image);
            deleteButton = itemView.findViewById(ViewIds.iv_delete);
        }
    }

    public void setListener(PictureGridListener listener) {
        this.listener = listener;
    }

    public interface PictureGridListener {

        void onItemClick(int position, String path, View anchor);

        void onAddClick();

        void onDeleteClick(int position);

    }
}
