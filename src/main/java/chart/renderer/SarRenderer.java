/*
 * Draws SAR markers for a candle chart as hollow circles, one per visible entry with a positive
 * SAR value, coloured by whether that entry is rising. It also draws a label at the top left of
 * the content with the SAR settings from ChartConstants and the value of either a touched entry or
 * the entry just before the highest visible x index. initBuffers must run before drawSarDots,
 * which fills the buffer from the entries through generateSarBuffer and converts it to pixels.
 * Each drawn entry's getLeftEntry is expected to be a SAREntry.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.SAREntry;

import java.util.List;

import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import chart.api.CandleChart;
import chart.buffer.SarBuffer;
import chart2.DataPoint;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import animation.ChartAnimator2;

public class SarRenderer extends BaseChartRenderer {
    /**
     * Four floats per entry, read as left, top and right at offsets 0, 1 and 2; created by
     * initBuffers.
     */
    public SarBuffer buffer;
    public CandleChart chart;

    public SarRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int yAxisPosition) {
        super(animator, viewPortHandler, yAxisPosition);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        drawSarDots(c, chart.getCandleData().getDataSet());
    }

    /**
     * For each touched point, draws the settings label. When the set allows highlighting and holds
     * an entry exactly at that x index, it adds a background box and the formatted SAR value right
     * of the label. A left entry that is not a SAREntry returns from the method, which drops any
     * remaining points.
     */
    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            fillPaint.setTextSize(Utils.convertDpToPixel(10));
            Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
            // Half the line height, truncated to an int here. Example: descent - top = 12.3 gives
            // (13 + 2) / 2 = 7.5, stored as 7.
            float textOffset = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

            // Baseline inside the legend band. Example: legendHeight 30 and textOffset 7 put the
            // text 15 + 3.5 = 18.5 px below the content top.
            float offset = chart.getCandleData().getDataSet().legendHeight / 2f + textOffset / 2;

            // The label text comes from the shared ChartConstants settings and is drawn on every
            // highlight, before the entry checks. It appears even when the entry is rejected.
            String value = "SAR(" + ChartConstants.sarp + "," + ChartConstants.sars + "," + ChartConstants.sare + ") ";
            float label_width = fillPaint.measureText(value);
            fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
            fillPaint.setColor(chart.getCandleData().getDataSet().getLabelColor());
            canvas.drawText(value, chart.getContentRect().left + textPadding,
                    chart.getContentRect().top + offset, fillPaint);

            int xIndex = indices[i].getIndex(); // get the indices needed for drawing the line
            ChartDataSet set = chart.getCandleData().getDataSet();
            CandleEntry e;
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            } else {
                e = (CandleEntry) set.getEntryForXIndex(xIndex);
                if (e == null || e.getXIndex() != xIndex)
                    continue;
            }
            fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
            CandleEntry event2 = e;
            Entry entry = event2.getLeftEntry();
            if (!(entry instanceof SAREntry)) {
                return;
            }
            SAREntry sarEntry = (SAREntry) entry;
            if (sarEntry == null) {
                return;
            }
            double sar = sarEntry.getSAR();
            String sarValue = "SAR:";
            // A zero SAR leaves only the prefix. A digits value of -1 means one more decimal than
            // the default formatter, so a formatter with 2 digits gives 3.
            if (sar != 0) {
                sarValue += Utils.formatNumber((float) sar, chart.getCandleData().getDataSet().digits == -1 ? (chart
                        .getDefaultValueFormatter().getDecimalDigits() + 1)
                        : chart.getCandleData().getDataSet().digits);

            }

            float value_width = fillPaint.measureText(sarValue);
            // The box starts at the value's x position, is value_width + 2 * labelSpacing -
            // textPadding wide and labelSpacing + textOffset tall, and is painted before the value
            // text so it lies underneath.
            canvas.drawRect(label_width + chart.getContentRect().left + textPadding + labelSpacing,
                    chart.getContentRect().top + labelSpacing,
                    label_width + value_width + chart.getContentRect().left + 3 * labelSpacing,
                    chart.getContentRect().top + 2 * labelSpacing + textOffset,
                    fillPaint);
            fillPaint.setColor(chart.getCandleData().getDataSet().valueTextColor);
            canvas.drawText(sarValue, label_width + chart.getContentRect().left + textPadding + labelSpacing,
                    chart.getContentRect().top + offset, fillPaint);
        }
    }

    /**
     * Same label as drawHighlighted, but for the entry at the highest visible x index minus one,
     * with no background box and no highlight-enabled check; it draws only the settings label when
     * no entry sits exactly at that index.
     */
    @Override
    public void drawLastValue(Canvas canvas) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(Utils.convertDpToPixel(10));
        Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
        float textOffset = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

        float offset = chart.getCandleData().getDataSet().legendHeight / 2f + textOffset / 2;

        String value = "SAR(" + ChartConstants.sarp + "," + ChartConstants.sars + "," + ChartConstants.sare + ") ";
        float label_width = fillPaint.measureText(value);
        fillPaint.setColor(chart.getCandleData().getDataSet().getLabelColor());
        canvas.drawText(value, chart.getContentRect().left + textPadding,
                chart.getContentRect().top + offset, fillPaint);

        int xIndex = chart.getHighestVisibleXIndex() - 1; // get the indices needed for drawing the line
        ChartDataSet set = chart.getCandleData().getDataSet();
        CandleEntry e;
        if (set == null)
            return;
        else {
            e = (CandleEntry) set.getEntryForXIndex(xIndex);
            if (e == null || e.getXIndex() != xIndex)
                return;
        }
        fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
        fillPaint.setTextSize(Utils.convertDpToPixel(10));
        CandleEntry event2 = e;
        Entry entry = event2.getLeftEntry();
        if (!(entry instanceof SAREntry)) {
            return;
        }
        SAREntry sarEntry = (SAREntry) entry;
        if (sarEntry == null) {
            return;
        }
        double sar = sarEntry.getSAR();
        String sarValue = "SAR:";
        if (sar != 0) {
            sarValue += Utils.formatNumber((float) sar, chart.getCandleData().getDataSet().digits == -1 ? (chart
                    .getDefaultValueFormatter().getDecimalDigits() + 1) : chart.getCandleData().getDataSet().digits);
        }
        fillPaint.setColor(chart.getCandleData().getDataSet().valueTextColor);
        canvas.drawText(sarValue, label_width + chart.getContentRect().left + textPadding + labelSpacing,
                chart.getContentRect().top + offset, fillPaint);
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    /**
     * Sized from the current entry count, so it has to run again when that count changes;
     * drawSarDots stops early when its starting slot lies past the end.
     */
    @Override
    public void initBuffers() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        buffer = new SarBuffer(dataSet.getEntryCount() * 4);
    }

    /**
     * Picks the visible entry range, lets the buffer compute points from all entries, converts
     * them to pixels and draws a ring for each entry from minx up to but excluding maxx.
     */
    public final void drawSarDots(Canvas c, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();

        Entry ev1 = dataSet.getEntryForXIndex(minIndex);
        Entry ev2 = dataSet.getEntryForXIndex(maxIndex);

        int minx = Math.max(dataSet.getEntryIndex(ev1), 0);
        // Example: 100 entries, visible positions 40 to 60 and maxVisibleCount 5 give maxx =
        // min(61, 100) = 61, below the cap of 95, so range is 21 and rangeBuffer 84.
        int maxx = Math.min(dataSet.getEntryIndex(ev2) + 1, entries.size());
        // maxVisibleCount trailing entries are never drawn.
        if (maxx > entries.size() - dataSet.maxVisibleCount) {
            maxx = entries.size() - dataSet.maxVisibleCount;
        }
        buffer.setBarWidth(dataSet.getBarWidth());
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(minx);
        buffer.setMaxIndex(maxx);
        // If generating the buffer throws, this frame draws no dots.
        try {
            buffer.generateSarBuffer(entries);
        } catch (Exception e) {
            return;
        }
        trans.pointValuesToPixelByMode(buffer.buffer, 401);
        int range = maxx - minx;
        int rangeBuffer = range * 4;
        float max_z_endx = (float) Math.ceil(minx + range * phaseX);
        // Slot of list position ChartConstants.sarp relative to minx, or 0 when sarp is at or
        // before minx; a slot past the buffer end stops drawing.
        int minarrayIndex = (ChartConstants.sarp - minx) > 0 ? ChartConstants.sarp - minx : 0;
        if (minarrayIndex * 4 > buffer.buffer.length - 1) {
            return;
        }
        fillPaint.setStyle(Paint.Style.STROKE);

        // The bound is exclusive, so unlike the candle bodies the entry at maxx is not drawn.
        for (int j = 0; j < rangeBuffer; j += 4) {
            CandleEntry event2 = entries.get(j / 4 + minx);
            // The cast requires each drawn entry's left entry to be a SAREntry; isUp picks
            // riseColor, otherwise fallColor.
            if (((SAREntry) event2.getLeftEntry()).isUp()) {
                fillPaint.setColor(dataSet.riseColor);
            } else {
                fillPaint.setColor(dataSet.fallColor);
            }
            float x = buffer.buffer[j];
            float y = buffer.buffer[j + 1];
            // The radius fits the ring within the slot width minus the stroke width, and the
            // centre sits r to the right of the slot's left edge. Example: slot 100 to 112 with
            // stroke 2 gives r = 5 and centre x 105.
            float r = (buffer.buffer[j + 2] - buffer.buffer[j] - fillPaint.getStrokeWidth()) / 2;

            CandleEntry data = entries.get(j / 4 + minx);
            Entry entry = data.getLeftEntry();
            SAREntry sar = (SAREntry) entry;

            // Only positive SAR values get a ring; a zero or negative value leaves a gap.
            if (sar.getSAR() > 0) {
                c.drawCircle(x + r, y, r, fillPaint);
            }
        }
    }


}
