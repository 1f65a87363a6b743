/*
 * Saves an image to device storage after asking for storage permission, either from encoded bytes
 * or from a path handed to the download manager. Both methods build the same permission request
 * and do all their work in its callback. The byte variant decodes and writes the bitmap on a
 * background executor and posts its toast back to the UI thread. The path variant lets the
 * download manager write into the cache directory and then asks the media scanner to index the
 * file.
 */
package app.media2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import app.check.DownloadManager;
import app.check.DownloadRequest;
import app.support.PermissionHelper;
import app.util.AppContext;
import app.util.FileUtils2;
import app.util.ToastUtils;

import concurrent.AppExecutors;

import java.io.File;
import java.util.List;

import app.permission.PermissionCallback;

import app.permission.base.PermissionConstants;

import com.android.sdk.util.Logger;

public class ImageSaver {

    /**
     * Decodes data and stores it as a JPEG named from an oil_guess prefix and the current
     * millisecond time, so two saves in the same millisecond get the same name. A null data array
     * fails at data.length inside the background task, not in the caller.
     */
    public static void saveImage(final Activity activity, final byte[] data) {
        PermissionHelper.requestPermissions(activity,
                PermissionHelper.buildPermissionRequest(
                        "即将进行权限授权",
                        "存储权限作用：可以将应用内的图片保存到本地",
                        PermissionConstants.PermissionNames.storage
                ),
                new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> result) {
                        AppExecutors.getInstance().runInBackground(new Runnable() {
                            @Override
                            public void run() {
                                String fileName = "oil_guess"  + System.currentTimeMillis() + ".jpg";
                                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);//data是字节数据，将其解析成位图
                                // Bytes that no decoder accepts give null, and the task then ends
                                // with no file and no toast.
                                if (bitmap == null || bitmap.isRecycled()) {
                                    return;
                                }
                                FileUtils2.saveBitmap(AppContext.get(), bitmap, fileName, "image/jpeg",
                                        Bitmap.CompressFormat.JPEG);
                                // Recycling comes only after saveBitmap has returned, because the
                                // pixels must stay readable while they are written.
                                bitmap.recycle();
                                //释放资源
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    // This code runs on the background executor, so runOnUiThread
                                    // hands the toast to the main thread. It is reached only while
                                    // the activity is neither finishing nor destroyed.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.showToast(AppContext.get(), "保存成功");
                                        }
                                    });
                                }
                            }
                        });
                    }
                }, null);

    }

    /**
     * Downloads the image at path into the cache directory under an oil_img_ name stamped with the
     * current millisecond time. The download starts only from the permission callback.
     */
    public static void saveImageFile(final Activity activity, final String path) {
        PermissionHelper.requestPermissions(activity,
                PermissionHelper.buildPermissionRequest(
                        "即将进行权限授权",
                        "存储权限作用：可以将应用内的图片保存到本地",
                        PermissionConstants.PermissionNames.storage
                ),
                new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> result) {
                        String fileName = "oil_img_" + System.currentTimeMillis() + ".jpg";
                        DownloadManager.getInstance(AppContext.get())
                                .download(path, fileName, FileUtils2.getCacheDirPath(activity.getApplicationContext()), 0, new DownloadManager.DownloadListener() {
                                    @Override
                                    public void onFinish(DownloadRequest request) {
                                        // The path is rebuilt from the request's own save
                                        // directory and file name, so the broadcast points at the
                                        // file the download manager wrote.
                                        Uri uri = Uri.fromFile(new File(request.savePath + "/" + request.fileName));
                                        Logger.debug("TestSave","=: " + request.savePath + "/" + request.fileName);
                                        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to
                                        // index this one file so gallery apps can list it.
                                        AppContext.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                                        Toast.makeText(AppContext.get(), "保存成功", Toast.LENGTH_SHORT)
                                                .show();
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });

                    }
                }, null);
    }
}
