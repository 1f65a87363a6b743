package com.alnobex.daldario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import backend.BackendRule;

import testing.Await;

/** The privacy settings: hiding the user from the community goes to the server and is kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingPrivacyActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    @Test
    public void hidingTheUserFromTheCommunityIsSentAndKept() throws Exception {
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        SettingPrivacyActivity.start(screen);
        Intent next = shadowOf(screen).getNextStartedActivity();
        SettingPrivacyActivity privacy = Robolectric.buildActivity(SettingPrivacyActivity.class, next).setup().get();
        assertTrue(privacy.userShowSwitch.isChecked());

        privacy.userShowSwitch.setChecked(false);
        Await.await(() -> !privacy.userShowUpdating);
        assertEquals(0, backend.store.users.get("13800000001").userShowStatus);
        assertFalse(UserData.getInstance(privacy).isUpdateUserShowStatus());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedChangePutsTheSwitchBackAndKeepsTheStoredChoice() throws Exception {
        LoginModule stranger = new LoginModule();
        stranger.accessToken = "unknown-token";
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(stranger);
        UserData.getInstance(RuntimeEnvironment.getApplication()).setUpdateUserShowStatus(true);
        SettingPrivacyActivity privacy = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();

        privacy.userShowSwitch.setChecked(false);
        Await.await(() -> !privacy.userShowUpdating);
        assertTrue(privacy.userShowSwitch.isChecked());
        assertTrue(UserData.getInstance(privacy).isUpdateUserShowStatus());
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
    }
}
