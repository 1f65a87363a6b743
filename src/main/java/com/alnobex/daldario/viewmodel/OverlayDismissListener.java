/*
 * Runs on every dismissal of the overlay permission dialog, whichever button caused it: stores the
 * show-window flag as false through the application context and unchecks the float window switch
 * so both agree.
 */
package com.alnobex.daldario.viewmodel;

import android.content.DialogInterface;

import com.alnobex.daldario.middleware.common.preference.SettingData;

final class OverlayDismissListener implements DialogInterface.OnDismissListener {
    private final FloatSettingsViewModel owner;

    private OverlayDismissListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnDismissListener create(FloatSettingsViewModel owner) {
        return new OverlayDismissListener(owner);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SettingData.getInstance(owner.getActivity().getApplicationContext()).setShowPriceWindow(false);
        owner.floatWindowCommand.setChecked(false);
    }
}
