package com.alnobex.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alnobex.daldario.floatwindow.QuoteFloatWindowService;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import backend.BackendRule;
import backend.BannerEndpoints;
import testing.AppScreens;
import testing.Await;
import testing.Services;

/** The start's loading screen keeps what the server sends for later screens. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Rule
    public final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.create();

    private static QuoteModule quote(String id) {
        QuoteModule module = new QuoteModule();
        module.id = id;
        return module;
    }

    @Test
    public void theStartKeepsTheServersQuoteAdsAndPullToRefreshWordings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Preferences preferences = Preferences.getInstance(app);
        preferences.setQuotesAd(null);

        screens.mainScreen();
        Await.await(() -> QuotePriceUtils.hasAd(app, quote("14")));

        // The ad the server names for quote 14, none for a quote it does not name.
        assertTrue(QuotePriceUtils.hasAd(app, quote("14")));
        assertFalse(QuotePriceUtils.hasAd(app, quote("6")));
        Await.await(() -> BannerEndpoints.WORDINGS.equals(preferences.getPullRefreshWording()));
        assertEquals(BannerEndpoints.WORDINGS, preferences.getPullRefreshWording());
    }

    @Test
    public void theStartOpensThePriceWindowTheUserSwitchedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingData.getInstance(app).setShowPriceWindow(true);
        ShadowSettings.setCanDrawOverlays(true);

        screens.mainScreen();

        assertTrue(Services.started(app, QuoteFloatWindowService.class));
        assertTrue(SettingData.getInstance(app).isShowPriceWindow());
    }

    @Test
    public void theStartTurnsThePriceWindowOffOnceItsOverlayPermissionIsWithdrawn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingData.getInstance(app).setShowPriceWindow(true);
        ShadowSettings.setCanDrawOverlays(false);

        screens.mainScreen();

        assertFalse(Services.started(app, QuoteFloatWindowService.class));
        assertFalse(SettingData.getInstance(app).isShowPriceWindow());
    }
}
