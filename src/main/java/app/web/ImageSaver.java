/*
 * Saves an image, given by URL, to the app's external pictures folder and to the gallery after
 * asking for the storage permission group. When permission is granted, the bitmap loads on a
 * background thread, then work switches to the main thread to write the file, add it to the
 * gallery and show a toast. Denial goes to PermissionDialogs.onPermissionDenied. An empty URL does
 * nothing at all, while a null bitmap or an exception during loading shows a failure toast.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import app.support.BitmapLoader;
import app.support.PermissionDialogs;
import app.util.FileUtils2;
import app.util.ToastUtils;

import concurrent.AppExecutors;

import java.io.File;
import java.util.List;

/**
 * 图片保存器
 */
public class ImageSaver {

    /**
     * 保存图片
     * @param activity 当前页面
     * @param imageUrl 图片地址
     */
    public static void saveImage(final Activity activity, final String imageUrl) {
        // The application context is captured here for use in callbacks that run after the
        // permission request completes.
        final Context context = activity.getApplicationContext();
        AndPermission.with(activity).runtime().permission(Permission.Group.STORAGE).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> value) {
                AppExecutors.getInstance().runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // An empty or null URL skips the load and shows no toast.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            try {
                                // A blocking load, which is why it runs inside runInBackground.
                                final Bitmap bmp = BitmapLoader.loadBitmap(activity.getApplicationContext(), imageUrl);
                                if (bmp != null) {
                                    AppExecutors.getInstance().runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The name is image_download_ followed by the current
                                            // milliseconds, so repeated saves get distinct names.
                                            String fileName = "image_download_" + System.currentTimeMillis();
                                            File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                            // getExternalFilesDir returns null when shared storage
                                            // is unavailable; the save then stops with no toast.
                                            if(file == null) return;
                                            FileUtils2.saveBitmap(bmp, file.getPath(), fileName);
                                            // The same bitmap is also inserted into the gallery as
                                            // a JPEG under the same name.
                                            FileUtils2.saveToGallery(context, bmp, fileName, "image/jpeg", Bitmap.CompressFormat.JPEG);
                                            ToastUtils.show(context, "图片已保存到相册");
                                        }
                                    });
                                } else {
                                    ToastUtils.show(context, "图片保存失败");
                                }

                            } catch (Exception e) {
                                ToastUtils.show(context, "图片保存失败");
                            }
                        }
                    }
                });
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> denied) {
                PermissionDialogs.onPermissionDenied(activity, denied);
            }
        }).start();
    }
}
