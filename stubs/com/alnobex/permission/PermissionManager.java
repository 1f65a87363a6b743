// Stand-in for the app's permission library (AndPermission renamed): checks runtime permissions; a request asks no one, so permissions not yet granted count as denied.
package com.alnobex.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.launch.LaunchHandler;
import app.permission.ActivityPermissionHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionManager {

    public static Options with(Activity activity) {
        return new Options(activity);
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            if (!hasPermissions(context, Arrays.asList(group))) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** No system dialog was shown, so no permission was denied for good. */
    public static boolean isPermanentlyDenied(Activity activity, List<String> permissions) {
        return false;
    }

    public static class Options {
        private final Activity activity;

        Options(Activity activity) {
            this.activity = activity;
        }

        public Request newRequest() {
            return new Request(activity);
        }

        public Request request() {
            return new Request(activity);
        }

        public Options options() {
            return this;
        }

        public Options build() {
            return this;
        }

        /** Opens the app's system settings page through the app's own launcher, where the user grants permissions. */
        public void request(int requestCode) {
            new LaunchHandler(new ActivityPermissionHost(activity)).start(requestCode);
        }
    }

    public static class Request {
        private final Activity activity;
        private final List<String> permissions = new ArrayList<>();
        private PermissionCallback<List<String>> granted;
        private PermissionCallback<List<String>> denied;

        Request(Activity activity) {
            this.activity = activity;
        }

        public Request permissions(String[]... groups) {
            for (String[] group : groups) {
                permissions.addAll(Arrays.asList(group));
            }
            return this;
        }

        public Request permission(String[]... groups) {
            return permissions(groups);
        }

        public Request onGranted(PermissionCallback<List<String>> callback) {
            granted = callback;
            return this;
        }

        public Request onDenied(PermissionCallback<List<String>> callback) {
            denied = callback;
            return this;
        }

        public void start() {
            List<String> refused = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    refused.add(permission);
                }
            }
            if (refused.isEmpty()) {
                if (granted != null) {
                    granted.onResult(permissions);
                }
            } else if (denied != null) {
                denied.onResult(refused);
            }
        }
    }
}
