/*
 * Draws volume bars, one per visible candle, plus a right-aligned label at the top of the chart
 * showing the left-axis maximum. initBuffers sizes the ExtraVolumeBuffer from the data set.
 * drawDataSet fills that buffer for the visible range, converts it to pixels and paints one
 * rectangle per entry, coloured by whether the candle closed at or above its open. The chart is
 * reached by casting the inherited chart field to CombinedChart.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.ChartAnimator2;
import app.chart.ChartDataSet;
import app.chart.KLineDataSet;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CombinedChart;
import chart.api.VisibleRangeChart;
import chart.buffer.ExtraVolumeBuffer;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.UnitFormatter;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.data.CandleExtraEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

public class VolumeRenderer extends AbstractHighlightRenderer {
    /**
     * Holds four floats per entry, left, top, right and bottom, read in that order by drawDataSet.
     * It stays null until initBuffers runs with a data set present, and drawDataSet needs it set.
     */
    public ExtraVolumeBuffer buffer;

    public VolumeRenderer(CombinedChart base, ChartAnimator2 anim, ViewPortHandler v, int color) {
        super(base, anim, v, color);
    }

    public CombinedChart getChart() {
        return (CombinedChart) chart;
    }
    public KLineDataSet getCandleData() {
        return getChart().getDataSet();
    }

    @Override
    public void drawLegend(Canvas canvas) {
        drawValueText(canvas, true);
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

    }

    @Override
    public void drawLastValue(Canvas c) {

    }

    /**
     *  绘制主技术指标值
     */
    public final void drawValueText(Canvas canvas, boolean isHighlight) {
        // Draws nothing when isHighlight is false; drawLegend always passes true.
        if (isHighlight) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(getCandleData().getHighlightDashLength());

            // The left-axis maximum of the indicator data is split into two strings, which are
            // drawn joined, number part first.
            String[] newValues = UnitFormatter.splitUnitsCnHand(getChart().getIndicatorData().getMaxForAxis(YAxis.AxisDependency.LEFT));

            fillPaint.setTextSize(labelTextSize);
            Paint.FontMetrics fm = fillPaint.getFontMetrics();
            // Half the text height, rounded up: a descent minus top of 23.4 px ceils to 24, plus 2
            // is 26, and halved gives 13. The int cast drops any half pixel.
            float calcHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2.0);
            // The baseline sits below the content top by half the legend height, half the text
            // height and 20 dp.
            float valueTexHeight = getCandleData().legendHeight / 2f + calcHeight / 2f + Utils.convertDpToPixel(20);
            String value = newValues[0];
            String unit = newValues[1];
            fillPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(value + "" + unit, getChart().getContentRect().right - labelPadding, getChart().getContentRect().top + valueTexHeight, fillPaint);
            // Left alignment is restored because the bar drawing uses the same fillPaint.
            fillPaint.setTextAlign(Paint.Align.LEFT);
        }
    }


    public void drawDataSet(Canvas c) {
        KLineDataSet dataSet = getCandleData();
        if (dataSet == null) {
            return;
        }

        Transformer trans = getChart().getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List kLineEntities = dataSet.getValues();
        minIndex = 0;
        maxIndex = kLineEntities.size() - 1;
        // Only a BarLineChartBase supplies a visible window; otherwise every entry is in range.
        // Both bounds are then clamped to the list.
        if (chart instanceof BarLineChartBase) {
            minIndex = ((VisibleRangeChart)chart).getLowestVisibleXIndex();
            maxIndex = ((VisibleRangeChart)chart).getHighestVisibleXIndex();
        }

        minIndex = Math.max(minIndex, 0);
        maxIndex = Math.min(maxIndex, kLineEntities.size() - 1);

        Entry minEntry = dataSet.getEntryForIndex(minIndex);
        Entry maxEntry = dataSet.getEntryForIndex(maxIndex);

        // minPos and maxPos are the list positions of the edge entries, with maxPos exclusive. For
        // 100 entries with visible indices 20 to 59 and positions equal to indices, they are 20
        // and 60.
        int minPos = Math.max(dataSet.getEntryPosition(minEntry), 0);
        int maxPos = Math.min(dataSet.getEntryPosition(maxEntry) + 1, kLineEntities.size());
        // maxPos never exceeds the entry count; e.g. 100 entries caps maxPos at 100.
        if (maxPos > kLineEntities.size()) {
            maxPos = kLineEntities.size();
        }


        buffer.setOffset(dataSet.getBarSpacingRatio());
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(minPos);
        buffer.setMaxIndex(maxPos);

        // If populating throws, nothing is drawn for this frame.
        try {
            buffer.populate(kLineEntities);
        } catch (Exception e) {
            return;
        }

        // Converts in place, so from here on the buffer holds pixel coordinates.
        trans.pointValuesToPixel(buffer.buffer);

        // With minPos 20 and maxPos 60, bufSize is 40. The loop then reads 160 floats in steps of
        // four, and step j maps to entry j / 4 + 20.
        int bufSize = maxPos - minPos;

        float limit = bufSize * 4;

        // Scales the bound with the animation: phaseX 0.5, bufSize 40 and minPos 20 give 40. It is
        // passed with minIndex to isInBounds to decide whether each entry is drawn.
        float barWidth  = (int) Math.ceil(phaseX * bufSize + minPos);
        fillPaint.setStrokeWidth(getCandleData().getBarSpace());
        for (int j = 0; j < limit; j += 4) {
            // 边界检查
            int index = j / 4 + minPos;
            CandleExtraEntry kLineEntity = (CandleExtraEntry) kLineEntities.get(index);
            if (!isInBounds(kLineEntity.getXIndex(), minIndex, barWidth)) {
                continue;
            }

            float left = buffer.buffer[j];
            float top = buffer.buffer[j+1];
            float right = buffer.buffer[j+2];
            float bottom = buffer.buffer[j+3];

            // A close equal to the open counts as rising. Rising bars take the valueTextSize
            // colour and the draw style; falling bars take circleLabelSize and the fill style.
            if (kLineEntity.getClose() - kLineEntity.getOpen() >= 0) {
                fillPaint.setColor(getCandleData().valueTextSize);
                fillPaint.setStyle(getCandleData().getDrawStyle());
            } else if (kLineEntity.getClose() - kLineEntity.getOpen() < 0) {
                fillPaint.setColor(getCandleData().circleLabelSize);
                fillPaint.setStyle(getCandleData().getFillStyle());
            }
            c.drawRect(left, top, right, bottom, fillPaint);
        }
        // Leaves fillPaint in FILL style for whatever draws next.
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
        ChartDataSet candleData = getChart().getDataSet();

        // With no data set the old buffer is kept. Otherwise it is rebuilt at four floats per
        // entry, so after the entry count grows this must run again before the buffer can hold
        // every entry.
        if (candleData == null) {
            return;
        }
        // k线
        this.buffer = new ExtraVolumeBuffer(candleData.getEntryCount() * 4);
    }
}
