/*
 * Draws the BBI line and its label for the chart's candle data set. prepare() must run first,
 * because it creates the LineBuffer and Path that draw() reuses. drawBBILine feeds the visible
 * entries into the buffer as x,y pairs and maps them to pixels with the left-axis transformer. It
 * builds a path that skips points before the longest configured period, then strokes the path in
 * line colour 0 and resets it. drawLegend and drawHighlighted each draw a "BBI(p1,p2,p3,p4)"
 * header box at the top-left of the content rect. They then draw a value box holding the entry's
 * MovingAverageIndicator average: the last visible entry for the legend, and each highlighted
 * index for a highlight.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.android.sdk.util.NumberUtils;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.buffer.LineBuffer;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.MovingAverageIndicator;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

import java.util.List;

/**
 * BBI均线指标渲染类
 */
public class BBIIndicatorRenderer extends BaseIndicatorRenderer {

    /**
     * 每个点在缓冲区中占用的值个数
     */
    private int valuesPerEntry = 2;

    /**
     * line buffer
     */
    private LineBuffer lineBuffer;

    /**
     * Source of the data set, the transformer, the content rect and the visible x range used by
     * every draw method.
     */
    protected CandleChart chart;

    private Path path;


    public BBIIndicatorRenderer(CandleChart chart, ChartAnimator2 animator,
                                ViewPortHandler viewPortHandler, int dataIndex) {
        super(animator, viewPortHandler, dataIndex);
        this.chart = chart;
    }

    @Override
    public void prepare() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();

