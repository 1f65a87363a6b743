package com.landalix.pushswitchremind.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.R;
import com.landalix.pushswitchremindrouter.IOilPushSwitchRemindProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppContext;

/** The push switch reminder the home and the closing page ask for: only with notifications off, at most once a day. */
@RunWith(RobolectricTestRunner.class)
public class PushSwitchRemindRouterTest {

    @Test
    public void theReminderShowsWithNotificationsOffOpensTheirSettingsAndWaitsADay() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ARouter.init(app);
        IOilPushSwitchRemindProvider provider = ARouter.getInstance().navigation(IOilPushSwitchRemindProvider.class);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        FragmentManager manager = host.getSupportFragmentManager();

        // Notifications on: nothing to remind of.
        assertFalse(provider.isRemindEnabled(host));

        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertTrue(provider.isRemindEnabled(host));
        provider.showRemindDialog(host, manager);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag("PushSwitchRemindDialogFragment");
        assertTrue(dialog.getDialog().isShowing());

        dialog.requireView().findViewById(R.id.tv_go_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertNull(manager.findFragmentByTag("PushSwitchRemindDialogFragment"));

        // Shown once today: neither the check nor the call brings it back.
        assertFalse(provider.isRemindEnabled(host));
        provider.showRemindDialog(host, manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.findFragmentByTag("PushSwitchRemindDialogFragment"));
    }
}
