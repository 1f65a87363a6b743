/*
 * Shows users which permissions are missing, using display names from PermissionNames, either in a
 * ConfirmDialog or in a toast. It also starts requests through PermissionManager. The dialog
 * receives a request code and an optional Callback, and ConfirmDialog decides what they are used
 * for.
 */
package com.alnobex.daldario.middleware.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.view.ConfirmDialog;
import com.alnobex.permission.PermissionManager;
import com.alnobex.permission.constants.PermissionNames;

import java.util.List;

public class PermissionUtils {

    public static void showPermissionDeniedDialog(
            Activity activity,
            List<String> permissions,
            int requestCode,
            final Callback callback
    ) {
        List<String> permissionDisplayNames = PermissionNames.toDisplayNames(activity, permissions);
        // Display names are joined with commas and inserted into one string resource.
        String msg = activity.getString(
                R.string.message_permission_always_failed,
                TextUtils.join(",", permissionDisplayNames)
        );
        new ConfirmDialog(
                activity,
                msg,
                requestCode,
                callback
        ).show();
    }

    /**
     * Only a request code is passed; no permission list reaches the builder chain here.
     */
    public static void requestPermission(Activity activity, int requestCode) {
        PermissionManager.with(activity)
                .options()
                .build()
                .request(requestCode);
    }

    public static void requestPermissions(Activity activity, List<String> permissions) {
        // Shows the explanation dialog with fixed request code 1111 and no callback;
        // PermissionManager is not called here.
        showPermissionDeniedDialog(activity, permissions, 1111, null);
    }

    public static void requestPermissionsWithCallback(Activity activity, List<String> permissions, Callback callback) {
        // Same dialog and fixed code 1111, with the given callback handed to ConfirmDialog.
        showPermissionDeniedDialog(activity, permissions, 1111, callback);
    }

    /**
     * Toast variant, so it works with any Context rather than needing an Activity.
     */
    public static void showPermissionDenied(Context context, List<String> permissions) {
        List<String> permissionDisplayNames = PermissionNames.toDisplayNames(context, permissions);
        String msg = context.getString(
                R.string.message_permission_always_failed,
                TextUtils.join(",", permissionDisplayNames)
        );
        ToastUtil.show(context, msg);
    }

    public static void checkAndRequestPermissions(Activity activity, List<String> permissions) {
        // A null or finishing activity returns early, so no dialog is attached to a closing
        // window.
        if (activity == null || activity.isFinishing()) return;
        // When hasPermissions is false, the dialog path runs; otherwise the toast runs.
        if (!PermissionManager.hasPermissions(activity, permissions)) {
            requestPermissions(activity, permissions);
        } else {
            showPermissionDenied(activity, permissions);
        }
    }

    public interface Callback {
        void onComplete();
    }
}
