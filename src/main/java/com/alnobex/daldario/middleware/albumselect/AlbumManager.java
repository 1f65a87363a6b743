/*
 * Reads image rows from the external MediaStore and groups them into buckets keyed by bucket ID,
 * attaching a thumbnail path when one is known. One lazily created instance holds the maps and the
 * loaded flag for every caller. init must supply a context before any query. getImageBuckets
 * decides whether to re-query, and loadBuckets fills the maps: thumbnails first, then images.
 */
package com.alnobex.daldario.middleware.albumselect;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;

import com.android.sdk.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlbumManager {
	final String tag = getClass().getSimpleName();
    private static AlbumManager instance;

    private AlbumManager() {
    }

    ContentResolver resolver;
    Context context;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static AlbumManager getInstance() {
        if (instance == null) {
            instance = new AlbumManager();
        }
        return instance;
    }

    /**
     * Only the first context is kept; later calls leave context and resolver as they are.
     */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context;
            this.resolver = context.getContentResolver();
        }
    }


    /**
     * Maps an image ID, as a string, to its thumbnail file path. It is never cleared, so entries
     * from earlier loads stay and later rows overwrite them.
     */
    HashMap<String, String> thumbnailPaths = new HashMap<String, String>();
    private void loadThumbnails(){
        String[] projection = {Thumbnails._ID, Thumbnails.IMAGE_ID, Thumbnails.DATA};
        Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                projection, null, null, null);
        readThumbnails(cursor);
    }

    /**
     * A null or empty cursor leaves the map unchanged. The cursor is closed in either case. If
     * several rows share an image ID, the last row read wins.
     */
    private void readThumbnails(Cursor cursor) {
        if(cursor != null && cursor.moveToFirst())
        {
            final int thumbnailIdIndex = cursor.getColumnIndex(Thumbnails._ID);
            final int imageIdColumn = cursor.getColumnIndex(Thumbnails.IMAGE_ID);
            final int dataColumn = cursor.getColumnIndex(Thumbnails.DATA);

            do {
                int thumbnailId = cursor.getInt(thumbnailIdIndex);
                int imageId = cursor.getInt(imageIdColumn);
                String filePath = cursor.getString(dataColumn);

                // The key is the string form of the ID so that it matches the _id string read from
                // the image cursor. For example, image 42 is stored under "42".
                thumbnailPaths.put(imageId + "", filePath);
            } while (cursor.moveToNext());
        }
        if(cursor != null)
            cursor.close();
    }

    List<HashMap<String, String>> imageRows = new ArrayList<>();
    /**
     * Buckets keyed by the bucket ID string. getImageBuckets clears them before each load.
     */
    HashMap<String, ImageBucket> buckets = new HashMap<String, ImageBucket>();

    boolean loaded = false;

    void loadBuckets(){
        long start = System.currentTimeMillis();
        // Thumbnails must load first so that each image row below can look up its thumbPath.
        loadThumbnails();

        String[] projection = {
                Media._ID,
                Media.BUCKET_ID,
                Media.PICASA_ID,
                Media.DATA,
                Media.DISPLAY_NAME,
                Media.TITLE,
                Media.SIZE,
                Media.BUCKET_DISPLAY_NAME
        };


        Cursor cursor = this.resolver.query(Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // An empty or null cursor yields no buckets, but loaded is still set to true further down.
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
            // result.
            final int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
            final int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            final int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME);
            final int titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE);
            final int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE);
            final int bucketDisplayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            final int bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
            final int picasaIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.PICASA_ID);

            int size = cursor.getCount();
            do {
                String _id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);
                String path = cursor.getString(dataColumn);
                String title = cursor.getString(titleColumn);
                String size1 = cursor.getString(sizeColumn);
                String bucketName = cursor.getString(bucketDisplayNameColumn);
                String bucketId = cursor.getString(bucketIdColumn);
                String picasa_id = cursor.getString(picasaIdColumn);
                Logger.v(tag, _id + ", bucketId: " + bucketId + ", picasaId: " + picasa_id + " name:" + name + " path:" + path + " title: " + title + " size: " + size1 + " bucket: " + bucketName + "---");

                // The first row of a bucket creates the bucket and takes its name from that row;
                // later rows only append. For example, three rows with bucket ID "B1" give one
                // bucket with count 3 and its images in cursor order.
                ImageBucket bucket = buckets.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    buckets.put(bucketId, bucket);
                    bucket.images = new ArrayList<ImageItem>();
                    bucket.bucketName = bucketName;
                }
                bucket.count++;

                ImageItem item = new ImageItem();
                item.name = _id;
                item.filePath = path;
                // thumbPath stays null when no thumbnail row matched this image ID.
                item.thumbPath = thumbnailPaths.get(_id);
                bucket.images.add(item);

            } while (cursor.moveToNext());
        }
        if(cursor != null)
            cursor.close();


        // This pass only writes debug logs and changes nothing.
        for (Map.Entry<String, ImageBucket> entry : buckets.entrySet()) {
            ImageBucket bucket = entry.getValue();
            Logger.d(tag, entry.getKey() + ", " + bucket.bucketName + ", " + bucket.count + " ---------- ");
            for (int i = 0; i < bucket.images.size(); i++) {
                ImageItem image = bucket.images.get(i);
                Logger.d(tag, "----- " + image.name + ", " + image.filePath + ", " + image.thumbPath);
            }
        }
        this.loaded = true;
        long end = System.currentTimeMillis();

        Logger.d(tag, "use time: " + (end - start) + " ms");
    }

    /**
     * The condition reduces to reload or not yet loaded. With false after a load, the cached
     * buckets are returned without a query. Each call returns a new list, but the bucket objects
     * in it are shared.
     */
    public List<ImageBucket> getImageBuckets(boolean reload) {
        if (reload || (!reload && !this.loaded)) {
            // Clearing first matters, because loadBuckets appends to existing buckets and would
            // otherwise duplicate their images and counts.
            this.buckets.clear();
            loadBuckets();
        }

        List<ImageBucket> tmpList = new ArrayList<ImageBucket>();
        Iterator<Map.Entry<String, ImageBucket>> itr = buckets.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, ImageBucket> entry = itr.next();
            tmpList.add(entry.getValue());
        }
        return tmpList;
    }
}
