package com.welnolin.camera.gallery;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.R;
import com.android.sdk.util.ToastUtil;
import com.component.oiltitlebar.TitleActionBar;
import com.welnolin.camera.gallery.adapter.AlbumAdapter;
import com.welnolin.camera.gallery.adapter.PictureAdapter;
import com.welnolin.camera.gallery.model.PictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import concurrent.AppExecutors;
import gallery.AlbumInfo;
import picker.PhotoPicker;

/**
 * 相册：the device's pictures (the media store's images, newest first), all of them or one folder's;
 * the user picks up to the requested number and confirms, and the picked paths go back to the
 * caller in the order they were picked.
 */
public class GalleryActivity extends AppCompatActivity {

    public int maxCount;
    public final ArrayList<AlbumInfo> albums = new ArrayList<>();
    public final ArrayList<String> selectedPaths = new ArrayList<>();

    public RecyclerView rvPicture;
    public RecyclerView rvAlbum;
    public TextView tvAlbum;
    public Button btnConfirm;
    public PictureAdapter pictureAdapter;
    public AlbumAdapter albumAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity_gallery);
        maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 1);

        TitleActionBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle("相册");

        rvPicture = findViewById(R.id.rv_picture);
        rvPicture.setLayoutManager(new GridLayoutManager(this, 4));
        pictureAdapter = new PictureAdapter(new PictureAdapter.OnPictureClickListener() {
            @Override
            public void onPictureClick(PictureBean picture, int position) {
                togglePicture(picture, position);
            }
        });
        rvPicture.setAdapter(pictureAdapter);

        rvAlbum = findViewById(R.id.rv_album);
        rvAlbum.setLayoutManager(new LinearLayoutManager(this));
        albumAdapter = new AlbumAdapter(new AlbumAdapter.OnAlbumClickListener() {
            @Override
            public void onAlbumClick(AlbumInfo album) {
                showAlbum(album);
            }
        });
        rvAlbum.setAdapter(albumAdapter);

        tvAlbum = findViewById(R.id.tv_album);
        findViewById(R.id.ll_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvAlbum.setVisibility(rvAlbum.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        updateConfirm();

        final ContentResolver resolver = getContentResolver();
        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                final List<AlbumInfo> loaded = loadAlbums(resolver);
                AppExecutors.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        albums.clear();
                        albums.addAll(loaded);
                        albumAdapter.setAlbums(albums);
                        showAlbum(albums.get(0));
                    }
                });
            }
        });
    }

    public void showAlbum(AlbumInfo album) {
        tvAlbum.setText(album.name);
        pictureAdapter.setPictures(album.pictures);
        rvAlbum.setVisibility(View.GONE);
    }

    /** A picked picture is dropped again on a second tap; past the limit nothing more is picked. */
    public void togglePicture(PictureBean picture, int position) {
        if (picture.isCheck) {
            picture.isCheck = false;
            selectedPaths.remove(picture._data);
        } else {
            if (selectedPaths.size() >= maxCount) {
                ToastUtil.show(this, "最多只能选择" + maxCount + "张图片");
                return;
            }
            picture.isCheck = true;
            selectedPaths.add(picture._data);
        }
        pictureAdapter.notifyItemChanged(position);
        updateConfirm();
    }

    public void updateConfirm() {
        btnConfirm.setText("完成(" + selectedPaths.size() + "/" + maxCount + ")");
        btnConfirm.setEnabled(!selectedPaths.isEmpty());
    }

    public void confirm() {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.EXTRA_RESULT, selectedPaths);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The media store's images, newest first: the album of all of them, then one album per folder
     * in the order its newest picture comes. The folder albums hold the same pictures as the first
     * one, so a pick shows in both.
     */
    public static List<AlbumInfo> loadAlbums(ContentResolver resolver) {
        AlbumInfo all = new AlbumInfo();
        all.name = "全部图片";
        all.path = "";
        Map<String, AlbumInfo> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    PictureBean picture = new PictureBean(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getLong(3));
                    all.pictures.add(picture);
                    File folder = new File(picture._data).getParentFile();
                    String folderPath = folder == null ? "" : folder.getAbsolutePath();
                    AlbumInfo album = folders.get(folderPath);
                    if (album == null) {
                        album = new AlbumInfo();
                        album.path = folderPath;
                        album.name = folder == null ? "" : folder.getName();
                        folders.put(folderPath, album);
                    }
                    album.pictures.add(picture);
                }
            } finally {
                cursor.close();
            }
        }
        List<AlbumInfo> albums = new ArrayList<>();
        albums.add(all);
        albums.addAll(folders.values());
        return albums;
    }
}
