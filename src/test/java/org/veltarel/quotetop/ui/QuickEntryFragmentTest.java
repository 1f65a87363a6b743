package org.veltarel.quotetop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendRule;
import backend.BackendStore;
import app.ui6.LoginHelper;
import config.Constants;
import ct.QuickEntryItem;
import testing.AppScreens;
import testing.Await;

/** The home tab's quick entries for a user with a futures account (real or simulated), signed in at the start or later. */
@RunWith(RobolectricTestRunner.class)
public class QuickEntryFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private final AppScreens screens = new AppScreens();

    @After
    public void pauseScreens() {
        screens.pauseStarted();
    }

    private static List<String> titles(QuickEntryFragment entries) {
        List<String> titles = new ArrayList<>();
        for (QuickEntryItem item : entries.adapter.getData()) {
            titles.add(item.title);
        }
        return titles;
    }

    @Test
    public void anOpenedSimulationAccountShowsTheSimulatedTradeEntryWhichOpensTheTradePage() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        backend.quoteTab.openedExchanges.put(user.uid, Arrays.asList("QH"));
        MainActivity main = screens.mainScreen();
        QuickEntryFragment entries = (QuickEntryFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity")
                .getChildFragmentManager().findFragmentById(R.id.fl_quote_top);
        Await.waitFor(() -> titles(entries).contains("期货模拟"));
        assertEquals(Arrays.asList("炼厂价格", "炼厂动态", "社区", "期货模拟", "库存数据"), titles(entries).subList(0, 5));

        RecyclerView grid = entries.getBinding().rvQuickEntry;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        shadowOf(main).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertTrue(String.valueOf(page), page.getStringExtra("url").startsWith(Constants.SIMULATED_TRADE_URL));
    }

    @Test
    public void aRealFuturesAccountShowsTheFuturesTradeEntry() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        backend.futures.openRealAccount(user.uid, "SHFE", "8801234");
        MainActivity main = screens.mainScreen();
        QuickEntryFragment entries = (QuickEntryFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity")
                .getChildFragmentManager().findFragmentById(R.id.fl_quote_top);
        Await.waitFor(() -> titles(entries).contains("期货交易"));
        assertEquals(Arrays.asList("炼厂价格", "炼厂动态", "社区", "期货交易", "库存数据"), titles(entries).subList(0, 5));
    }

    @Test
    public void aSignInOnTheHomeTabBringsTheSimulatedTradeEntry() throws Exception {
        MainActivity main = screens.mainScreen();
        QuickEntryFragment entries = (QuickEntryFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity")
                .getChildFragmentManager().findFragmentById(R.id.fl_quote_top);
        Await.waitFor(() -> titles(entries).contains("库存数据"));
        assertFalse(titles(entries).contains("期货模拟"));

        // The sign-in's login posts the user's changed data, on which the grid asks for the account again.
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        backend.quoteTab.openedExchanges.put(user.uid, Arrays.asList("QH"));
        LoginHelper.onLoginSuccess(main, BackendRule.login(user), "13800000001", user.accessToken, 1, 1);
        Await.waitFor(() -> titles(entries).contains("期货模拟"));
        assertEquals("期货模拟", titles(entries).get(3));
    }
}
