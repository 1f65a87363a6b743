package app.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import events.ForceKillEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.eventbus.EventBusManager;

@RunWith(RobolectricTestRunner.class)
public class ExitAppGuardTest {

    @Test
    public void busDeliversToRegisteredGuardAndNotAfterItUnregisters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExitAppGuard leaving = new ExitAppGuard();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        leaving.handleBackKey(activity, KeyEvent.KEYCODE_BACK, back);
        leaving.handleBackKey(activity, KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());

        ExitAppGuard staying = new ExitAppGuard();
        EventBusManager.getInstance().post(new ForceKillEvent());
        assertTrue(staying.forceKill);
        assertFalse(leaving.forceKill);
        EventBusManager.getInstance().unregister(staying);
    }
}
