/*
 * Renders one candle data set as a connected line with a filled dot at every generated point, and
 * draws highlight labels for selected points. drawDataSet fills the shared buffer with interleaved
 * x,y pairs, converts them to pixels with the left-axis transformer, and draws from that buffer.
 * drawHighlighted later reads pixel positions from the same buffer by x index. So initBuffers must
 * run before drawDataSet, and drawDataSet before drawHighlighted, for highlight boxes to line up
 * with the line. Every y pixel read from the buffer is multiplied by the data set's barSpace, both
 * for the line and for the highlight boxes.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.IncomeEntry;

import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import chart.api.CandleChart;
import animation.ChartAnimator2;
import chart.buffer.IncomeBuffer;
import com.alnobex.corechart.axis.YAxis;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import java.util.List;

public class CandleDataRenderer extends BaseChartRenderer {

    public CandleChart chart;

    /**
     * Both flags are reset to false at the start of each drawData pass; no method of this class
     * sets them to true.
     */
    public boolean valueDrawn = false;

    public boolean labelDrawn = false;


    public CandleDataRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int precision) {
        super(animator, viewPortHandler, precision);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        // Only the single data set returned by getDataSet is drawn, and the data's timed values
        // are handed on with it to the buffer generation.
        CandleData candleData = chart.getCandleData();

        labelDrawn = false;
        valueDrawn = false;
        CandleDataSet dataSet = (CandleDataSet) candleData.getDataSet();

        drawDataSet(c, dataSet, candleData.getTimedValues());
    }

    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] indices) {
        // Each highlighted point is handled on its own. A point whose data set has value drawing
        // turned off, or that has no exact entry, draws nothing.
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex();
            CandleDataSet dataSet = chart
                    .getCandleData().getDataSet();

            if (dataSet != null && dataSet.isDrawValues()) {
                CandleEntry e = dataSet.getEntryForXIndex(xIndex);

                // Only an entry whose own x index equals the highlighted index is labelled, so a
                // lookup that lands on another entry is ignored.
                if (e != null && e.getXIndex() == xIndex) {
                    fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightColor());
                    fillPaint.setStrokeWidth(1.0f);
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setTextSize(Utils.dpToPx(9f));

                    Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
                    // This is half the rounded text height plus one, truncated to a whole pixel. A
                    // descent minus top of 12.5 gives ceil 13, plus 2 is 15, halved is 7.5, stored
                    // as 7.
                    float fontHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);

                    IncomeEntry tmpLeftCandle = (IncomeEntry) e.getLeftEntry();


                    float offsetLeft = Utils.dpToPx(2f);
                    // The bottom label is the timed value's name at the same index, so xIndex must
                    // also be a valid position in the timed value list.
                    String leftName = chart.getCandleData().getTimedValues().get(xIndex).name;
                    float leftWidth = fillPaint.measureText(leftName);
                    // The side label is the raw close times the vertical animation phase, turned
                    // into text by plain string concatenation with no rounding.
                    String rightName = e.getClose() * animator.getPhaseY() + "";
                    float rightWidth = fillPaint.measureText(rightName);

                    String centerName = Utils.formatFloat((e.getClose() - chart.getCandleData().getDataSet().getBaseValue()) / chart.getCandleData().getDataSet().getBaseValue() * 100,2) + "%";
                    float centerWidth = fillPaint.measureText(centerName);
                    float startX = 0;
                    int centerIndex = (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2;
                    // The pixel y and x of the highlighted point come from the slots drawDataSet
                    // filled, xIndex * 2 + 1 and xIndex * 2. The y gets the same barSpace factor
                    // the line used.
                    float centerPos = buffer.buffer[xIndex * 2 + 1] * chart.getCandleData().getDataSet().barSpace;
                    float leftPos = buffer.buffer[xIndex * 2];

                    // 底部标签不超出内容区左右边界
                    if (leftPos - leftWidth / 2 - offsetLeft < chart.getContentRect().left) {
                        // The bottom box is leftWidth + 2 * offsetLeft wide and centred on the
                        // point. With content 0..300, leftWidth 40 and offsetLeft 2, a point at x
                        // 10 would start at -12, so the box is pinned to 0.
                        startX = chart.getContentRect().left;
                    } else if (leftPos - leftWidth / 2 - offsetLeft > chart.getContentRect().right - leftWidth - (offsetLeft * 2)) {
                        // A point at x 295 would start at 273, past the limit of 256, so the box
                        // is pinned to start at 256 and ends exactly at the right edge.
                        startX = chart.getContentRect().right - leftWidth - (offsetLeft * 2);
                    } else {
                        startX = leftPos - leftWidth / 2 - offsetLeft;
                    }
                    // The bottom box's top edge is the content bottom scaled by the data set's
                    // barSpace, the same factor applied to the point y values.
                    float starty = chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace;
                    // The side box is vertically centred on the point. Its text baseline sits half
                    // a font height below centerPos, and its top sits half a font height plus
                    // offsetLeft above it.
                    float centerStartY = centerPos + fontHeight / 2;
                    float centerTopY = centerPos - fontHeight / 2 - offsetLeft;

                    // A z index of 301 puts the value box inside the content area, starting at its
                    // left edge. Any other value places the box outside, ending at the left edge,
                    // with right-aligned text.
                    if (chart.getCandleData().getDataSet().getZIndex() == 301) {
                        //框底色填充
                        fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                        // The bottom box spans fontHeight + 2 * offsetLeft down from starty.
                        canvas.drawRect(startX, starty, startX + leftWidth + (offsetLeft * 2),
                                chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + fontHeight + (offsetLeft * 2), fillPaint);
                        float rightCenter = chart.getContentRect().left;
                        canvas.drawRect(rightCenter, centerTopY, chart.getContentRect().left + rightWidth + (offsetLeft * 2), centerStartY + offsetLeft, fillPaint);

                        //框内文字
                        fillPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
                        fillPaint.setTextAlign(Paint.Align.RIGHT);
                        fillPaint.setTextAlign(Paint.Align.LEFT);
                        // The baseline sits fontHeight + offsetLeft below the box top, leaving
                        // offsetLeft of padding around the text.
                        canvas.drawText(leftName, startX + offsetLeft, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + fontHeight + (offsetLeft), fillPaint);

                        canvas.drawText(rightName, chart.getContentRect().left + offsetLeft, centerStartY, fillPaint);
                    } else {
                        //框底色填充
                        fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                        canvas.drawRect(startX, starty, startX + leftWidth + (offsetLeft * 2),
                                chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + fontHeight + (offsetLeft * 2), fillPaint);
                        // The box's right edge is the content left edge, and it extends leftward
                        // by the text width plus padding on both sides.
                        float rightCenter = chart.getContentRect().left - rightWidth - (offsetLeft * 2);
                        canvas.drawRect(rightCenter, centerTopY, chart.getContentRect().left, centerStartY + offsetLeft, fillPaint);

                        //框内文字
                        fillPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
                        fillPaint.setTextAlign(Paint.Align.RIGHT);
                        // Right alignment makes the value end offsetLeft inside the box's right
                        // edge, whatever its width.
                        canvas.drawText(rightName, chart.getContentRect().left - offsetLeft, centerStartY, fillPaint);
                        // Alignment is stored on the shared paint, so it is set back to LEFT
                        // before drawing the bottom label, which is positioned from its left side.
                        fillPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(leftName, startX + offsetLeft, chart.getContentRect().bottom * chart.getCandleData().getDataSet().barSpace + fontHeight + (offsetLeft), fillPaint);


                    }
                }
            }
        }
    }

    @Override
    public void initBuffers() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        buffer = new IncomeBuffer(dataSet.getEntryCount() * 2);
    }

    /**
     * Written by drawDataSet and read by drawHighlighted. It holds pixel coordinates only after a
     * drawDataSet call has converted them.
     */
    public IncomeBuffer buffer;

    public final void drawDataSet(Canvas canvas, CandleDataSet dataSet, List<TimedValue> values) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();

        CandleEntry min_entry = dataSet.getEntryForXIndex(minIndex);

        CandleEntry max_entry = dataSet.getEntryForXIndex(maxIndex);
        // max_index becomes a count: the list position of the entry at maxIndex plus one, capped
        // at the list size. An entry at position 9 in a list of 20 gives 10, so 20 floats, which
        // is 10 points, are drawn.
        int max_index = dataSet.getEntryIndex(max_entry);

        max_index = Math.min(max_index + 1, entries.size());

        buffer.setPhase(phaseX, phaseY);
        // The range given to the buffer starts at 0 rather than at the visible minimum, so the
        // slots drawHighlighted reads by x index are filled for every point up to max_index.
        buffer.setMinIndex(0);
        buffer.setMaxIndex(max_index);

        try {
            buffer.generateBuffer(entries, values);
        } catch (Exception e) {
            return;
        }

        // After this call the buffer holds pixel coordinates, which both the drawing below and
        // drawHighlighted read.
        trans.pointValuesToPixel(buffer.buffer);

        // This is the number of floats to walk, two per point.
        int bufferSize = (max_index - 0) * 2;

        final int from = 0;

        fillPaint.setTextSize(Utils.dpToPx(10));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1f);

        float margin = Utils.dpToPx(2f);
        float spaceRight = Utils.dpToPx(10);
        float spaceBottom = Utils.dpToPx(25);
        Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();
        float fontHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.top);

        //画线
        fillPaint.setColor(chart.getCandleData().getDataSet().getLineColor());


        Path path = new Path();
        // draw the lines
        path.moveTo(buffer.buffer[from], buffer.buffer[from + 1] * chart.getCandleData().getDataSet().barSpace);
        // Dots have radius margin * 2, which is 4 dp, and are drawn while the paint is still in
        // FILL style.
        canvas.drawCircle(buffer.buffer[from], buffer.buffer[from + 1] * chart.getCandleData().getDataSet().barSpace, margin * 2, fillPaint);
        for (int j = from; j < bufferSize; j += 2) {
            if (j > 0) {
                path.lineTo(buffer.buffer[j], buffer.buffer[j + 1] * chart.getCandleData().getDataSet().barSpace);
                canvas.drawCircle(buffer.buffer[j], buffer.buffer[j + 1] * chart.getCandleData().getDataSet().barSpace, margin * 2, fillPaint);
            }
        }
        // Switching to STROKE only after the dots keeps them solid while the path is drawn as a
        // line; a filled path would paint the area it encloses.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(dataSet.getLineWidth());

        canvas.drawPath(path, fillPaint);
    }


    /**
     * This is left empty, so this renderer draws no legend; drawLastValue below is empty likewise.
     */
    @Override
    public void drawLegend(Canvas canvas) {

    }

    @Override
    public void drawLastValue(Canvas canvas) {

    }


}
