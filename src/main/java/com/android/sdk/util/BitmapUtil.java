/*
 * Saves a Bitmap as a JPEG file, wraps a Bitmap as a Drawable, and re-encodes a Bitmap at falling
 * JPEG quality until it fits a size limit. On API 23 and above, saveBitmap may first ask for
 * storage permission. It then builds the file path, skips the write when the file already exists,
 * and writes the compressed image through a buffered stream. Result messages go through
 * runOnUiThread, so the method can be called from any thread. compressToSize keeps its output in
 * memory and returns the stream to the caller.
 */
package com.android.sdk.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * 保存bitmap图片到本地
     *
     * @param dir       保存目录
     * @param fileName  文件名(不含后缀, 以 .jpg 保存)
     * @param bmp       要保存的图片
     * @param qualiti   图片质量 (0-100)
     * @param showToast 是否提示保存结果
     */
    public static void saveBitmap(final Activity activity, final String dir, final String fileName, final Bitmap bmp, final int qualiti, final boolean showToast) {
        // Both storage permissions are requested together, so one permission result covers the
        // pair.
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        //检测是否有读写的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request branch runs only when read and write are both not granted; if either one
            // is granted, nothing is requested.
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When the system says a rationale should be shown for both permissions, an
                // explanation dialog comes first; otherwise the request is sent at once with
                // request code 1.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //提示用户开户权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Show an alert dialog here with request explanation
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // The dialog has only a positive button, and the request with code 0 is
                        // sent only when the user taps it.
                        builder.setMessage("我们需要获取您的存储路径权限.");
                        builder.setTitle("存储权限");
                        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(
                                        activity,
                                        PERMISSIONS_STORAGE,
                                        0
                                );
                            }
                        });
                        builder.show();
                    } else {
                        //弹出提示框，提示用户打开权限
                        ActivityCompat.requestPermissions(
                                activity,
                                PERMISSIONS_STORAGE,
                                0
                        );
                    }
                } else {
                    //请求获取读写存储卡的权限
                    ActivityCompat.requestPermissions(
                            activity,
                            PERMISSIONS_STORAGE,
                            1);
                }
            }
        }

        // The permission requests above return at once, so this write goes ahead in the same call
        // whatever the user later answers.
        if (!FileHelper.isFileExist(dir)) {      //判断目录是否存在
            FileHelper.createDir(dir);  //不存在就创造目录
        }

        // No separator is added between dir and the name, so dir must end with one: "base/" and
        // "a" give "base/a.jpg", while "base" and "a" give "basea.jpg".
        final File file = new File(dir + fileName + ".jpg");         //以传进来的目录和文件名拼接路径

        // An existing file is left untouched and reported with the same saved message as a fresh
        // write.
        if (file.exists()) {   //文件是否已存在
            if (showToast) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "图片已保存到" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                    }
                });
            }
            return;
        }

        // A failure in createNewFile leaves bos null, so only the failure message is shown; a
        // failed compress closes the stream, deletes the file and shows only the failure message.
        BufferedOutputStream bos = null;
        try {
            file.createNewFile();       //创建文件
            bos = new BufferedOutputStream(new FileOutputStream(file));   //以文件路径创建输出流
            // compress reports failure by its return value.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, qualiti, bos)) {   //将图片压缩到流中
                bos.close();
                // Nulling bos here is what keeps the close-and-success block after the catch from
                // running.
                bos = null;
                file.delete();
                throw new IOException("compress failed");
            }
        } catch (IOException e) {
            if (showToast) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(activity, "图片保存失败");
                    }
                });
            }
            e.printStackTrace();
        }
        // Only a successful compress reaches here with bos set; closing flushes the buffered JPEG
        // bytes to the file, so the success message waits for the close.
        if (bos != null) {
            try {
                bos.close();        //关闭输出流
                if (showToast) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(activity, "图片已保存到" + file.getAbsolutePath());
                        }
                    });
                }
            } catch (IOException e) {
                // A failed close is reported to the user as a failed save.
                if (showToast) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(activity, "图片保存失败");
                        }
                    });
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the bitmap directly, without passing a Resources object.
     */
    public static Drawable toDrawable(Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }

    /**
     * 质量压缩方法
     *
     * @params: image:图片
     * @params: maxSize : 最大值 KB
     */
    public static ByteArrayOutputStream compressToSize(Bitmap image, int maxSize) {
        // The first pass is at quality 100; each further pass replaces the output with an encoding
        // 10 quality points lower.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // maxSize is in kilobytes and the size is compared by integer division: 51,199 bytes
        // counts as 49 KB and passes a limit of 49, while 52,224 bytes counts as 51 and forces
        // another pass.
        while (baos.toByteArray().length / 1024 > maxSize && options > 0) { // 循环判断如果压缩后图片是否小于指定值,大于继续压缩
            // reset empties the stream so the next encoding replaces the previous one instead of
            // being appended after it.
            baos.reset();
            // Quality steps 100, 90, ... 10, 0; if even quality 0 is larger than maxSize the
            // loop ends with the quality 0 result.
            options -= 10;
            if (options <= 0) {
                options = 0;
            }
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The caller gets the stream itself and reads the bytes with toByteArray or writeTo.
        return baos;
    }
}
