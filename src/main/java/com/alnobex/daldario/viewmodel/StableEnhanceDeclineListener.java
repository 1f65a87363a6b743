/*
 * Decline button of the stability prompt: closes it, stores the show-window flag as true while
 * leaving the notification flag off, and starts the float window service directly.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.util.PublicUtils;

final class StableEnhanceDeclineListener implements DialogHelper.OnButtonClickListener {
    private final FloatSettingsViewModel owner;

    private StableEnhanceDeclineListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static DialogHelper.OnButtonClickListener create(FloatSettingsViewModel owner) {
        return new StableEnhanceDeclineListener(owner);
    }

    @Override
    public void onClick(
            View view,
            AlertDialog dialog) {
        owner.stableDialog.dismiss();
        owner.settingData.setShowPriceWindow(true);
        // The window is still shown; only stability enhancement is refused.
        PublicUtils.startFloatWindowService(owner.getActivity());
    }
}
