package com.welnolin.camera.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import gallery.AlbumInfo;
import imageloader.ImageLoaderHolder;

/** The gallery's album list: each album's newest picture, its name and how many pictures it holds. */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {

    public interface OnAlbumClickListener {
        void onAlbumClick(AlbumInfo album);
    }

    private final List<AlbumInfo> albums = new ArrayList<>();
    private final OnAlbumClickListener listener;

    public AlbumAdapter(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    public void setAlbums(List<AlbumInfo> albums) {
        this.albums.clear();
        this.albums.addAll(albums);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.camera_item_gallery_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHolder holder, int position) {
        final AlbumInfo album = albums.get(position);
        if (!album.pictures.isEmpty()) {
            ImageLoaderHolder.loadImage(holder.itemView.getContext(), new File(album.pictures.get(0)._data), holder.ivAlbum);
        }
        holder.tvName.setText(album.name);
        holder.tvCount.setText("(" + album.pictures.size() + ")");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAlbumClick(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public static class AlbumHolder extends RecyclerView.ViewHolder {
        public final ImageView ivAlbum;
        public final TextView tvName;
        public final TextView tvCount;

        public AlbumHolder(@NonNull View itemView) {
            super(itemView);
            ivAlbum = itemView.findViewById(R.id.iv_album);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
