/*
 * Turns a detected screenshot into a watermarked capture of the registered activity. It registers
 * itself with ScreenshotCapturer as the screenshot listener. onScreenshot checks storage
 * permission, requesting it if needed, and then saveWatermarkedScreenshot captures the window,
 * draws a watermark, appends a bottom strip, saves the results and notifies the ShareCallback.
 * Only one activity is tracked at a time.
 */
package screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import app.support.PermissionHelper;
import app.util.AppContext;
import app.util.BitmapBlender;
import app.util.FileUtils2;
import app.util.ToastUtils;
import com.android.sdk.util.Logger;
import app.permission.PermissionUtils;
import app.permission.base.PermissionConstants;
import chart2.ColorUtils2;

import java.io.File;
import java.util.List;

public class ShareHelper implements ScreenshotObserver.ScreenshotListener {
    public Activity activity;
    public ShareCallback listener;

    public interface ShareCallback {
        void onWatermarkSaved(String imagePath, Bitmap imageBitmap);
    }

    @Override
    public void onScreenshot() {
        // 检查权限
        if (!PermissionUtils.hasPermissions(activity, PermissionConstants.PermissionNames.storage)) {
            // Saving happens only from the grant callback, and the denial handler is null, so
            // nothing here reacts to a refusal.
            PermissionHelper.requestPermissions(activity, PermissionHelper.buildPermissionRequest("即将进行权限授权",
                    "存储权限：用于保存图片，分享到外部的功能",
                    PermissionConstants.PermissionNames.storage), this::onPermissionsGranted,null);
        } else {
            saveWatermarkedScreenshot();
        }
    }

    private void onPermissionsGranted(List<String> permissions) {
        saveWatermarkedScreenshot();
    }

    public final void saveWatermarkedScreenshot(){
        if (activity == null) {
            return;
        }
        File picturesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDir == null) {
            return;
        }
        final String path = picturesDir.getPath();
        // Millisecond timestamp keeps names distinct. The "fenvolin_watermark_" prefix is what
        // ScreenshotObserver matches to skip images this class saved.
        final String filename = "fenvolin_watermark_" + System.currentTimeMillis() + ".jpg";
        // Night mode picks the dark watermark drawable; the same check chooses the bottom strip
        // inside the callback.
        int resId = ColorUtils2.isNightMode(activity)?R.drawable.ic_screen_shot_oil_water_n:R.drawable.ic_screen_shot_oil_water;
        // 获取水印位图
        Bitmap watermark = BitmapFactory.decodeResource(activity.getResources(), resId);

        ScreenshotCapturer.getInstance().captureWindow(activity.getWindow(), new ScreenshotCapturer.CaptureCallback() {
            @Override
            public void onCaptured(Bitmap bitmap) {
                // A null or recycled capture ends here: the watermark is freed, and nothing is
                // saved or reported.
                if (bitmap == null || bitmap.isRecycled()) {
                    watermark.recycle();
                    return;
                }
                // 添加水印
                FileUtils2.applyWatermark(bitmap, watermark, 0);
                // 底部加水印背景
                int bottomPath = ColorUtils2.isNightMode(activity)?R.drawable.ic_screen_shot_bottom_night:R.drawable.ic_screen_shot_bottom;
                Bitmap bottomBitmap = BitmapFactory.decodeResource(AppContext.getContext().getResources(), bottomPath);
                Bitmap screenShotBitmap = null;
                if (bottomBitmap != null) {
                    screenShotBitmap = BitmapBlender.blend(bitmap, bottomBitmap,
                            BitmapBlender.createBlendOptions(AppContext.getContext(),0.0F));
                    if (screenShotBitmap != null) {
                        bottomBitmap.recycle();
                    }
                }
                // If the strip fails to decode or blending returns null, the watermarked capture
                // without the strip goes to the file and the callback.
                if (screenShotBitmap == null) {
                    screenShotBitmap = bitmap;
                }
                // 保存文件
                if (activity != null) {
                    final Bitmap bottomWatermarked = screenShotBitmap;
                    // bitmap goes to the gallery as JPEG and the blended image to path/filename.
                    // Neither is recycled here because the save tasks still read them.
                    ScreenshotCapturer.getInstance().saveScreenshotImages(activity.getApplicationContext(),bitmap,bottomWatermarked,path,filename);
                }
                watermark.recycle();
                if (listener != null) {
                    // Called right after the saves are submitted, so the file at this path may
                    // still be being written.
                    listener.onWatermarkSaved(path + File.separator + filename,screenShotBitmap);
                }
            }
        });
    }

    public void registerObserver(Activity activity, ShareCallback listener) {
        // Identity check: registering the same activity again does nothing, while a different
        // activity replaces activity and listener.
        if (!isRegistered(activity)) {
            Logger.debug("TestScreenShotObserver", "==registerExternalObserver==" + activity.hashCode());
            this.activity = activity;
            this.listener = listener;
            ScreenshotCapturer.getInstance().registerObserver(activity,this,true);
        }
    }

    public boolean isRegistered(Activity activity) {
        return this.activity == activity;
    }

    public void unregisterObserver(Activity activity) {
        // Only the currently tracked activity can unregister, so teardown of an earlier activity
        // cannot clear a newer registration.
        if (isRegistered(activity)) {
            Logger.debug("TestScreenShotObserver", "==unRegisterExternalObserver==" + activity.hashCode());
            ScreenshotCapturer.getInstance().unregisterObserver(activity);
            this.activity = null;
            this.listener = null;
        }
    }

}
