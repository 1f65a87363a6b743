/*
 * Handles the stability-enhance switch by restarting the float window service and storing the new
 * notification flag; the restart runs for both switch states and whether or not the window is on.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Intent;
import android.os.Handler;
import android.widget.CompoundButton;

final class FloatServiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final FloatSettingsViewModel owner;

    private FloatServiceSwitchListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static CompoundButton.OnCheckedChangeListener create(FloatSettingsViewModel owner) {
        return new FloatServiceSwitchListener(owner);
    }

    @Override
    public void onCheckedChanged(
            CompoundButton view,
            boolean isChecked) {
        // A failure to stop the service is only printed, so the restart and the flag write still
        // happen.
        try {
            Intent floatQuoteService = new Intent();
            floatQuoteService.setClassName(owner.getActivity(), "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
            owner.getActivity().stopService(floatQuoteService);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The start is only posted, 100 ms later, so the flag below is stored before the service
        // starts again.
        new Handler().postDelayed(FloatServiceStartTask.create(owner), 100);

        owner.settingData.setFloatWindowShowNotification(isChecked);
    }
}
