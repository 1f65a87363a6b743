package com.syrotro.im.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import im.ImCacheStore;
import res.IdResources;

/** The IM agreement: declining without an earlier agreement leaves the chat; agreeing is kept. */
@RunWith(RobolectricTestRunner.class)
public class IMLauncherAgreementDialogFragmentTest {

    private static IMLauncherAgreementDialogFragment show(FragmentActivity host) {
        IMLauncherAgreementDialogFragment dialog =
                IMLauncherAgreementDialogFragment.Launcher.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void decliningWithoutAnEarlierAgreementClosesTheChat() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IMLauncherAgreementDialogFragment dialog = show(host);

        dialog.requireDialog().findViewById(IdResources.iv_dialog_close).performClick();

        assertTrue(host.isFinishing());
        assertFalse(new ImCacheStore().isAgreed());
    }

    @Test
    public void agreeingAfterTheCountdownIsKeptAndALaterDeclineOnlyCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IMLauncherAgreementDialogFragment dialog = show(host);
        TextView agree = dialog.requireDialog().findViewById(IdResources.btn_count_down);
        assertFalse(agree.isClickable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("我已阅读并同意", agree.getText().toString());
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new ImCacheStore().isAgreed());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("IMLauncherAgreementDialogFragment"));
        show(host).requireDialog().findViewById(IdResources.iv_dialog_close).performClick();
        assertFalse(host.isFinishing());
    }
}
