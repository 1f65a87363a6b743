package com.alnobex.daldario.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.binding.ProductFormBinding;
import com.alnobex.daldario.fragments.SettingFragment;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.views.CommonRightIconEditView;
import com.daldario.personaldetail.ui.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.account.UserData;

import app.auth.LoginGuardKt;

import backend.BackendRule;
import backend.BackendStore;
import testing.AppScreens;
import testing.Await;

/**
 * A screen's login link (logged out) goes through the login provider to the sign-in page, whose
 * password form asks for the agreement first and then for the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final AppScreens screens = new AppScreens();

    @Test
    public void theLoginLinkOpensTheSignInPage() throws Exception {
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        LoginGuardKt.showLoginTip(screen, "", -1);

        SignActivity sign = AppScreens.next(screen, SignActivity.class);
        ShadowLooper.idleMainLooper();

        Fragment form = sign.getSupportFragmentManager().findFragmentById(R.id.fl_sign_content);
        assertTrue(form instanceof SignInPasswordFragment);
        assertTrue(form.isVisible());
        assertTrue(testing.ViewTree.texts(form.getView()).containsAll(java.util.Arrays.asList("忘记密码", "验证码登录")));
        assertEquals("登录", buttonText(form));

        // Not agreed yet: the agreement dialog comes up instead of a login.
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment agreement = (androidx.fragment.app.DialogFragment) sign.getSupportFragmentManager().findFragmentByTag("LoginAgreementDialog");
        assertNotNull(agreement);
        assertTrue(testing.ViewTree.texts(agreement.requireView()).containsAll(java.util.Arrays.asList("取消", "确定")));

        // Agreed, but no phone typed.
        ((CheckBox) sign.findViewById(R.id.checkbox)).setChecked(true);
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    /** The password form: a wrong password is refused with the server's word, the right one signs in. */
    @Test
    public void thePasswordFormSignsIn() throws Exception {
        SignActivity sign = agreedSignPage();
        Fragment form = shownForm(sign);
        type(form, R.id.et_login_account, "13800000001");
        type(form, R.id.et_login_password, "wrong");
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        assertTrue(Await.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(sign.isFinishing());

        type(form, R.id.et_login_password, "secret1");
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        assertTrue(Await.await(sign::isFinishing));
        assertEquals(backend.store.users.get("13800000001").accessToken, UserData.getInstance(sign).getUser().accessToken);
        UserData.getInstance(sign).clearUserData();
    }

    /**
     * Signed in from the mine tab's login button (the agreement box, the fields and the login
     * button on screen, the box and the button tapped), the settings page then shows the user and
     * the logout.
     */
    @Test
    public void aSignInFromTheMineTabLeavesTheSettingsSignedIn() throws Exception {
        MainActivity main = screens.mainScreen();
        AppScreens.mineTab(main, MineFragment.class).binding.actionButton.performClick();
        SignActivity sign = AppScreens.next(main, SignActivity.class);
        ShadowLooper.idleMainLooper();
        View window = sign.getWindow().getDecorView();
        CheckBox agree = sign.findViewById(R.id.checkbox);
        Fragment form = shownForm(sign);
        View login = form.getView().findViewById(R.id.cc_btn_login);
        for (View shown : new View[] {agree, form.getView().findViewById(R.id.et_login_account),
                form.getView().findViewById(R.id.et_login_password), login}) {
            testing.ViewTree.assertOnScreen(shown);
        }
        testing.ViewTree.tap(window, agree);
        assertTrue(agree.isChecked());
        type(form, R.id.et_login_account, "13800000001");
        type(form, R.id.et_login_password, "secret1");
        testing.ViewTree.tap(window, login);
        assertTrue(Await.await(sign::isFinishing));

        main.findViewById(R.id.icon_setting).performClick();
        EmptyActivity settings = AppScreens.next(main, EmptyActivity.class);
        ShadowLooper.idleMainLooper();
        ProductFormBinding page = ((SettingFragment) settings.getFragment()).binding;
        assertEquals(View.VISIBLE, page.nameForm.getVisibility());
        assertEquals(View.VISIBLE, page.headerText.getVisibility());
        UserData.getInstance(sign).clearUserData();
    }

    /** The code form (reached with the typed phone): it sends a login code, refuses a wrong one, signs in with the sent one. */
    @Test
    public void theCodeFormSendsACodeAndSignsInWithIt() throws Exception {
        SignActivity sign = agreedSignPage();
        Fragment password = shownForm(sign);
        type(password, R.id.et_login_account, "13800000002");
        password.getView().findViewById(R.id.tv_switch_code_login).performClick();
        ShadowLooper.idleMainLooper();
        Fragment form = shownForm(sign);
        assertTrue(form instanceof SignInCodeFragment);
        assertTrue(testing.ViewTree.texts(form.getView()).containsAll(java.util.Arrays.asList("获取验证码", "密码登录")));

        form.getView().findViewById(R.id.tv_send_code).performClick();
        assertTrue(Await.await(() -> "短信验证码发送成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("已发送(60)", ((TextView) form.getView().findViewById(R.id.tv_send_code)).getText().toString());
        String code = backend.user.sentCode("13800000002", "login").code;

        type(form, R.id.et_login_password, code.equals("000000") ? "111111" : "000000");
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        assertTrue(Await.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(sign.isFinishing());

        type(form, R.id.et_login_password, code);
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        assertTrue(Await.await(sign::isFinishing));
        assertEquals(backend.store.users.get("13800000002").accessToken, UserData.getInstance(sign).getUser().accessToken);
        UserData.getInstance(sign).clearUserData();
    }

    /** The register form: a new phone gets a register code and becomes a signed-in user. */
    @Test
    public void theRegisterFormRegistersANewPhone() throws Exception {
        SignActivity sign = agreedSignPage();
        shownForm(sign).getView().findViewById(R.id.cc_btn_register).performClick();
        ShadowLooper.idleMainLooper();
        Fragment form = shownForm(sign);
        assertTrue(form instanceof SignInRegisterFragment);
        assertEquals("注册", buttonText(form));
        type(form, R.id.et_login_account, "13900000009");
        form.getView().findViewById(R.id.tv_send_code).performClick();
        assertTrue(Await.await(() -> backend.user.sentCode("13900000009", "register") != null));

        type(form, R.id.et_login_password, backend.user.sentCode("13900000009", "register").code);
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        assertTrue(Await.await(sign::isFinishing));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        BackendStore.User user = backend.store.users.get("13900000009");
        assertEquals(user.accessToken, UserData.getInstance(sign).getUser().accessToken);
        UserData.getInstance(sign).clearUserData();
    }

    /** The password form asks for the password before it sends a login: nothing is signed in without one. */
    @Test
    public void thePasswordFormAsksForThePasswordBeforeSending() {
        // Signed out (an earlier test's user may still be kept in memory).
        UserData.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearUserData();
        SignActivity sign = agreedSignPage();
        Fragment form = shownForm(sign);
        type(form, R.id.et_login_account, "13800000001");
        form.getView().findViewById(R.id.cc_btn_login).performClick();

        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
        assertTrue(UserData.getInstance(sign).getUser().accessToken == null
                || UserData.getInstance(sign).getUser().accessToken.isEmpty());
    }

    /**
     * The code form checks the phone before sending a code and the code before a login; a code the
     * server refuses to send leaves the send button usable, with no countdown.
     */
    @Test
    public void theCodeFormChecksItsFieldsAndARefusedSendLeavesTheButtonUsable() throws Exception {
        SignActivity sign = agreedSignPage();
        shownForm(sign).getView().findViewById(R.id.tv_switch_code_login).performClick();
        ShadowLooper.idleMainLooper();
        Fragment form = shownForm(sign);
        assertTrue(form instanceof SignInCodeFragment);
        TextView send = form.getView().findViewById(R.id.tv_send_code);

        send.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_login_account, "12345");
        send.performClick();
        assertTrue(Await.await(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isClickable());
        assertEquals(null, backend.user.sentCode("12345", "login"));

        type(form, R.id.et_login_account, "13800000002");
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
    }

    /** The register form registers nobody without the SMS code. */
    @Test
    public void theRegisterFormAsksForTheCodeBeforeRegistering() {
        SignActivity sign = agreedSignPage();
        shownForm(sign).getView().findViewById(R.id.cc_btn_register).performClick();
        ShadowLooper.idleMainLooper();
        Fragment form = shownForm(sign);
        assertTrue(form instanceof SignInRegisterFragment);
        type(form, R.id.et_login_account, "13900000009");
        form.getView().findViewById(R.id.cc_btn_login).performClick();

        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
        assertFalse(backend.store.users.containsKey("13900000009"));
    }

    /** The forgotten password link opens its web page. */
    @Test
    public void theForgottenPasswordLinkOpensItsPage() {
        SignActivity sign = agreedSignPage();
        shownForm(sign).getView().findViewById(R.id.tv_forget_pass).performClick();
        Intent page = shadowOf(sign).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("忘记密码", page.getStringExtra("title"));
    }

    private static SignActivity agreedSignPage() {
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        LoginGuardKt.showLoginTip(screen, "", -1);
        SignActivity sign = AppScreens.next(screen, SignActivity.class);
        ShadowLooper.idleMainLooper();
        ((CheckBox) sign.findViewById(R.id.checkbox)).setChecked(true);
        return sign;
    }

    private static Fragment shownForm(SignActivity sign) {
        for (Fragment f : sign.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static void type(Fragment form, int id, String text) {
        ((CommonRightIconEditView) form.getView().findViewById(id)).setInputText(text);
    }

    /** The word the form's sign-in (or register) button draws. */
    private static String buttonText(Fragment form) throws ReflectiveOperationException {
        java.lang.reflect.Field text = com.alnobex.daldario.views.CommonCheckButton.class.getDeclaredField("text");
        text.setAccessible(true);
        return (String) text.get(form.getView().findViewById(R.id.cc_btn_login));
    }
}
