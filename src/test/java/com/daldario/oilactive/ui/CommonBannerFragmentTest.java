package com.daldario.oilactive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldario.oilactive.router.ActiveProviderImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.settings.TopQuotesPrefs;
import backend.BackendRule;
import banner.BannerHelper;
import preferences.SingletonHolder;

import testing.Await;

@RunWith(RobolectricTestRunner.class)
public class CommonBannerFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Before
    public void setUp() throws Exception {
        // The banner store is a singleton: start from a fresh install's, not from an earlier test's
        // (which may have cached this popup ad and turned it off).
        Field store = SingletonHolder.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(TopQuotesPrefs.factory, null);
    }

    private CommonBannerFragment open() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new ActiveProviderImpl().getNewsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CommonBannerFragment banner = (CommonBannerFragment) fragment;
        Await.await(() -> banner.tradeBannerLayout.getVisibility() == View.VISIBLE);
        return banner;
    }

    @Test
    public void fetchedBannersShowAndTheirPopupAdIsKept() throws Exception {
        CommonBannerFragment fragment = open();

        assertEquals(View.VISIBLE, fragment.tradeBannerLayout.getVisibility());
        assertEquals(2, BannerHelper.getCachedImgModules().size());
        assertTrue(TopQuotesPrefs.getInstance().isTradeAcOp());
        assertEquals("oil_trade_platform-1", BannerHelper.getCachedBannerModule().id);
    }

    @Test
    public void theSamePopupAdDoesNotComeBackOnceTurnedOff() throws Exception {
        open();
        TopQuotesPrefs.getInstance().setTradeAcOp(false);
        open();
        assertFalse(TopQuotesPrefs.getInstance().isTradeAcOp());
    }
}
