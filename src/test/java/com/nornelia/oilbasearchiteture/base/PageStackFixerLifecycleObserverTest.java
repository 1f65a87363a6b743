package com.nornelia.oilbasearchiteture.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import appstate.AppState;

@RunWith(RobolectricTestRunner.class)
public class PageStackFixerLifecycleObserverTest {

    @Test
    public void theAppStartMarksTheAppInBackgroundWhenItsLastScreenStops() {
        // The manifest's lifecycle-process provider, which the system starts with the process
        // (Robolectric starts providers only when asked).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(AppState.isInBackground());

        screen.pause().stop();
        // The process lifecycle reports the stop once no screen has come back for a moment.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AppState.isInBackground());

        screen.start().resume();
        assertFalse(AppState.isInBackground());
    }
}
