package app.permission.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.support.PermissionDialogs;

/**
 * Tells the user a permission was refused and offers the app's settings page, where it can be
 * granted; cancelling calls back.
 */
public class PermissionDialog {

    private final AlertDialog dialog;

    public PermissionDialog(final Activity activity, String message, final int requestCode,
                            final PermissionDialogs.CancelCallback cancelCallback) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("去设置", (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, requestCode);
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (cancelCallback != null) {
                        cancelCallback.onCancel();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
