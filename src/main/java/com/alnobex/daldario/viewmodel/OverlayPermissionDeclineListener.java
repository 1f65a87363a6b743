/*
 * Decline button of the overlay permission dialog: stores the show-window flag as false, unchecks
 * the float window switch, then closes the dialog.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.b.DialogHelper;

final class OverlayPermissionDeclineListener implements DialogHelper.OnButtonClickListener {
    private final FloatSettingsViewModel owner;

    private OverlayPermissionDeclineListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static DialogHelper.OnButtonClickListener create(FloatSettingsViewModel owner) {
        return new OverlayPermissionDeclineListener(owner);
    }

    @Override
    public void onClick(
            View view,
            AlertDialog dialog) {
        SettingData.getInstance(owner.getActivity().getApplicationContext()).setShowPriceWindow(false);
        owner.floatWindowCommand.setChecked(false);
        // Dismissing also fires OverlayDismissListener, which repeats the same two steps, leaving
        // the result unchanged.
        owner.overlayDialog.dismiss();
    }
}
