package com.alnobex.daldario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.renderer.BollRenderer;
import com.alnobex.corechart.renderer.MaBollRenderer;
import com.alnobex.corechart.renderer.CandleHighlightRenderer;
import com.alnobex.corechart.renderer.TimeLineRenderer;
import com.alnobex.corechart.renderer.LineIndicatorRenderer;
import com.alnobex.corechart.renderer.MaRenderer;
import com.alnobex.corechart.utils.ChartConstants;
import com.alnobex.daldario.fragments.QuoteDetailFragment;
import com.alnobex.daldario.fragments.QuoteDetailFullFragment;
import com.alnobex.daldario.fragments.QuoteDetailEditFragment;
import com.alnobex.daldario.fragments.SettingIndicatorDetailFragment;
import com.alnobex.daldario.fragments.SettingIndicatorFragment;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.login.SignActivity;
import com.alnobex.daldario.databinding.TradePanelBinding;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.view.MultiPriceView;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.daldario.quoterouter.QuoterIProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.net.GRequest;

import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendRule;
import backend.BackendServer;
import backend.BackendStore;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.widget.QuotesHeaderView;
import com.alnobex.tcp.quotes.QuotesService;
import quotefeed.QuoteFeedServer;
import tcp.QuoteClient;
import testing.AppScreens;
import testing.Services;
import testing.Await;
import testing.ViewTree;

