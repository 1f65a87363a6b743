/*
 * Draws the selected moving-average lines over the candle chart and a row of their values for a
 * highlighted entry or for the last visible one. prepare must run before draw: it reads the
 * selected MA count from ChartConstants and sizes the MaBuffer and one reusable Path per line.
 * drawLines feeds the visible entries into the buffer, converts them to pixels and, for each line,
 * skips the leading entries that have no full averaging window yet. drawHighlighted and drawLegend
 * share one layout: an "MA" tag at the content's top left followed by "MA<period>:<value>" texts
 * in each line's color.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.android.sdk.util.NumberUtils;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.buffer.MaBuffer;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.MaIndicator;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 均线(MA)指标绘制
 */
public class MaRenderer extends BaseIndicatorRenderer {
    /**
     * Holds stride floats per entry: the x at offset 0 and line j's y at offset 2j + 1.
     */
    private MaBuffer buffer;

    /**
     * One line per selected MA index.
     */
    private int lineCount;

    /**
     * Two floats per line per entry, so three selected lines give 6 floats per entry.
     */
    private int stride;

    /**
     * One Path per line, reused across frames and reset once it has been drawn.
     */
    private List<Path> paths;

    protected CandleChart chart;

    public MaRenderer(CandleChart chart, ChartAnimator2 animator,
                      ViewPortHandler viewPortHandler, int candleH) {
        super(animator, viewPortHandler, candleH);
        this.chart = chart;
    }

    @Override
    public void prepare() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        lineCount = ChartConstants.selectedMaIndexes.length;
        stride = 2 * lineCount;

