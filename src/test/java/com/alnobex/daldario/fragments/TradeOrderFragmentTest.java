package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activity.QuoteDetailActivity;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.middleware.modules.TradeModuleInfo;
import com.alnobex.daldario.viewmodel.TradeHistoryViewModel;
import com.alnobex.daldario.viewmodel.TradePendingViewModel;
import com.alnobex.daldario.viewmodel.TradePositionItem;
import com.alnobex.tcp.quotes.QuotesService;
import com.daldario.quoterouter.QuoterIProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.BackendRule;
import quotefeed.QuoteFeedServer;
import tcp.QuoteClient;
import testing.Await;
import testing.Services;
import testing.ViewTree;

/**
 * A signed-in user's press on a tradeable quote's trade button (its detail, as a quote row opens
 * it) opens the order page with the quote; its inputs are checked before an order is sent. A trade
 * login never succeeds here (the trade server's replies are sealed), so no order goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeOrderFragmentTest {
    @Rule
    public BackendRule backend = BackendRule.signedIn().withRouter();

    private ActivityController<FragmentActivity> host;
    private ActivityController<QuoteDetailActivity> detail;
    private ActivityController<EmptyActivity> order;

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : new ActivityController<?>[] {order, detail, host}) {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
        }
    }

    /** Gold's detail (it trades on the MT4 desk) and its trade button's press. */
    private TradeOrderFragment openOrder() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ARouter.getInstance().navigation(QuoterIProvider.class).openQuotePage(host.get(), "12");
        detail = Robolectric.buildActivity(QuoteDetailActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup();
        QuoteDetailFragment quote = detail.get().fragment;
        Await.waitFor(() -> quote.binding.timeLayout.getVisibility() == View.VISIBLE);
        quote.binding.timeLayout.performClick();
        Intent started = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(TradeOrderFragment.class.getName(), started.getStringExtra("fragmentName"));
        order = Robolectric.buildActivity(EmptyActivity.class, started).setup();
        return (TradeOrderFragment) order.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** The pending orders' tab (the strip builds its tabs on its first draw). */
    private static boolean pendingTab(TradeOrderFragment fragment) {
        View tabs = fragment.binding.tabScrollButton;
        tabs.draw(new Canvas(Bitmap.createBitmap(Math.max(tabs.getWidth(), 1), Math.max(tabs.getHeight(), 1), Bitmap.Config.ARGB_8888)));
        return ViewTree.click(tabs, "挂单");
    }

    @Test
    public void theTradeButtonOpensTheOrderPageWithTheQuote() throws Exception {
        TradeOrderFragment fragment = openOrder();
        assertNotNull(ViewTree.findText(fragment.binding.titleBar, "黄金/美元"));
        // the market page trades the quote the detail handed on, at its prices
        TradeMarketPriceFragment market = ViewTree.find(fragment, TradeMarketPriceFragment.class);
        assertEquals("12", market.viewModel.quote.id);
        assertEquals(2041.20, market.viewModel.buyPrice, 1e-9);
        // the tabs: market and pending orders
        assertTrue(pendingTab(fragment));
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
    }

    @Test
    public void anOrderWithoutLotsIsRefusedWithItsReason() throws Exception {
        TradeMarketPriceFragment market = ViewTree.find(openOrder(), TradeMarketPriceFragment.class);
        market.binding.buyPrice.performClick();
        View shown = ShadowToast.getLatestToast().getView();
        assertNotNull(ViewTree.findText(shown, "下单失败"));
        String reason = RuntimeEnvironment.getApplication().getString(com.alnobex.daldario.R.string.m_trade_error_lots_empty);
        assertNotNull(ViewTree.findText(shown, reason));
        assertEquals(View.VISIBLE, market.viewModel.lotsField.visibility);
    }

    /** The lots' plus button steps the lots by their smallest unit, which the field shows at once. */
    @Test
    public void theLotsPlusButtonStepsTheLotsTheFieldShows() throws Exception {
        TradeMarketPriceFragment market = ViewTree.find(openOrder(), TradeMarketPriceFragment.class);
        EditText lots = market.binding.getRoot().findViewById(com.alnobex.daldario.R.id.rang_contrl_input);
        ViewGroup row = (ViewGroup) lots.getParent();
        View plus = row.getChildAt(row.indexOfChild(lots) + 1);
        plus.performClick();
        plus.performClick();
        assertEquals("0.01", market.viewModel.lotsField.inputText);
        assertEquals("0.01", lots.getText().toString());
        assertEquals(4, lots.getSelectionEnd());
    }

    @Test
    public void aPendingOrderWithoutItsPriceCannotBeConfirmed() throws Exception {
        TradeOrderFragment fragment = openOrder();
        assertTrue(pendingTab(fragment));
        TradeOrderPendingFragment pending = ViewTree.find(fragment, TradeOrderPendingFragment.class);
        EditText price = ViewTree.find(pending.binding.getRoot(), EditText.class);
        assertEquals("2041.20", price.getText().toString());
        assertTrue(pending.binding.confirmButton.isEnabled());
        price.setText("");
        assertFalse(pending.viewModel.tradable);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pending.binding.confirmButton.isEnabled());
    }

    /** A price the quote feed pushes moves the market page's buy price. */
    @Test
    public void aPriceTheQuoteFeedPushesMovesTheOrderPagesPrice() throws Exception {
        QuoteFeedServer feed = new QuoteFeedServer();
        feed.add("12", "黄金/美元", "2030.50");
        feed.start();
        QuoteClient client = QuoteClient.getInstance(RuntimeEnvironment.getApplication());
        client.changeIp("127.0.0.1", feed.port());
        try {
            TradeMarketPriceFragment market = ViewTree.find(openOrder(), TradeMarketPriceFragment.class);
            TextView buy = ViewTree.findText(market.binding.getRoot(), "2041.20");
            assertNotNull(buy);
            // the feed's gold moves; the page's subscription is answered with that quote
            feed.tick("12", "2050.55");
            Services.runStarted(RuntimeEnvironment.getApplication(), QuotesService.class, null);
            Await.waitFor(() -> "2050.55".equals(buy.getText().toString()));
            assertEquals("2050.55", buy.getText().toString());
        } finally {
            client.disconnect();
            for (int i = 0; i < 50 && client.channel != null; i++) {
                Thread.sleep(100);
            }
            feed.stop();
        }
    }

    /** A second failed cancellation of a pending order shows the server's reason for that one. */
    @Test
    public void aSecondFailedCancellationShowsItsOwnReason() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        TradePendingViewModel pending = new TradePendingViewModel(RuntimeEnvironment.getApplication());
        pending.setActivity(host.get());
        pending.showCancelError("订单已成交");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ViewTree.click(dialog.getWindow().getDecorView(), "我知道了"));
        pending.showCancelError("市场已休市");
        assertTrue(dialog.isShowing());
        assertNotNull(ViewTree.findText(dialog.getWindow().getDecorView(), "撤单失败!\n市场已休市"));
    }

    /** After a reload with fewer closed trades, a tap on a row opens that row. */
    @Test
    public void aRowOfAShorterReloadedHistoryOpensOnATap() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        TradeHistoryViewModel history = new TradeHistoryViewModel(RuntimeEnvironment.getApplication());
        history.setActivity(host.get());
        history.onHistoryLoaded(trades("1", "2", "3"));
        ((TradePositionItem) history.items.get(2)).toggleCommand.accept(null);
        history.onHistoryLoaded(trades("1"));
        TradePositionItem row = (TradePositionItem) history.items.get(0);
        row.toggleCommand.accept(null);
        assertTrue(row.selected);
    }

    private static TradeModuleInfo trades(String... entrustNos) {
        TradeModuleInfo info = new TradeModuleInfo();
        info.data = new ArrayList<>();
        for (String no : entrustNos) {
            TradeModule trade = new TradeModule();
            trade.entrustNo = no;
            info.data.add(trade);
        }
        return info;
    }
}