/**
 * A quote's tap (the quote provider the quote rows ask, as the app looks it up) opens the quote
 * detail: its header shows the backend's quote and its time chart draws the backend's last day.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteDetailActivityTest {
    private BackendServer backend;
    private ActivityController<FragmentActivity> host;
    private ActivityController<QuoteDetailActivity> detail;
    private ActivityController<QuoteKChartActivity> kChart;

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
    public void tearDown() throws Exception {
        if (kChart != null) {
            kChart.pause().stop().destroy();
        }
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        if (host != null) {
            host.pause().stop().destroy();
        }
        backend.stop();
        // the chart settings and the labels the screens store: the next test starts from none
        for (Class<?> store : new Class<?>[] {SettingData.class, Preferences.class}) {
            Field instance = store.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ChartConstants.bollPeriod = 20;
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The detail of quote 14 as a quote row's tap opens it, once its quote and chart are in. */
    private QuoteDetailFragment openDetail() throws Exception {
        return openDetail("14");
    }

    private QuoteDetailFragment openDetail(String id) throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ARouter.getInstance().navigation(QuoterIProvider.class).openQuotePage(host.get(), id);
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(QuoteDetailActivity.class.getName(), started.getComponent().getClassName());

        detail = Robolectric.buildActivity(QuoteDetailActivity.class, started).setup();
        QuoteDetailFragment fragment = detail.get().fragment;
        for (int i = 0; i < 1500 && (fragment.viewModel.quoteDetail == null || fragment.chart.getData() == null); i++) {
            idle(1);
        }
        return fragment;
    }

    /** Draws the view as the screen would: the tab strips build their tabs on their first draw. */
    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Draws the view on a bitmap of its size and keeps each path with its colour and style, and each text. */
    private static class Recorder extends Canvas {
        final List<Path> paths = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();
        final List<Paint.Style> styles = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        Recorder(View view) {
            super(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
            view.draw(this);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            paths.add(new Path(path));
            colors.add(paint.getColor());
            styles.add(paint.getStyle());
            super.drawPath(path, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }

        /** The bounds of the paths of that colour that have a width and a height. */
        List<RectF> lines(int color) {
            List<RectF> lines = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                RectF bounds = new RectF();
                paths.get(i).computeBounds(bounds, true);
                if (colors.get(i) == color && !bounds.isEmpty()) {
                    lines.add(bounds);
                }
            }
            return lines;
        }

        /** Whether a path of that colour and style, its outline closed, covers the point. */
        boolean covers(float x, float y, int color, Paint.Style style) {
            for (int i = 0; i < paths.size(); i++) {
                if (colors.get(i) != color || styles.get(i) != style) {
                    continue;
                }
                android.graphics.Region region = new android.graphics.Region();
                region.setPath(paths.get(i), new android.graphics.Region(0, 0, getWidth(), getHeight()));
                if (region.contains((int) x, (int) y)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static String text(Field shown, View view) {
        try {
            return (String) shown.get(view);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static List<CandleEntry> entries(CoreChart chart) {
        return (chart.getData().getDataSet()).getEntries();
    }

    @Test
    public void aQuoteOpensItsDetailWithTheTimeChartOfItsLastDay() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        // the header: the backend's quote of the instrument
        assertNotNull(fragment.viewModel.quoteDetail);
        assertEquals("国际原油", fragment.viewModel.quoteDetail.name);
        assertEquals(71.20, fragment.viewModel.quoteDetail.getDoubleNowPrice(), 1e-9);

        // the time chart: the minutes of the last stored day (one trade a minute, 09:00 to 15:00)
        // after the day's opening point, drawn by the time line's renderer
        CoreChart chart = fragment.chart;
        assertNotNull(chart.getData());
        assertTrue(chart.getRenderer() instanceof TimeLineRenderer);
        List<CandleEntry> entries = chart.getData().getDataSet().getEntries();
        assertEquals(361, entries.size());
        // the day's last minute: the stand-in's path from the previous close 70.85 to 71.20 ends
        // the third stored day with a swing of 0.09 of the move above it: 70.85 + 0.35 * 1.09
        assertEquals(71.23f, entries.get(entries.size() - 1).getClose(), 1e-4);
        // laid out and drawn, its price axis spanning the day's prices upward
        assertTrue(chart.getWidth() > 0 && chart.getHeight() > 0);
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(chart.getAxisLeft().axisMin < chart.getAxisLeft().axisMax);
    }

    /** 分时, where the detail opens: the price line runs over the day's minutes inside the chart. */
    @Test
    public void theTimeChartDrawsTheDaysPriceLine() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        CoreChart chart = fragment.chart;
        CandleDataSet set = chart.getData().getDataSet();
        RectF panel = chart.getViewPortHandler().getContentRect();
        List<RectF> line = new Recorder(chart).lines(set.lineColor);
        assertEquals(1, line.size());
        assertTrue(line.get(0).width() > panel.width() * 0.95f && line.get(0).height() > 10);
        assertTrue(line.get(0).top >= panel.top && line.get(0).bottom <= panel.bottom * set.barSpaceRatio);
    }

    /** 两日 after 分时: the chart and its highlight layer draw, the two days' lines across the chart. */
    @Test
    public void twoDaysAfterTheTimeChartDrawTheTwoDaysLines() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        draw(fragment.binding.chart);
        draw(fragment.binding.tabScrollSecond);
        assertTrue(ViewTree.click(fragment.binding.tabScrollSecond, "两日"));
        CoreChart chart = fragment.chart;
        Await.waitFor(() -> chart.getRenderer() instanceof LineIndicatorRenderer);
        Recorder drawn = new Recorder(fragment.binding.chart);
        CandleDataSet set = chart.getData().getDataSet();
        RectF panel = chart.getViewPortHandler().getContentRect();
        for (int day : new int[] {set.getLineColor0(), set.getLineColor1()}) {
            List<RectF> line = drawn.lines(day);
            assertEquals(1, line.size());
            assertTrue(line.get(0).width() > panel.width() * 0.95f);
            assertTrue(line.get(0).top >= panel.top && line.get(0).bottom <= panel.bottom * set.barSpaceRatio);
        }
    }

    @Test
    public void theHeaderShowsTheTimeOfTheQuotesLastUpdate() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        long before = System.currentTimeMillis();
        QuotesHeaderView header = fragment.binding.curQuoteLayout.findViewById(R.id.header_view);
        List<String> drawn = new java.util.ArrayList<>();
        header.draw(new Canvas(Bitmap.createBitmap(Math.max(1, header.getWidth()), Math.max(1, header.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                drawn.add(text);
            }
        });
        // the time the label names is the quote's, a moment ago, to the second
        String time = drawn.get(drawn.indexOf("最后更新: ") + 1);
        long at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                new java.text.SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date(before)) + time).getTime();
        assertTrue(time, at <= before && at > before - 120_000);
        // 今开, 最低, 最高: the stand-in's open (the previous close, as the quote feed's), and the day's low and high
        int open = drawn.indexOf("今开: ");
        assertEquals(java.util.Arrays.asList("今开: ", "70.85", "最低:70.85", "最高:71.20"), drawn.subList(open, open + 4));
    }

    @Test
    public void theTitleShowsTheQuotesCodeAndTheHeaderItsPriceToItsOwnPlaces() throws Exception {
        // nymex天然气 (15) is quoted to three places
        QuoteDetailFragment fragment = openDetail("15");
        assertTrue(Await.await(() -> ViewTree.findText(fragment.binding.titleBar, "NG") != null));
        assertNotNull(ViewTree.findText(fragment.binding.titleBar, "nymex天然气"));
        MultiPriceView lastPrice = fragment.binding.curQuoteLayout.findViewById(AppResources.IdRes.quotes_now_price);
        Field shown = MultiPriceView.class.getDeclaredField("text");
        shown.setAccessible(true);
        assertEquals("2.560", text(shown, lastPrice));
    }

    @Test
    public void theTitlesBackArrowClosesTheDetail() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        fragment.binding.titleBar.findViewById(R.id.tb_iv_left).performClick();
        assertTrue(detail.get().isFinishing());
    }

    @Test
    public void theChartTabsShowBelowTheHeaderAndATapOnOnePicksItsCandles() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        View window = detail.get().getWindow().getDecorView();
        ViewTree.draw(fragment.binding.tabScrollSecond);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = ViewTree.findText(fragment.binding.tabScrollSecond, "5分钟");
        ViewTree.assertOnScreen(tab);
        // a finger's tap there reaches the tab, which shows the 5-minute candles
        ViewTree.tap(window, tab);
        Await.waitFor(() -> fragment.viewModel.chartType == 2);
        assertEquals(2, fragment.viewModel.chartType);
    }

    @Test
    public void theDetailsKLineButtonOpensTheFullScreenChartWithTheQuoteAndItsCandles() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        // the day candles picked on the detail, then its full-screen button
        draw(fragment.binding.tabScrollSecond);
        assertTrue(ViewTree.click(fragment.binding.tabScrollSecond, "日线"));
        Await.waitFor(() -> fragment.viewModel.chartType == 6);
        // the full-screen button closes the row that holds the favourite button
        ViewGroup bottomRow = (ViewGroup) fragment.binding.bottomLayout.getParent();
        bottomRow.getChildAt(bottomRow.getChildCount() - 1).performClick();
        Intent started = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(QuoteKChartActivity.class.getName(), started.getComponent().getClassName());

        kChart = Robolectric.buildActivity(QuoteKChartActivity.class, started).setup();
        QuoteDetailFullFragment full = kChart.get().fullFragment;
        Await.waitFor(() -> full.chart.getData() != null && entries(full.chart).size() > 0);
        // the header: the quote the detail handed on; the chart: one candle a stored day, then the
        // presenter's copy of the last one (a polled quote of today, if one has come in by now,
        // makes that copy today's candle and copies it in turn)
        assertEquals("国际原油", full.viewModel.quoteDetail.name);
        assertEquals(6, full.viewModel.chartType);
        assertTrue(full.binding.header.getWidth() > 0);
        List<CandleEntry> candles = entries(full.chart);
        assertTrue(candles.size() == 4 || candles.size() == 5);
        // the third day closes on its last minute, as on the time chart
        assertEquals(71.23f, candles.get(2).getClose(), 1e-4);
        // drawn with its indicators
        draw(full.binding.chart);

        // its settings icon opens the indicator settings, upright
        kChart.get().findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(kChart.get()).getNextStartedActivity();
        assertEquals(SettingIndicatorFragment.class.getName(), settings.getStringExtra("fragmentName"));
        assertEquals(android.content.res.Configuration.ORIENTATION_PORTRAIT, settings.getIntExtra("orientation", -1));
    }

    /** The detail of quote 14 with its 5-minute candles picked and drawn. */
    private QuoteDetailFragment fiveMinuteCandles() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        draw(fragment.binding.tabScrollSecond);
        assertTrue(ViewTree.click(fragment.binding.tabScrollSecond, "5分钟"));
        CoreChart chart = fragment.chart;
        Await.waitFor(() -> fragment.viewModel.chartType == 2 && chart.getRenderer() instanceof CandleHighlightRenderer
                && ((CandleHighlightRenderer) chart.getRenderer()).getSubIndicator() != null && entries(chart).size() > 100);
        return fragment;
    }

    @Test
    public void theCandlesDrawWithTheirIndicatorsAHeldCandleAndAnotherIndicator() throws Exception {
        QuoteDetailFragment fragment = fiveMinuteCandles();
        CoreChart chart = fragment.chart;
        // the candles with the MA overlay and MACD below, their legends on the highlight layer
        assertTrue(((CandleHighlightRenderer) chart.getRenderer()).getSubIndicator() instanceof MaRenderer);
        View view = fragment.binding.chart;
        Bitmap ma = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(ma));

        // a long press holds the candle under the finger: the cross, its panel and the indicators' values
        long now = android.os.SystemClock.uptimeMillis();
        float x = chart.getWidth() / 2f, y = chart.getHeight() / 3f;
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertTrue(chart.hasHighlighted());
        draw(view);
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 800, MotionEvent.ACTION_UP, x, y, 0));

        // the overlay's tabs switch MA to BOLL, the lower tabs MACD to KDJ: the chart draws anew
        draw(fragment.binding.periodTabs);
        draw(fragment.binding.tabButtonB);
        assertTrue(ViewTree.click(fragment.binding.periodTabs, "BOLL"));
        assertTrue(ViewTree.click(fragment.binding.tabButtonB, "KDJ"));
        idle(2);
        assertTrue(((CandleHighlightRenderer) chart.getRenderer()).getSubIndicator() instanceof BollRenderer);
        assertEquals(2, fragment.viewModel.mainIndicator);
        Bitmap boll = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(boll));
        assertFalse(boll.sameAs(ma));
    }

    /** 15分钟 in red-up mode: a rising candle is outlined in red, the rise colour, a falling one filled in green, the fall colour. */
    @Test
    public void fifteenMinuteCandlesRiseInTheRiseColourAndFallInTheFallColour() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        draw(fragment.binding.tabScrollSecond);
        assertTrue(ViewTree.click(fragment.binding.tabScrollSecond, "15分钟"));
        CoreChart chart = fragment.chart;
        Await.waitFor(() -> fragment.viewModel.chartType == 3 && chart.getRenderer() instanceof CandleHighlightRenderer && entries(chart).size() > 20);
        CandleDataSet set = chart.getData().getDataSet();
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.main_color_red), set.riseColor);
        Recorder drawn = new Recorder(fragment.binding.chart);
        RectF panel = chart.getViewPortHandler().getContentRect();
        int rose = 0, fell = 0;
        for (CandleEntry candle : set.getEntries()) {
            // the middle of the body, where the candle shows and its body is a few pixels high
            float[] body = {candle.getXIndex(), (candle.getOpen() + candle.getClose()) / 2, candle.getXIndex(), candle.getOpen()};
            chart.getTransformer(set.getAxisDependency()).valuesToPixel(body, 401);
            if (!panel.contains(body[0], body[1]) || Math.abs(body[3] - body[1]) < 2) {
                continue;
            }
            if (candle.getClose() > candle.getOpen()) {
                assertTrue(drawn.covers(body[0], body[1], set.riseColor, Paint.Style.STROKE));
                rose++;
            } else {
                assertTrue(drawn.covers(body[0], body[1], set.fallColor, Paint.Style.FILL));
                fell++;
            }
        }
        assertTrue(rose > 0 && fell > 0);
    }

    /** The overlay tabs name the overlays the chart draws by their order: the third is MA with BOLL. */
    @Test
    public void theThirdOverlayTabIsMaBollAndDrawsMaWithBoll() throws Exception {
        QuoteDetailFragment fragment = fiveMinuteCandles();
        draw(fragment.binding.periodTabs);
        assertTrue(ViewTree.click(fragment.binding.periodTabs, "MABOLL"));
        idle(2);
        assertTrue(((CandleHighlightRenderer) fragment.chart.getRenderer()).getSubIndicator() instanceof MaBollRenderer);
    }

    /** KDJ taken after MACD draws its three lines inside the lower panel. */
    @Test
    public void kdjAfterMacdDrawsInsideTheLowerPanel() throws Exception {
        QuoteDetailFragment fragment = fiveMinuteCandles();
        draw(fragment.binding.chart);
        draw(fragment.binding.tabButtonB);
        assertTrue(ViewTree.click(fragment.binding.tabButtonB, "KDJ"));
        idle(2);
        CoreChart chart = fragment.chart;
        Recorder drawn = new Recorder(fragment.binding.chart);
        CandleDataSet set = chart.getData().getDataSet();
        RectF panel = chart.getViewPortHandler().getContentRect();
        for (int kdj : new int[] {set.getLineColor0(), set.getLineColor1(), set.getLineColor2()}) {
            List<RectF> line = drawn.lines(kdj);
            assertEquals(1, line.size());
            assertTrue(line.get(0).top >= panel.bottom * set.barSpaceRatio && line.get(0).bottom <= panel.bottom);
        }
    }

    /** MABOLL's legend: its name, the MAs ticked (5, 10, 20 by default) with their values, then the band. */
    @Test
    public void maBollDrawsItsLegend() throws Exception {
        QuoteDetailFragment fragment = fiveMinuteCandles();
        draw(fragment.binding.periodTabs);
        assertTrue(ViewTree.click(fragment.binding.periodTabs, "MABOLL"));
        idle(2);
        List<String> texts = new Recorder(fragment.binding.chart).texts;
        int legend = texts.indexOf("MA BOLL(20)");
        assertTrue(texts.toString(), legend >= 0);
        String[] names = {"MA5:", "MA10:", "MA20:", "UP:", "MID:", "LOW:"};
        for (int i = 0; i < names.length; i++) {
            assertTrue(texts.get(legend + 1 + i), texts.get(legend + 1 + i).matches(names[i] + "71\\.\\d\\d"));
        }
    }

    /** The K-line screen's overlay column names them the same way. */
    @Test
    public void theKLineScreensThirdOverlayIsMaBoll() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        ViewGroup bottomRow = (ViewGroup) fragment.binding.bottomLayout.getParent();
        bottomRow.getChildAt(bottomRow.getChildCount() - 1).performClick();
        kChart = Robolectric.buildActivity(QuoteKChartActivity.class, shadowOf(detail.get()).getNextStartedActivity()).setup();
        QuoteDetailFullFragment full = kChart.get().fullFragment;
        idle(2);

        assertTrue(ViewTree.click(full.binding.topScrollButton, "MABOLL"));
        assertEquals(102, full.viewModel.subIndicator);
    }

    /** Two quick taps at the height y of the chart, as a finger gives them. */
    private static void doubleTap(CoreChart chart, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = chart.getWidth() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now + 150, now + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now + 150, now + 200, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aDoubleTapOnTheCandlesTakesTheNextOverlayAndBelowThemTheNextLowerIndicatorAndKeepsBoth() throws Exception {
        QuoteDetailFragment fragment = fiveMinuteCandles();
        CoreChart chart = fragment.chart;
        SettingData settings = SettingData.getInstance(RuntimeEnvironment.getApplication());

        // the candles' part: MA gives way to BOLL
        doubleTap(chart, chart.getHeight() / 3f);
        idle(2);
        assertTrue(((CandleHighlightRenderer) chart.getRenderer()).getSubIndicator() instanceof BollRenderer);
        assertEquals(101, settings.getKleftIndex());

        // the lower indicator's part: MACD gives way to KDJ
        doubleTap(chart, chart.getHeight() * 0.95f);
        idle(2);
        assertEquals(2, fragment.viewModel.mainIndicator);
        assertEquals(2, settings.getKindex());
    }

    @Test
    public void aPriceTheQuoteFeedPushesReachesTheDetailsHeader() throws Exception {
        QuoteFeedServer feed = new QuoteFeedServer();
        feed.add("14", "国际原油", "70.85");
        feed.start();
        QuoteClient client = QuoteClient.getInstance(RuntimeEnvironment.getApplication());
        client.changeIp("127.0.0.1", feed.port());
        try {
            QuoteDetailFragment fragment = openDetail();
            // the header's last price, as the detail's request gave it
            MultiPriceView lastPrice = fragment.binding.curQuoteLayout.findViewById(AppResources.IdRes.quotes_now_price);
            Field shown = MultiPriceView.class.getDeclaredField("text");
            shown.setAccessible(true);
            Await.waitFor(() -> "71.20".equals(text(shown, lastPrice)));
            assertEquals("71.20", text(shown, lastPrice));
            // and its change in percent (the quote's mp) beside the change
            QuotesHeaderView header = fragment.binding.curQuoteLayout.findViewById(AppResources.IdRes.header_view);
            Field quote = QuotesHeaderView.class.getDeclaredField("quote");
            quote.setAccessible(true);
            assertEquals("+0.49%", ((QuoteDetailModule) quote.get(header)).mp);

            // the detail's subscription reaches the feed; a tick moves the header and the price the chart's last point takes
            Services.runStarted(RuntimeEnvironment.getApplication(), QuotesService.class, null);
            feed.tick("14", "71.50");
            Await.waitFor(() -> "71.50".equals(text(shown, lastPrice)));
            assertEquals("71.50", text(shown, lastPrice));
            assertEquals(71.50, fragment.viewModel.quoteDetail.getDoubleNowPrice(), 1e-9);
            // the push carries the feed's open, its high now the tick's, and its low (not 0)
            QuoteDetailModule pushed = fragment.viewModel.quoteDetail;
            org.junit.Assert.assertArrayEquals(new double[] {70.85, 71.50, 70.85}, new double[] {pushed.open, pushed.top, pushed.low}, 1e-9);
        } finally {
            detail.get().fragment.viewModel.unsubscribeQuotes();
            client.disconnect();
            for (int i = 0; i < 50 && client.channel != null; i++) {
                Thread.sleep(100);
            }
            feed.stop();
        }
    }

    @Test
    public void theLabelEditorMovesALabelOutOfTheDetailsTabsAndSavesIt() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        fragment.binding.refreshIcon.performClick();
        Intent started = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(QuoteDetailEditFragment.class.getName(), started.getStringExtra("fragmentName"));
        ActivityController<EmptyActivity> editor = Robolectric.buildActivity(EmptyActivity.class, started).setup();
        QuoteDetailEditFragment edit = (QuoteDetailEditFragment) editor.get().getSupportFragmentManager().getFragments().get(0);
        Await.waitFor(() -> ViewTree.findText(edit.binding.listOne, "周线") != null);

        // a tap on a chosen label takes it out of the chosen ones; closing saves and hands them on
        ((View) ViewTree.findText(edit.binding.listOne, "周线").getParent()).performClick();
        Await.waitFor(() -> ViewTree.findText(edit.binding.listTwo, "周线") != null);
        edit.binding.titleBar.findViewById(R.id.tb_iv_left).performClick();
        editor.pause().stop().destroy();
        List<String> saved = java.util.Arrays.asList(QuoteDetailEditFragment.getSelectedLableNames(RuntimeEnvironment.getApplication()));
        assertEquals(11, saved.size());
        assertTrue(!saved.contains("周线") && saved.contains("日线"));
        draw(fragment.binding.tabScrollSecond);
        assertNull(ViewTree.findText(fragment.binding.tabScrollSecond, "周线"));
        assertNotNull(ViewTree.findText(fragment.binding.tabScrollSecond, "日线"));
    }

    @Test
    public void anIndicatorsSettingSavedFromTheDetailReachesTheChart() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        fragment.binding.shareIcon.performClick();
        Intent started = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(SettingIndicatorFragment.class.getName(), started.getStringExtra("fragmentName"));
        ActivityController<EmptyActivity> settings = Robolectric.buildActivity(EmptyActivity.class, started).setup();
        settings.get().findViewById(R.id.fm_boll).performClick();
        Intent bollIntent = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(SettingIndicatorDetailFragment.class.getName(), bollIntent.getStringExtra("fragmentName"));
        assertEquals(1, bollIntent.getIntExtra("type", -1));

        // BOLL's period: out of its range it stays; in range it is stored and the screen closes
        ActivityController<EmptyActivity> boll = Robolectric.buildActivity(EmptyActivity.class, bollIntent).setup();
        TradePanelBinding form = ((SettingIndicatorDetailFragment) boll.get().getSupportFragmentManager().getFragments().get(0)).binding;
        EditText period = form.priceRowLayout.findViewById(R.id.m_trade_et_input);
        assertEquals("20", period.getText().toString());
        period.setText("400");
        form.buyButton.performClick();
        assertFalse(boll.get().isFinishing());
        period.setText("30");
        form.buyButton.performClick();
        assertTrue(boll.get().isFinishing());
        boll.pause().stop().destroy();

        // leaving the settings tells the chart, whose indicators read the stored period
        settings.get().finish();
        settings.pause().stop().destroy();
        assertEquals(30, ChartConstants.bollPeriod);
    }

    /** CCI's reset stores the period of 14 that its field then shows. */
    @Test
    public void cciResetStoresThePeriodItsFieldShows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class);
        intent.putExtra("fragmentName", SettingIndicatorDetailFragment.class.getName());
        intent.putExtra("type", 9);
        ActivityController<EmptyActivity> cci = Robolectric.buildActivity(EmptyActivity.class, intent).setup();
        TradePanelBinding form = ((SettingIndicatorDetailFragment) cci.get().getSupportFragmentManager().getFragments().get(0)).binding;
        cci.get().findViewById(R.id.btn_reset).performClick();
        assertEquals("14", ((EditText) form.priceRowLayout.findViewById(R.id.m_trade_et_input)).getText().toString());
        assertEquals(14, SettingData.getInstance(RuntimeEnvironment.getApplication()).getCciPeriodsCount());
        cci.pause().stop().destroy();
    }

    @Test
    public void theStarTakesTheQuoteOutOfTheOwnQuotes() throws Exception {
        LinkedHashMap<String, QuoteModule> own = CustomQuotesData.getInstance(RuntimeEnvironment.getApplication()).getQuoteMap();
        LinkedHashMap<String, QuoteModule> kept = new LinkedHashMap<>(own);
        try {
            QuoteDetailFragment fragment = openDetail();
            assertTrue(fragment.viewModel.starred);
            fragment.binding.bottomLayout.performClick();
            assertFalse(fragment.viewModel.starred);
            assertFalse(own.containsKey("14"));
        } finally {
            own.clear();
            own.putAll(kept);
        }
    }

    @Test
    public void leavingTheDetailAfterTheStarUploadsTheOwnQuotesWithoutTheQuote() throws Exception {
        LinkedHashMap<String, QuoteModule> own = CustomQuotesData.getInstance(RuntimeEnvironment.getApplication()).getQuoteMap();
        LinkedHashMap<String, QuoteModule> kept = new LinkedHashMap<>(own);
        BackendStore.User user = backend.store.login("13800000001", "secret1");
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(BackendRule.login(user));
        try {
            QuoteDetailFragment fragment = openDetail();
            fragment.binding.bottomLayout.performClick();
            // leaving the detail uploads the own quotes (SetOptional, its JSON in the query)
            detail.get().finish();
            Await.waitFor(() -> backend.quoteTab.optional.containsKey(user.uid));
            String uploaded = backend.quoteTab.optional.get(user.uid);
            assertEquals(CustomQuotesData.getInstance(RuntimeEnvironment.getApplication()).getQuotesJson().toString(), uploaded);
            assertTrue(uploaded.contains("\"108\"") && !uploaded.contains("\"14\""));
            BackendRule.settle();
        } finally {
            UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
            own.clear();
            own.putAll(kept);
        }
    }

    @Test
    public void aQuoteThatDoesNotTradeHidesTheTradeButtonWhosePressOnlySaysSo() throws Exception {
        QuoteDetailFragment fragment = openDetail();
        assertEquals(View.GONE, fragment.binding.timeLayout.getVisibility());
        fragment.binding.timeLayout.performClick();
        assertEquals("此商品不支持交易", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail.get()).getNextStartedActivity());
    }

    @Test
    public void aTradeableQuotesTradeButtonAsksASignedOutUserToSignIn() throws Exception {
        // gold trades (the backend's tradeType), so its detail shows the trade button
        QuoteDetailFragment fragment = openDetail("12");
        assertEquals(View.VISIBLE, fragment.binding.timeLayout.getVisibility());
        fragment.binding.timeLayout.performClick();
        Intent started = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The detail of the quote tab's WTI原油, laid out on a phone: the buttons of its bottom row and
     * beside its period strip show and do their jobs where a finger taps them.
     */
    @Test
    @Config(qualifiers = "w360dp-h700dp-mdpi")
    public void fromTheQuoteTabTheDetailsButtonsShowAndATapWhereTheyShowDoesTheirJobs() throws Exception {
        AppScreens screens = new AppScreens();
        // the main screen's key receiver may stand registered on an earlier test's application
        AppScreens.forgetTheStart();
        try {
            MainActivity main = screens.mainScreen();
            main.findViewById(R.id.cl_tab_quote).performClick();
            View tab = main.getWindow().getDecorView();
            View row = Await.awaitValue(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return ViewTree.findShownText(tab, "WTI原油");
            });
            ViewTree.tap(tab, row);
            QuoteDetailActivity screen = (QuoteDetailActivity) screens.start(shadowOf(main).getNextStartedActivity());
            QuoteDetailFragment fragment = screen.fragment;
            Await.waitFor(() -> fragment.viewModel.quoteDetail != null && fragment.binding.timeLayout.getVisibility() == View.VISIBLE);

            // the trade entry, with its word, opens the quote's trade
            ViewTree.tapShown(fragment.binding.timeLayout);
            assertNotNull(shadowOf(screen).getNextStartedActivity());
            // the star's label names it
            ViewTree.assertOnScreen(fragment.binding.bottomLayout.getChildAt(1));
            assertEquals("自选", ((android.widget.TextView) fragment.binding.bottomLayout.getChildAt(1)).getText().toString());
            // the button beside the period strip shows its image and opens the label editor
            assertNotNull(fragment.binding.refreshIcon.getDrawable());
            ViewTree.tapShown(fragment.binding.refreshIcon);
            assertEquals(QuoteDetailEditFragment.class.getName(), shadowOf(screen).getNextStartedActivity().getStringExtra("fragmentName"));
            // the full-screen chart button's white mark lies on its own background and opens the chart
            ViewGroup bottomRow = (ViewGroup) fragment.binding.bottomLayout.getParent();
            android.widget.ImageView chartButton = (android.widget.ImageView) bottomRow.getChildAt(bottomRow.getChildCount() - 1);
            assertNotNull(chartButton.getBackground());
            ViewTree.tapShown(chartButton);
            assertEquals(QuoteKChartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            screens.destroyStarted();
            AppScreens.forgetTheStart();
        }
    }
}
