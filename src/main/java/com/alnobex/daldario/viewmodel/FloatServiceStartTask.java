/*
 * Runnable that starts the float window service for the owner's activity;
 * FloatServiceSwitchListener posts it 100 ms after stopping the service, giving a restart.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.middleware.util.PublicUtils;

final class FloatServiceStartTask implements Runnable {
    private final FloatSettingsViewModel owner;

    private FloatServiceStartTask(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static Runnable create(FloatSettingsViewModel owner) {
        return new FloatServiceStartTask(owner);
    }

    @Override
    public void run() {
        PublicUtils.startFloatWindowService(owner.getActivity());
    }
}
