package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving pictures: to a folder, to the gallery, with a watermark.
 */
public class FileUtils2 {

    /** Draws the watermark on the picture's bottom right corner, margin pixels in; the picture must be mutable. */
    public static void applyWatermark(Bitmap bitmap, Bitmap watermark, int margin) {
        if (bitmap == null || watermark == null || !bitmap.isMutable()) {
            return;
        }
        new Canvas(bitmap).drawBitmap(watermark, bitmap.getWidth() - watermark.getWidth() - margin,
                bitmap.getHeight() - watermark.getHeight() - margin, null);
    }

    /** Writes the picture as PNG to path/filename; false when it can't be written. */
    public static boolean saveBitmap(Bitmap bitmap, String path, String filename) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, filename))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Adds the picture to the gallery under filename; false when it can't be written. */
    public static boolean saveToGallery(Context context, Bitmap bitmap, String filename, String mimeType, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
