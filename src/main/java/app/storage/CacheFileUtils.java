/*
 * Builds file system locations for app caches and images from Android storage APIs. Each directory
 * getter returns a path string, and when the platform returns null it falls back to a subdirectory
 * of the app's external files directory or to "". createImageFile picks its target by SDK level:
 * either a public Pictures file registered in MediaStore, or a file under the external cache.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 缓存文件管理
 **/
public class CacheFileUtils {
    /**
     * 创建用于存储图片的缓存文件
     */
    public static File createImageFile(Context context, String fileName) {
        // From Android 11 (R), the image goes under public Pictures and a MediaStore row with its
        // path, name and JPEG type is inserted; the Uri returned by insert is discarded and only
        // the File is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String fileRelativeUrl = CacheFileUtils.getPublicPicturesPath(context) + File.separator + fileName;
            File file = new File(fileRelativeUrl);
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            return file;
        } else {
            // Below R, the image lives in an imageCache folder of the external cache dir, created
            // here if absent.
            File imageDirectory = new File(getExternalCachePath(context) + File.separator + "imageCache");
            if (!imageDirectory.exists()) {
                imageDirectory.mkdirs();
            }
            return new File(imageDirectory.getAbsolutePath(), fileName);
        }

    }

    /**
     * 获取下载文件缓存目录
     */
    public static String getDownloadPath(Context context) {
        File externalFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalFile == null) {
            return getAppSubdirPath(context, "downloadCache");
        }
        // Download and picture paths end with a separator, while getExternalCachePath and
        // getPublicPicturesPath do not, so callers of those two append File.separator themselves.
        return externalFile.getPath() + File.separator;
    }

    /**
     * 获取外部缓存目录
     */
    public static String getExternalCachePath(Context context) {
        File appDataCacheDir = context.getExternalCacheDir();
        if (appDataCacheDir == null) {
            return "";
        }
        return appDataCacheDir.getPath();
    }

    /**
     * 获取app包名目录下二级目录路径
     *
     * @param context    上下文
     * @param subDirName 二级目录名称
     */
    public static String getAppSubdirPath(Context context, String subDirName) {
        File packageFile = context.getExternalFilesDir("");
        if (packageFile == null) {
            return "";
        }
        // For example, a files dir of /data/x with subDirName imgCache yields /data/x/imgCache/.
        return packageFile.getPath() + File.separator + subDirName + File.separator;
    }

    /**
     * 获取图片缓存目录
     */
    public static String getPicturesPath(Context context) {
        File externalFile = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (externalFile == null) {
            return getAppSubdirPath(context, "imgCache");
        }
        return externalFile.getPath() + File.separator;
    }

    /**
     * 获取公共Pictures目录
     */
    public static String getPublicPicturesPath(Context context) {
        File publicPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (publicPath == null) {
            return "";
        }
        return publicPath.getPath();
    }
}
