/*
 * Draws one filled bar per candle entry between its transformed top value and the bottom of the
 * content area. Each bar is colored by the sign of its result, by whether its calendar id matches
 * selectedCalendarId, and by nightMode. initBuffers must run before drawData, because drawBars
 * reads barBuffer. After ResultBuffer.populate and the transformer pass, drawBars walks six floats
 * per entry to fill the bars and to join neighbouring bars with lines. It also marks the selected
 * entry with a dashed vertical line and a dot.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import animation.ChartAnimator2;
import chart.buffer.ResultBuffer;
import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;
import com.alnobex.corechart.axis.YAxis;
import chart.api.CandleChart;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

public class CandleBarRenderer extends BaseChartRenderer {
    /**
     * An entry whose getCalendarId() equals this string gets the match colors, a dashed vertical
     * marker and a dot in drawBars.
     */
    public String selectedCalendarId = "";
    public int riseColor;
    public int fallColor;
    public int matchColor;
    public int riseColorAlt;
    public int fallColorAlt;
    public int matchColorAlt;
    public int dropColor;
    public int dropColorAlt;
    public int matchDropColor;
    public int matchDropColorAlt;
    public int lineColor;
    public int selectedLineColor;
    public int dotColor;
    public Path barPath;
    public Path outlinePath;
    public RectF barRect;
    public CandleChart chart;
    public ResultBuffer barBuffer;
    public Paint fillPaint2;
    public Paint linePaint;
    /**
     * When true, drawBars uses the Alt color variants and selectedLineColor instead of lineColor.
     */
    public boolean nightMode = false;

    public CandleBarRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int baseLine) {
        super(animator, viewPortHandler, baseLine);
        this.chart = chart;
        barPath = new Path();
        outlinePath = new Path();
        barRect = new RectF();
        fillPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = chart.getCandleData();
        drawBars(c, (CandleDataSet) candleData.getDataSet(), candleData.getTimedValues());
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

    }

    @Override
    public void drawLastValue(Canvas c) {

    }

    @Override
    public void initBuffers() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        // Six floats per entry, matching the stride of six that drawBars uses to step through
        // barBuffer.buffer.
        barBuffer = new ResultBuffer(6 * dataSet.getEntryCount());
    }


    public void drawDot(Canvas c, int color, float x, float y, float r) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        c.drawCircle(x, y, r, paint);
    }

    public final void drawBars(Canvas c, CandleDataSet dataSet, List<TimedValue> vals) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        List<CandleEntry> from = dataSet.getEntries();
        // this.minIndex and this.maxIndex are the inherited visible range; the locals below shadow
        // them, and this.minIndex is read again for the bounds test in the loop.
        Entry entryTo = dataSet.getEntryForXIndex(this.maxIndex);
        Entry entryFrom = dataSet.getEntryForXIndex(this.minIndex);
        // The start is raised to at least 1 and the end is capped at size - 1, and the loop covers
        // positions from minIndex to maxIndex - 1. For example, with 10 entries, a start of 0
        // becomes 1 and an end of min(10, 10) becomes 9, so positions 1 through 8 are drawn.
        int minIndex = dataSet.getEntryIndex(entryFrom);
        minIndex = Math.max(minIndex, 0);
        int maxIndex = Math.min(dataSet.getEntryIndex(entryTo) + 1, from.size());
        if (maxIndex > from.size() - 1) {
            maxIndex = from.size() - 1;
        }
        if (minIndex < 1) {
            minIndex =1;
        }
        barBuffer.setOffset(dataSet.getBarSpacingRatio());
        barBuffer.setPhase(phaseX, phaseY);
        barBuffer.setMinIndex(minIndex);
        barBuffer.setMaxIndex(maxIndex);

        // Any exception while filling the buffer skips every bar for this frame.
        try {
            barBuffer.populate(from);
        } catch (Exception e) {
            return;
        }

        trans.transformPoints(barBuffer.buffer, 403);
        int barsCount = (maxIndex - minIndex) * 6;
        float oldx = 0, oldy = 0, oldBottom = 0;
        boolean hasOld = false;
        // This is the animation cutoff in x. With minIndex 1, maxIndex 11 and phaseX 0.5, maxX is
        // ceil(1 + 5) = 6, and isInBounds below skips entries beyond it.
        float maxX = (int) Math.ceil(minIndex + (maxIndex - minIndex) * phaseX);
        fillPaint2.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.FILL);
        if (nightMode) {
            linePaint.setColor(selectedLineColor);
        } else {
            linePaint.setColor(lineColor);
        }
        linePaint.setStrokeWidth(Utils.dpToPx(1f));
        boolean b = false;

        float itemWidth = 0.0f;
        if (barsCount > 0) {
            // This is the slot width of the first bar in pixels. Above 10dp it is capped, and b
            // records that every bar is then centered in its slot at the capped width. For
            // example, at 3 px per dp a slot from 100 to 140 is 40 > 30, so the bar runs from 105
            // to 135.
            itemWidth = barBuffer.buffer[2] - barBuffer.buffer[0];
            if (itemWidth > Utils.dpToPx(10f)) {
                itemWidth = Utils.dpToPx(10f);
                b = true;
            }
        }
        for (int index = 0; index < barsCount; index += 6) {
            int minX = index / 6 + minIndex;

            CandleEntry candleEntry = from.get(minX);

            if (!isInBounds(candleEntry.getXIndex(), this.minIndex, maxX)) {
                continue;
            }
            barPath.reset();
            float top = chart.getContentRect().bottom;
            float left;
            float right;
            if (b) {
                left = (barBuffer.buffer[index] + barBuffer.buffer[index + 2]) / 2.0f - itemWidth / 2.0f;
                right = (barBuffer.buffer[index] + barBuffer.buffer[index + 2]) / 2.0f + itemWidth / 2.0f;
            } else {
                left = barBuffer.buffer[index];
                right = barBuffer.buffer[index + 2];
            }
            top = barBuffer.buffer[index + 1];
            float bottom = barBuffer.buffer[index + 5];

            // the bar runs between top and baseY
            float baseY;
            float preValue = candleEntry.getResult();
            // For a non-positive result, top and base swap. With top 300 and contentBottom 500,
            // topY is -200, top becomes 500 and baseY 300, so the path spans the same two y
            // values.
            if (preValue <= 0) {
                float topY = top - viewPortHandler.contentBottom();
                top = viewPortHandler.contentBottom();
                baseY = top + topY;
            } else {
                baseY = viewPortHandler.contentBottom();
            }
            float nextValue = candleEntry.getForecast();
            if (nextValue <= 0) {
                bottom = bottom - viewPortHandler.contentBottom() + viewPortHandler.contentBottom();
            }

            // The path has three segments: up, across and down. Filling with Paint.Style.FILL
            // closes the contour into a rectangle.
            this.barPath.moveTo(left, baseY);
            barRect.left = left;
            barRect.top = top - itemWidth / 2;
            barRect.right = right;
            barRect.bottom = top + itemWidth / 2;
            this.barPath.lineTo(left, top);
            this.barPath.lineTo(right, top);
            this.barPath.lineTo(right, baseY);

            // A negative result picks a drop color, and zero or a positive result picks a rise
            // color. The match variant is used for the selected calendar id, and the Alt variant
            // in nightMode.
            if (selectedCalendarId.equals(candleEntry.getCalendarId())) {
                if (candleEntry.getResult() < 0) {
                    fillPaint2.setColor(nightMode ? matchDropColorAlt : matchDropColor);
                } else {
                    fillPaint2.setColor(nightMode ? matchColorAlt : matchColor);
                }
            } else {
                if (candleEntry.getResult() < 0) {
                    fillPaint2.setColor(nightMode ? dropColorAlt : dropColor);
                } else {
                    fillPaint2.setColor(nightMode ? riseColorAlt : riseColor);
                }
            }
            c.drawPath(barPath, fillPaint2);

            // The connector joins the previous bar's horizontal center at its bottom value to this
            // bar's center. On the final group it is dashed when the result is exactly zero.
            // Elsewhere it is omitted for entries whose x index is 1.
            if (hasOld && index == barsCount - 6) {
                if (candleEntry.getResult() == 0) {
                    drawDashedLine(c, linePaint.getColor(), (oldx + oldy) / 2.0f, oldBottom, (left + right) / 2.0f, bottom, chart.getCandleData().getDataSet(), true);
                } else {
                    c.drawLine((oldx + oldy) / 2.0f, oldBottom, (left + right) / 2.0f, bottom, linePaint);
                }
            } else if (hasOld && candleEntry.getXIndex() != 1) {
                c.drawLine((oldx + oldy) / 2.0f, oldBottom, (left + right) / 2.0f, bottom, linePaint);
            }
            // oldx and oldy keep this bar's left and right edges, not a point, so the next
            // connector can start at their midpoint.
            oldx = left;
            oldy = right;
            oldBottom = bottom;
            hasOld = true;

            if (selectedCalendarId.equals(candleEntry.getCalendarId())) {
                int markerColor;
                if (nightMode) {
                    markerColor = fallColorAlt;
                } else {
                    markerColor = fallColor;
                }
                // The marker runs from the content bottom times barSpace up to the content top. A
                // 2dp dot sits at the bar's bottom value.
                drawDashedLine(c, markerColor, (left + right) / 2.0f, chart.getContentRect().bottom * dataSet.barSpace, (left + right) / 2.0f, viewPortHandler.contentTop(), chart.getCandleData().getDataSet(), true);
                int markerDotColor;
                if (nightMode) {
                    markerDotColor = dotColor;
                } else {
                    markerDotColor = dotColor;
                }
                drawDot(c, markerDotColor, (left + right) / 2.0f, bottom, Utils.dpToPx(2f));
            }

        }

    }

}
