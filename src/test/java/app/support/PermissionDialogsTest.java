package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** "Go to settings" opens the app's page in the system settings through the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {

    @Test
    public void openAppSettingsStartsTheAppDetailsPageForResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PermissionDialogs.openAppSettingsForResult(activity, 1111);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getData().toString());
        assertEquals(1111, started.requestCode);
    }
}
