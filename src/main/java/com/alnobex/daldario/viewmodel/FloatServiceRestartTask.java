/*
 * Runnable that starts the float window service for the owner's activity; FloatSettingsViewModel
 * posts it 100 ms after stopping the service when the chosen quotes change, so the service is
 * started again.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.middleware.util.PublicUtils;

final class FloatServiceRestartTask implements Runnable {
    private final FloatSettingsViewModel owner;

    private FloatServiceRestartTask(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static Runnable create(FloatSettingsViewModel owner) {
        return new FloatServiceRestartTask(owner);
    }

    @Override
    public void run() {
        PublicUtils.startFloatWindowService(owner.getActivity());
    }
}
