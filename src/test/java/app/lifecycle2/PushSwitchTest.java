package app.lifecycle2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushSwitchTest {

    @Test
    public void theAppStaysVisibleWhenATranslucentScreenOverItCloses() {
        PushSwitch pushSwitch = new PushSwitch();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(pushSwitch.callbacks);
        try {
            ActivityController<Activity> below = Robolectric.buildActivity(Activity.class).setup();
            below.pause();
            ActivityController<Activity> translucent = Robolectric.buildActivity(Activity.class).setup();
            // The screen below was never stopped, so it only resumes when the translucent one closes.
            translucent.pause();
            below.resume();
            translucent.stop().destroy();
            assertTrue(PushSwitch.isAppVisible2);
        } finally {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(pushSwitch.callbacks);
        }
    }
}
