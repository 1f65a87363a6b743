package com.alnobex.corechart.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import animation.ChartAnimator2;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.MacdIndicator;
import app.chart.TimedValue;
import com.alnobex.corechart.indicator.ParabolicSarIndicator;
import com.alnobex.corechart.utils.DefaultValueFormatter;
import com.alnobex.corechart.utils.Utils2;
import com.alnobex.corechart.utils.ValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The K-line overlay renderers draw their indicator where the chart's transformer puts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndicatorRendererTest {

    private static final float[][] HLOCV = {
            {11, 9, 9.5f, 10, 100}, {12, 10, 10, 11, 120}, {12.5f, 10.5f, 11, 10.8f, 90},
            {13, 11, 10.8f, 12.5f, 200}, {14, 12, 12.5f, 13.2f, 150}, {13.5f, 11.5f, 13.2f, 12, 180},
            {12.5f, 10, 12, 10.5f, 210}, {11.5f, 9.5f, 10.5f, 11, 160}};

    /** The chart around the renderer: x pixel 20x + 10, y pixel 300 - 10y. */
    private static class Chart implements CandleChart {
        final ChartRangeCalculator data;
        final Transformer transformer = new Transformer(new ViewPortHandler());

        Chart(int overlay) {
            this(overlay, 0);
        }

        Chart(int overlay, int indicator) {
            this(overlay, indicator, 202);
        }

        Chart(int overlay, int indicator, int type) {
            List<CandleEntry> entries = new ArrayList<>();
            List<TimedValue> labels = new ArrayList<>();
            for (int i = 0; i < HLOCV.length; i++) {
                float[] c = HLOCV[i];
                entries.add(new CandleEntry(i, c[0], c[1], c[2], c[3], c[4], type));
                labels.add(new TimedValue("d" + i, i, i));
            }
            for (CandleEntry e : entries) {
                e.setSubType(overlay, entries);
                e.setMainType(indicator, entries);
            }
            data = new ChartRangeCalculator(labels, new CandleDataSet(entries));
            Matrix m = new Matrix();
            m.setScale(20, -10);
            m.postTranslate(10, 300);
            transformer.leftMatrix.set(m);
            // the lower chart: x on pixel centres, 0 on the renderers' zero line (0.965 of the height), 100 px a unit
            m.setScale(20, -100);
            m.postTranslate(10.5f, 289.5f);
            transformer.rightMatrix.set(m);
        }

        public ChartRangeCalculator getCandleData() { return data; }
        public int getLowestVisibleXIndex() { return 0; }
        public int getHighestVisibleXIndex() { return HLOCV.length - 1; }
        public Transformer getTransformer(YAxis.AxisDependency axis) { return transformer; }
        public RectF getContentRect() { return new RectF(0, 0, 200, 300); }
        public float getXChartMax() { return HLOCV.length; }
        public float getXChartMin() { return 0; }
        public ValueFormatter getDefaultValueFormatter() { return new DefaultValueFormatter(2); }
        public float getYChartMax() { return 15; }
        public float getYChartMin() { return 8; }
        public int getHeight() { return 300; }
    }

    private static <R extends BaseIndicatorRenderer> R prepare(R r) {
        r.minXIndex = 0;
        r.maxXIndex = HLOCV.length - 1;
        r.linePaint = new Paint();
        r.linePaint.setStyle(Paint.Style.STROKE);
        r.linePaint.setStrokeWidth(4);
        r.textPaint = new Paint();
        r.textPaint.setStrokeWidth(2);
        r.prepare();
        return r;
    }

    private static Bitmap draw(BaseIndicatorRenderer r) {
        prepare(r);
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        r.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void movingAverageLineJoinsTheFiveDayMeansOfTheCloses() {
        Chart chart = new Chart(100);
        Bitmap bitmap = draw(new MaRenderer(chart, new ChartAnimator2(null), new ViewPortHandler(), 100));

        // MA5 at candles 4, 5, 6: 11.5, 11.9, 11.8, so pixels (90, 185), (110, 181), (130, 182)
        int ma5 = Color.parseColor("#abacac");
        assertEquals(ma5, bitmap.getPixel(100, 183));
        assertEquals(ma5, bitmap.getPixel(120, 181));
        // nothing before a full period, nothing far from the line
        assertEquals(Color.WHITE, bitmap.getPixel(70, 185));
        assertEquals(Color.WHITE, bitmap.getPixel(100, 150));
        // the last valueIndex (1) candles are left out: no segment from candle 6 to 7
        assertEquals(Color.WHITE, bitmap.getPixel(143, 182));
    }

    @Test
    public void sarDotsSitOnTheTrailingStopInTheColourOfTheTrend() {
        Chart chart = new Chart(104);
        CandleDataSet set = chart.data.getDataSet();
        Bitmap bitmap = draw(new SarRenderer(chart, new ChartAnimator2(null), new ViewPortHandler(), 104));

        int dots = 0;
        for (int i = 0; i < HLOCV.length - set.valueIndex; i++) {
            ParabolicSarIndicator sar = (ParabolicSarIndicator) set.getEntries().get(i).getSubIndicator();
            // slot 20 * 0.7 = 14 px wide, stroke 2: radius 6 around x 20i + 9
            int cx = 20 * i + 9;
            int cy = Math.round(300 - 10 * (float) sar.getTrailingStop());
            if (sar.getTrailingStop() > 0) {
                dots++;
                assertEquals(sar.isUptrend() ? set.getUpColor() : set.getDownColor(), bitmap.getPixel(cx, cy - 6));
            }
            assertEquals(Color.WHITE, bitmap.getPixel(cx, Math.min(cy, 299)));
        }
        assertTrue(dots > 0);
    }

    @Test
    public void macdBarsStandOnTheZeroLineInTheColourOfTheirSign() {
        Chart chart = new Chart(100, 1);
        CandleDataSet set = chart.data.getDataSet();
        Bitmap bitmap = draw(new MACDRenderer(chart, new ChartAnimator2(null), new ViewPortHandler(), 1));

        int bars = 0;
        for (int i = 0; i < HLOCV.length - set.valueIndex; i++) {
            float macd = ((MacdIndicator) set.getEntries().get(i).getMainIndicator()).getMacd();
            if (Math.abs(macd) < 0.03f) {
                continue;
            }
            bars++;
            // halfway between the zero line and the bar's end
            int y = Math.round(289.5f - 50 * macd);
            assertEquals(macd > 0 ? set.getIncreaseColor() : set.getDecreaseColor(), bitmap.getPixel(20 * i + 10, y));
        }
        assertTrue(bars > 0);
    }

    /** The time line scrolled to start at its fourth point: the crosshair stands on the highlighted point. */
    @Test
    public void timeLineCrosshairStandsOnTheHighlightedPointOnceScrolled() {
        Chart chart = new Chart(0, 0, 201);
        chart.transformer.centerMatrix.set(chart.transformer.leftMatrix);
        TimeLineRenderer r = new TimeLineRenderer(chart, new ChartAnimator2(null), new ViewPortHandler());
        r.initBuffers();
        r.minIndex = 3;
        r.maxIndex = HLOCV.length - 1;
        final int crosshair = chart.data.getDataSet().getHighlightColor();
        final List<RectF> upright = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                if (paint.getColor() == crosshair && bounds.width() == 0) {
                    upright.add(bounds);
                }
                super.drawPath(path, paint);
            }
        };
        r.drawData(canvas);
        r.drawHighlighted(canvas, new DataPoint[]{new DataPoint(5, 150)});

        // point 5 is at x 20 * 5 + 10
        assertEquals(1, upright.size());
        assertEquals(110f, upright.get(0).left, 0.01f);
    }

    /** A canvas that keeps the height and colour of each text drawn. */
    private static class TextCanvas extends Canvas {
        final Map<String, Float> ys = new HashMap<>();
        final Map<String, Integer> colours = new HashMap<>();

        TextCanvas() {
            super(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            ys.put(text, y);
            colours.put(text, paint.getColor());
            super.drawText(text, x, y, paint);
        }
    }

    @Test
    public void bollValueLabelsTakeTheColoursOfTheirLines() {
        Chart maBoll = new Chart(102);
        CandleDataSet set = maBoll.data.getDataSet();
        TextCanvas c = new TextCanvas();
        prepare(new MaBollRenderer(maBoll, new ChartAnimator2(null), new ViewPortHandler(), 102)).drawLegend(c);
        // too few candles for BOLL(20): the labels show no value
        assertEquals(set.getBollUpColor(), (int) c.colours.get("UP:"));
        assertEquals(set.getBollMidColor(), (int) c.colours.get("MID:"));

        Chart boll = new Chart(101);
        set = boll.data.getDataSet();
        c = new TextCanvas();
        prepare(new BollRenderer(boll, new ChartAnimator2(null), new ViewPortHandler(), 101)).drawLegend(c);
        // BOLL draws its upper line in the fall colour and its middle line in the rise colour
        assertEquals(set.getDecreaseColor(), (int) c.colours.get("UP:"));
        assertEquals(set.getIncreaseColor(), (int) c.colours.get("MID:"));
    }

    @Test
    public void rsiAxisShowsItsMaximumAboveItsMinimum() {
        Chart chart = new Chart(100, 3);
        String max = Utils2.formatNumber(chart.data.getMaxForAxis(YAxis.AxisDependency.RIGHT), 2);
        String min = Utils2.formatNumber(chart.data.getMinForAxis(YAxis.AxisDependency.RIGHT), 2);
        for (int labels : new int[]{0, 301}) {
            chart.data.getDataSet().setLabelCount(labels);
            TextCanvas c = new TextCanvas();
            prepare(new RsiRenderer(chart, new ChartAnimator2(null), new ViewPortHandler(), 3)).draw(c);
            assertTrue(labels + ": " + c.ys, c.ys.get(max) < c.ys.get(min));
        }
    }
}
