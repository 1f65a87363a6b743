package com.alnobex.daldario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.renderer.CandleHighlightRenderer2;
import com.alnobex.daldario.fragments.QuoteDetailFragment;
import com.daldario.quoterouter.QuoterIProvider;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.veltarel.net.GRequest;

import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;

/**
 * A quote's tap (the quote provider the quote rows ask, as the app looks it up) opens the quote
 * detail: its header shows the backend's quote and its time chart draws the backend's last day.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteDetailActivityTest {
    private BackendServer backend;
    private ActivityController<FragmentActivity> host;
    private ActivityController<QuoteDetailActivity> detail;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        if (host != null) {
            host.pause().stop().destroy();
        }
        backend.stop();
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aQuoteOpensItsDetailWithTheTimeChartOfItsLastDay() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ARouter.getInstance().navigation(QuoterIProvider.class).openQuotePage(host.get(), "14");
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(QuoteDetailActivity.class.getName(), started.getComponent().getClassName());

        detail = Robolectric.buildActivity(QuoteDetailActivity.class, started).setup();
        QuoteDetailFragment fragment = detail.get().fragment;
        for (int i = 0; i < 1500 && (fragment.viewModel.quoteDetail == null || fragment.chart.getData() == null); i++) {
            idle(1);
        }
        // the header: the backend's quote of the instrument
        assertNotNull(fragment.viewModel.quoteDetail);
        assertEquals("国际原油", fragment.viewModel.quoteDetail.name);
        assertEquals(71.20, fragment.viewModel.quoteDetail.getDoubleNowPrice(), 1e-9);

        // the time chart: the minutes of the last stored day (one trade a minute, 09:00 to 15:00)
        // after the day's opening point, drawn by the time line's renderer
        CoreChart chart = fragment.chart;
        assertNotNull(chart.getData());
        assertTrue(chart.getRenderer() instanceof CandleHighlightRenderer2);
        List<CandleEntry> entries = ((CandleDataSet) chart.getData().getDataSet()).getEntries();
        assertEquals(361, entries.size());
        // the day's last minute: the stand-in's path from the previous close 70.85 to 71.20 ends
        // the third stored day with a swing of 0.09 of the move above it: 70.85 + 0.35 * 1.09
        assertEquals(71.23f, entries.get(entries.size() - 1).getClose(), 1e-4);
        // laid out and drawn, its price axis spanning the day's prices upward
        assertTrue(chart.getWidth() > 0 && chart.getHeight() > 0);
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(chart.getAxisLeft().axisMin < chart.getAxisLeft().axisMax);
    }
}
