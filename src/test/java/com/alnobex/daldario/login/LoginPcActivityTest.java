package com.alnobex.daldario.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.AliYunAuthLoginActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.router.LoginProviderImpl;

import backend.BackendRule;
import backend.BackendStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppScreens;
import testing.Await;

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

        assertEquals("取消登录", ((android.widget.TextView) page.findViewById(R.id.tv_cancel_login)).getText().toString());
        page.findViewById(R.id.tv_cancel_login).performClick();
        assertTrue(page.isFinishing());
    }

    /** Confirming signs the PC in with the user's account; a code the PC page no longer shows is refused. */
    @Test
    public void confirmingSignsThePcIn() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        backend.user.pcLogins.put("qr-2", "");
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        new LoginProviderImpl().startLoginPc(screen, "qr-9", "pc");
        LoginPcActivity stale = AppScreens.next(screen, LoginPcActivity.class);
        stale.findViewById(R.id.btn_confirm_login).performClick();
        assertTrue(Await.await(() -> "二维码已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(stale.isFinishing());

        new LoginProviderImpl().startLoginPc(screen, "qr-2", "pc");
        LoginPcActivity page = AppScreens.next(screen, LoginPcActivity.class);
        page.findViewById(R.id.btn_confirm_login).performClick();
        assertTrue(Await.await(page::isFinishing));
        assertEquals(user.uid, backend.user.pcLogins.get("qr-2"));
    }

    /** Registering from outside any screen (the application's context) opens the one-tap register page. */
    @Test
    public void registeringFromTheApplicationOpensTheRegisterPage() {
        Application app = RuntimeEnvironment.getApplication();
        new LoginProviderImpl().register(app, null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AliYunAuthLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isRegister", false));
    }
}
