/*
 * Resolves the app's download, image and public pictures directory paths through CacheFileUtils
 * and memoizes them in static fields, creating the first two on disk when they are first computed.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class CacheDirUtils {
    public static String imageCachePath = null;
    public static String downloadCachePath = null;
    public static String publicPicturesPath = null;

    /**
     * 获取下载文件缓存目录
     */
    public static String getDownloadCachePath(Context context) {
        // An empty result counts as unset, so a path that resolved to "" is looked up again on
        // each call rather than cached.
        if (TextUtils.isEmpty(downloadCachePath)) {
            downloadCachePath = CacheFileUtils.getDownloadPath(context);
            //确保缓存目录已存在
            ensureDirectory(downloadCachePath);
        }
        return downloadCachePath;
    }

    /**
     * 获取图片缓存目录
     */
    public static String getImageCachePath(Context context) {
        if (TextUtils.isEmpty(imageCachePath)) {
            imageCachePath = CacheFileUtils.getPicturesPath(context);
            //确保缓存目录已存在
            ensureDirectory(imageCachePath);
        }
        return imageCachePath;
    }

    /**
     * 获取公共Pictures目录
     */
    public static String getPublicPicturesPath(Context context) {
        // Unlike the other two getters, this one does not create the directory.
        if (TextUtils.isEmpty(publicPicturesPath)) {
            publicPicturesPath = CacheFileUtils.getPublicPicturesPath(context);
        }
        return publicPicturesPath;
    }

    /**
     * 查看是否有指定目录
     */
    public static boolean dirExists(String filePath) {
        // exists() is true for any entry, so a plain file at this path also counts.
        return new File(filePath).exists();
    }

    /**
     * 创建指定目录
     */
    public static File createDirectory(String directoryPath) {
        File dirFile = new File(directoryPath);
        // The mkdirs result is ignored, so the returned File may not exist if creation failed.
        dirFile.mkdirs();
        return dirFile;
    }

    /**
     * 保证指定目录存在
     */
    public static void ensureDirectory(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        if (!dirExists(filePath)) {
            createDirectory(filePath);
        }
    }
}
