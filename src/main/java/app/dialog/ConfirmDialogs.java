/*
 * Shows a two-button prompt through DialogFactory: the confirm button dismisses the dialog and
 * then runs the optional callback, while the cancel button only dismisses it. showDeleteConfirm
 * reuses the same flow with a fixed deletion message.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.resources15.DialogFactory;

public class ConfirmDialogs {

    public static void showConfirm(Activity context, String msg, final ConfirmCallback callback) {
        DialogFactory.newInstance(context).showDualButtonDialog("提示", msg, "确定", "取消", new DialogFactory.OnButtonClickListener() {
            @Override
            public void onButtonClick(View v, AlertDialog alertDialog) {
                // The dialog is dismissed first. A null callback is allowed, and then confirming
                // just closes the dialog.
                alertDialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        }, new DialogFactory.OnButtonClickListener() {
            @Override
            public void onButtonClick(View v, AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

    public static void showDeleteConfirm(Activity context, final ConfirmCallback callback) {
        showConfirm(context, "确认删除该收藏吗？", callback);
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
