package com.veltarel.martketquotation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.texts;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.tab.TabButtonItem;
import com.veltarel.martketquotation.viewmodels.QuoteBaseItemViewModel;
import com.veltarel.martketquotationrouter.QuoteMarketQuotationIProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;

/** The main screen's quote tab: the provider's quote home opens on the user's own quotes, with the backend's prices. */
@RunWith(RobolectricTestRunner.class)
public class QuoteMainHomeFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    private static List<String> tabs(QuoteHomeFragment home) {
        List<String> titles = new ArrayList<>();
        for (TabButtonItem item : home.tabItems) {
            titles.add(item.title);
        }
        return titles;
    }

    private static List<String> quoteNames(QuoteCustomFragment custom) {
        List<String> names = new ArrayList<>();
        for (Object item : custom.viewModel.quoteItems) {
            if (item instanceof QuoteBaseItemViewModel && ((QuoteBaseItemViewModel) item).quoteModule != null
                    && ((QuoteBaseItemViewModel) item).quoteModule.name != null) {
                names.add(((QuoteBaseItemViewModel) item).quoteModule.name);
            }
        }
        return names;
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theQuoteTabShowsTheCustomQuotesWithTheirPrices() throws Exception {
        Fragment fragment = ARouter.getInstance().navigation(QuoteMarketQuotationIProvider.class).getMarketFragment();
        assertTrue(fragment instanceof QuoteMainHomeFragment);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Signed out, the login tip's button says what it does.
        assertTrue(testing.ViewTree.texts(fragment.requireView()).contains("立即登录"));
        QuoteHomeFragment home = (QuoteHomeFragment) ((QuoteMainHomeFragment) fragment).homeFragment;
        for (int i = 0; i < 1500 && home.pagerAdapter == null; i++) {
            idle(1);
        }
        // the user's own quotes (综合) come first, before the market types
        assertEquals("综合", tabs(home).get(0));

        QuoteCustomFragment custom = (QuoteCustomFragment) home.pagerAdapter.getItem(0);
        for (int i = 0; i < 1500 && quoteNames(custom).size() < 8; i++) {
            idle(1);
        }
        assertEquals(Arrays.asList("国际原油", "美原油连续", "布伦特原油连续", "nymex天然气", "道琼斯工业指数", "恒生指数",
                "纳斯达克指数", "vix波动率"), quoteNames(custom));

        // each row carries the last price the backend holds
        for (Object item : custom.viewModel.quoteItems) {
            if (item instanceof QuoteBaseItemViewModel && ((QuoteBaseItemViewModel) item).quoteModule != null
                    && "55".equals(((QuoteBaseItemViewModel) item).quoteModule.id)) {
                assertEquals("16720.30", ((QuoteBaseItemViewModel) item).quoteModule.nowPrice);
            }
        }

        // and the list shows them: its rows carry the names, prices and changes (one sign on a rise)
        idle(20);
        List<String> shown = new ArrayList<>();
        texts(custom.binding.recyclerView, shown);
        assertTrue(shown.toString(), shown.contains("美原油连续") && shown.contains("69.80") && shown.contains("+0.49%"));

        // a market type's page: the pages beside the user's own load together, each answer read
        // with its own request's vector
        home.binding.pager.setCurrentItem(1, false);
        for (int i = 0; i < 1500 && !shown.contains("布伦特原油连续"); i++) {
            idle(1);
            shown.clear();
            texts(home.pagerAdapter.getItem(1).getView(), shown);
        }
        assertEquals("原油", tabs(home).get(1));
        assertTrue(shown.toString(), shown.contains("美原油连续") && shown.contains("75.40") && shown.contains("-0.66%"));
    }
}
