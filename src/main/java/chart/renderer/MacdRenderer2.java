/*
 * Draws a MACD panel with histogram bars anchored at the vertical middle of the content, DIF and
 * DEA lines, and a legend row of MACD, DIF and DEA values. initBuffers must run first to create
 * macdBuffer, at eight floats per entry, and the four reusable paths, because drawDataSet returns
 * early without the buffer. drawDataSet fills the buffer for the visible range and converts it to
 * pixels. It collects all bars into a positive and a negative path and each line into its own
 * path, draws them, then resets every path. drawHighlighted and drawLastValue share one legend
 * layout and format each value with formatMacdLabel.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import animation.ChartAnimator2;
import chart.api.CombinedChart;
import com.alnobex.corechart.axis.YAxis;
import chart.buffer.MacdBuffer;
import app.chart.KLineDataSet;
import chart2.DataPoint;
import chart2.SizeTable;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.MACDEntry;

import java.util.List;

public class MacdRenderer2 extends AbstractHighlightRenderer {

    /**
     * The paths are created once and reused, and drawDataSet resets each one after drawing so
     * shapes do not pile up across frames.
     */
    public MacdBuffer macdBuffer;
    public Path difPath;
    public Path deaPath;
    public Path positiveBarPath;
    public Path negativeBarPath;


    public MacdRenderer2(CombinedChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int pagerIndex) {
        super(chart, animator, viewPortHandler, pagerIndex);
    }

    public CombinedChart getChart() {
        return (CombinedChart) chart;
    }


    public KLineDataSet getDataSet3() {
        return getChart().getDataSet();
    }

    public void drawDataSet(Canvas c) {

        KLineDataSet dataSet = getDataSet3();
        if (dataSet == null || macdBuffer == null) return;

        Transformer trans = getChart().getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List entries = dataSet.getValues();


        // The range defaults to all entries, and only a BarLineChartBase narrows it to the visible
        // x range.
        minIndex = 0;
        maxIndex = entries.size() - 1;

        if (chart instanceof BarLineChartBase) {
            minIndex = chart.getLowestVisibleXIndex();
            maxIndex = chart.getHighestVisibleXIndex();
        }

        // 限制在有效数据范围内
        minIndex = Math.max(minIndex, 0);
        maxIndex = Math.min(maxIndex, entries.size() - 1);

        Entry firstEntry = dataSet.getEntryForIndex(minIndex);
        Entry lastEntry = dataSet.getEntryForIndex(maxIndex);
        int firstIndex = Math.max(dataSet.getEntryIndex(firstEntry), 0);
        int lastIndex = Math.min(dataSet.getEntryIndex(lastEntry) + 1, entries.size());

        // Leaves the final maxVisibleCount entries out. With 200 entries and maxVisibleCount 20,
        // lastIndex is capped at 180.
        if (lastIndex > entries.size() - dataSet.maxVisibleCount) {
            lastIndex = entries.size() - dataSet.maxVisibleCount;
        }

        int totalvalueDraw = lastIndex - firstIndex;
        // Each entry takes eight buffer floats. The loop variable j below steps one entry at a
        // time and is relative to firstIndex.
        int valuesToDraw = totalvalueDraw * 8;

        // The end index follows the animation: firstIndex 10, 50 entries and phaseX 0.5 give
        // ceil(35) = 35.
        int maxIndexScaleDraw = (int) Math.ceil((firstIndex + totalvalueDraw * phaseX));

        Paint pt = this.fillPaint;
        pt.setStrokeWidth(dataSet.getBarSpace());

        macdBuffer.setBarWidth(dataSet.getBarSpacingRatio());
        macdBuffer.setPhase(phaseX, phaseY);
        macdBuffer.setMinIndex(firstIndex);
        macdBuffer.setMaxIndex(lastIndex);


        try {
            macdBuffer.generateMacdBuffer(entries);
        } catch (Exception e) {
            return;
        }

        trans.pointValuesToPixel(macdBuffer.buffer);

        // At least one entry's eight floats are needed for the starting points below.
        if (macdBuffer.buffer.length < 8) {
            return;
        }
        // The code reads each entry's block this way: [0] and [2] are the bar's x edges, [1] is
        // its value y, [4] is the line x, [5] is the DIF y and [7] is the DEA y. Both lines start
        // at the first entry's point.
        float xValue = macdBuffer.buffer[0 + 4];
        float yValue = macdBuffer.buffer[0 + 5];

        float xValue2 = macdBuffer.buffer[0 + 7];

        difPath.moveTo(xValue, yValue);
        deaPath.moveTo(xValue, xValue2);


        // 获取y轴中间位置
        float yCenter = (float) (chart.getContentRect().top + (chart.getContentRect().bottom
                - chart.getContentRect().top) * 0.5);


        // build the histogram bar paths
        for (int j = 0; j < valuesToDraw; j += 8) {

            int ex = j / 8;
            ex += firstIndex;

            CandleExtraEntry e = (CandleExtraEntry) entries.get(ex);

            if (!isInBounds(e.getXIndex(), minIndex, maxIndexScaleDraw))
                continue;

            float right = macdBuffer.buffer[j];
            float bodyLeft = macdBuffer.buffer[j + 1];
            float bodyRight = macdBuffer.buffer[j + 2];

            // 小于0 为负数
            if (((MACDEntry) e).getMACD() < 0f) {
                pt.setColor(dataSet.getHighlightFillColor());
                bodyLeft = macdBuffer.buffer[j + 1];

                // Keeps a negative bar at least 1 px tall below the middle. With yCenter 200 and a
                // bar y of 200.4, the y becomes 201.
                if (bodyLeft - yCenter < 1) {
                    bodyLeft = yCenter + 1f;
                }

                negativeBarPath.moveTo(right, yCenter);
                negativeBarPath.lineTo(bodyRight, yCenter);
                negativeBarPath.lineTo(bodyRight, bodyLeft);
                negativeBarPath.lineTo(right, bodyLeft);

            } else if (((MACDEntry) e).getMACD() > 0f) {
                pt.setColor(dataSet.getValueTextColor());
                bodyLeft = macdBuffer.buffer[j + 1];

                // Applies the same 1 px minimum to a positive bar, measured above the middle.
                if (yCenter - bodyLeft < 1) {
                    bodyLeft = yCenter - 1f;
                }

                positiveBarPath.moveTo(right, bodyLeft);
                positiveBarPath.lineTo(bodyRight, bodyLeft);
                positiveBarPath.lineTo(bodyRight, yCenter);
                positiveBarPath.lineTo(right, yCenter);

            } else {

                // A zero MACD still gets a 1 px sliver just below the middle, added to the
                // positive path.
                pt.setColor(dataSet.getValueTextColor());

                positiveBarPath.moveTo(right, yCenter + 1f);
                positiveBarPath.lineTo(bodyRight, yCenter + 1f);
                positiveBarPath.lineTo(bodyRight, yCenter);
                positiveBarPath.lineTo(right, yCenter);
            }


            // The first point was set with moveTo above, so the lines extend from the second entry
            // onward. Here yValue receives the x coordinate and xValue the DIF y.
            if (j > 0) {

                yValue = macdBuffer.buffer[j + 4];
                xValue = macdBuffer.buffer[j + 5];

                difPath.lineTo(yValue, xValue);

                xValue2 = macdBuffer.buffer[j + 7];

                deaPath.lineTo(yValue, xValue2);
            }

        }
        //draw fill histograms
        pt.setStyle(Paint.Style.FILL);

        // 绘制负值bar
        pt.setColor(dataSet.circleLabelSize);
        // All negative bars are filled in one call, using the data set's circleLabelSize field as
        // the color.
        c.drawPath(negativeBarPath, pt);

        negativeBarPath.reset();

        // 绘制正值bar
        pt.setColor(dataSet.valueTextSize);
        c.drawPath(positiveBarPath, pt);
        positiveBarPath.reset();

        //画DIF 线
        gridPaint.setColor(getDataSet3().getValueLabelColor());
        // Both lines are stroked with gridPaint, DIF and DEA each in its own data set color.
        c.drawPath(difPath, gridPaint);

        gridPaint.setColor(getDataSet3().getLineDashColor());
        // dea
        c.drawPath(deaPath, gridPaint);


        difPath.reset();
        deaPath.reset();
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

        // The base class draws its highlight first, and the legend is drawn over it.
        super.drawHighlighted(c, indices);

        KLineDataSet dataSet = getDataSet3();


        for (int i = 0; i < indices.length; i++) {

            fillPaint.setTextSize(labelTextSize);
            Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
            int mHeight = (int) ((2 + Math.ceil(fontMetrics.descent - fontMetrics.top)) / 2);

            // mHeight is half the text height plus 2, rounded down, so 13.3 gives 8. Adding 2 dp
            // gives the baseline offset.
            float labelHeight = mHeight + Utils.convertDpToPixel(2f);
            String label;


            label = "MACD(" + SizeTable.shape1Part1 + "," + SizeTable.shape1Part2 + "," + SizeTable.shape1Part3 + ")";
            float labelWidth = fillPaint.measureText(label);

            fillPaint.setColor(getDataSet3().getValueSize());
            fillPaint.setColor(getDataSet3().getCircleSize());

            // The legend baseline is scaled from the content bottom. A bottom of 1000 and yOffset
            // 0.7 give 1000 * 0.76 + labelHeight.
            c.drawText(label, this.getChart().getContentRect().left + textPadding,
                    this.getChart().getContentRect().bottom * (getDataSet3().yOffset + 0.12f / 2) + labelHeight,
                    fillPaint);


            int xIndex = indices[i].getIndex();

            // Continuing here still leaves the title drawn.
            if (dataSet == null || !dataSet.isHighlightEnabled())
                continue;

            Entry e = dataSet.getEntryForIndex(xIndex);

            if (e == null || e.getXIndex() != xIndex)
                continue;

            fillPaint.setColor(dataSet.getValueSize());


            // An entry that is not a MACDEntry ends the method, so later indices get no values.
            if (!(e instanceof MACDEntry))
                return;

            MACDEntry entry = (MACDEntry) e;

            // Values are scaled by phaseY so they follow the vertical animation. The type argument
            // picks the DIF, DEA or MACD prefix.
            String dif = formatMacdLabel(entry.getDIFF() * this.animator.getPhaseY(), 0);
            float difLabelWidth = fillPaint.measureText(dif);

            String dea = formatMacdLabel(entry.getDEA() * this.animator.getPhaseY(), 1);
            fillPaint.measureText(dea);


            String macd = formatMacdLabel(entry.getMACD() * this.animator.getPhaseY(), 2);
            float macdLabelWidth = fillPaint.measureText(macd);

            float labelX = this.getChart().getContentRect().left + labelWidth + textPadding;
            float labelY = this.getChart().getContentRect().bottom * (getDataSet3().yOffset + 0.12f / 2) + labelHeight;

            fillPaint.setColor(getDataSet3().getCircleLabelColor());
            // The order is MACD, DIF, DEA, and each x adds one more labelSpacing plus the widths
            // of the labels before it.
            c.drawText(macd, labelX + labelSpacing, labelY, fillPaint);
            fillPaint.setColor(getDataSet3().getValueLabelColor());
            c.drawText(dif, labelX + labelSpacing * 2 + macdLabelWidth, labelY, fillPaint);
            fillPaint.setColor(getDataSet3().getLineDashColor());
            c.drawText(dea, labelX + labelSpacing * 3 + macdLabelWidth + difLabelWidth, labelY, fillPaint);
        }

    }

    /**
     * Decimals are 2 plus the formatter's digit count when that count is non-negative, so 2 digits
     * give 4. A zero value yields only the prefix, and any type other than 0 or 1 uses "MACD:".
     */
    public final String formatMacdLabel(double macdValue, int type) {
        String result = null;
        String vol = "";
        // 保留几位小数
        int decimals = 2;
        if (getChart().getDefaultValueFormatter().getDecimalDigits() >= 0)
            decimals += getChart().getDefaultValueFormatter().getDecimalDigits();
        if (macdValue != 0f) {

            if (type == 0) {
                vol = "DIF:" + Utils.formatValueOrTrim(macdValue, decimals);

            } else if (type == 1) {
                vol = "DEA:" + Utils.formatValueOrTrim(macdValue, decimals);

            } else {
                vol = "MACD:" + Utils.formatValueOrTrim(macdValue, decimals);

            }
            result = vol;

        } else {

            if (type == 0) {
                vol = "DIF:";

            } else if (type == 1) {
                vol = "DEA:";

            } else {
                vol = "MACD:";
            }

            result = vol;


        }
        return result;
    }

    // 最后可见一根针的数据
    @Override
    public void drawLastValue(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(labelTextSize);
        Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
        int mHeight = (int) ((2 + Math.ceil(fontMetrics.descent - fontMetrics.top)) / 2);

        float labelHeight = mHeight + Utils.convertDpToPixel(2f);
        String label;
        label = "MACD(" + SizeTable.shape1Part1 + "," + SizeTable.shape1Part2 + "," + SizeTable.shape1Part3 + ")";
        float labelWidth = fillPaint.measureText(label);

        fillPaint.setColor(getDataSet3().getValueSize());
        fillPaint.setColor(getDataSet3().getCircleSize());

        canvas.drawText(label, this.getChart().getContentRect().left + textPadding,
                this.getChart().getContentRect().bottom * (getDataSet3().yOffset + 0.12f / 2) + labelHeight,
                fillPaint);


        // Uses the entry one before the highest visible x index. If that entry is missing, does
        // not match the index, or is not a MACDEntry, only the title is drawn.
        int xIndex = getChart().getHighestVisibleXIndex() - 1;

        KLineDataSet dataSet = getDataSet3();
        if (dataSet == null)
            return;

        Entry e = dataSet.getEntryForIndex(xIndex);

        if (e == null || e.getXIndex() != xIndex)
            return;

        fillPaint.setColor(getDataSet3().getValueSize());
        fillPaint.setTextSize(labelTextSize);

        if (!(e instanceof MACDEntry))
            return;

        MACDEntry entry = (MACDEntry) e;

        String dif = formatMacdLabel(entry.getDIFF() * this.animator.getPhaseY(), 0);
        float difLabelWidth = fillPaint.measureText(dif);

        String dea = formatMacdLabel(entry.getDEA() * this.animator.getPhaseY(), 1);
        fillPaint.measureText(dea);


        String macd = formatMacdLabel(entry.getMACD() * this.animator.getPhaseY(), 2);
        float macdLabelWidth = fillPaint.measureText(macd);

        float labelX = this.getChart().getContentRect().left + labelWidth + textPadding;
        float labelY = this.getChart().getContentRect().bottom * (getDataSet3().yOffset + 0.12f / 2) + labelHeight;

        fillPaint.setColor(getDataSet3().getCircleLabelColor());

        canvas.drawText(macd, labelX + labelSpacing, labelY, fillPaint);
        fillPaint.setColor(getDataSet3().getValueLabelColor());
        canvas.drawText(dif, labelX + labelSpacing * 2 + macdLabelWidth, labelY, fillPaint);
        fillPaint.setColor(getDataSet3().getLineDashColor());

        canvas.drawText(dea, labelX + labelSpacing * 3 + macdLabelWidth + difLabelWidth, labelY, fillPaint);

    }

    @Override
    public void drawLegend(Canvas canvas) {
        super.drawLegend(canvas);
    }

    /**
     * Re-sizes the buffer on every call at eight floats per entry, so 100 entries give 800. The
     * paths are created only on the first call. With no data set, the previous buffer is kept,
     * even if it is still null.
     */
    @Override
    public void initBuffers() {

        KLineDataSet dataSet = getDataSet3();
        if (dataSet == null) {
            return;
        }

        macdBuffer = new MacdBuffer(dataSet.getEntryCount() * 8);

        if (difPath == null) {
            difPath = new Path();
            deaPath = new Path();
            positiveBarPath = new Path();
            negativeBarPath = new Path();
        }

    }

}
