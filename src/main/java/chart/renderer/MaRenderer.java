/*
 * Draws moving-average lines over candle data and a legend row of MA values at the top-left of the
 * content. initBuffers must run first: it sizes maBuffer for every candle and creates one Path per
 * selected MA. drawMaLines fills the buffer for the visible range, converts it to pixels and
 * strokes one path per MA with gridPaint. drawHighlighted and drawLastValue both print an "MA"
 * title and then one "MA<period>:<value>" label per MA, for a highlighted candle or for the one
 * before the highest visible index.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.content.ContextCompat;

import animation.ChartAnimator2;
import chart.api.CandleChart;
import com.alnobex.corechart.axis.YAxis;
import chart.buffer.MABuffer;
import app.chart.CandleDataSet;
import app.resources.color.ColorRes2;
import app.util.AppContext;
import chart2.DataPoint;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.MAEntry;

import java.util.ArrayList;
import java.util.List;

public class MaRenderer extends BaseChartRenderer {

    /**
     * This array is static, so every instance shares it. It is filled from the app context at
     * class load and replaced by the data set's gradientColors on each drawMaLines call, so
     * legends drawn after that use those colors. It is indexed by selected MA index, not by loop
     * position.
     */
    public static int maColors[] = {
            ContextCompat.getColor(AppContext.getContext(), ColorRes2.setting_indicator_ma1),
            ContextCompat.getColor(AppContext.getContext(), ColorRes2.setting_indicator_ma2),
            ContextCompat.getColor(AppContext.getContext(), ColorRes2.setting_indicator_ma3),
            ContextCompat.getColor(AppContext.getContext(), ColorRes2.setting_indicator_ma4),
            ContextCompat.getColor(AppContext.getContext(), ColorRes2.setting_indicator_ma5),
            ContextCompat.getColor(AppContext.getContext(), ColorRes2.setting_indicator_ma6),
            ContextCompat.getColor(AppContext.getContext(), ColorRes2.setting_indicator_ma7),
            ContextCompat.getColor(AppContext.getContext(), ColorRes2.setting_indicator_ma8)
    };

    /**
     * maCount is the number of selected MAs. maStride is the number of buffer floats per candle,
     * one x,y pair per MA, so 3 MAs give a stride of 6.
     */
    public int maCount, maStride;
    public List<Path> maPaths;
    public MABuffer maBuffer;
    public CandleChart chart;

    public MaRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int pagerIndex) {
        super(animator, viewPortHandler, pagerIndex);
        this.chart = chart;

    }

    @Override
    public void drawData(Canvas c) {
        this.drawMaLines(c, chart.getCandleData().getDataSet());
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

        for (int i = 0; i < indices.length; i++) {

            fillPaint.setTextSize(Utils.convertDpToPixel(10f));
            Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
            // mHeight is half the text height plus 2, rounded down. A descent-minus-top of 13.3
            // gives (2 + 14) / 2 = 8.
            int mHeight = (int) ((2 + Math.ceil(fontMetrics.descent - fontMetrics.top)) / 2);

            // This is the baseline offset from the content top: half the legend band height plus
            // half of mHeight.
            float labelHeight = chart.getCandleData().getDataSet().legendHeight / 2f + mHeight / 2f;
            String label;

            Utils.convertDpToPixel(2f);

            label = "MA";
            float labelWidth = fillPaint.measureText(label);

            fillPaint.setColor(chart.getCandleData().getDataSet().getCircleSize());

            c.drawText(label, chart.getContentRect().left,
                    chart.getContentRect().top + labelHeight,
                    fillPaint);


            int xIndex = indices[i].getIndex();
            CandleDataSet dataSet = chart.getCandleData().getDataSet();

            // Skipping here still leaves the "MA" title drawn for this index.
            if (dataSet == null || !dataSet.isHighlightEnabled())
                continue;

            CandleEntry e = dataSet.getEntryForIndex(xIndex);

            if (e == null || e.getXIndex() != xIndex)
                continue;

            fillPaint.setColor(this.chart.getCandleData().getDataSet().getValueSize());

            // A left entry that is not an MAEntry ends the whole method, so later indices get no
            // labels.
            if (!(e.getLeftEntry() instanceof MAEntry))
                return;

            MAEntry entry = (MAEntry) e.getLeftEntry();

            if (entry == null) return;

            float labelX = this.chart.getContentRect().left + textPadding + labelWidth + labelSpacing;
            float labelY = this.chart.getContentRect().top + labelHeight;


            // Values are read in the same order as ChartConstants.selectedMaIndexes, which
            // supplies each value's period and color.
            for (int j = 0; j < entry.getMa().length; j++) {

                float ma = entry.getMa()[j];

                int pos = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[j]];
                String result = "";

                if (ma != 0f) {

                    // digits of -1 means formatter digits plus one; any other value is
                    // used directly as the decimal count.
                    int decimals = chart.getCandleData().getDataSet().digits == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 :
                            (chart.getCandleData().getDataSet().digits);
                    // With digits -1 and a formatter using 2 decimal digits, the value is
                    // formatted with 3 decimals.
                    result = Utils.formatNumber(ma, decimals);
                }

                fillPaint.setColor(maColors[ChartConstants.selectedMaIndexes[j]]);
                label = "MA" + pos + ":" + Utils.emptyToDash(result);
                c.drawText(label, labelX, labelY, fillPaint);
                // Labels flow left to right, and each one starts labelSpacing past the measured
                // width of the one before it.
                labelX += fillPaint.measureText(label) + labelSpacing;
            }
        }
    }

    @Override
    public void drawLastValue(Canvas canvas) {
        {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setTextSize(Utils.convertDpToPixel(10f));
            Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
            int mHeight = (int) ((2 + Math.ceil(fontMetrics.descent - fontMetrics.top)) / 2);

            float labelHeight = chart.getCandleData().getDataSet().legendHeight / 2f + mHeight / 2f;
            String label;

            Utils.convertDpToPixel(2f);

            label = "MA";
            float labelWidth = fillPaint.measureText(label);

            fillPaint.setColor(chart.getCandleData().getDataSet().getCircleSize());
            canvas.drawText(label, chart.getContentRect().left + textPadding,
                    chart.getContentRect().top + labelHeight,
                    fillPaint);

            // This shows the candle one before the highest visible x index. If that index has no
            // matching entry, only the title is drawn.
            int xIndex = chart.getHighestVisibleXIndex() - 1;

            CandleDataSet dataSet = chart.getCandleData().getDataSet();
            if (dataSet == null)
                return;

            CandleEntry e = dataSet.getEntryForIndex(xIndex);

            if (e == null || e.getXIndex() != xIndex)
                return;

            fillPaint.setColor(this.chart.getCandleData().getDataSet().getValueSize());
            fillPaint.setTextSize(Utils.convertDpToPixel(10f));

            // Unlike drawHighlighted, a left entry that is not an MAEntry here only skips the
            // values.
            if (e.getLeftEntry() instanceof MAEntry) {

                MAEntry entry = (MAEntry) e.getLeftEntry();
                if (entry == null) return;

                float labelX = chart.getContentRect().left + textPadding + labelWidth + labelSpacing;
                float labelY = chart.getContentRect().top + labelHeight;


                for (int j = 0; j < entry.getMa().length; j++) {

                    float ma = entry.getMa()[j];

                    int pos = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[j]];
                    String result = "";

                    if (ma != 0f) {

                        int decimals = chart.getCandleData().getDataSet().digits == -1 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 :
                                (chart.getCandleData().getDataSet().digits);
                        result = Utils.formatNumber(ma, decimals);
                    }


                    fillPaint.setColor(maColors[ChartConstants.selectedMaIndexes[j]]);
                    label = "MA" + pos + ":" + Utils.emptyToDash(result);
                    canvas.drawText(label, labelX, labelY, fillPaint);
                    labelX += fillPaint.measureText(label) + labelSpacing;
                }
            }
        }
    }

    /**
     * Must run after ChartConstants.selectedMaIndexes and the candle data are set, since both size
     * the buffer. For example, 100 candles with 3 MAs give 100 * 6 = 600 floats.
     */
    @Override
    public void initBuffers() {
        CandleDataSet candleData = chart.getCandleData().getDataSet();
        maCount = ChartConstants.selectedMaIndexes.length;
        maStride = maCount * 2;
        maBuffer = new MABuffer(candleData.getEntryCount() * maStride);

        maPaths = new ArrayList<>();

        for (int i = 0; i < maCount; i++) {
            Path path1 = new Path();
            maPaths.add(path1);
        }
    }

    @Override
    public void drawLegend(Canvas canvas) {

    }


    /**
     * Reads minIndex and maxIndex from the base class, so those must already hold the visible
     * range.
     */
    public final void drawMaLines(Canvas c, CandleDataSet ndArray) {
        CandleDataSet dataSet = ndArray;


        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();


        maColors = ndArray.gradientColors;
        List<CandleEntry> entries = ndArray.getValues();

        Entry firstEntry = dataSet.getEntryForIndex(minIndex);
        Entry lastEntry = dataSet.getEntryForIndex(maxIndex);
        int firstIndex = Math.max(dataSet.getEntryIndex(firstEntry), 0);
        // lastIndex is an exclusive bound and never goes past the end of the list.
        int lastIndex = Math.min(dataSet.getEntryIndex(lastEntry) + 1, entries.size());

        // Leaves the final maxVisibleCount entries out of the range. With 200 entries and
        // maxVisibleCount 20, lastIndex is capped at 180.
        if (lastIndex > entries.size() - dataSet.maxVisibleCount) {
            lastIndex = entries.size() - dataSet.maxVisibleCount;
        }

        maBuffer.setPhase(phaseX, phaseY);
        maBuffer.setMinIndex(firstIndex);
        maBuffer.setMaxIndex(lastIndex);

        // If buffer generation throws, no MA line is drawn this frame.
        try {
            maBuffer.generateMABuffer(entries);
        } catch (Exception e) {
            return;
        }

        trans.valuesToPixels(maBuffer.buffer, 401);

        int totalvalueDraw = lastIndex - firstIndex;
        // This is the number of buffer floats covering the range. The loop variable j below steps
        // one candle block at a time and is relative to firstIndex, so 50 candles with stride 6
        // give 300.
        float valuesToDraw = maStride * totalvalueDraw;

        // The end index is scaled by the horizontal animation phase. firstIndex 10, 50 candles and
        // phaseX 0.5 give ceil(10 + 25) = 35.
        int maxIndexScaleDraw = (int) Math.ceil((firstIndex + totalvalueDraw * phaseX));

        float a = 0f;
        float b = 0f;

        boolean bFirstIndex = true;

        for (int ldx = 0; ldx < maCount; ldx++) {

            // Drawing ends if the selection shrank after initBuffers, or if it names an index with
            // no entry in maPeriods.
            if (ldx >= ChartConstants.selectedMaIndexes.length || ChartConstants.selectedMaIndexes[ldx] >= ChartConstants.maPeriods.length) {
                return;

            }

            // con is the candle, relative to firstIndex, at which this MA's period is reached.
            // con2 is the buffer offset of the candle before it, clamped at 0. For example, period
            // 5 and firstIndex 2 give con 3 and con2 = 2 * maStride.
            int pos = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[ldx]];
            int con = pos - firstIndex;
            int con2 = con - 1;
            con2 = con2 > 0 ? con2 : 0;
            con2 *= maStride;
            // first
            if (con2 > maBuffer.buffer.length -1) bFirstIndex = false;
            else {
                // For every MA, x is read from the start of the candle's block, and this MA's y
                // from offset ldx * 2 + 1.
                a = maBuffer.buffer[con2];
                b = maBuffer.buffer[con2 + ldx * 2 + 1];
                bFirstIndex = true;
            }

            Path path = maPaths.get(ldx);
            path.reset();

            path.moveTo(a, b);

            // begin from 1
            for (int j = 0; j < valuesToDraw; j += maStride) {

                int ex = j / maStride;
                ex += firstIndex;

                CandleEntry e = entries.get(ex);

                // Candles past the animated end index are skipped.
                if (!isInBounds(e.getXIndex(), minIndex, maxIndexScaleDraw))
                    continue;

                // A point joins the line only after the first candle and once the MA has enough
                // history. That means the whole range starts at or beyond the period, or the
                // candle is at or after con.
                if (j > 0 && ((firstIndex >= pos) || (j / maStride >= con))) {

                    a = maBuffer.buffer[j];
                    b = maBuffer.buffer[j + ldx * 2 + 1];

                    path.lineTo(a, b);

                }

            }

            // draw
            if (bFirstIndex) {
                // Each MA is stroked in the color chosen by its selected index.
                gridPaint.setColor(maColors[ChartConstants.selectedMaIndexes[ldx]]);
                c.drawPath(maPaths.get(ldx), gridPaint);

                path.reset();

            }

        }

    }
}
