package com.alnobex.daldario.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.R;
import com.alnobex.daldario.router.LoginProviderImpl;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppScreens;

/** A scanned PC login code (signed in) opens the confirm page through the login provider. */
@RunWith(RobolectricTestRunner.class)
public class LoginPcActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void theProviderOpensThePcLoginConfirmPage() {
        backend.signIn("13800000001", "secret1");
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        new LoginProviderImpl().startLoginPc(screen, "qr-1", "pc");

        LoginPcActivity page = AppScreens.next(screen, LoginPcActivity.class);
        assertEquals("qr-1", page.getCode());

        page.findViewById(R.id.tv_cancel_login).performClick();
        assertTrue(page.isFinishing());
    }
}
