/*
 * Draws the upper and lower envelope lines over candle data from a CandleChart, and writes an
 * "ENV(period,percent)" title with the formatted upper and lower values. initBuffers must run
 * first, because it allocates the 6-floats-per-entry line buffer, the 4-floats-per-entry fill
 * buffer and the two reusable Paths. drawEnvelope fills and converts the buffers, builds both
 * paths past the envelope warm-up period, strokes them with gridPaint and then resets them.
 * drawHighlighted writes the labels for a highlighted entry, and drawLastValue for the entry just
 * before the highest visible x index.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import chart.api.CandleChart;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import chart.buffer.ENVBuffer;
import chart.buffer.OffsetCandleBuffer;
import animation.ChartAnimator2;
import chart2.DataPoint;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.ENVEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

/**
 * The derived renderer that draws Envelope.
 */
public class EnvelopeRenderer extends BaseChartRenderer {

    /**
     * Six floats per entry; drawEnvelope reads slot 0 as x, slot 3 as the upper y and slot 5 as
     * the lower y.
     */
    public ENVBuffer lineBuffer;
    /**
     * Declared here with the CandleChart type; every chart call in this class goes through it.
     */
    public CandleChart chart;
    public OffsetCandleBuffer fillBuffer;
    /**
     * Created once in initBuffers and reset after each draw, so the same objects are reused on
     * every frame.
     */
    public Path lowerPath, upperPath;

