package com.landalix.pushswitchremind.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.landalix.pushswitchremindrouter.IOilPushSwitchRemindProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;
import testing.AppScreens;
import testing.Await;

/** The push switch reminder the main screen asks for as it opens: only with notifications off, at most once a day. */
@RunWith(RobolectricTestRunner.class)
public class PushSwitchRemindRouterTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void theMainScreenRemindsWithNotificationsOffTheReminderOpensTheirSettingsAndWaitsADay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        MainActivity main = screens.mainScreen();
        FragmentManager manager = main.getSupportFragmentManager();
        DialogFragment dialog = Await.awaitValue(() -> (DialogFragment) manager.findFragmentByTag("PushSwitchRemindDialogFragment"));
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(testing.ViewTree.texts(dialog.requireView()).containsAll(java.util.Arrays.asList("取消", "去开启")));

        // The system's notification settings page, as a device has it.
        ComponentName settingsPage = new ComponentName("com.android.settings", "com.android.settings.Settings$AppNotificationSettingsActivity");
        IntentFilter filter = new IntentFilter(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settingsPage);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settingsPage, filter);
        shadowOf(main).clearNextStartedActivities();
        dialog.requireView().findViewById(R.id.tv_go_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertNull(manager.findFragmentByTag("PushSwitchRemindDialogFragment"));

        // Shown once today: neither the check nor the call brings it back.
        IOilPushSwitchRemindProvider provider = ARouter.getInstance().navigation(IOilPushSwitchRemindProvider.class);
        assertFalse(provider.isRemindEnabled(main));
        provider.showRemindDialog(main, manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.findFragmentByTag("PushSwitchRemindDialogFragment"));
    }
}
