package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's folders (each path ends with a separator), saving pictures (to a folder, to the
 * gallery, with a watermark), and the file path behind a picked Uri.
 */
public class FileUtils2 {

    private static String dir(File base, String child) {
        File dir = child == null ? base : new File(base, child);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    private static File externalOrInternal(Context context, String type) {
        File external = context.getExternalFilesDir(type);
        return external != null ? external : context.getFilesDir();
    }

    public static String getCacheDirPath(Context context) {
        File external = context.getExternalCacheDir();
        return dir(external != null ? external : context.getCacheDir(), null);
    }

    public static String getDirPath(Context context) {
        return dir(externalOrInternal(context, null), null);
    }

    public static String getStoragePath(Context context) {
        return getDirPath(context);
    }

    public static String getImageDir(Context context) {
        return dir(externalOrInternal(context, Environment.DIRECTORY_PICTURES), null);
    }

    public static String getPhotoDir(Context context) {
        return dir(externalOrInternal(context, Environment.DIRECTORY_PICTURES), "photo");
    }

    public static String getDirectory(Context context) {
        return getPhotoDir(context);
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

    /** Writes the bitmap into dir as target and tells the media scanner about it. */
    public static boolean saveBitmap(Context context, File dir, File target, Bitmap bitmap) {
        dir.mkdirs();
        boolean written = write(bitmap, target, Bitmap.CompressFormat.JPEG);
        if (written) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        }
        return written;
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName, String mimeType,
                                     Bitmap.CompressFormat format) {
        return saveToGallery(context, bitmap, fileName, mimeType, format);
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

    private static boolean write(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Draws the watermark on the picture's bottom right corner, margin pixels in; the picture must be mutable. */
    public static void applyWatermark(Bitmap bitmap, Bitmap watermark, int margin) {
        if (bitmap == null || watermark == null || !bitmap.isMutable()) {
            return;
        }
        new Canvas(bitmap).drawBitmap(watermark, bitmap.getWidth() - watermark.getWidth() - margin,
                bitmap.getHeight() - watermark.getHeight() - margin, null);
    }

    /** The file path behind a file: or content: Uri, or null. */
    public static String getRealFilePath(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] columns = {MediaStore.Images.ImageColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    public static String getPath(Context context, Uri uri) {
        return getRealFilePath(uri, context);
    }
}
