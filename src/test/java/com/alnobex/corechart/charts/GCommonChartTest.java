package com.alnobex.corechart.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import app.chart.CandleDataSet;
import app.chart.TimedValue;

import chart.config.KLineChartConfig;

import chartdata.GCommonData;

import com.alnobex.corechart.data.CandleEntry;

import config.ChartConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renderer.GCommonRenderer;

import util.DensityUtils;

/** A GCommon line chart given a price series draws it as one line inside its content area. */
@RunWith(RobolectricTestRunner.class)
public class GCommonChartTest {

    @Test
    public void lineChartDrawsItsSeries() {
        GCommonChart chart = new GCommonChart(RuntimeEnvironment.getApplication());
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        ChartConfig.Parameter parameter = new ChartConfig.Parameter();
        parameter.lineWidth = 3f;
        chart.setParameter(parameter);

        float[] prices = {5200, 5260, 5230, 5310, 5280};
        List<CandleEntry> entries = new ArrayList<>();
        List<TimedValue> xs = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            entries.add(new CandleEntry(i, prices[i], prices[i], prices[i], prices[i], 0, 214));
            xs.add(new TimedValue("d" + i, i, 1_600_000_000_000L + i * 86_400_000L));
        }
        CandleDataSet set = new CandleDataSet(entries);
        set.renderType = 214;
        chart.setData(new GCommonData(xs, set));
        chart.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));

        RectF line = new RectF();
        ((GCommonRenderer) chart.getRenderer()).linePath.computeBounds(line, true);
        RectF content = chart.getContentRect();
        // the series spans the content width less 6dp on each side, and lies within its height
        assertEquals(content.left + DensityUtils.dpToPx(6), line.left, 1e-3);
        assertEquals(content.right - DensityUtils.dpToPx(6), line.right, 1e-3);
        assertTrue(line.height() > 0 && line.top >= content.top && line.bottom <= content.bottom);
    }

    @Test
    public void theOptionsShowTheLeftAxisAndHideTheRightOne() {
        GCommonChart chart = new GCommonChart(RuntimeEnvironment.getApplication());
        KLineChartConfig.KLineChartConfigBuilder builder = new KLineChartConfig.KLineChartConfigBuilder(chart);
        builder.setFlags(true, false);
        builder.apply();

        assertTrue(chart.getAxisLeft().enabled);
        assertFalse(chart.getAxisRight().enabled);
    }
}
