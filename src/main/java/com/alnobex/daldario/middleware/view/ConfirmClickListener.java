/*
 * Dialog button listener that closes the dialog and then runs an optional completion callback; a
 * null callback just closes it. Instances come only from create, which hides the private
 * constructor behind the DialogHelper interface.
 */
package com.alnobex.daldario.middleware.view;

import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.util.PermissionUtils;

final class ConfirmClickListener implements DialogHelper.OnButtonClickListener {

    private final PermissionUtils.Callback callback;

    private ConfirmClickListener(PermissionUtils.Callback callback) {
        this.callback = callback;
    }

    public static DialogHelper.OnButtonClickListener create(PermissionUtils.Callback callback) {
        return new ConfirmClickListener(callback);
    }


    @Override
    public void onClick(View view, AlertDialog dialog) {
        dialog.dismiss();
        if (callback != null) {
            callback.onComplete();
        }
    }
}
