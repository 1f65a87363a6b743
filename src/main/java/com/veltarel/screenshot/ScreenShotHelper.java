/*
 * Turns a detected screenshot into a shareable image and hands it to a caller. registerObserver
 * stores one activity and callback and starts observing through ScreenShotUtil, and only that same
 * activity can later unregister it. When the observer reports a screenshot, onDrawScreenShot makes
 * sure storage permission is held. captureScreenShot then grabs the window, stamps a day or night
 * watermark and appends a bottom banner. It saves the result under the app's external pictures
 * folder and passes the file path and bitmap to the callback.
 */
package com.veltarel.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cj.Drawables;

import com.alnobex.daldario.middleware.util.PermissionRequester;
import com.alnobex.permission.PermissionHelper;
import com.alnobex.permission.runtime.PermissionRequest;

import c6.PermissionConst;

import java.io.File;
import java.util.List;

import app.util.AppContext;
import ko.BitmapMerger;
import ko.DensityUtil;

import org.ellalix.utils.ImageUtil;

import com.android.sdk.util.Logger;

import xt.ColorUtil;

/**
 * 监听截屏，分享截屏图片到外部
 *
 */
public class ScreenShotHelper implements ScreenShotObserver.ScreenShotCallback {

    public Activity activity;
    public OnScreenShortCallBack callback;

    /**
     * Registering again with the already stored activity does nothing; another activity overwrites
     * the stored activity and callback.
     */
    public void registerObserver(Activity activity, OnScreenShortCallBack callBack) {
        if (!isRegistered(activity)) {
            Logger.debug("TestScreenShotObserver", "==registerExternalObserver==" + activity.hashCode());
            this.activity = activity;
            this.callback = callBack;
            ScreenShotUtil.getInstance().startObserving(activity, this, true);
        }
    }

    /**
     * Unregistering with any activity other than the stored one does nothing.
     */
    public void unregisterObserver(Activity activity) {
        if (isRegistered(activity)) {
            Logger.debug("TestScreenShotObserver", "==unRegisterExternalObserver==" + activity.hashCode());
            ScreenShotUtil.getInstance().stopObserving(activity);
            this.activity = null;
            this.callback = null;
        }
    }

    @Override
    public void onDrawScreenShot() {
        if (!PermissionHelper.hasPermissions(activity, PermissionConst.Group.STORAGE)) {
            PermissionRequest storageRequest = PermissionRequester.buildPermissionRequest("即将进行权限授权", "存储权限：用于保存图片，分享到外部的功能", PermissionConst.Group.STORAGE);
            // Capture runs in the granted callback, which ignores the result list; the denied
            // callback is null.
            PermissionRequester.requestPermissions(activity, storageRequest, list -> onStoragePermissionResult(list), null);
        } else {
            captureScreenShot();
        }
    }

    private void onStoragePermissionResult(List list) {
        captureScreenShot();
    }

    public final void captureScreenShot() {
        if (activity == null) {
            return;
        }
        File file = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (file == null) return;
        String path = file.getPath();
        // The millisecond timestamp gives each capture its own file name. ScreenShotObserver
        // searches for this prefix to spot images saved here.
        final String fileName = "sample_watermark_" + System.currentTimeMillis() + ".jpg";
        final int watermark_img = ColorUtil.isNightMode(activity) ? Drawables.ic_screen_shot_oil_water_n : Drawables.ic_screen_shot_oil_water;
        final Bitmap watermark = BitmapFactory.decodeResource(activity.getResources(), watermark_img);
        ScreenShotUtil.getInstance().captureWindow(activity.getWindow(), new ScreenShotUtil.OnDrawResult() {
            @Override
            public void onResult(Bitmap bitmap) {
                // A missing or recycled capture ends here, but the watermark bitmap is still
                // recycled first.
                if (bitmap == null || bitmap.isRecycled()) {
                    watermark.recycle();
                    return;
                }
                ImageUtil.addWatermark(bitmap, watermark, 0);
                int bottom_id = ColorUtil.isNightMode(activity) ? Drawables.ic_screen_shot_bottom_night :
                        Drawables.ic_screen_shot_bottom;
                //底部处理
                final Bitmap bottomBitmap = BitmapFactory.decodeResource(AppContext.get().getResources(),
                        bottom_id);
                Bitmap shareBitmap = null;
                if (bottomBitmap != null) {
                    // The bottom banner is merged with the capture with a zero dp gap; the banner
                    // is recycled only after a successful merge.
                    shareBitmap = BitmapMerger.merge(bitmap, bottomBitmap, DensityUtil.dpToPx(AppContext.get(), 0.0F));
                    if (shareBitmap != null) {
                        bottomBitmap.recycle();
                    }
                }
                // If the banner failed to decode or the merge failed, the plain watermarked
                // capture is shared instead.
                if (shareBitmap == null) {
                    shareBitmap = bitmap;
                }
                if (getActivity() != null) {
                    // Both the watermarked capture and the share bitmap are passed. Because this
                    // runs in an async result, saving is skipped if the activity was unregistered
                    // meanwhile.
                    ScreenShotUtil.getInstance().saveScreenShot(getActivity().getApplicationContext(),
                            bitmap, shareBitmap, path, fileName);
                }
                watermark.recycle();
                if (getCallback() != null) {
                    // The reported path is built the same way as the save target: folder plus file
                    // name.
                    getCallback().onScreenShortListener(path + File.separator + fileName, shareBitmap);
                }
            }
        });
    }

    private OnScreenShortCallBack getCallback() {
        return callback;
    }

    /**
     * Compares by identity, so with nothing registered, passing null returns true.
     */
    public boolean isRegistered(Activity activity) {
        return this.activity == activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public interface OnScreenShortCallBack {
        void onScreenShortListener(String path, Bitmap bitmap);
    }
}
