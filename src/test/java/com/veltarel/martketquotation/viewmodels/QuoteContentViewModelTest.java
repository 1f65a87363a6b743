package com.veltarel.martketquotation.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.tcp.quotes.QuotesService;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.util.AppContext;
import quotefeed.QuoteFeedServer;
import tcp.QuoteClient;
import xk.QuoteStyleManager;
import testing.Services;

/** A quote category's rows: ordered by the category's sort, then kept live by the quote feed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuoteContentViewModelTest {
    private QuoteFeedServer feed;
    private Application app;
    private QuoteContentViewModel vm;
    private ServiceController<QuotesService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // The rows show the latest price (the setting is kept across tests by its singleton).
        SettingData.getInstance(app).setShowPriceType(1);
        // The quote switch is a static the app start sets from its config; a fresh process has it on.
        com.alnobex.tcp.TcpGloableData.tcpCloudSwitch = true;
        feed = new QuoteFeedServer().start();
        QuoteClient.getInstance(app).changeIp("127.0.0.1", feed.port());
        vm = new QuoteContentViewModel(app);
        vm.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        vm.cacheKey = "oil";
    }

    @After
    public void tearDown() throws Exception {
        vm.unsubscribeQuotes();
        QuoteClient client = QuoteClient.getInstance(app);
        client.disconnect();
        for (int i = 0; i < 50 && client.channel != null; i++) {
            Thread.sleep(100);
        }
        feed.stop();
    }

    private static QuoteModule quote(String id, String name, String price) {
        QuoteModule q = new QuoteModule();
        q.id = id;
        q.name = name;
        q.nowPrice = price;
        return q;
    }

    /** Runs the quote service command the subscription started, as the system would. */
    private void runStartedService() {
        service = Services.runStarted(app, QuotesService.class, service);
    }

    private QuoteContentItemViewModel row(int index) {
        return (QuoteContentItemViewModel) vm.items.get(index);
    }

    private void awaitPrice(int index, String price) throws InterruptedException {
        for (int i = 0; i < 150 && !price.equals(row(index).priceInfo); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(price, row(index).priceInfo);
    }

    @Test
    public void rowsFollowThePricesTheFeedPushes() throws Exception {
        ArrayList<QuoteModule> quotes = new ArrayList<>();
        quotes.add(quote("1", "国际原油", "70.00"));
        quotes.add(quote("2", "布伦特原油", "75.00"));
        vm.setQuotes(quotes);
        runStartedService();

        // The feed answers the subscription with its current quotes, then pushes each tick.
        awaitPrice(0, "71.20");
        assertEquals("WTI原油", row(0).displayName);
        feed.tick("1", "72.00");
        awaitPrice(0, "72.00");
        assertEquals("+1.12%", row(0).marginText);
        awaitPrice(1, "75.60");
    }

    @Test
    public void aCategorySortedByPriceListsTheDearestFirst() {
        QuoteStyleManager.getInstance().setStyle("oil", "price_down");
        ArrayList<QuoteModule> quotes = new ArrayList<>();
        quotes.add(quote("1", "国际原油", "70.00"));
        quotes.add(quote("2", "布伦特原油", "75.00"));
        vm.setQuotes(quotes);
        runStartedService();

        assertEquals("布伦特原油", row(0).displayName);
        assertEquals("WTI原油", row(1).displayName);
    }
}
