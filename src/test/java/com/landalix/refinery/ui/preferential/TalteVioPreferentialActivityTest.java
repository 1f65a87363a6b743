package com.landalix.refinery.ui.preferential;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Await.waitFor;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui6.LoginHelper;
import backend.BackendRule;
import backend.BackendStore;
import ma.VipStatus;

/** The preferential prices page checks the refinery VIP status again when a login completes. */
@RunWith(RobolectricTestRunner.class)
public class TalteVioPreferentialActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void aLoginWhileThePageIsOpenChecksTheVipStatusAgain() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        // Left over from an earlier subscription: the page's own check on opening clears it.
        VipStatus.setVip(true);
        Robolectric.buildActivity(TalteVioPreferentialActivity.class).setup();
        waitFor(() -> !VipStatus.isVip());

        // The user has subscribed elsewhere; the page learns of it with the next login.
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        assertFalse(VipStatus.isVip());
        LoginHelper.onLoginSuccess(RuntimeEnvironment.getApplication(), BackendRule.login(user), "13800000001", user.accessToken, 1, 1);

        waitFor(VipStatus::isVip);
        assertTrue(VipStatus.isVip());
        // The pages reload for the new VIP; their answers come in before the test ends.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
