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

    @Test
    public void aStartWithoutStorageAsksForItAndItsNextButtonGoesOnOnceGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        screens.mainScreen();
        // The user has since taken storage back in the system settings.
        org.robolectric.Shadows.shadowOf(app).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        android.app.Activity loading = screens.followFrom(AppScreens.launcher(app));
        assertEquals(LoadingActivity.class, loading.getClass());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.ll_storage).isShown());
        assertTrue(dialog.findViewById(R.id.ll_location).isShown());
        // Above Android P the phone is not asked for.
        assertFalse(dialog.findViewById(R.id.ll_device).isShown());

        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        dialog.findViewById(R.id.btn_next).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class, screens.follow(loading).getClass());
    }

    @Test
    public void theStartCountsTheLiveNewsThatCameSinceTheLivePageWasLastRead() throws Exception {
        Preferences preferences = Preferences.getInstance(RuntimeEnvironment.getApplication());
        try {
            // Read up to the stand-in's live news 103; 104 to 107 came since.
            preferences.setLiveRefreshId("103");
            preferences.setLiveCount(0);

            screens.mainScreen();

            // The count the news tab's live badge shows.
            assertTrue(Await.await(() -> preferences.getLiveCount() == 4));
        } finally {
            forgetTheLivePage(preferences);
        }
    }

    @Test
    public void theLiveNewsCountStopsAt99AndIsNoneWhenTheLivePageWasReadPastTheNewest() throws Exception {
        Preferences preferences = Preferences.getInstance(RuntimeEnvironment.getApplication());
        try {
            // Never read: all up to the newest, 107, are new.
            forgetTheLivePage(preferences);
            screens.mainScreen();
            assertTrue(Await.await(() -> preferences.getLiveCount() == 99));

            // Read past the newest (the list started anew on the server): none.
            preferences.setLiveRefreshId("500");
            screens.followFrom(AppScreens.launcher(RuntimeEnvironment.getApplication()));
            assertTrue(Await.await(() -> preferences.getLiveCount() == 0));
        } finally {
            forgetTheLivePage(preferences);
        }
    }

    /** The live page as never read (the preferences outlive a test). */
    private static void forgetTheLivePage(Preferences preferences) {
        preferences.setLiveRefreshId("0");
        preferences.setLiveCount(0);
    }
}