        buffer = new MaBuffer(stride * dataSet.getSize());
        paths = new ArrayList<>();
        for (int i = 0; i < lineCount; i++) {
            paths.add(new Path());
        }
    }

    @Override
    public void draw(Canvas c) {

        CandleDataSet dataSet = chart.getCandleData().getDataSet();

        drawLines(c, dataSet);

    }

    private void drawLines(Canvas c, CandleDataSet dataSet) {

        // 得到转化器，yVals->pix
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> es = dataSet.getEntries();
        Entry from = dataSet.getEntryForXValue(minXIndex);
        Entry to = dataSet.getEntryForXValue(maxXIndex);

        int X0 = Math.max(dataSet.indexOf(from), 0);// 计算起始开始画k线位置
        // X1 is one past the entry found for maxXIndex, capped at the entry count and then at
        // es.size() - valueIndex, so the last valueIndex entries are never fed.
        int X1 = Math.min(dataSet.indexOf(to) + 1, es.size());// 计算起始结束画k线位置
        if (X1 > es.size() - dataSet.valueIndex)
            X1 = es.size() - dataSet.valueIndex;

        buffer.setPhases(phaseX, phaseY);
        buffer.limitFrom(X0);
        buffer.limitTo(X1);
        // A failing feed ends this frame before any path is drawn.
        try {
            buffer.feed(es);
        } catch (Exception e) {
            return;
        }

        trans.pointValuesToPixelByType(buffer.points, 401);

        int bufferSize = X1 - X0;
        // 乖2，因为每个ma点都有两组数据，x，y
        int strideSize = stride * bufferSize;
        // buffer里是key线从X0到X1的点的信息
        float stopX = (int) Math.ceil(X0 + bufferSize * phaseX);

        // Declared outside the line loop, so these values carry from one line to the next.
        float lastPointX = 0F;// 上个点的x坐标
        float lastPointY = 0F;// 上个点的y坐标
        for (int j = 0; j < lineCount; j++) {

            boolean init = false;

            int maVal = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[j]];
            // An average over maVal entries first exists at absolute entry maVal - 1, which is
            // relative entry max - 1 in the fed range, clamped to 0. Example: period 20 with X0 5
            // gives max 15, so the line starts at relative entry 14, absolute entry 19.
            int max = maVal - X0;

            // 该均线在可见范围内的起始点
            int startIndex = max - 1;
            if (startIndex <= 0) {
                startIndex = 0;
            }

            // The line is drawn only when that start offset falls inside the buffer.
            if ((stride * startIndex) > buffer.points.length - 1) {
                init = false;
            } else {
                lastPointX = buffer.points[stride * startIndex];
                lastPointY = buffer.points[stride * startIndex + (j + j) + 1];
                init = true;
            }
            paths.get(j).moveTo(lastPointX, lastPointY);
            // i steps one entry, stride floats, at a time, so i / stride is the entry's offset
            // from X0.
            for (int i = 0; i < strideSize; i += stride) {

                // Entries rejected by isInRange against minXIndex and stopX are passed over.
                if (!isInRange(es.get(i / stride + X0).getXIndex(), minXIndex, stopX))
                    continue;

                // 越界判断,针对ma线的越界
                if (i <= 0 || ((X0 < maVal) && (i / stride < max))) {
                    continue;
                }

                float curPointX = buffer.points[i];
                float curPointY = buffer.points[i + (j + j) + 1];

                paths.get(j).lineTo(curPointX, curPointY);

            }

            if (init) {
                // 画ma的颜色
                this.linePaint.setColor(colors[ChartConstants.selectedMaIndexes[j]]);
                c.drawPath(paths.get(j), this.linePaint);
                // 画线结束重置path
                paths.get(j).reset();
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

        for (int i = 0; i < indices.length; i++) {

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float h = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float margin = Utils2.convertDpToPixel(2);

            // Measured before the text size is set below, so the tag uses the paint's size from
            // earlier drawing.
            float w = textPaint.measureText("MA");
            textPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
            c.drawRect(chart.getContentRect().left, chart
                    .getContentRect().top
                    + margin, chart.getContentRect().left
                    + 3.0F * margin + w + margin, chart
                    .getContentRect().top
                    + 2.0F * margin + h, textPaint);

            textPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
            c.drawText("MA", chart.getContentRect().left, chart
                            .getContentRect().top + h + margin,
                    this.textPaint);
            float numW = margin;

            int xIndex = indices[i].getIndex();
            CandleDataSet set = chart.getCandleData().getDataSet();
            if (set != null && set.isHighlightEnabled()) {
                CandleEntry e = set.getEntryForXValue(xIndex);
                if (e == null || e.getXIndex() != xIndex)
                    continue;

                textPaint.setColor(chart.getCandleData()
                        .getDataSet().getLabelBackgroundColor());
                textPaint.setTextSize(Utils2.convertDpToPixel(10));
                // A sub indicator that is not an MaIndicator ends the whole call, not just this
                // highlight.
                if (!(e.getSubIndicator() instanceof MaIndicator))
                    return;
                MaIndicator data = (MaIndicator) e
                        .getSubIndicator();
                if (data == null) {
                    return;
                }
                // Value texts start to the right of the "MA" tag.
                float left = chart.getContentRect().left + w
                        + numW;

                // 画均线数据
                for (int j = 0; j < data.getAverages().length; j++) {
                    float averages = data.getAverages()[j];

                    int index = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[j]];

                    // A zero average prints an empty value, as in "MA20:". Decimal digits come
                    // from dataIndex, or from the default formatter's digits plus one when
                    // dataIndex is -1.
                    String formatStr = averages == 0.0f ? ""
                            : NumberUtils.format(averages,
                            chart.getCandleData().getDataSet().dataIndex == -1 ? chart
                                    .getDefaultValueFormatter().getDecimalDigits() + 1 : chart
                                    .getCandleData().getDataSet().dataIndex);
                    textPaint.setColor(this.colors[ChartConstants.selectedMaIndexes[j]]);
                    String tempstr = "MA" + index + ":" + formatStr;
                    c.drawText(tempstr, left, chart.getContentRect().top + h
                            + numW, textPaint);

                    // Each text advances the x by its own width plus one margin.
                    left += textPaint.measureText(tempstr) + margin;
                }
            }
        }
    }

    @Override
    public void drawLegend(Canvas c) {
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(Utils2.convertDpToPixel(10));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float h = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float margin = Utils2.convertDpToPixel(2);

        // The trailing space makes this tag wider than the one in drawHighlighted.
        float w = textPaint.measureText("MA ");
        this.textPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
        c.drawRect(chart.getContentRect().left, chart
                .getContentRect().top
                + margin, chart.getContentRect().left
                + 3.0F * margin + w + margin, chart
                .getContentRect().top
                + 2.0F * margin + h, textPaint);

        this.textPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
        c.drawText("MA ", chart.getContentRect().left, chart
                .getContentRect().top + h + margin, this.textPaint);
        float numW = margin;

        // Shows values for the entry one below the highest visible x index, returning when no
        // exact entry exists there.
        int xIndex = chart.getHighestVisibleXIndex() - 1;
        CandleDataSet set = chart.getCandleData().getDataSet();
        if (set == null)
            return;
        CandleEntry e = set.getEntryForXValue(xIndex);

        if (e == null || e.getXIndex() != xIndex)
            return;

        this.textPaint
                .setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
        textPaint.setTextSize(Utils2.convertDpToPixel(10));
        if (!(e.getSubIndicator() instanceof MaIndicator))
            return;
        MaIndicator data = (MaIndicator) e.getSubIndicator();

        if (data == null) {
            return;
        }
        float left = chart.getContentRect().left + w + numW;
        // 画均线数据
        for (int j = 0; j < data.getAverages().length; j++) {
            float averages = data.getAverages()[j];

            int index = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[j]];

            String formatStr = averages == 0.0f ? "" : NumberUtils.format(
                    averages,
                    chart.getCandleData().getDataSet().dataIndex == -1 ? chart
                            .getDefaultValueFormatter().getDecimalDigits() + 1 : chart
                            .getCandleData().getDataSet().dataIndex);
            this.textPaint.setColor(this.colors[ChartConstants.selectedMaIndexes[j]]);
            String tempstr = "MA" + index + ":" + formatStr;
            c.drawText(tempstr, left, chart.getContentRect().top + h + numW,
                    textPaint);
            left += textPaint.measureText(tempstr) + margin;
        }
    }

    @Override
    public void drawValues(Canvas c) {

    }

    /**
     * Indexed by the selected MA index values, so those values must lie in 0 to 7 to pick one of
     * the eight colors.
     */
    private int[] colors = new int[]{Color.parseColor("#abacac"),
            Color.parseColor("#e6c73c"), Color.parseColor("#bc64b9"),
            Color.parseColor("#f68b40"), Color.parseColor("#4cc2b4"),
            Color.parseColor("#6b66e5"), Color.parseColor("#34ae6f"),
            Color.parseColor("#d44c8e")};

}
