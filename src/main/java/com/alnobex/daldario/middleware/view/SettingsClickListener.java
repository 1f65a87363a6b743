/*
 * Dialog button listener that passes the activity and settingCode it was created with to
 * PermissionUtils.requestPermission and then dismisses the dialog. create returns it as the
 * DialogHelper interface, so callers never touch the class.
 */
package com.alnobex.daldario.middleware.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.util.PermissionUtils;

final class SettingsClickListener implements DialogHelper.OnButtonClickListener {

    private final Activity activity;
    private final int settingCode;

    private SettingsClickListener(Activity activity, int settingCode) {
        this.activity = activity;
        this.settingCode = settingCode;
    }

    public static DialogHelper.OnButtonClickListener create(Activity activity, int settingCode) {
        return new SettingsClickListener(activity, settingCode);
    }

    @Override
    public void onClick(View view, AlertDialog dialog) {
        // The request is made while the dialog is still open.
        PermissionUtils.requestPermission(activity, settingCode);
        dialog.dismiss();
    }
}
