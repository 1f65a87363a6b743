package com.landalix.refinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.refineryrouter.ITalteVioProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppContext;

/** The spot market's refinery price card, as the refinery provider hands it: its "more" link opens the refinery screen. */
@RunWith(RobolectricTestRunner.class)
public class TalteVioPriceCardFragmentTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCardsMoreLinkOpensTheRefineryScreen() {
        ITalteVioProvider provider = ARouter.getInstance().navigation(ITalteVioProvider.class);
        Fragment card = provider.getPriceFragment();
        assertTrue(card instanceof TalteVioPriceCardFragment);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        ShadowLooper.idleMainLooper();

        ((TalteVioPriceCardFragment) card).getBinding().moreText.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TalteVioActivity.class.getName(), next.getComponent().getClassName());
    }
}
