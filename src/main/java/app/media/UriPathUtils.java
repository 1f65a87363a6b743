/*
 * Turns a file or content URI into an absolute path on local storage. A file URI maps straight to
 * its path. A content URI is copied into the app cache directory under a generated name, with an
 * extension taken from its MIME type. getPathFromUri wraps resolveFilePath and turns any thrown
 * exception into an empty string, which is the failure value throughout.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.webkit.MimeTypeMap;

import com.android.sdk.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Uri 路径解析工具类
 * 将 content:// 协议的 Uri 转换为文件路径
 */
public class UriPathUtils {

    /**
     * 从 Uri 获取文件路径
     *
     * @param mContext 上下文
     * @param uri Uri
     * @return 文件路径
     */
    public static String getPathFromUri(Context mContext, Uri uri) {
        String path = "";
        // Exceptions from resolveFilePath, such as from a URI with no scheme or from any error
        // other than an IOException, end up here and leave path empty.
        try {
            String filePath = resolveFilePath(mContext, uri);
            Logger.debug("TestAAAA", "==getPathFromUri=11="+filePath);
            path = filePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 解析 Uri 获取文件路径
     */
    public static String resolveFilePath(Context context, Uri uri) {
        if (uri == null) return "";

        File file = null;
        boolean uriIsFile = uri.getScheme().equals("file");

        if (uriIsFile) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = context.getContentResolver();
            String type = contentResolver.getType(uri);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String ext = mimeTypeMap.getExtensionFromMimeType(type);
            // If there is no extension for the MIME type, or no type at all, nothing is copied and
            // the result is empty.
            if (ext == null) {
                return "";
            }
            long currentTimeMillis = System.currentTimeMillis();
            double random = Math.random();
            long round = Math.round(1000 * (1 + random));
            // The two longs are added before string concatenation, so the name is their sum: a
            // time of 5000 and a random of 0.25 give 5000 + 1250, which is "6250.jpg". The added
            // part lies between 1000 and 2000.
            String path = currentTimeMillis + round + "." + ext;
            File cacheFile = new File(context.getCacheDir().getAbsolutePath(), path);
            try (InputStream is = contentResolver.openInputStream(uri);
                 FileOutputStream fileOutputStream = new FileOutputStream(cacheFile)) {
                // API 29 and up use the platform copy; older versions copy in a read and write
                // loop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    FileUtils.copy(is, fileOutputStream);
                } else {
                    byte[] buffer = new byte[1444];
                    int byteRead;
                    while ((byteRead = is.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, byteRead);
                    }
                    is.close();
                }
                // 复制完成后才返回缓存文件，关闭流失败不影响结果
                file = cacheFile;
                fileOutputStream.close();
                is.close();
            } catch (IOException exception) {
                // After an IOException, file stays null and the method returns an empty string; a
                // partly written cache file may remain.
                exception.printStackTrace();
            }
        }
        // Schemes other than file and content also arrive here with file still null.
        if (file == null) {
            return "";
        }
        return file.getAbsolutePath();
    }
}
