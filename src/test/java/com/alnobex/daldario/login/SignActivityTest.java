package com.alnobex.daldario.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.auth.LoginGuardKt;

import testing.AppScreens;

/**
 * A screen's login link (logged out) goes through the login provider to the sign-in page, whose
 * password form asks for the agreement first and then for the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    @Test
    public void theLoginLinkOpensTheSignInPage() {
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        LoginGuardKt.showLoginTip(screen, "", -1);

        SignActivity sign = AppScreens.next(screen, SignActivity.class);
        ShadowLooper.idleMainLooper();

        Fragment form = sign.getSupportFragmentManager().findFragmentById(R.id.fl_sign_content);
        assertTrue(form instanceof SignInPasswordFragment);
        assertTrue(form.isVisible());

        // Not agreed yet: the agreement dialog comes up instead of a login.
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(sign.getSupportFragmentManager().findFragmentByTag("LoginAgreementDialog"));

        // Agreed, but no phone typed.
        ((CheckBox) sign.findViewById(R.id.checkbox)).setChecked(true);
        form.getView().findViewById(R.id.cc_btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
