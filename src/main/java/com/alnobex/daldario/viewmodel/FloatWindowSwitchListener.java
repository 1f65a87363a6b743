/*
 * Handles the float window switch. Turning it on hands off to checkOverlayPermission; turning it
 * off stores false and stops the float window service, printing any failure.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Intent;
import android.widget.CompoundButton;

import com.android.sdk.util.Logger;

final class FloatWindowSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final FloatSettingsViewModel owner;

    private FloatWindowSwitchListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static CompoundButton.OnCheckedChangeListener create(FloatSettingsViewModel owner) {
        return new FloatWindowSwitchListener(owner);
    }

    @Override
    public void onCheckedChanged(
            CompoundButton v,
            boolean isChecked) {
        if (isChecked) {
            Logger.log("floatWindow:\t打开悬浮窗");
            owner.checkOverlayPermission();
        } else {
            Logger.log("floatWindow:\t关闭悬浮窗");
            try {
                owner.settingData.setShowPriceWindow(false);
                Intent floatQuoteService = new Intent();
                floatQuoteService.setClassName(owner.getActivity(), "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
                owner.getActivity().stopService(floatQuoteService);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after either branch, so when switched on the flag is already true while the overlay
        // dialog is up, until its decline or dismiss listener sets it back to false.
        owner.settingData.setShowPriceWindow(isChecked);
    }
}
