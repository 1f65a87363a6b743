package com.alnobex.daldario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.R;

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

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.daldario.personaldetail.ui.MineFragment;

import testing.AppScreens;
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

    @Test
    public void hidingTheUserFromTheGuessRankingIsSentAndKept() throws Exception {
        SettingPrivacyActivity privacy = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();
        assertFalse(privacy.rankShowSwitch.isChecked());

        privacy.rankShowSwitch.setChecked(true);
        Await.await(() -> !privacy.rankShowUpdating);
        assertEquals(0, backend.user.profile(backend.signedInUser().uid).rankShowStatus);
        assertTrue(UserData.getInstance(privacy).isRankShowStatus());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    /** A certified company (certification 2) shows its company information. */
    @Test
    public void showingTheCompanyIsSentAndKept() throws Exception {
        UserData data = UserData.getInstance(RuntimeEnvironment.getApplication());
        LoginModule company = data.getUser();
        company.certification = "2";
        data.saveUser(company);
        SettingPrivacyActivity privacy = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();
        Switch show = privacy.findViewById(R.id.fm_company_show_switch).findViewById(R.id.sw_gkd_form_end);
        assertFalse(show.isChecked());

        show.setChecked(true);
        assertTrue(Await.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, backend.user.profile(backend.signedInUser().uid).shown);
        assertEquals(Integer.valueOf(1), data.getUser().shown);
    }

    /** The mine tab keeps the server's community display choice, which the privacy page then shows. */
    @Test
    public void thePrivacyPageShowsTheCommunityDisplayTheServerKeeps() throws Exception {
        UserData.getInstance(RuntimeEnvironment.getApplication()).setUpdateUserShowStatus(false);
        MainActivity main = new AppScreens().mainScreen();
        AppScreens.mineTab(main, MineFragment.class);
        assertTrue(Await.await(() -> UserData.getInstance(main).isUpdateUserShowStatus()));

        main.findViewById(R.id.icon_setting).performClick();
        EmptyActivity settings = AppScreens.next(main, EmptyActivity.class);
        settings.findViewById(R.id.pf_privacy_setting).performClick();
        assertTrue(AppScreens.next(settings, SettingPrivacyActivity.class).userShowSwitch.isChecked());
    }

    /** A permission row tapped and the permission refused: the toast names what was refused. */
    @Test
    public void aRefusedPermissionsToastNamesThePermission() throws Exception {
        SettingPrivacyActivity privacy = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();

        privacy.cameraPermissionLayout.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("相机"));
    }
}