        // Sized for the whole data set, two values per entry, so any visible sub-range fits; a new
        // buffer is needed whenever the data size changes.
        lineBuffer = new LineBuffer(dataSet.getSize() * valuesPerEntry);
        path = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        drawBBILine(canvas, chart.getCandleData().getDataSet());
    }

    private void drawBBILine(Canvas canvas, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();

        Entry entryFrom = dataSet.getEntryForXValue(minXIndex);
        Entry entryTo = dataSet.getEntryForXValue(maxXIndex);

        // indexOf can return -1 for an entry it does not find, so the lower bound is clamped to 0.
        int minx = Math.max(dataSet.indexOf(entryFrom), 0);
        // The +1 makes maxx an exclusive bound, capped at the entry count.
        int maxx = Math.min(dataSet.indexOf(entryTo) + 1, entries.size());

        // Caps the range at entries.size() - valueIndex; for example, with 100 entries and
        // valueIndex 3, maxx is at most 97.
        maxx = maxx > entries.size() - dataSet.valueIndex ? entries.size() - dataSet.valueIndex : maxx;

        lineBuffer.setBarSpace(dataSet.getBarSpace());
        lineBuffer.setPhases(phaseX, phaseY);
        lineBuffer.limitFrom(minx);
        lineBuffer.limitTo(maxx);

        // If feeding the buffer fails, the method returns before touching the path, so nothing is
        // drawn this frame.
        try {
            lineBuffer.feed(entries);
        } catch (Exception e) {
            return;
        }

        trans.pointValuesToPixel(lineBuffer.buffer, 401);
        // draw the lines

        int size = (maxx - minx);
        // Number of buffer values that the visible range covers; for minx 10 and maxx 40, size is
        // 30 and lastx is 60.
        float lastx = size * valuesPerEntry;// 每个点占 valuesPerEntry 个值
        // This is the animated upper x bound passed to isInRange; with phaseX 0.5 and the range
        // above, it is ceil(10 + 15) = 25.
        float followx = (int) Math.ceil(minx + size * phaseX);

        int maxPeriod = getMaxPeriod();
        // 起始点下标
        int index = maxPeriod - minx > 0 ? maxPeriod - minx : 0;
        boolean isfirst = false;
        // When the start slot lies beyond the buffer, isfirst stays false and neither the path nor
        // the loop draws anything.
        if (index * valuesPerEntry > lineBuffer.buffer.length - 1) {
            isfirst = false;
        } else {
            path.moveTo(lineBuffer.buffer[index * valuesPerEntry], lineBuffer.buffer[index * valuesPerEntry + 1]);
            isfirst = true;
        }

        textPaint.setStyle(Paint.Style.STROKE);
        for (int x = 0; x < lastx; x += valuesPerEntry) {
            if (isInRange(entries.get(x / valuesPerEntry + minx).getXIndex(), minXIndex, followx)) {
                if (x > 0 && isfirst) {
                    // Adds a segment only once enough earlier entries exist for the longest
                    // period: either the window starts past maxPeriod, or the relative entry has
                    // reached maxPeriod - minx.
                    if (minx >= maxPeriod + 1 || x / valuesPerEntry + 1 >= maxPeriod - minx) {
                        path.lineTo(lineBuffer.buffer[x], lineBuffer.buffer[x + 1]);// 画线
                    }
                }
            }
        }
        if (isfirst) {
            linePaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
            canvas.drawPath(path, linePaint);
        }
        // The Path is shared across frames, so it is emptied after every draw, including when
        // nothing was stroked.
        path.reset();
    }

    /**
     * For each highlight, draws the header box and then the BBI value of the entry at the
     * highlighted x index. Entries that are missing or invisible are skipped, but a sub-indicator
     * that is not a MovingAverageIndicator ends the whole loop.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

        for (int j = 0; j < indices.length; j++) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Half of (ceil(descent - top) + 2), truncated; for example, 13.4 becomes ceil 14,
            // plus 2 gives 16, and half is 8.
            float fontHeight = (int) ((Math.ceil(metrics.descent - metrics.top) + 2) / 2);
            float textPadding = Utils2.convertDpToPixel(2f);
            String priceString = "BBI(" + ChartConstants.bbiPeriod1 + "," + ChartConstants.bbiPeriod2 + ","
                    + ChartConstants.bbiPeriod3 + "," + ChartConstants.bbiPeriod4 + ") ";
            float priceWidth = textPaint.measureText(priceString);
            textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
            c.drawRect(chart.getContentRect().left, chart.getContentRect().top + textPadding,
                    chart.getContentRect().left + textPadding * 3 + priceWidth + textPadding, chart.getContentRect().top
                            + textPadding * 2 + fontHeight, textPaint);

            textPaint.setColor(chart.getCandleData().getDataSet().getLegendTextColor());
            c.drawText(priceString, chart.getContentRect().left, chart.getContentRect().top + fontHeight + textPadding,
                    textPaint);

            int x = indices[j].getIndex();

            CandleDataSet dataSet = chart.getCandleData().getDataSet();
            if (dataSet == null || !dataSet.isVisible())
                continue;
            CandleEntry entry = dataSet.getEntryForXValue(x);
            if (entry == null || entry.getXIndex() != x)
                continue;

            textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
            textPaint.setTextSize(Utils2.convertDpToPixel(10f));

            if (!(entry.getSubIndicator() instanceof MovingAverageIndicator)) {
                return;
            }
            MovingAverageIndicator average = (MovingAverageIndicator) entry.getSubIndicator();
            if (average == null) {
                return;
            }
            double avg = average.getAverage();
            String content = "BBI:";
            // A zero average leaves the text as the bare "BBI:". Otherwise, a dataIndex of -1
            // formats with the default formatter's digits plus one (2 gives 3 decimals), and any
            // other dataIndex is used as the digit count.
            if (avg != 0) {
                content = "BBI:"
                        + NumberUtils.format((float) avg,
                        chart.getCandleData().getDataSet().dataIndex == -1 ? chart
                                .getDefaultValueFormatter().getDecimalDigits() + 1
                                : chart.getCandleData().getDataSet().dataIndex);
            }
            float contentWidth = textPaint.measureText(content);
            // The value box starts right after the header text width plus one padding.
            float xpos = chart.getContentRect().left + priceWidth + textPadding;
            float ypos = chart.getContentRect().top + fontHeight + textPadding;
            c.drawRect(xpos, chart.getContentRect().top + textPadding, chart.getContentRect().left + textPadding
                    * 3 + contentWidth + priceWidth, chart.getContentRect().top + textPadding * 2 + fontHeight,
                    textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
            c.drawText(content, xpos, ypos, textPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawLegend(Canvas c) {

        // FILL is set here because drawBBILine leaves textPaint in STROKE style.
        textPaint.setStyle(Paint.Style.FILL);

        textPaint.setTextSize(Utils2.convertDpToPixel(10f));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float fontHeight = (int) ((Math.ceil(metrics.descent - metrics.top) + 2) / 2);
        float textPadding = Utils2.convertDpToPixel(2f);
        String priceString = "BBI(" + ChartConstants.bbiPeriod1 + "," + ChartConstants.bbiPeriod2 + ","
                + ChartConstants.bbiPeriod3 + "," + ChartConstants.bbiPeriod4 + ") ";
        float priceWidth = textPaint.measureText(priceString);
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
        c.drawRect(chart.getContentRect().left, chart.getContentRect().top + textPadding, chart.getContentRect().left
                + textPadding * 3 + priceWidth + textPadding, chart.getContentRect().top + textPadding * 2 + fontHeight,
                textPaint);
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendTextColor());
        c.drawText(priceString, chart.getContentRect().left, chart.getContentRect().top + fontHeight + textPadding,
                textPaint);

        // Shows the value of the entry just before the highest visible x index, and returns early
        // if that exact index has no entry.
        int x = chart.getHighestVisibleXIndex() - 1;

        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        if (dataSet == null)
            return;
        CandleEntry entry = dataSet.getEntryForXValue(x);
        if (entry == null || entry.getXIndex() != x)
            return;

        textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
        textPaint.setTextSize(Utils2.convertDpToPixel(10f));

        if (entry.getSubIndicator() instanceof MovingAverageIndicator) {
            MovingAverageIndicator average = (MovingAverageIndicator) entry.getSubIndicator();
            if (average == null) {
                return;
            }
            double avg = average.getAverage();
            String content = "BBI:";
            if (avg != 0) {
                content = "BBI:"
                        + NumberUtils.format((float) avg,
                        chart.getCandleData().getDataSet().dataIndex == -1 ? chart
                                .getDefaultValueFormatter().getDecimalDigits() + 1
                                : chart.getCandleData().getDataSet().dataIndex);
            }
            float contentWidth = textPaint.measureText(content);
            float xpos = chart.getContentRect().left + priceWidth + textPadding;
            float ypos = chart.getContentRect().top + fontHeight + textPadding;
            c.drawRect(xpos, chart.getContentRect().top + textPadding, chart.getContentRect().left + textPadding * 3
                    + contentWidth + priceWidth, chart.getContentRect().top + textPadding * 2 + fontHeight, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
            c.drawText(content, xpos, ypos, textPaint);
        }
    }

    // 取均线设置的最大均线值
    private int getMaxPeriod() {
        // drawBBILine uses the largest of the four periods to decide where the line may begin.
        int max = ChartConstants.bbiPeriod1;
        max = (max > ChartConstants.bbiPeriod2 ? max : ChartConstants.bbiPeriod2);
        max = (max > ChartConstants.bbiPeriod3 ? max : ChartConstants.bbiPeriod3);
        max = (max > ChartConstants.bbiPeriod4 ? max : ChartConstants.bbiPeriod4);
        return max;
    }
}
