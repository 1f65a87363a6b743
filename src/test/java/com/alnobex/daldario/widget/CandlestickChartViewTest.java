package com.alnobex.daldario.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The quote editor's candle chart shows the start of the series its zoom asks for and draws it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CandlestickChartViewTest {

    @Test
    public void zoomPicksTheVisibleCandlesAndTheyAreDrawn() {
        CandlestickChartView chart = new CandlestickChartView(RuntimeEnvironment.getApplication());
        List<CandlestickChartView.Candle> candles = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            candles.add(new CandlestickChartView.Candle(70 + i * 0.5f, 71 + i * 0.5f, 72 + i * 0.5f, 69 + i * 0.5f));
        }
        chart.candles = candles;

        // scale 0.5 with the 0.6 cap: zoom 0.3, round(25 + 0.3 * 150) = 70 candles from the start
        chart.setScaleFactor(0.5f);
        assertEquals(0.3f, chart.zoomFactor, 1e-6f);
        assertEquals(70, chart.visibleCandles.size());
        assertSame(candles.get(69), chart.visibleCandles.get(69));
        // fully zoomed out would show 115, more than there are
        chart.setScaleFactor(0f);
        assertEquals(100, chart.visibleCandles.size());

        // a rising and a falling day: the rising body is filled green, the falling one a red outline
        chart.candles = new ArrayList<>();
        chart.candles.add(new CandlestickChartView.Candle(10, 20, 22, 8));
        chart.candles.add(new CandlestickChartView.Candle(20, 12, 21, 10));
        chart.updateVisibleCandles();
        chart.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // body widths 160, gaps 26.7: the first body spans x 26.7..186.7, y 42.9..157.1
        assertEquals(Color.parseColor("#43A047"), bitmap.getPixel(60, 100));
        // the second spans x 213.3..373.3, y 42.9..134.3: hollow inside, its left edge red
        assertEquals(0, bitmap.getPixel(290, 90));
        assertEquals(Color.parseColor("#E53935"), bitmap.getPixel(213, 90));
    }
}
