package com.welnolin.camera.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.R;
import com.welnolin.camera.gallery.model.PictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoaderHolder;

/** The gallery's grid: each picture with its check mark; a picked one is shown dimmed. */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureHolder> {

    public interface OnPictureClickListener {
        void onPictureClick(PictureBean picture, int position);
    }

    private final List<PictureBean> pictures = new ArrayList<>();
    private final OnPictureClickListener listener;

    public PictureAdapter(OnPictureClickListener listener) {
        this.listener = listener;
    }

    public void setPictures(List<PictureBean> pictures) {
        this.pictures.clear();
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.camera_item_gallery_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PictureHolder holder, int position) {
        final PictureBean picture = pictures.get(position);
        ImageLoaderHolder.loadImage(holder.itemView.getContext(), new File(picture._data), holder.ivImg);
        holder.ivCheck.setSelected(picture.isCheck);
        holder.viewOverlay.setVisibility(picture.isCheck ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPictureClick(picture, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    public static class PictureHolder extends RecyclerView.ViewHolder {
        public final ImageView ivImg;
        public final ImageView ivCheck;
        public final View viewOverlay;

        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivCheck = itemView.findViewById(R.id.iv_check);
            viewOverlay = itemView.findViewById(R.id.view_picture_overlay);
        }
    }
}
