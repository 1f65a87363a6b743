/*
 * Confirm button of the stability prompt: closes it, stores both the show-window and notification
 * flags as true, and checks the stability switch to match.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;

final class StableEnhanceConfirmListener implements DialogHelper.OnButtonClickListener {
    private final FloatSettingsViewModel owner;

    private StableEnhanceConfirmListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static DialogHelper.OnButtonClickListener create(FloatSettingsViewModel owner) {
        return new StableEnhanceConfirmListener(owner);
    }

    @Override
    public void onClick(
            View view,
            AlertDialog dialog) {
        owner.stableDialog.dismiss();
        // Both flags are stored before the switch is checked, so the switch reflects values
        // already saved.
        owner.settingData.setShowPriceWindow(true);
        owner.settingData.setFloatWindowShowNotification(true);
        owner.stableEnhanceCommand.setChecked(true);
    }
}
