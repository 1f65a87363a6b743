package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alnobex.daldario.launch.LauncherPreference;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.tcp.appTips.AppTipsService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppScreens;

/** A later start sets the tips server up only from an address the server gave, none the code names. */
@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {
    @Rule
    public final AppScreens screens = new AppScreens();

    @Test
    public void aLaterStartBeforeAnyStartUpConfigHandsTheTipsServiceNoAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherPreference.getInstance(app).setAgreeStatus();

        screens.start(AppScreens.launcher(app));
        // It also marks the night skin for clearing where the app's start looks.
        assertTrue(Preferences.getInstance(app).isClearNight());

        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (AppTipsService.class.getName().equals(started.getComponent().getClassName())) {
                assertNull(started.getStringExtra("ip"));
            }
        }
    }
}
