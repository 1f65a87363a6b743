/*
 * Describes one image to upload by its local path and form key, and turns it into a downsampled,
 * compressed byte array via compress.
 */
package com.alnobex.daldario.middleware.common.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.NetworkState;

import java.io.File;

public class UploadFile {

    private String filePath;

    private String key;

    public void setKey(String key){
        this.key = key;
    }

    public UploadFile(String filePath) {
        this.filePath = filePath;
    }

    public byte[] compress() {

        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // 只读取图片尺寸
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int w = options.outWidth;
        // size starts at 2, so each image is decoded at half width or less. Width 2500 with a
        // maximum of 1000 gives 2500 / 1000 + 1 = 3, which the decoder may round down to a power
        // of two. Height is ignored.
        int size = 2;
        int maxWidth = NetworkState.MAX_WIDTH;
        // 按最大宽度计算采样率
        if (w > maxWidth) {
            size = w / maxWidth + 1;
        }
        options.inSampleSize = size;
        options.inJustDecodeBounds = false;

        bitmap = BitmapFactory.decodeFile(filePath, options);
        return BitmapUtil.compressToSize(bitmap, 512).toByteArray();
    }

    public String getFileName() {

        return (new File(filePath)).getName();
    }

    public String getKey() {

        return key;
    }

    public String getContentType() {
        return "image/*; charset=\" + \"utf-8\"";
    }
}
