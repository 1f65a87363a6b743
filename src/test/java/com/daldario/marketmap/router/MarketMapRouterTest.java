package com.daldario.marketmap.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.login.SignActivity;
import com.daldario.marketmaprouter.IAltaRelMarketMapProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import app.util.AppContext;

/**
 * The market map route (as the spot market's quick entry asks for it): a signed-in user gets the
 * map's web page, a user without a login the sign-in page.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketMapRouterTest {

    private Activity home;

    @Before
    public void openTheApp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        home = Robolectric.setupActivity(FragmentActivity.class);
    }

    @Test
    public void aSignedInUserGetsTheMarketMapPage() {
        LoginModule user = new LoginModule();
        user.accessToken = "token-1";
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);

        ARouter.getInstance().navigation(IAltaRelMarketMapProvider.class).openMarketMap(home);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("com.alnobex.daldario.activitys.WebViewActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/market-map/"));
        assertEquals("行情地图", next.getStringExtra("title"));
    }

    @Test
    public void aUserWithoutALoginIsSentToSignIn() {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();

        ARouter.getInstance().navigation(IAltaRelMarketMapProvider.class).openPriceMap(home);

        assertEquals(SignActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
