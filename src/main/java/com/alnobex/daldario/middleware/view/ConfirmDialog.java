/*
 * Builds a two-button dialog through DialogHelper and lets a HideEvent posted on the default
 * EventBus close it from elsewhere. The constructor registers with the bus and builds the dialog,
 * and the caller then calls show. One button runs SettingsClickListener with the activity and
 * settingCode, and the other runs ConfirmClickListener with the callback. Both dismiss the dialog.
 * The bus registration is dropped either by the dismiss listener or by onEvent.
 */
package com.alnobex.daldario.middleware.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.HideEvent;
import com.alnobex.daldario.middleware.util.PermissionUtils;

import de.greenrobot.event.EventBus;

public class ConfirmDialog {

    private AlertDialog dialog;

    public ConfirmDialog(Activity activity, String message, int settingCode, PermissionUtils.Callback callback) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialog = DialogHelper.create(activity).showConfirmDialog(message, "去设置", "取消", SettingsClickListener.create(activity, settingCode), ConfirmClickListener.create(callback));
        // Neither an outside touch nor back closes it, so only a button or a HideEvent can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (EventBus.getDefault().isRegistered(ConfirmDialog.this)) {
                    EventBus.getDefault().unregister(ConfirmDialog.this);
                }
            }
        });
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void onEvent(HideEvent event) {
        if (dialog != null && dialog.isShowing()) {
            // Unregisters when a HideEvent arrives while the dialog is showing. Closing
            // through a button unregisters through the dismiss listener.
            dialog.dismiss();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
