package fr;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.FileUtils2;

/**
 * Picture paths picked for a post: content URIs (from a picker that hands back no file) are copied
 * into the app's image folder off the main thread; file URIs are turned into plain paths.
 */
public class PicturePathUtils {

    public interface Callback {
        void onPathsReady(List<String> paths);
    }

    public static boolean needsProcessing(List<String> paths) {
        for (String path : paths) {
            if (path != null && path.startsWith("content://")) {
                return true;
            }
        }
        return false;
    }

    /** Copies each content URI to a file; one that can't be read is left out. The callback runs on the main thread. */
    public static void processAsync(final Activity activity, final List<String> paths, final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> result = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    if (path == null || !path.startsWith("content://")) {
                        result.add(path);
                        continue;
                    }
                    File file = new File(FileUtils2.getImageDir(activity.getApplicationContext()),
                            "publish_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(path));
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while (in != null && (n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        result.add(file.getAbsolutePath());
                    } catch (Exception e) {
                        file.delete();
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPathsReady(result);
                    }
                });
            }
        }).start();
    }

    public static List<String> normalizePaths(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String path : paths) {
            out.add(path != null && path.startsWith("file://") ? Uri.parse(path).getPath() : path);
        }
        return out;
    }
}
