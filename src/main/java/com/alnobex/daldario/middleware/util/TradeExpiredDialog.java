/*
 * Clears the trade login, then shows a dialog that cannot be cancelled by touching outside it. The
 * dialog offers re-login or a return to the main activity. While it exists, the object is
 * registered on the default EventBus, so any network change closes the dialog, and its dismiss
 * listener unregisters it.
 */
package com.alnobex.daldario.middleware.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.NetworkChangeEvent;

import de.greenrobot.event.EventBus;

public class TradeExpiredDialog {

    public static TradeExpiredDialog show(final Activity context) {
        return new TradeExpiredDialog(context);
    }

    /**
     * A null or finishing activity leaves the object unregistered, with a null dialog.
     * Registration is undone only by the dismiss listener, so the dialog must be dismissed to
     * release this object from the bus.
     */
    private TradeExpiredDialog(final Activity context) {
        if (context == null || context.isFinishing()) {
            return;
        }

        EventBus.getDefault().register(this);

        // Login is cleared as soon as the dialog is built, before the user picks either button.
        TradeUserData.getInstance(context.getApplicationContext()).clearLogin();

        dialog = DialogHelper.create(context)
                .showConfirmDialog("Acme交易登录已过期，请重新登录", "重新登录", "取消", new DialogHelper.OnButtonClickListener() {
                    @Override
                    public void onClick(View view, AlertDialog dialog) {
                        // This button opens the trade-login screen without dismissing the dialog.
                        PublicUtils.startFragmentActivityWithAnim(context, "com.alnobex.daldario.fragments.TradeLoginFragment",
                                R.anim.activity_anim_down_in, R.anim.activity_anim_down_out);
                    }
                }, new DialogHelper.OnButtonClickListener() {
                    @Override
                    public void onClick(View view, AlertDialog dialog) {
                        TradeExpiredDialog.this.dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClassName(context, "com.alnobex.daldario.MainActivity");
                        context.startActivity(intent);
                    }
                });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back-key event, with repeat count 0, is consumed. Repeated events
                // return false and go on to default handling.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                    return true;
                }
                return false;
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(TradeExpiredDialog.this);
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Any network change dismisses the dialog, and the dismiss triggers the unregister.
     */
    public void onEvent(NetworkChangeEvent event) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public AlertDialog dialog;
}
