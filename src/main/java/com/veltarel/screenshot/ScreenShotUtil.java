/*
 * Watches the device's image media store for new screenshots and captures or saves the current
 * screen. A single shared instance is used: startObserving registers a ScreenShotObserver and
 * keeps the caller's callback. The observer reports back to this object, and the event is then
 * posted to the main thread. captureWindow turns a Window's content view into a Bitmap. On Android
 * O and later it copies pixels asynchronously, and on older versions it reads the view's drawing
 * cache. saveScreenShot writes the images on a background thread pool.
 */
package com.veltarel.screenshot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ellalix.utils.ImageUtil;

/**
 * 监听截屏事件
 */
public class ScreenShotUtil implements ScreenShotObserver.ScreenShotCallback{

    /**
     * Created lazily by getInstance and shared after that. The observer and callback it holds are
     * therefore the same for every caller.
     */
    public static ScreenShotUtil instance;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public ScreenShotObserver observer;
    public ScreenShotObserver.ScreenShotCallback callback;
    /**
     * Bound to the main looper, so PixelCopy results and screenshot events are delivered on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static ScreenShotUtil getInstance(){
        if (instance == null){
            instance = new ScreenShotUtil();
        }
        return instance;
    }

    //根据错误次数创建Bitmap
    @Nullable
    public static Bitmap createBitmapWithRetry(int width, int height, Bitmap.Config config, int retryCount){
        // Recurses once per OutOfMemoryError, so a retryCount of 1 allows two attempts in all.
        // Returns null only when every attempt fails.
        try {
            return  Bitmap.createBitmap(width,height,config);
        }catch (OutOfMemoryError e){
            //尝试GC后再绘制
            e.printStackTrace();
            if (retryCount > 0){
                System.gc();
                return createBitmapWithRetry(width,height,config,retryCount - 1);
            }
            return null;
        }
    }

    /**
     * 根据Window 绘制Bitmap
     */
    public void captureWindow(final Window window, OnDrawResult onDrawResult){
        // The content view is measured if the decor has one; otherwise the whole decor view is
        // used.
        View decorView = window.getDecorView();
        ViewGroup childView = decorView.findViewById(android.R.id.content);
        if (childView != null) {
            decorView = childView;
        }
        // A view that has not been laid out has no size to copy, so onDrawResult is never called
        // in this case.
        if (decorView.getWidth() <= 0 || decorView.getHeight()<=0){
            //无效的View
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //根据版本兼容采用不同的绘制方法
            final Bitmap screenshot = createBitmapWithRetry(decorView.getWidth(),
                    decorView.getHeight(), Bitmap.Config.ARGB_8888, 1);
            // If the bitmap cannot be allocated, even after one GC retry, the method returns
            // without calling onDrawResult.
            if (screenshot == null){
                return;
            }
            int[] location = new int[2];
            decorView.getLocationInWindow(location);
            // The source rect is the view's bounds in window coordinates. For example, a view at
            // (0, 72) that is 1080 by 2000 gives Rect(0, 72, 1080, 2072).
            PixelCopy.request(window, new Rect(location[0], location[1], location[0] + decorView.getWidth(),
                            location[1] + decorView.getHeight()), screenshot,
                    new PixelCopy.OnPixelCopyFinishedListener() {
                        @Override
                        public void onPixelCopyFinished(int copyResult) {
                            // onDrawResult runs only when the copy succeeds; on any other result
                            // no callback is made.
                            if (copyResult == PixelCopy.SUCCESS) {
                                if (onDrawResult != null) {
                                    onDrawResult.onResult(screenshot);
                                }
                            }
                        }
                    }, handler);
        }else {
            //老版本采用传统的绘制方法
            decorView.setDrawingCacheEnabled(true);
            decorView.buildDrawingCache();
            Bitmap drawingCache = null;
            Bitmap cache = decorView.getDrawingCache();
            if (cache != null && !cache.isRecycled()){
              // The cache is copied before destroyDrawingCache, which releases the cached bitmap.
              // onResult may still receive null if no cache was built.
              drawingCache = Bitmap.createBitmap(cache);
            }
            decorView.destroyDrawingCache();
            if (onDrawResult != null) {
                onDrawResult.onResult(drawingCache);
            }
        }
    }

    /**
     * 开始监听
     */
    public void startObserving(final Context context, final ScreenShotObserver.ScreenShotCallback callback, boolean forceReg){
        // A reused observer is unregistered first, so repeated calls never leave it registered
        // twice. The observer always reports to this instance, which forwards the event to the
        // stored callback.
        if (observer == null){
            observer = new ScreenShotObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            context.getContentResolver().unregisterContentObserver(observer);
        }
        this.callback = callback;
        observer.setContext(context);
        observer.setCallback(this);
        // On API 29 and up, descendant URIs are also matched, so changes reported on individual
        // image URIs are caught too. Each call replaces any earlier registration of a reused observer.
        context.getContentResolver().registerContentObserver(observer.getMediaUri(), Build.VERSION.SDK_INT >= 29, observer);
    }

    /**
     * 保存截屏的图
     */
    public void saveScreenShot(final Context context, final Bitmap bitmap, final Bitmap jpegBitmap, final String directory, final String fileName){
        // The two tasks run independently on a cached pool, so their order is not fixed and
        // neither reports back. jpegBitmap goes to the directory file and bitmap goes to the
        // gallery.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                ImageUtil.saveJpeg(jpegBitmap,directory,fileName);
            }
        });
        //保存到图库中
        executor.submit(new Runnable() {
            @Override
            public void run() {
                ImageUtil.saveBitmapToGallery(context,bitmap,fileName,"image/jpeg", Bitmap.CompressFormat.JPEG);
            }
        });
    }

    /**
     * 停止监听
     */
    public void stopObserving(Activity activity) {
        // The observer object is kept, so a later startObserving reuses it and registers it again.
        if (observer != null) {
            activity.getContentResolver().unregisterContentObserver(observer);
            observer.clearContext();
            observer.clearCallback();
        }
        // Cleared so that an event already posted to the handler finds no callback and does
        // nothing.
        callback = null;
    }

    @Override
    public void onDrawScreenShot() {
        //截屏发生回调
        handler.post(new Runnable() {
            @Override
            public void run() {
               // The callback is read when the runnable runs, not when the event is posted.
               if (callback != null){
                   callback.onDrawScreenShot();
               }
            }
        });

    }

    public interface OnDrawResult {

        void onResult(@Nullable Bitmap bitmap);
    }
}
