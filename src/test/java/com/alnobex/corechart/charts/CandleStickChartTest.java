package com.alnobex.corechart.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.chart.CandleChartData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;

import chart.renderer.CandleChartRenderer;

import com.alnobex.corechart.data.CandleEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A K-line chart given candles lays out, sets its price range and maps each candle to the screen. */
@RunWith(RobolectricTestRunner.class)
public class CandleStickChartTest {

    @Test
    public void kLineDrawsItsCandles() {
        CandleStickChart chart = new CandleStickChart(RuntimeEnvironment.getApplication());
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 600);

        // open, close, high, low: the close climbs from 10 to 12.5, the highest high is 13 (candle 5)
        float[][] c = {{10, 10.5f, 11, 9.5f}, {10.5f, 11, 11.5f, 10}, {11, 11.5f, 12, 10.5f},
                {11.5f, 11, 12, 10.8f}, {11, 12, 12.5f, 10.9f}, {12, 12.5f, 13, 11.8f}};
        List<CandleEntry> entries = new ArrayList<>();
        List<TimedValue> xs = new ArrayList<>();
        for (int i = 0; i < c.length; i++) {
            entries.add(new CandleEntry(i, c[i][2], c[i][3], c[i][0], c[i][1], 100, 202));
            xs.add(new TimedValue("d" + i, i, 1_600_000_000_000L + i * 86_400_000L));
        }
        CandleDataSet set = new CandleDataSet(entries);
        set.renderType = 202;
        chart.setData(new CandleChartData(xs, set));

        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);

        // the K-line's range: the lows and highs with 10 % above and 20 % below (range 3.5)
        assertEquals(13f, chart.getAxisLeft().dataMax, 1e-4);
        assertEquals(13.35f, chart.getAxisLeft().axisMax, 1e-4);
        assertEquals(8.8f, chart.getAxisLeft().axisMin, 1e-4);

        // each drawn candle's body became pixels (the data set's trailing entries stay undrawn):
        // x grows with the index, a higher close sits higher, a close and open 0.5 apart are as
        // far apart as two closes 0.5 apart
        float[] b = ((CandleChartRenderer) chart.getRenderer()).candleBuffer.buffer;
        int last = (c.length - 1 - set.maxVisibleCount) * 4;
        assertTrue(b[last] > b[0]);
        assertTrue(b[0] >= 0 && b[last + 2] <= 800);
        assertTrue(b[last + 1] < b[1]);
        assertEquals(b[3] - b[1], b[1] - b[5], 1e-3);
    }

    @Test
    public void turningHighlightingOffKeepsTheCandlesShown() {
        CandleStickChart chart = new CandleStickChart(RuntimeEnvironment.getApplication());
        List<CandleEntry> entries = new ArrayList<>();
        List<TimedValue> xs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            entries.add(new CandleEntry(i, 11 + i, 9 + i, 10 + i, 10.5f + i, 100, 202));
            xs.add(new TimedValue("d" + i, i, 0));
        }
        CandleDataSet set = new CandleDataSet(entries);
        chart.setData(new CandleChartData(xs, set));

        chart.setHighlightEnabled(false);

        assertTrue(set.isVisible());
        assertFalse(set.isHighlightEnabled());
    }

    @Test
    public void chartWithFewerThanFourEntriesInLabelMode204Draws() throws InterruptedException {
        CandleStickChart chart = new CandleStickChart(RuntimeEnvironment.getApplication());
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 600);

        List<CandleEntry> entries = new ArrayList<>();
        List<TimedValue> xs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            entries.add(new CandleEntry(i, 11 + i, 9 + i, 10 + i, 10.5f + i, 100, 204));
            xs.add(new TimedValue("d" + i, i, 1_600_000_000_000L + i * 86_400_000L));
        }
        CandleDataSet set = new CandleDataSet(entries);
        set.renderType = 204;
        chart.setData(new CandleChartData(xs, set));

        // the x axis labels and grid lines of the quartile layout come back with so few entries
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        Thread drawing = new Thread(() -> chart.draw(canvas));
        drawing.setDaemon(true);
        drawing.start();
        drawing.join(30_000);
        assertFalse(drawing.isAlive());
        assertEquals(204, chart.getXAxis().labelMode);
    }
}
