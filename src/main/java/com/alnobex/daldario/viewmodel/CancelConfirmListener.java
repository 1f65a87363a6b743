/*
 * Positive-button handler of the cancel-confirmation dialog. It closes the dialog, then asks the
 * list view model that owns the row to revoke the order by the row's entrust number.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;

final class CancelConfirmListener implements DialogHelper.OnButtonClickListener {

    private final TradePendingItemViewModel owner;

    private CancelConfirmListener(TradePendingItemViewModel owner) {
        this.owner = owner;
    }

    public static DialogHelper.OnButtonClickListener create9(TradePendingItemViewModel pOwner) {
        return new CancelConfirmListener(pOwner);
    }

    @Override
    public void onClick(View view, AlertDialog dialog) {
        dialog.dismiss();
        // owner.owner is the TradePendingViewModel passed to the row's constructor, and
        // cancelOrder returns without sending if the fragment or the login server is missing.
        owner.owner.cancelOrder(owner.entrustNo);
    }
}
