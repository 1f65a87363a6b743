package com.landalix.refinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static testing.Await.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.refinery.viewmodel.TalteVioPriceCardViewModel;
import com.landalix.refineryrouter.ITalteVioProvider;

import org.ellalix.widget.NetworkFailureLayout;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppContext;
import java.util.ArrayList;
import java.util.List;
import backend.BackendRule;
import testing.ViewTree;

/**
 * The spot market's refinery price card, as the refinery provider hands it: its "more" link opens
 * the refinery screen; without today's prices it shows its error page with the page's own text.
 */
@RunWith(RobolectricTestRunner.class)
public class TalteVioPriceCardFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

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

    @Test
    public void withoutTodaysPricesTheCardShowsItsErrorPageAndItsRetryAsksAgain() throws Exception {
        // Today's prices, the card's first request, name no path (they fail at once).
        Fragment card = ARouter.getInstance().navigation(ITalteVioProvider.class).getPriceFragment();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        NetworkFailureLayout errorPage = ViewTree.find(card.getView(), NetworkFailureLayout.class);
        assertTrue(await(errorPage::isShown));
        assertFalse(((TalteVioPriceCardFragment) card).getBinding().recyclerView.isShown());
        // The failure carries no message, so the page keeps its own text.
        assertEquals(host.getString(com.alnobex.daldario.R.string.public_network_fail),
                ((android.widget.TextView) errorPage.findViewById(com.alnobex.daldario.R.id.tv_network_failure)).getText().toString());

        // The retry asks again, which fails again.
        BackendRule.settle();
        List<Object> failures = new ArrayList<>();
        new ViewModelProvider(card).get(TalteVioPriceCardViewModel.class).getState().observeForever(failures::add);
        errorPage.findViewById(com.alnobex.daldario.R.id.btn_network_failure).performClick();
        assertTrue(await(() -> failures.size() == 1));
        assertTrue(errorPage.isShown());
    }
}
