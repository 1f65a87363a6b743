package com.alnobex.tcp.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quotefeed.QuoteFeedServer;
import tcp.QuoteClient;

/** A screen's quote subscription through QuotesDataBuilder, QuotesService and QuoteClient to the stand-in feed. */
@RunWith(RobolectricTestRunner.class)
public class QuotesDataBuilderTest {
    private QuoteFeedServer feed;
    private Application app;
    private QuotesDataBuilder<QuoteModule> builder;
    private final BlockingQueue<QuoteModule> quotes = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        feed = new QuoteFeedServer().start();
        app = RuntimeEnvironment.getApplication();
        QuoteClient.getInstance(app).changeIp("127.0.0.1", feed.port());
        builder = QuotesDataBuilder.getDataGenerator(app, QuoteModule.class);
        builder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onSubscriptionChanged(ArrayList<String> list) {
            }

            @Override
            public void onQuoteData(ArrayList<String> ids, QuoteModule quote) {
                quotes.add(quote);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        QuoteClient.getInstance(app).disconnect();
        feed.stop();
    }

    /** Runs the service command that the subscriber started, as the system would. */
    private void runStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull(intent);
        Robolectric.buildService(QuotesService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void subscribedQuoteArrivesDecodedAndFollowsTicks() throws Exception {
        builder.subcribeQuotes("1");
        runStartedService();

        QuoteModule first = quotes.poll(10, TimeUnit.SECONDS);
        assertNotNull(first);
        assertEquals("1", first.id);
        assertEquals("WTI原油", first.name);
        assertEquals("71.20", first.mp);
        assertEquals(71.20, first.last_close, 0.0001);

        feed.tick("1", "72.00");
        QuoteModule next = quotes.poll(10, TimeUnit.SECONDS);
        assertNotNull(next);
        assertEquals("72.00", next.mp);
        assertEquals("1.12%", next.marginString);
    }
}
