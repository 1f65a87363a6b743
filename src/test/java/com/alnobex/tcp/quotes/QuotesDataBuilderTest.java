package com.alnobex.tcp.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.veltarel.finance.protos.MessageProtos;

import quotefeed.QuoteFeedServer;
import tcp.QuoteClient;
import testing.Services;

/** A screen's quote subscription through QuotesDataBuilder, QuotesService and QuoteClient to the stand-in feed. */
@RunWith(RobolectricTestRunner.class)
public class QuotesDataBuilderTest {
    private QuoteFeedServer feed;
    private Application app;
    private ServiceController<QuotesService> service;
    private final List<QuotesDataBuilder<QuoteModule>> builders = new ArrayList<>();
    private final List<ArrayList<String>> subscribed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The registry is static: start from a fresh process's state, not from the screens of earlier tests.
        QuoteSubscriptionRegistry.subscriptionsByBuilder.clear();
        QuoteSubscriptionRegistry.allIds.clear();
        com.alnobex.tcp.TcpGloableData.tcpCloudSwitch = true;
        feed = new QuoteFeedServer().start();
        app = RuntimeEnvironment.getApplication();
        QuoteClient.getInstance(app).changeIp("127.0.0.1", feed.port());
    }

    @After
    public void tearDown() throws Exception {
        for (int i = 0; i < builders.size(); i++) {
            builders.get(i).unSubcribeQuotes(subscribed.get(i));
        }
        QuoteClient client = QuoteClient.getInstance(app);
        client.disconnect();
        for (int i = 0; i < 50 && client.channel != null; i++) {
            Thread.sleep(100);
        }
        feed.stop();
    }

    /** A screen's builder subscribed to the ids, its quotes put in the queue. */
    private BlockingQueue<QuoteModule> subscribe(String... ids) {
        final BlockingQueue<QuoteModule> quotes = new LinkedBlockingQueue<>();
        QuotesDataBuilder<QuoteModule> builder = QuotesDataBuilder.getDataGenerator(app, QuoteModule.class);
        builder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onSubscriptionChanged(ArrayList<String> list) {
            }

            @Override
            public void onQuoteData(ArrayList<String> ids, QuoteModule quote) {
                quotes.add(quote);
            }
        });
        ArrayList<String> list = new ArrayList<>(Arrays.asList(ids));
        builder.subcribeQuoteDatas(list);
        builders.add(builder);
        subscribed.add(list);
        runStartedService();
        return quotes;
    }

    /** Runs the service command that the subscriber started with a parcelled copy of its intent, as the system would. */
    private void runStartedService() {
        service = Services.runStarted(app, QuotesService.class, service);
    }

    private List<String> lastSubscribedIds() {
        for (int i = feed.received.size() - 1; i >= 0; i--) {
            MessageProtos.Message message = feed.received.get(i);
            if (message.getMessageType() == MessageProtos.Message.MessageType.SUBSCRIBE) {
                List<String> ids = new ArrayList<>(message.getSubscribe().getIdList());
                Collections.sort(ids);
                return ids;
            }
        }
        return Collections.emptyList();
    }

    @Test
    public void subscribedQuoteArrivesDecodedAndFollowsTicks() throws Exception {
        BlockingQueue<QuoteModule> quotes = subscribe("1");

        QuoteModule first = quotes.poll(10, TimeUnit.SECONDS);
        assertNotNull(first);
        assertEquals("1", first.id);
        assertEquals("WTI原油", first.name);
        assertEquals("71.20", first.nowPrice);
        assertEquals(71.20, first.last_close, 0.0001);

        feed.tick("1", "72.00");
        QuoteModule next = quotes.poll(10, TimeUnit.SECONDS);
        assertNotNull(next);
        assertEquals("72.00", next.nowPrice);
        assertEquals("1.12", next.mp);
    }

    @Test
    public void droppedConnectionReconnectsAndSubscribesAgain() throws Exception {
        BlockingQueue<QuoteModule> quotes = subscribe("2");
        assertEquals("75.60", quotes.poll(10, TimeUnit.SECONDS).nowPrice);

        feed.dropConnections();
        feed.tick("2", "76.10");

        // The handler reconnects five seconds after the channel goes inactive and sends the
        // subscription again, which the feed answers with the current quote.
        QuoteModule again = quotes.poll(20, TimeUnit.SECONDS);
        assertNotNull(again);
        assertEquals("76.10", again.nowPrice);
    }

    @Test
    public void quotesJoinedInOnePacketArriveOneByOne() throws Exception {
        BlockingQueue<QuoteModule> quotes = subscribe("1", "2");
        assertNotNull(quotes.poll(10, TimeUnit.SECONDS));
        assertNotNull(quotes.poll(10, TimeUnit.SECONDS));

        java.util.Map<String, String> prices = new java.util.LinkedHashMap<>();
        prices.put("1", "70.10");
        prices.put("2", "77.30");
        feed.tickTogether(prices);

        QuoteModule first = quotes.poll(10, TimeUnit.SECONDS);
        QuoteModule second = quotes.poll(10, TimeUnit.SECONDS);
        assertNotNull(second);
        assertEquals("1", first.id);
        assertEquals("70.10", first.nowPrice);
        assertEquals("2", second.id);
        assertEquals("77.30", second.nowPrice);
    }

    @Test
    public void switchingTheServerMovesTheSubscriptionThere() throws Exception {
        BlockingQueue<QuoteModule> quotes = subscribe("1");
        assertEquals("71.20", quotes.poll(10, TimeUnit.SECONDS).nowPrice);

        QuoteFeedServer other = new QuoteFeedServer();
        other.instruments.get("1").price = new java.math.BigDecimal("80.00");
        other.start();
        try {
            // The address the configuration gives, handed to the service as the app does.
            QuotesDataBuilder.changeIP(app, "127.0.0.1:" + other.port());
            runStartedService();

            QuoteModule moved = quotes.poll(15, TimeUnit.SECONDS);
            assertNotNull(moved);
            assertEquals("80.00", moved.nowPrice);
        } finally {
            other.stop();
        }
    }

    @Test
    public void leavingScreenKeepsTheIdsOfOtherScreensSubscribed() throws Exception {
        BlockingQueue<QuoteModule> oil = subscribe("1");
        assertNotNull(oil.poll(10, TimeUnit.SECONDS));
        subscribe("3");
        waitForSubscription(Arrays.asList("1", "3"));

        builders.get(0).unSubcribeQuotes(subscribed.get(0));
        runStartedService();
        waitForSubscription(Collections.singletonList("3"));
        builders.remove(0);
        subscribed.remove(0);
    }

    @Test
    public void aScreenThatChangesItsIdsNoLongerSubscribesTheOldOnes() throws Exception {
        BlockingQueue<QuoteModule> quotes = subscribe("1");
        assertNotNull(quotes.poll(10, TimeUnit.SECONDS));

        ArrayList<String> next = new ArrayList<>(Collections.singletonList("3"));
        builders.get(0).subcribeQuoteDatas(next);
        subscribed.set(0, next);
        runStartedService();
        waitForSubscription(Collections.singletonList("3"));
    }

    private void waitForSubscription(List<String> ids) throws InterruptedException {
        for (int i = 0; i < 100 && !lastSubscribedIds().equals(ids); i++) {
            Thread.sleep(100);
        }
        assertEquals(ids, lastSubscribedIds());
    }
}
