package com.alnobex.daldario.middleware.albumselect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an album image for a grid cell off the main thread: the thumbnail when the album has one,
 * else the source scaled down; loaded bitmaps are kept by path while memory allows.
 */
public class BitmapCache {
    private static final int MAX_SIDE = 256;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, SoftReference<Bitmap>> cache = new HashMap<>();

    public interface BitmapLoadCallback {
        void onBitmapLoaded(ImageView iv, Bitmap bmp, Object... tag);
    }

    public void load(final ImageView iv, final String thumbPath, final String sourcePath, final BitmapLoadCallback callback) {
        final String path = TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        SoftReference<Bitmap> ref = cache.get(path);
        Bitmap cached = ref == null ? null : ref.get();
        if (cached != null) {
            callback.onBitmapLoaded(iv, cached, sourcePath);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bmp = decode(path);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bmp != null) {
                            cache.put(path, new SoftReference<>(bmp));
                        }
                        callback.onBitmapLoaded(iv, bmp, sourcePath);
                    }
                });
            }
        });
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_SIDE && options.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
