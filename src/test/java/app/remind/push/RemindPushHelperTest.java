package app.remind.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.veltarel.convenience.ui.BaseRemindDialogFragment;
import com.veltarel.convenience.ui.RemindDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import res.IdRes;

/** A pushed reminder opens the pop-up; one that comes while it shows waits until it is closed. */
@RunWith(RobolectricTestRunner.class)
public class RemindPushHelperTest {

    private static String remind(String name) {
        return "{\"name\":\"" + name + "\",\"remind_type\":\"quote_stock_remind\",\"compare\":1,"
                + "\"point\":\"70\",\"nowPrice\":\"69.8\",\"mp\":\"-1.2\",\"id\":\"q1\","
                + "\"timestamp\":\"" + System.currentTimeMillis() + "\"}";
    }

    @Test
    public void aPriceSentAsANumberReachesThePopUpAsText() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Activity.class).setup();
        RemindPushHelper.openRemind(app, "{\"name\":\"布伦特原油\",\"remind_type\":\"quote_stock_remind\","
                + "\"compare\":1,\"point\":70,\"id\":\"q1\"}", false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("70", intent.getStringExtra("point"));
        assertEquals(1, intent.getIntExtra("compare", -1));
    }

    @Test
    public void aSecondReminderWaitsUntilTheFirstIsClosed() {
        Application app = RuntimeEnvironment.getApplication();
        RemindPushHelper.openRemind(app, remind("布伦特原油"), false);
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(RemindDialogActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(1, first.getIntExtra("compare", -1));

        RemindDialogActivity shown = Robolectric.buildActivity(RemindDialogActivity.class, first).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RemindPushHelper.openRemind(app, remind("WTI原油"), false);
        assertNull(shadowOf(app).getNextStartedActivity());

        BaseRemindDialogFragment dialog =
                (BaseRemindDialogFragment) shown.getSupportFragmentManager().findFragmentById(IdRes.fl_parent);
        dialog.stopAlertAndExit();
        assertEquals("WTI原油", shadowOf(shown).getNextStartedActivity().getStringExtra("name"));
    }
}
