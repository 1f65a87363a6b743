/*
 * Button handler for the cancel-error dialog. It closes the list view model's stored errorDialog,
 * not the dialog argument, and showCancelError reuses that same dialog later.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;

final class DismissDialogListener implements DialogHelper.OnButtonClickListener {

    private final TradePendingViewModel owner;

    private DismissDialogListener(TradePendingViewModel owner) {
        this.owner = owner;
    }

    public static DialogHelper.OnButtonClickListener create11(TradePendingViewModel pOwner) {
        return new DismissDialogListener(pOwner);
    }

    @Override
    public void onClick(View view, AlertDialog dialog) {
        // Relies on showCancelError having stored errorDialog before its button can be pressed.
        owner.errorDialog.dismiss();
    }
}
