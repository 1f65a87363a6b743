/*
 * Captures an activity window into a Bitmap, saves images on a thread pool, and relays screenshot
 * notifications from one shared ScreenshotObserver to the listener that registered last.
 * registerObserver creates or reuses the observer and makes this instance its listener. Observer
 * calls therefore land in onScreenshot, which hops to the main thread through mainHandler.
 * captureWindow uses PixelCopy on Android 8.0 and newer and the view drawing cache before that,
 * and reports through CaptureCallback.
 */
package screenshot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import app.util.FileUtils2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScreenshotCapturer implements ScreenshotObserver.ScreenshotListener {
    /**
     * Set on the first getInstance call and reused afterwards; nothing resets it.
     */
    public static ScreenshotCapturer instance;
    public ScreenshotObserver screenshotObserver;
    public ScreenshotObserver.ScreenshotListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool runs each task on an idle or new thread, so the two writes in
     * saveScreenshotImages can overlap.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static ScreenshotCapturer getInstance() {
        if (instance == null) {
            instance = new ScreenshotCapturer();
        }
        return instance;
    }

    @Nullable
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int maxRetries) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (maxRetries > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, maxRetries - 1);
            }
            return null;
        }
    }

    public void captureWindow(final Window window, final CaptureCallback callback) {
        // 优先截取内容区，找不到时使用DecorView
        View rawView = window.getDecorView();
        ViewGroup contentView = rawView.findViewById(android.R.id.content);
        final View targetView = contentView != null ? contentView : rawView;
        // A view not yet laid out has zero size, and the method then returns without calling
        // callback at all.
        if (targetView.getWidth() <= 0 || targetView.getHeight() <= 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ 使用PixelCopy API
            final Bitmap bitmap = createBitmapSafely(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888, 1);
            if (bitmap == null) {
                return;
            }
            final int[] locationInWindow = new int[2];
            targetView.getLocationInWindow(locationInWindow);
            // The copy region is the target view's bounds in window coordinates. A content view at
            // (0, 72) sized 1080x2000 gives Rect(0, 72, 1080, 2072).
            final Rect srcRect = new Rect(locationInWindow[0], locationInWindow[1],
                    locationInWindow[0] + targetView.getWidth(),
                    locationInWindow[1] + targetView.getHeight());
            PixelCopy.request(window, srcRect, bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                @Override
                public void onPixelCopyFinished(int copyResult) {
                    // On any non-success result the callback is never called and the bitmap is
                    // dropped.
                    if (copyResult == PixelCopy.SUCCESS) {
                        if (callback != null) {
                            callback.onCaptured(bitmap);
                        }
                    }
                }
            }, mainHandler);
        } else {
            // Android 8.0以下退化到绘制缓存方案
            targetView.setDrawingCacheEnabled(true);
            targetView.buildDrawingCache();
            Bitmap bitmap = targetView.getDrawingCache();
            
            if (bitmap != null && !bitmap.isRecycled()) {
                // The bitmap is copied because destroyDrawingCache below releases the cache
                // bitmap. Unlike the PixelCopy path, this path may hand callback a null bitmap.
                bitmap = Bitmap.createBitmap(bitmap);
            } else {
                bitmap = null;
            }
            
            targetView.destroyDrawingCache();
            
            if (callback != null) {
                callback.onCaptured(bitmap);
            }
        }
    }

    public void registerObserver(Context context,ScreenshotObserver.ScreenshotListener listener, boolean isExternal) {
        // One observer is created once and reused. A later registration first drops the earlier
        // one, then swaps its context and this instance's listener.
        if (screenshotObserver == null) {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            screenshotObserver = new ScreenshotObserver(uri);
        } else {
            // Unregistering before the registration below keeps one registration for the observer
            // even when this is called repeatedly.
            context.getContentResolver().unregisterContentObserver(screenshotObserver);
        }
        this.listener = listener;
        screenshotObserver.setContext(context);
        screenshotObserver.setListener(this);
        // On Android 10 and newer, changes to descendant URIs of the images collection also
        // trigger onChange.
        context.getContentResolver().registerContentObserver(screenshotObserver.getUri(),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q,
                screenshotObserver);
    }

    public void saveScreenshotImages(Context context, Bitmap captureBitmap, Bitmap screenShotBitmap,
                                     String path, String filename) {
        // The two tasks are independent and finish in no fixed order, so both bitmaps must stay
        // unrecycled until they have run.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                FileUtils2.saveBitmap(screenShotBitmap, path, filename);
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                FileUtils2.saveToGallery(context,captureBitmap,filename, "image/jpeg", Bitmap.CompressFormat.JPEG);
            }
        });
    }

    public void unregisterObserver(Activity activity) {
        if (screenshotObserver != null) {
            // The observer object is kept so that a later registerObserver reuses it.
            activity.getContentResolver().unregisterContentObserver(screenshotObserver);
            screenshotObserver.clearContext();
            screenshotObserver.clearListener();
        }
        listener = null;
    }

    @Override
    public void onScreenshot() {
        // Posted because observer callbacks arrive off the main thread. listener is read only when
        // the post runs, so unregistering in between drops the notification.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onScreenshot();
                }
            }
        });
    }

    public interface CaptureCallback {
        void onCaptured(Bitmap bitmap);
    }
}
