package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.activity.SettingMsgActivity;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.binding.ProductFormBinding;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.view.BaseWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import app.push2.PushTags;
import message.MessageCenter;
import backend.BackendRule;
import backend.BackendStore;
import testing.Await;
import testing.AppScreens;
import testing.ViewTree;

/** The settings page from the main screen's setting icon: the signed-in user, the version row and the logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.create();
    private BackendStore.User user;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        user = backend.store.login("13800000001", "secret1");
        LoginModule login = new LoginModule();
        login.uid = user.uid;
        login.accessToken = user.accessToken;
        login.nick = user.nick;
        login.phone = "13800000001";
        login.avatar = "1";
        UserData.getInstance(app).saveUser(login);
        AppConfig.accessToken = user.accessToken;
    }

    @After
    public void tearDown() {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        AppConfig.accessToken = "";
    }

    @Test
    public void theSettingIconOpensTheSettingsWhoseLogoutEndsTheSession() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.icon_setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingFragment.class.getName(), next.getStringExtra("fragmentName"));
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();

        ProductFormBinding page = ((SettingFragment) screen.getFragment()).binding;
        assertEquals("Oil Trader", page.rightText.getText().toString());
        assertEquals(View.VISIBLE, page.nameForm.getVisibility());
        assertEquals(View.VISIBLE, page.headerText.getVisibility());
        TextView version = page.unitForm.findViewById(R.id.fm_tv_right);
        assertEquals(main.getString(R.string.m_me_about_check_version_no), version.getText().toString());

        MessageCenter.getInstance().getRedPoint("msg_unread_num_v2").setCount(3);
        page.headerText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dl_btn_bottom_ok).performClick();
        ShadowLooper.idleMainLooper();
        // The main screen drops the user's unread messages.
        assertEquals(0, MessageCenter.getInstance().getCount("msg_unread_num_v2"));

        assertTrue(screen.isFinishing());
        assertEquals("", UserData.getInstance(main).getUser().accessToken);
        assertEquals(View.GONE, page.headerText.getVisibility());
        Await.await(() -> user.accessToken.isEmpty());
        assertEquals("", user.accessToken);
    }

    /** The settings rows name themselves and show the values the code sets: the version state, the price colour mode. */
    @Test
    public void theSettingsRowsShowTheirLabelsAndTheValuesTheCodeSets() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.icon_setting).performClick();
        EmptyActivity settings = AppScreens.next(main, EmptyActivity.class);
        ShadowLooper.idleMainLooper();
        View page = settings.getWindow().getDecorView();
        for (String shown : new String[] {"行情设置", "检查更新", "已是最新版本", "关于我们", "退出登录"}) {
            assertTrue(shown, ViewTree.findShownText(page, shown) != null);
        }

        settings.findViewById(R.id.pf_quotes_setting).performClick();
        EmptyActivity prices = AppScreens.next(settings, EmptyActivity.class);
        ShadowLooper.idleMainLooper();
        assertTrue(ViewTree.findShownText(prices.findViewById(R.id.pf_up_down), "红涨绿跌") != null);
    }

    /** The message push page: its switch keeps the activity notices and their push tag in step. */
    @Test
    public void theSettingsMessageRowOpensThePushSwitchWhichDropsAndRestoresTheNoticeTag() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.icon_setting).performClick();
        EmptyActivity settings = Robolectric.buildActivity(EmptyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        settings.findViewById(R.id.pf_msg_setting).performClick();
        SettingMsgActivity page = AppScreens.next(settings, SettingMsgActivity.class);
        ToggleButton toggle = page.findViewById(R.id.pf_praise).findViewById(R.id.fm_right_switch);
        assertTrue(testing.ViewTree.findShownText(page.findViewById(R.id.pf_praise), "活动通知") != null);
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

    /** The account cancellation row opens its web page; the page names itself through the bridge, and its logoff ends the session. */
    @Test
    public void theCancelAccountPageLogsOffThroughItsBridge() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.icon_setting).performClick();
        EmptyActivity settings = Robolectric.buildActivity(EmptyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        settings.findViewById(R.id.pf_about_del_account).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals("注销账户", next.getStringExtra("title"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        BaseWebView.JsOperation bridge = (BaseWebView.JsOperation) shadowOf(page.webView).getJavascriptInterface("js_operation");

        bridge.KD_JSBridge("{\"title\":\"账户注销\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("账户注销", ((TextView) page.findViewById(R.id.webview_title_name)).getText().toString());

        // As the logout does, the logoff signs the main screen out: the user's unread counts go.
        MessageCenter.getInstance().getRedPoint("msg_unread_num_v2").setCount(3);
        bridge.logOffAccount();
        assertEquals("", UserData.getInstance(main).getUser().accessToken);
        assertTrue(settings.isFinishing());
        ShadowLooper.idleMainLooper();
        assertEquals(0, MessageCenter.getInstance().getCount("msg_unread_num_v2"));
    }
}
