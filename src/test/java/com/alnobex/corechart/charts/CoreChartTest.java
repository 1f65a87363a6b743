package com.alnobex.corechart.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.chart.TimedValue;

import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.renderer.CandleHighlightRenderer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quote detail's chart view (the wrapper holding the older stack's CoreChart) given candles
 * picks its renderer by the chart type, lays out, takes the price range and draws.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreChartTest {

    // open, close, high, low: the lowest low is 9.5 (candle 0), the highest high 13 (candle 5)
    private static final float[][] C = {{10, 10.5f, 11, 9.5f}, {10.5f, 11, 11.5f, 10}, {11, 11.5f, 12, 10.5f},
            {11.5f, 11, 12, 10.8f}, {11, 12, 12.5f, 10.9f}, {12, 12.5f, 13, 11.8f}};

    private static ChartRangeCalculator candles() {
        List<CandleEntry> entries = new ArrayList<>();
        List<TimedValue> xs = new ArrayList<>();
        for (int i = 0; i < C.length; i++) {
            entries.add(new CandleEntry(i, C[i][2], C[i][3], C[i][0], C[i][1], 100 + i, 202));
            xs.add(new TimedValue("d" + i, i, 1_600_000_000_000L + i * 86_400_000L));
        }
        for (CandleEntry e : entries) {
            e.setMainType(0, entries);
            e.setSubType(100, entries);
        }
        CandleDataSet set = new CandleDataSet(entries, 0);
        set.setLabelIndex(202);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        return new ChartRangeCalculator(xs, set);
    }

    @Test
    public void kLineDrawsItsCandlesWithThePriceRangeUpward() {
        com.dradetra.corechart.charts.CandleStickChart view =
                new com.dradetra.corechart.charts.CandleStickChart(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);
        CoreChart chart = view.getmChart();
        chart.setData(candles());
        view.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));

        assertTrue(chart.getRenderer() instanceof CandleHighlightRenderer);
        // the left axis spans the lows and highs, lowest at the bottom
        assertEquals(9.5f, chart.getData().getMinForAxis(YAxis.AxisDependency.LEFT), 1e-4);
        assertEquals(13f, chart.getData().getMaxForAxis(YAxis.AxisDependency.LEFT), 1e-4);
        assertTrue(chart.getAxisLeft().axisMin < 9.5f);
        assertTrue(chart.getAxisLeft().axisMax > 13f);
        // the volumes are the right axis' range
        assertEquals(100f, chart.getData().getMinForAxis(YAxis.AxisDependency.RIGHT), 1e-4);
        assertEquals(105f, chart.getData().getMaxForAxis(YAxis.AxisDependency.RIGHT), 1e-4);
    }
}
