package com.alnobex.daldario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ToggleButton;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.daldario.personaldetail.HomeMineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.push2.PushTags;

/** The settings' message push page: its switch keeps the activity notices and their push tag in step. */
@RunWith(RobolectricTestRunner.class)
public class SettingMsgActivityTest {

    @Test
    public void theSettingsMessageRowOpensThePushSwitchWhichDropsAndRestoresTheNoticeTag() throws Exception {
        MainActivity main = HomeMineFragmentTest.mainScreen();
        main.findViewById(R.id.icon_setting).performClick();
        EmptyActivity settings = Robolectric.buildActivity(EmptyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        settings.findViewById(R.id.pf_msg_setting).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingMsgActivity.class.getName(), next.getComponent().getClassName());
        SettingMsgActivity page = Robolectric.buildActivity(SettingMsgActivity.class, next).setup().get();
        ToggleButton toggle = page.findViewById(R.id.pf_praise).findViewById(R.id.fm_right_switch);
        // On by default: the main screen tagged the device for the activity notices as it started.
        assertTrue(toggle.isChecked());
        assertTrue(PushTags.tags.contains("notification_oil"));

        toggle.performClick();
        assertFalse(SettingData.getInstance(page).isNotifiActivity());
        assertFalse(PushTags.tags.contains("notification_oil"));

        toggle.performClick();
        assertTrue(SettingData.getInstance(page).isNotifiActivity());
        assertTrue(PushTags.tags.contains("notification_oil"));
    }
}