    public EnvelopeRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int index) {
        super(animator, viewPortHandler, index);
        this.chart = chart;
    }

    @Override
    public void initBuffers() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        // 2 * 3 gives six floats per entry, three x/y pairs.
        this.lineBuffer = new ENVBuffer(2 * 3 * dataSet.getEntryCount());
        this.fillBuffer = new OffsetCandleBuffer(dataSet.getEntryCount() * 4);
        // On repeat calls, the existing Path objects are kept and only the buffers are
        // reallocated.
        if (upperPath == null) {
            upperPath = new Path();
            lowerPath = new Path();
        }

    }

    @Override
    public void drawData(Canvas c) {
        drawEnvelope(c, chart.getCandleData().getDataSet());
    }

    public final void drawEnvelope(Canvas c, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        float entryCount;
        List<CandleEntry> entrys = dataSet.getEntries();
        // Uses minIndex and maxIndex as they currently stand; this method does not reset them.
        Entry firstVisibleEntry = dataSet.getEntryForIndex(minIndex);
        Entry lastVisibleEntry = dataSet.getEntryForIndex(maxIndex);
        int minx = Math.max(dataSet.getEntryIndex(firstVisibleEntry), 0);
        int maxx = Math.min(dataSet.getEntryIndex(lastVisibleEntry) + 1, entrys.size());
        //当最右边有空间时，最大显示个数向左边回退
        if (maxx > entrys.size() - dataSet.maxVisibleCount) {
            maxx = entrys.size() - dataSet.maxVisibleCount;
        }
        entryCount = (maxx - minx);
        // With minx 10, maxx 80 and phaseX 1, currentX is 80; at phaseX 0.5 it is 45.
        float currentX = entryCount * phaseX + minx; // 当前阶段的横坐标
        int desX = (int) Math.ceil(currentX);
        //lineBuffer包含了上中下三个包络线，能通过偏移量获取
        lineBuffer.setOffset(dataSet.getBarSpacingRatio());
        lineBuffer.setPhase(phaseX, phaseY);
        lineBuffer.setMinIndex(minx);
        lineBuffer.setMaxIndex(maxx);
        // A failed fill is logged and the draw ends before the transform or any path work.
        try {
            lineBuffer.populate(entrys);
        } catch (Exception e) {
            Log.e("EnvelopeRenderer", "Failed to populate envelope line buffer", e);
            return;
        }
        // Both buffers are converted in place to pixel coordinates before the paths read them.
        trans.transformPoints(lineBuffer.buffer, 401);
        fillBuffer.setOffset(dataSet.getBarSpacingRatio());
        fillBuffer.setPhase(phaseX, phaseY);
        fillBuffer.setMinIndex(minx);
        fillBuffer.setMaxIndex(maxx);
        fillBuffer.populate(entrys);
        trans.transformPoints(fillBuffer.buffer, 401);
        // Six floats per entry in the range; 70 entries give 420.
        int drawsize = (int) entryCount * 3 * 2;
        // First entry after the envelope warm-up, counted from minx, times six. With envPeriod 14
        // and minx 0, this gives 13 * 6 = 78, which is entry 13. When minx is 13 or more, it
        // starts at 0.
        int i = (ChartConstants.envPeriod - minx - 1 > 0 ? ChartConstants.envPeriod - minx - 1 : 0) * 6;
        // Stops when the start slot lies past the end of the buffer, before any path is begun.
        if (i > lineBuffer.buffer.length - 1)
            return;
        upperPath.moveTo(lineBuffer.buffer[i], lineBuffer.buffer[i + 3]);
        lowerPath.moveTo(lineBuffer.buffer[i], lineBuffer.buffer[i + 5]);
        for (int j = 0; j < drawsize; j += 6) {
            // Skips entries beyond the animation reveal limit desX.
            if (!isInBounds(entrys.get(j / 6 + minx).getXIndex(), minIndex, desX))
                continue;
            // Skips slot 0 and the warm-up entries. With envPeriod 14 and minx 0, entries 0 to 13
            // are skipped, so the first lineTo reaches entry 14 from the moveTo at entry 13.
            if (j == 0 || (minx < ChartConstants.envPeriod && j / 6 < ChartConstants.envPeriod - minx))
                continue;
            upperPath.lineTo(lineBuffer.buffer[j], lineBuffer.buffer[j + 3]);
            lowerPath.lineTo(lineBuffer.buffer[j], lineBuffer.buffer[j + 5]);
        }
        // Upper line in the secondary colour, lower line in the primary colour, both stroked at
        // gridPaint's 1dp width.
        gridPaint.setColor(chart.getCandleData().getDataSet().getSecondaryColor());
        c.drawPath(upperPath, gridPaint);
        gridPaint.setColor(chart.getCandleData().getDataSet().getPrimaryColor());
        c.drawPath(lowerPath, gridPaint);

        // Emptied so the next call starts both paths from scratch.
        upperPath.reset();
        lowerPath.reset();
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        // The title is drawn once per index, before any of the skip checks below.
        for (int i = 0; i < indices.length; i++) {
            fillPaint.setTextSize(Utils.dpToPx(10));
            Paint.FontMetrics fm = fillPaint.getFontMetrics();
            int topLabelH = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            // The label is placed half a text height plus half of legendHeight below the content
            // top.
            float labely = 1f * topLabelH / 2 + (chart.getCandleData().getDataSet().legendHeight / 2f);
            // Horizontal gap between the title, the upper value and the lower value.
            float nextx = labelSpacing;
            String sp = "ENV(" + ChartConstants.envPeriod + ","
                    + ChartConstants.envPercent
                    + ")";
            float wordWidth = fillPaint.measureText(sp);
            fillPaint.setColor(chart.getCandleData().getDataSet().getCircleSize());
            c.drawText(sp, chart.getContentRect().left + textPadding, chart.getContentRect().top + labely, fillPaint);

            int xIndex = indices[i].getIndex();
            ChartDataSet dataSet = chart.getCandleData().getDataSet();
            //数据集是否显示 如果不显示 则跳过
            if (dataSet == null || !dataSet.isEnabled())
                continue;
            CandleEntry e = (CandleEntry) dataSet.getEntryForIndex(xIndex);
            if (e == null || e.getXIndex() != xIndex)
                continue;
            fillPaint.setColor(chart.getCandleData().getDataSet().getValueSize());
            // A left entry that is not an ENVEntry ends the whole method, not just this index, so
            // any remaining indices are not drawn.
            if (!(e.getLeftEntry() instanceof ENVEntry))
                return;
            ENVEntry entry = (ENVEntry) e.getLeftEntry();
            if (entry == null)
                return;
            // Type 0 formats with the upper prefix and type 2 with the lower prefix; both values
            // are scaled by the animation's Y phase.
            String upperValue = formatEnvValue((entry.getUPPER() * animator.getPhaseY()), 0);
            float upperWidth = fillPaint.measureText(upperValue);
            String lowerValue = formatEnvValue((entry.getLOWER() * animator.getPhaseY()), 2);
            fillPaint.measureText(lowerValue);

            // The upper value starts after the title width plus one gap; the lower value follows
            // after the upper width plus another gap.
            float ox = chart.getContentRect().left + textPadding + wordWidth + nextx;
            float oy = chart.getContentRect().top + labely;

            fillPaint.setColor(chart.getCandleData().getDataSet().getSecondaryColor());
            c.drawText(upperValue, ox, oy, fillPaint);

            fillPaint.setColor(chart.getCandleData().getDataSet().getPrimaryColor());
            c.drawText(lowerValue, ox + nextx + upperWidth, oy, fillPaint);
        }
    }

    @Override
    public void drawLastValue(Canvas c) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(Utils.dpToPx(10));
        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        int topLabelH = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float labely = 1f * topLabelH / 2 + (chart.getCandleData().getDataSet().legendHeight / 2f);
        float nextx = labelSpacing;
        String sp = "ENV(" + ChartConstants.envPeriod + ","
                + ChartConstants.envPercent
                + ")";
        float wordWidth = fillPaint.measureText(sp);
        fillPaint.setColor(chart.getCandleData().getDataSet().getCircleSize());
        c.drawText(sp, chart.getContentRect().left + textPadding, chart.getContentRect().top + labely, fillPaint);

        // Uses the entry just before the highest visible x index; a highest index of 99 reads
        // entry 98.
        int i = chart.getHighestVisibleXIndex() - 1;
        ChartDataSet dataSet = chart.getCandleData().getDataSet();
        if (dataSet == null)
            return;
        CandleEntry e = (CandleEntry) dataSet.getEntryForIndex(i);
        // Stops when no entry sits at exactly that x index.
        if (e == null || e.getXIndex() != i)
            return;
        fillPaint.setColor(chart.getCandleData().getDataSet().getValueSize());
        fillPaint.setTextSize(Utils.dpToPx(10));
        if (!(e.getLeftEntry() instanceof ENVEntry))
            return;
        ENVEntry entry = (ENVEntry) e.getLeftEntry();
        if (entry == null) return;
        String upperValue = formatEnvValue((entry.getUPPER() * animator.getPhaseY()), 0);
        float upperWidth = fillPaint.measureText(upperValue);
        String lowerValue = formatEnvValue((entry.getLOWER() * animator.getPhaseY()), 2);
        fillPaint.measureText(lowerValue);

        float ox = chart.getContentRect().left + textPadding + wordWidth + nextx;
        float oy = chart.getContentRect().top + labely;

        fillPaint.setColor(chart.getCandleData().getDataSet().getSecondaryColor());
        c.drawText(upperValue, ox, oy, fillPaint);

        fillPaint.setColor(chart.getCandleData().getDataSet().getPrimaryColor());
        c.drawText(lowerValue, ox + nextx + upperWidth, oy, fillPaint);
    }

    /**
     * A zero value gives the prefix followed by "--". Type 0 selects the EnvUp prefix, type 1 MID,
     * and any other type EnvLow. A digits value of -1 means the default formatter's decimal digits
     * plus one, so a default of 2 gives 3 decimals.
     */
    public final String formatEnvValue(final double lastYValue, final int type) {
        return lastYValue != 0 ? (type == 0 ? "EnvUp:"
                + Utils.emptyToDash(Utils.formatNumberWithGrouping(lastYValue,
                (chart.getCandleData().getDataSet().digits == -1) ? (chart
                        .getDefaultValueFormatter().getDecimalDigits() + 1)
                        : (chart.getCandleData().getDataSet().digits), false))
                : (type == 1 ? "MID:"
                + Utils.emptyToDash(Utils.formatNumberWithGrouping(lastYValue,
                (chart.getCandleData().getDataSet().digits == -1) ? (chart
                        .getDefaultValueFormatter().getDecimalDigits() + 1)
                        : (chart.getCandleData().getDataSet().digits), false))
                : "EnvLow:"
                + Utils.emptyToDash(Utils.formatNumberWithGrouping(lastYValue,
                (chart.getCandleData().getDataSet().digits == -1) ? (chart
                        .getDefaultValueFormatter().getDecimalDigits() + 1)
                        : (chart.getCandleData().getDataSet().digits), false)))
        ) : type == 0 ? "EnvUp:--"
                : type == 1 ? "MID:--" : "EnvLow:--";
    }
}
