package com.daldario.personaldetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.component.wheelview.WheelView;
import com.daldario.personaldetail.databinding.FragmentMineBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.account.UserData;

import backend.BackendRule;
import backend.BackendStore;
import backend.UserEndpoints;
import testing.AppScreens;

/** The personal detail screen from the mine tab, its profile from the backend and the nickname editor. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailActivityTest {
    private final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    /** The user's profile on the server: a region, an industry (2, 练油厂) and a signature. */
    private void fillProfile() {
        UserEndpoints.Profile profile = backend.user.profile(user.uid);
        profile.province = "山东";
        profile.city = "滨州";
        profile.industryId = "2";
        profile.signature = "专注成品油";
    }

    @Test
    public void theMineTabsHeaderOpensTheUsersProfile() throws Exception {
        fillProfile();
        PersonalDetailActivity detail = detailFromTheMineTab(screens.mainScreen());

        TextView region = detail.findViewById(R.id.pf_region).findViewById(R.id.tv_pf_right_value);
        awaitValue(() -> region.getText().length() > 0 && !"去设置".contentEquals(region.getText()) ? region : null);
        assertEquals("山东 滨州", region.getText().toString());
        TextView industry = detail.findViewById(R.id.pf_industry).findViewById(R.id.tv_pf_right_value);
        assertEquals("练油厂", industry.getText().toString());
        assertEquals("专注成品油", rightText(detail, R.id.pf_personal_profile));
        assertEquals("Oil Trader", rightText(detail, R.id.pf_nick_name));
        assertEquals("10001", rightText(detail, R.id.fm_personal_id));
    }

    @Test
    public void loggingOutOnThePersonalDetailEndsTheSession() throws Exception {
        PersonalDetailActivity detail = detailFromTheMineTab(screens.mainScreen());
        detail.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dl_btn_bottom_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(detail.isFinishing());
        assertEquals("", UserData.getInstance(RuntimeEnvironment.getApplication()).getUser().accessToken);
        awaitValue(() -> user.accessToken.isEmpty() ? user : null);
    }

    @Test
    public void loggingOutTellsTheFlutterPages() throws Exception {
        java.util.List<Object> logouts = new java.util.ArrayList<>();
        new io.flutter.plugin.common.BasicMessageChannel<Object>(ts.FlutterManager.getInstance().getMessenger(),
                "dev.flutter.pigeon.oil_flutter_module.NativeCallFlutterApi.nativeLogout", app.bridge.PigeonCodec.INSTANCE)
                .setMessageHandler((message, reply) -> {
                    logouts.add(message);
                    reply.reply(null);
                });
        PersonalDetailActivity detail = detailFromTheMineTab(screens.mainScreen());
        detail.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dl_btn_bottom_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(logouts.isEmpty());
    }

    @Test
    public void aNewNicknameIsSavedThroughTheBackend() throws Exception {
        EditNickNameActivity edit = nicknameEditor();
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("Oil Trader", name.getText().toString());
        assertTrue(testing.ViewTree.texts(edit.getWindow().getDecorView()).contains("修改昵称"));
        assertEquals("请输入昵称", String.valueOf(name.getHint()));

        name.setText("油市老王");
        edit.findViewById(R.id.rbt_save_nick).performClick();
        awaitValue(() -> edit.isFinishing() ? edit : null);
        assertEquals("油市老王", user.nick);
        assertEquals("油市老王", UserData.getInstance(RuntimeEnvironment.getApplication()).getUser().nick);
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNicknameAnotherUserHasIsRefused() throws Exception {
        EditNickNameActivity edit = nicknameEditor();
        ((EditText) edit.findViewById(R.id.et_name)).setText("RefineryDesk");
        backend.store.users.get("13800000002").nick = "RefineryDesk";
        edit.findViewById(R.id.rbt_save_nick).performClick();

        awaitValue(() -> "该昵称已被使用".equals(ShadowToast.getTextOfLatestToast()) ? edit : null);
        assertFalse(edit.isFinishing());
        assertEquals("Oil Trader", user.nick);
        assertEquals("Oil Trader", UserData.getInstance(RuntimeEnvironment.getApplication()).getUser().nick);
    }

    @Test
    public void aNicknameWithPunctuationIsNotSent() throws Exception {
        EditNickNameActivity edit = nicknameEditor();
        ((EditText) edit.findViewById(R.id.et_name)).setText("油市 老王!");
        edit.findViewById(R.id.rbt_save_nick).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("只支持中文和字母的名称修改", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Oil Trader", user.nick);
    }

    @Test
    public void aNewSignatureIsSavedAndShownOnTheDetail() throws Exception {
        PersonalDetailActivity detail = detailScreen();
        EditPersonalProfileActivity edit = signatureEditor(detail);
        ((EditText) edit.findViewById(R.id.et_personal_profile)).setText("专注成品油贸易");
        assertEquals("7/20", ((TextView) edit.findViewById(R.id.tv_profile_count)).getText().toString());
        edit.findViewById(R.id.tv_right).performClick();

        awaitValue(() -> edit.isFinishing() ? edit : null);
        assertEquals("专注成品油贸易", backend.user.profile(user.uid).signature);
        detail.onActivityResult(PersonalDetailActivity.REQ_SIGNATURE_CODE, shadowOf(edit).getResultCode(),
                shadowOf(edit).getResultIntent());
        assertEquals("专注成品油贸易", rightText(detail, R.id.pf_personal_profile));
    }

    @Test
    public void aSignatureOverTwentyCharactersIsRefusedByTheServer() throws Exception {
        EditPersonalProfileActivity edit = signatureEditor(detailScreen());
        ((EditText) edit.findViewById(R.id.et_personal_profile)).setText("一二三四五六七八九十一二三四五六七八九十一");
        edit.findViewById(R.id.tv_right).performClick();

        awaitValue(() -> "简介不能超过20字".equals(ShadowToast.getTextOfLatestToast()) ? edit : null);
        assertFalse(edit.isFinishing());
        assertEquals("", backend.user.profile(user.uid).signature);
    }

    @Test
    public void anIndustryPickedFromTheServersListIsSaved() throws Exception {
        PersonalDetailActivity detail = detailScreen();
        detail.findViewById(R.id.pf_industry).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView wheel = sheet.findViewById(R.id.wv_industry);
        awaitValue(() -> wheel.getViewAdapter().getItemsCount() == 8 ? wheel : null);
        wheel.setCurrentItem(3);
        assertTrue(testing.ViewTree.texts(sheet).containsAll(java.util.Arrays.asList("取消", "确定")));
        sheet.findViewById(R.id.tv_industry_ok).performClick();

        TextView industry = detail.findViewById(R.id.pf_industry).findViewById(R.id.tv_pf_right_value);
        assertEquals("加油站", industry.getText().toString());
        awaitValue(() -> "3".equals(backend.user.profile(user.uid).industryId) ? user : null);
    }

    /** The region's and the industry's clear buttons ask first, then empty them on the server (the industry by its clearing id 8). */
    @Test
    public void clearingTheRegionAndTheIndustryEmptiesThemOnTheServer() throws Exception {
        fillProfile();
        PersonalDetailActivity detail = detailScreen();
        TextView region = detail.findViewById(R.id.pf_region).findViewById(R.id.tv_pf_right_value);
        awaitValue(() -> "山东 滨州".contentEquals(region.getText()) ? region : null);

        detail.findViewById(R.id.pf_region).findViewById(R.id.tv_pf_right_clear).performClick();
        assertTrue(testing.ViewTree.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        awaitValue(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()) ? detail : null);
        assertEquals("去设置", region.getText().toString());
        assertEquals("", backend.user.profile(user.uid).province);
        ShadowToast.reset();

        detail.findViewById(R.id.pf_industry).findViewById(R.id.tv_pf_right_clear).performClick();
        assertTrue(testing.ViewTree.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        awaitValue(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()) ? detail : null);
        assertEquals("去设置", ((TextView) detail.findViewById(R.id.pf_industry).findViewById(R.id.tv_pf_right_value)).getText().toString());
        assertEquals("", backend.user.profile(user.uid).industryId);
    }

    @Test
    public void thePreviewShowsTheProfileWithTheMaskedPhone() throws Exception {
        fillProfile();
        UserData data = UserData.getInstance(RuntimeEnvironment.getApplication());
        data.saveUserWithCredentials(data.getUser(), "", "13800000001");
        androidx.fragment.app.FragmentActivity from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        PersonalDetailPreviewActivity.start(from);
        PersonalDetailPreviewActivity preview = AppScreens.next(from, PersonalDetailPreviewActivity.class);

        awaitValue(() -> "专注成品油".equals(rightText(preview, R.id.pf_personal_profile)) ? preview : null);
        assertEquals("山东 滨州", rightText(preview, R.id.pf_region));
        assertEquals("练油厂", rightText(preview, R.id.pf_industry));
        assertEquals("138****0001", rightText(preview, R.id.pf_phone_profile));
        assertEquals("10001", rightText(preview, R.id.fm_personal_id));
    }

    /** The mine tab, logged in, and its header's handler opening the personal detail. */
    /** The phone row opens the phone page with the bound phone; its change button opens the bind-phone web page. */
    @Test
    public void thePhoneRowOpensThePhonePageAndItsChangePage() {
        UserData data = UserData.getInstance(RuntimeEnvironment.getApplication());
        data.saveUserWithCredentials(data.getUser(), "", "13800000001");
        PersonalDetailActivity detail = detailScreen();
        detail.findViewById(R.id.pf_phone_profile).performClick();

        UserPhoneActivity phone = AppScreens.next(detail, UserPhoneActivity.class);
        assertEquals("13800000001", ((TextView) phone.findViewById(R.id.tv_show_bind_phone)).getText().toString());
        phone.findViewById(R.id.btn_change_phone).performClick();
        Intent page = shadowOf(phone).getNextStartedActivity();
        assertEquals("com.alnobex.daldario.activitys.WebViewActivity", page.getComponent().getClassName());
    }

    private static PersonalDetailActivity detailFromTheMineTab(MainActivity main) throws Exception {
        FragmentMineBinding mine = AppScreens.mineTab(main, MineFragment.class).binding;
        assertEquals(View.VISIBLE, mine.rlUserInfo.getVisibility());

        mine.headerImage.performClick();
        return AppScreens.next(main, PersonalDetailActivity.class);
    }

    private static PersonalDetailActivity detailScreen() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(PersonalDetailActivity.class, new Intent(app, PersonalDetailActivity.class)).setup().get();
    }

    /** The profile row of the personal detail screen opens the signature editor. */
    private static EditPersonalProfileActivity signatureEditor(PersonalDetailActivity detail) {
        detail.findViewById(R.id.pf_personal_profile).performClick();
        return AppScreens.next(detail, EditPersonalProfileActivity.class);
    }

    /** The nickname row of the personal detail screen opens the editor. */
    private EditNickNameActivity nicknameEditor() {
        PersonalDetailActivity detail = detailScreen();
        detail.findViewById(R.id.pf_nick_name).performClick();
        return AppScreens.next(detail, EditNickNameActivity.class);
    }

    private static String rightText(android.app.Activity screen, int form) {
        return ((TextView) screen.findViewById(form).findViewById(R.id.fm_tv_right)).getText().toString();
    }
}
