/*
 * Draws the data set as one polyline with an optional gradient-filled area beneath it. drawData
 * hands the chart's data set and timed values to drawArea. drawArea fills fillBuffer for the
 * visible index range, converts it to pixels and traces linePath and fillPath through the same
 * points. It closes the fill down to a fixed bottom y. initBuffers must run before drawing,
 * because it creates the buffer and the gradient that drawArea uses. Legend, highlight, last-value
 * and grid drawing are all empty.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;
import chart.api.CandleChart;
import chart.buffer.TimeBuffer;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import animation.ChartAnimator2;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

/**
 * Renderer for the area chart: a line with a gradient fill below it.
 */
public class AreaChartRenderer extends BaseChartRenderer {

    public CandleChart chart;

    public Path linePath;
    public TimeBuffer fillBuffer;
    public Shader gradientShader;
    public Path fillPath;

    /**
     * Only the two paths are made here; fillBuffer and gradientShader stay null until initBuffers
     * runs.
     */
    public AreaChartRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int chartStyle) {
        super(animator,viewPortHandler, chartStyle);

        this.chart = chart;

        linePath = new Path();
        fillPath = new Path();
    }

    @Override
    public void drawData(Canvas c) {
        CandleData lineData = chart.getCandleData();
        CandleDataSet set;
        set = (CandleDataSet) lineData.getDataSet();
        drawArea(c, set, lineData.getTimedValues());
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

    }

    @Override
    public void drawLegend(Canvas c) {
    }

    /** Like its legend and highlight, the area chart draws no last-value label. */
    @Override
    public void drawLastValue(Canvas c) {
    }

    @Override
    public void initBuffers() {
        CandleDataSet set = chart.getCandleData().getDataSet();
        // Four floats are reserved per entry, which matches the stride of four that drawArea's
        // loop walks.
        fillBuffer = new TimeBuffer(set.getEntryCount() * 4);
        // The gradient ends at bottom * barSpace. This matches the y that drawArea closes the
        // fill path down to, so the gradient's end lines up with the fill's bottom edge.
        gradientShader = new LinearGradient(0, chart.getContentRect().top, 0, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace, chart.getCandleData().getDataSet().fillColorStart, chart.getCandleData().getDataSet().fillColorEnd, Shader.TileMode.MIRROR);
    }

    /**
     * Draws the line and, if enabled, the gradient area below it.
     */
    public final void drawArea(Canvas canvas, CandleDataSet dataSet, List<TimedValue> timedEntries) {
        // A series made of a single zero-valued point is treated as empty, so nothing is drawn.
        if (chart.getCandleData().getTimedValues().size() == 1 && chart.getCandleData().getTimedValues().get(0).value == 0f) {
            return;
        }

        // The inherited gridPaint is what strokes the line, 1dp wide and in the data set's line
        // colour.
        gridPaint.setStrokeWidth(Utils.dpToPx(1));
        gridPaint.setColor(chart.getCandleData().getDataSet().getLineColor());
        //设置渐变色

        fillPaint.setShader(gradientShader);
        fillPaint.setStyle(Paint.Style.FILL);

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();
        Entry from = dataSet.getEntryForIndex(minIndex);
        Entry to = dataSet.getEntryForIndex(maxIndex);
        // Both ends are clamped into the entry list, so the loop can never index past it. For
        // example, with 8 entries and a last visible index of 9, chunkEnd becomes 8.
        int chunkStart = Math.max(dataSet.getEntryIndex(from), 0);
        int chunkEnd = Math.min(dataSet.getEntryIndex(to) + 1, entries.size());
        float chartBottom = dataSet.getMinValue();
        float bottomY = dataSet.getMaxValue();
        float bottomX = dataSet.getMinValue();
        float[] nullValue = {0, chartBottom};
        float[] points = {0, bottomY, 0, bottomX};

        fillBuffer.setPhase(phaseX, phaseY);
        fillBuffer.setMinIndex(chunkStart);
        fillBuffer.setMaxIndex(chunkEnd);
        try {
            // If buffer generation throws, the frame is skipped; neither path has been touched
            // yet, so nothing stale is drawn.
            fillBuffer.generateBuffer(entries, timedEntries);
        } catch (Exception e) {
            return;
        }
        trans.transformPoints(fillBuffer.buffer, 403);
        trans.transformPoints(nullValue, 403);
        trans.transformPoints(points, 403);

        int currentStartIndex = 0;
        int currentEndIndex;
        // This is the number of floats to walk. For example, chunkStart 2 and chunkEnd 5 give 12,
        // so points are read at offsets 0, 4 and 8.
        int size = (chunkEnd - chunkStart) * 4;
        fillPaint.setTextSize(Utils.dpToPx(10));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1f);

        while (currentStartIndex < size) {
            currentEndIndex = currentStartIndex;

            // The first point starts both paths; every later point extends them with a straight
            // segment.
            if (currentStartIndex == 0) {
                linePath.moveTo(fillBuffer.buffer[currentStartIndex], fillBuffer.buffer[currentStartIndex + 1]);
                fillPath.moveTo(fillBuffer.buffer[currentStartIndex], fillBuffer.buffer[currentStartIndex + 1]);
            } else {
                linePath.lineTo(fillBuffer.buffer[currentStartIndex], fillBuffer.buffer[currentStartIndex + 1]);
                fillPath.lineTo(fillBuffer.buffer[currentStartIndex], fillBuffer.buffer[currentStartIndex + 1]);
            }

            // close the fill area down to the bottom after the last point
            if (currentStartIndex == size - 4) {
                // From the last point the fill drops straight down to the bottom y and then runs
                // back to the first point's x. An Android FILL paint closes the shape implicitly.
                // With size 12, this runs when the offset is 8.
                fillPath.lineTo(fillBuffer.buffer[currentStartIndex], chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace);
                fillPath.lineTo(fillBuffer.buffer[0], chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace);
            }

            currentStartIndex = currentEndIndex;
            currentStartIndex += 4;// each item takes four buffer values
        }
        // The fill is drawn before the line so that the line stays visible on top of it.
        if (chart.getCandleData().getDataSet().isDrawFilled()) {
            canvas.drawPath(fillPath, fillPaint);
        }
        canvas.drawPath(linePath, gridPaint);
        // Both paths are fields reused on every call, so they are cleared here; otherwise the next
        // frame would append to this one.
        linePath.reset();
        fillPath.reset();
    }

    @Override
    public void drawGrid(Canvas c) {

    }
}
