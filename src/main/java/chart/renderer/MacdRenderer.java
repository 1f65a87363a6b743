/*
 * Draws the MACD indicator panel: a histogram of normal and faded positive and negative bars
 * around a zero line at the vertical centre, plus the MACD and signal lines. initBuffers creates
 * two buffers of eight floats per entry and the six paths. drawMacd picks one buffer by whether
 * the viewport is inverted, fills it for the visible range, converts it to pixels, builds all
 * paths, then draws and resets them. Highlight and legend drawing are handed to
 * AbstractHighlightRenderer, and drawLastValue draws nothing.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

import app.chart.ChartDataSet;
import app.chart.KLineDataSet;
import animation.ChartAnimator2;
import chart.api.CombinedChart;
import com.alnobex.corechart.axis.YAxis;
import chart.buffer.MacdBuffer;
import chart.buffer.WideMacdBuffer;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.ViewPortHandler;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.MACDEntry;

import java.util.List;

public class MacdRenderer extends AbstractHighlightRenderer {

    public Path macdLine;
    public Path signalLine;
    public Path negativeBarPath;
    public Path positiveBarPath;
    public Path positiveFadedPath;
    public Path negativeFadedPath;
    /**
     * Used when the viewport is not inverted; macdAltBuffer is used when it is.
     */
    public WideMacdBuffer macdBuffer;
    public MacdBuffer macdAltBuffer;

    public MacdRenderer(CombinedChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int rectId) {
        super(chart, animator, viewPortHandler, rectId);
    }

    public CombinedChart getIndicatorChart() {
        // The cast requires the chart given to the constructor to be an IndicatorCandleStickChart.
        return (IndicatorCandleStickChart) chart;
    }

    public void drawMacd(Canvas c) {

        KLineDataSet dataSet = getIndicatorChart().getDataSet();
        if (dataSet == null) {
            return;
        }
        Transformer trans = getIndicatorChart().getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List entries = dataSet.getEntries();

        // The range defaults to the whole entry list. A BarLineChartBase chart narrows it to its
        // visible x range, and both ends are then clamped into the list.
        minIndex = 0;
        maxIndex = entries.size() - 1;
        if (chart instanceof BarLineChartBase) {
            // calculate the x-bounds as the indicator will be with respect to the x range of candlestick
            minIndex = chart.getLowestVisibleXIndex();
            maxIndex = chart.getHighestVisibleXIndex();
        }
        minIndex = Math.max(minIndex, 0);
        maxIndex = Math.min(maxIndex, entries.size() - 1);

        Entry entryFrom = dataSet.getEntryForXIndex(minIndex);
        Entry entryTo = dataSet.getEntryForXIndex(maxIndex);

        int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
        int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());


        // The newest maxVisibleCount entries are kept out of the drawn range.
        if (maxx > entries.size() - dataSet.maxVisibleCount)
            maxx = entries.size() - dataSet.maxVisibleCount;

        int range = (maxx - minx);
        // Eight floats per entry: bar left x at 0, bar value y at 1, bar right x at 2, line x at
        // 4, MACD y at 5 and signal y at 7.
        int size = range * 8;

        int pathMovePointer = (int) Math.ceil((maxx - minx) * phaseX + minx);

        fillPaint.setStrokeWidth(dataSet.getBarSpace());

        // This local name hides the field. The ternary compiles because WideMacdBuffer is a
        // MacdBuffer.
        MacdBuffer macdBuffer = viewPortHandler.isInverted() ? macdAltBuffer : this.macdBuffer;
        macdBuffer.setBarWidth(dataSet.getBarSpacingRatio());
        macdBuffer.setPhase(phaseX, phaseY);
        macdBuffer.setMinIndex(minx);
        macdBuffer.setMaxIndex(maxx);

        // If the buffer cannot be generated, this frame draws nothing.
        try {
            macdBuffer.generateMacdBuffer(entries);
        } catch (Exception e) {
            return;
        }

        trans.pointValuesToPixel(macdBuffer.buffer);

        // Nothing is drawn for an empty range or a buffer too short for one entry block.
        if (size <= 0 || macdBuffer.buffer.length < 8) {
            return;
        }
        // Both lines start at the first block's line x, which is why joins below begin at j > 0.
        float sX = macdBuffer.buffer[4];
        float sY = macdBuffer.buffer[5];
        macdLine.moveTo(sX, sY);
        float sY2 = macdBuffer.buffer[7];
        signalLine.moveTo(sX, sY2);

        // The zero line is the middle of the content area; for example, top 100 and bottom 300
        // give 200.
        float zeroValue = (float) (chart.getContentRect().top + (chart.getContentRect().bottom - chart.getContentRect().top) * 0.5);

        for (int j = 0; j < size; j += 8) {

            Entry e = (CandleExtraEntry) entries.get(j / 8 + minx);
            Entry prev = null;
            // prev is the entry before in the full list, so when minx > 0 the first visible bar
            // compares against an entry outside the range.
            if (j / 8 + minx > 0)
                prev = (CandleExtraEntry) entries.get(j / 8 + minx - 1);
            if (isInBounds(e.getXIndex(), minIndex, pathMovePointer)) {
                float lineLeft = macdBuffer.buffer[j];
                float lineRight = macdBuffer.buffer[j + 2];

                float macdVal = ((MACDEntry) e).getMACD();

                if (macdVal < 0) {
                    // a negative bar is drawn faded when it is shorter than the previous negative bar
                    Path pathBar;
                    // A negative bar is normal after no entry or after a positive value. After a
                    // zero-or-negative value it is faded when smaller in size; for example, -3
                    // after -5 is faded, while -5 after -3 is not.
                    if (prev == null) {
                        pathBar = negativeBarPath;
                    } else if (((MACDEntry) prev).getMACD() > 0) {
                        pathBar = negativeBarPath;
                    } else if (Math.abs(((MACDEntry) e).getMACD()) < Math.abs(((MACDEntry) prev).getMACD())) {
                        pathBar = negativeFadedPath;
                    } else {
                        pathBar = negativeBarPath;
                    }

                    float lineBottom = macdBuffer.buffer[j + 1];
                    // Every bar is at least 1 px tall: with the zero line at 200, a bar end at
                    // 200.4 becomes 201.
                    if (lineBottom - zeroValue < 1.f) {
                        lineBottom = zeroValue + 1.f;
                    }
                    pathBar.moveTo(lineLeft, zeroValue);
                    pathBar.lineTo(lineRight, zeroValue);
                    pathBar.lineTo(lineRight, lineBottom);
                    pathBar.lineTo(lineLeft, lineBottom);

                } else if (macdVal > 0) {
                    // a positive bar is drawn faded when it is lower than the previous bar
                    Path pathBar;
                    if (prev == null) {
                        pathBar = positiveBarPath;
                    } else if (((MACDEntry) e).getMACD() < ((MACDEntry) prev).getMACD()) {
                        pathBar = positiveFadedPath;
                    } else {
                        pathBar = positiveBarPath;
                    }

                    float lineTop = macdBuffer.buffer[j + 1];
                    if (zeroValue - lineTop < 1.f) {
                        lineTop = zeroValue - 1.f;
                    }

                    pathBar.moveTo(lineLeft, lineTop);
                    pathBar.lineTo(lineRight, lineTop);
                    pathBar.lineTo(lineRight, zeroValue);
                    pathBar.lineTo(lineLeft, zeroValue);
                } else {
                    fillPaint.setColor(dataSet.getValueTextColor());
                    // A zero value gets a 1 px sliver just below the zero line in the positive bar
                    // path, so it takes the positive colour.
                    float lineTop = zeroValue + 1.f;
                    positiveBarPath.moveTo(lineLeft, lineTop);
                    positiveBarPath.lineTo(lineRight, lineTop);
                    positiveBarPath.lineTo(lineRight, zeroValue);
                    positiveBarPath.lineTo(lineLeft, zeroValue);

                }

                if (j > 0) {
                    macdLine.lineTo(macdBuffer.buffer[j + 4], macdBuffer.buffer[j + 4 + 1]);
                    signalLine.lineTo(macdBuffer.buffer[j + 4], macdBuffer.buffer[j + 4 + 3]);
                }
            }
        }
        fillPaint.setStyle(Paint.Style.FILL);
        // circleLabelSize and valueTextSize serve as the negative and positive bar colours. The
        // faded paths use the same colours at alpha 102 of 255, about 40%.
        fillPaint.setColor(dataSet.circleLabelSize);
        c.drawPath(negativeBarPath, fillPaint);
        negativeBarPath.reset();
        fillPaint.setColor(dataSet.valueTextSize);
        c.drawPath(positiveBarPath, fillPaint);
        positiveBarPath.reset();
        fillPaint.setColor(ColorUtils.setAlphaComponent(dataSet.circleLabelSize, 102));
        c.drawPath(negativeFadedPath, fillPaint);
        negativeFadedPath.reset();
        fillPaint.setColor(ColorUtils.setAlphaComponent(dataSet.valueTextSize, 102));
        c.drawPath(positiveFadedPath, fillPaint);
        positiveFadedPath.reset();

        gridPaint.setColor(dataSet.getValueLabelColor());
        c.drawPath(macdLine, gridPaint);
        gridPaint.setColor(dataSet.getLineDashColor());
        c.drawPath(signalLine, gridPaint);

        // Resetting keeps the next frame from drawing on top of this frame's points.
        macdLine.reset();
        signalLine.reset();
    }

    @Override
    public void initBuffers() {
        ChartDataSet dataSet = getIndicatorChart().getDataSet();
        if (dataSet == null) {
            return;
        }
        // Both buffers hold eight floats per entry and must be rebuilt when the entry count
        // changes. With no data set nothing is created, and drawMacd returns early in that case
        // too.
        macdBuffer = new WideMacdBuffer(8 * dataSet.getEntryCount());
        macdAltBuffer = new MacdBuffer(8 * dataSet.getEntryCount());
        // The paths are created once and reused, since drawMacd resets each one after drawing.
        if (macdLine == null) {
            macdLine = new Path();
            signalLine = new Path();
            positiveBarPath = new Path();
            negativeBarPath = new Path();
            positiveFadedPath = new Path();
            negativeFadedPath = new Path();
        }
    }


    @Override
    public void drawLegend(Canvas canvas) {
        super.drawLegend(canvas);
    }

    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] data) {
        super.drawHighlighted(canvas, data);
    }

    @Override
    public void drawLastValue(Canvas canvas) {
    }
}
