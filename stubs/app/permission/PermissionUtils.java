// Stand-in for the app's permission library (AndPermission renamed, second copy): checks runtime permissions; a request asks no one, so permissions not yet granted count as denied.
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.alnobex.permission.PermissionManager;

import app.permission.base.PermissionRequest;

import java.io.File;
import java.util.List;

public class PermissionUtils {

    public static Options with(Activity activity) {
        return new Options(activity);
    }

    public static boolean hasPermissionList(Context context, List<String> permissions) {
        return PermissionManager.hasPermissions(context, permissions);
    }

    public static boolean hasPermissions(Context context, String[]... groups) {
        return PermissionManager.isGranted(context, groups);
    }

    public static boolean isGranted(Context context, String[]... groups) {
        return hasPermissions(context, groups);
    }

    /** No system dialog was shown, so no permission was denied for good. */
    public static boolean hasAlwaysDenied(Activity activity, List<String> permissions) {
        return false;
    }

    /** A Uri another app can write the file through. */
    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, file);
    }

    public static class Options {
        private final Activity activity;

        Options(Activity activity) {
            this.activity = activity;
        }

        public PermissionRequest newRequest() {
            return new PermissionRequest(activity);
        }
    }
}
