/*
 * Click handler for the server-choice dialog's add area. When the dialog has a selection listener,
 * it reports confirmation and then closes the dialog.
 */
package com.alnobex.daldario.views;

import android.view.View;

final class OkClickListener implements View.OnClickListener {

    private final ServerChooseDialog dialog;

    private OkClickListener(ServerChooseDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ServerChooseDialog dialog) {
        return new OkClickListener(dialog);
    }


    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing at all and the dialog stays open.
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
            dialog.dismissDialog();
        }
    }
}
