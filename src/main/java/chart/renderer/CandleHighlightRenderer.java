/*
 * Renders a bar-style candle view over a shared pixel buffer. initBuffers must run first to size
 * the buffer at four floats per entry. drawCandleBodies then converts the buffer to pixels and
 * fills one path per visible entry. drawHighlighted reads slots of that same buffer to repaint a
 * touched bar, draw its guide line and, when enabled, draw a tooltip. Tooltip sizing and text
 * placement rely on textOffset from initTextOffset and on measureTooltipWidth, both tied to the
 * 10dp text size of textPaint4, while path, barRect and boxRect are reused from bar to bar and
 * frame to frame.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import chart.api.CandleChart;
import chart.buffer.GCommonBuffer;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import com.alnobex.corechart.axis.YAxis;
import app.chart.touch2.TimeDetailListener;
import animation.ChartAnimator2;

/**
 * Draws candle bars as filled paths from a baseline at barSpace of the content bottom up to
 * each value, plus a highlight bar, dashed guide and tooltip for the touched index.
 */
public class CandleHighlightRenderer extends BaseChartRenderer {
    /**
     * Tooltip background rectangle, rewritten on every drawTooltip call rather than allocated per
     * frame.
     */
    public RectF boxRect = new RectF();
    /**
     * Fill paint for the bodies drawn by drawCandleBodies; drawHighlighted paints its bar with the
     * inherited fillPaint instead.
     */
    public Paint fillPaint3;
    public CandleChart chart;
    /**
     * Tooltip paint at 10dp, recoloured in turn for background, title, labels and values within
     * drawTooltip.
     */
    public Paint textPaint4;
    // half of the text line height, used to place text baselines
    public float textOffset;
    /**
     * Inner spacing of the tooltip: text inset from the left edge, gap above each row, and extra
     * width on both sides of the widest line.
     */
    public float tooltipPadding;
    /**
     * Height of the most recently drawn tooltip, recomputed from the description count on each
     * call.
     */
    public float boxHeight;
    //矩形圆角
    public float tooltipRadius;

    /**
     * The text size is set before initTextOffset runs, because the offset comes from the paint's
     * font metrics at that size. barWidth starts at 12dp and can only shrink later in
     * drawCandleBodies.
     */
    public CandleHighlightRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int yAxisPosition) {
        super(animator, viewPortHandler, yAxisPosition);
        this.chart = chart;
        path = new Path();
        barRect = new RectF();
        fillPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint4.setTextSize(Utils.convertDpToPixel(10));
        tooltipPadding = Utils.convertDpToPixel(8f);
        tooltipRadius = Utils.convertDpToPixel(3f);
        barWidth = Utils.convertDpToPixel(12f);
        //初始化
        initTextOffset();
    }

    /**
     * Places the box in the top corner opposite the touched bar and stacks one time row above one
     * row per description. getResults must have at least as many items as getDescs, since row i
     * reads both arrays at i.
     */
    public void drawTooltip(Canvas canvas, CandleEntry entry, int xIndex) {
        //绘制文字
        textPaint4.setTextSize(Utils.convertDpToPixel(10));
        int contentColor;
        textPaint4.setColor(chart.getCandleData().getDataSet().tooltipBackgroundColor);
        float content_width = measureTooltipWidth(entry);
        float tipLength = content_width + tooltipPadding * 2;
        String strTime = entry.getStrTime();
        float f = entry.getForecast();
        float s = entry.getPrecast();
        float left;
        float right;
        // A touch past the midpoint of the visible index range puts the box against the content's
        // left edge, otherwise against the right edge. Example: visible indices 0 to 100 and
        // xIndex 70, which lies past 50, so left is the content left and right is left +
        // tipLength.
        if (xIndex > (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2) {
            left = chart.getContentRect().left;
            right = left + tipLength;
        } else {
            right = chart.getContentRect().right;
            left = right - tipLength;
        }
        // Each of the n + 1 rows takes textOffset, with padding above every row and below the
        // last. Example: two descriptions, textOffset 7, padding 8 give 7 * 3 + 8 * 4 = 53 px.
        boxHeight = textOffset * (entry.getDescs().length + 1) + tooltipPadding * (entry.getDescs().length + 2);
        //圆角
        boxRect.left = left;
        boxRect.right = right;
        boxRect.top = chart.getContentRect().top;
        boxRect.bottom = boxRect.top + boxHeight;
        canvas.drawRoundRect(boxRect, tooltipRadius, tooltipRadius, textPaint4);
        textPaint4.setColor(chart.getCandleData().getDataSet().tooltipTitleColor);
        // The time baseline is measured from boxRect.top.
        canvas.drawText("时间：" + strTime, left + tooltipPadding, boxRect.top + tooltipPadding + textOffset, textPaint4);
        textPaint4.setColor(chart.getCandleData().getDataSet().tooltipDescColor);
        // titleHeight tracks the top of the current row; each pass advances it by textOffset plus
        // padding, and the baseline sits textOffset below it. Example: top 0, padding 8,
        // textOffset 7 put the time baseline at 15, description 0 at 30 and description 1 at 45.
        float titleHeight = tooltipPadding + boxRect.top;
        String content;
        for (int i = 0; i < entry.getDescs().length; i++) {
            titleHeight = titleHeight + textOffset + tooltipPadding;
            content = entry.getResults()[i];
            String desc = entry.getDescs()[i];
            textPaint4.setColor(chart.getCandleData().getDataSet().tooltipDescColor);
            // Only the first description splits label and value into two colours, with the value
            // starting right after the measured label width; later rows draw label and value as
            // one string in the description colour.
            if (i == 0) {
                canvas.drawText(desc + "：", tooltipPadding + left, textOffset + titleHeight, textPaint4);
                contentColor = chart.getCandleData().getDataSet().tooltipValueColor;
                textPaint4.setColor(contentColor);
                float x = tooltipPadding + left + textPaint4.measureText(desc + "：");
                canvas.drawText(content, x, textOffset + titleHeight, textPaint4);
            } else {
                canvas.drawText(desc + "：" + content, tooltipPadding + left, textOffset + titleHeight, textPaint4);
            }
        }
    }

    /**
     * Half of the rounded-up line height plus 2 px, where descent minus top is positive because
     * font-metric top is negative. Example: descent - top = 12.3 gives (13 + 2) / 2 = 7.5.
     */
    public final void initTextOffset() {
        Paint.FontMetrics fm = textPaint4.getFontMetrics();
        textOffset = (float) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
    }

    /**
     * Hands the data set and the timed x values to drawCandleBodies; the number of x values sets
     * the per-entry step width there.
     */
    @Override
    public void drawData(Canvas c) {
        CandleData candleData = chart.getCandleData();
        CandleDataSet dataSet = (CandleDataSet) candleData.getDataSet();
        List<TimedValue> xVals = candleData.getTimedValues();
        //K线
        drawCandleBodies(c, dataSet, xVals);
    }

    /**
     * For each touched point, reports it to the time-detail listener. Then, if the set allows
     * highlighting and has an entry exactly at that x index, it refills that bar in the highlight
     * colour, adds the vertical dashed guide and optionally the tooltip. It reads buffer as the
     * latest drawCandleBodies call left it.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex(); // get the indices needed for drawing the line
            if (chart instanceof BarLineChartBase) {
                TimeDetailListener timeDetailListener = ((BarLineChartBase) chart).getTimeMoreDetailListener();
                if (timeDetailListener != null) {
                    // The listener receives the close of the list element at position xIndex, read
                    // before the highlight checks, so it fires even when the bar is skipped
                    // afterwards.
                    timeDetailListener.onScrolled(true, xIndex, chart.getCandleData().getDataSet().getEntries().get(xIndex).getClose());
                }
            }
            ChartDataSet set = chart.getCandleData().getDataSet();
            CandleEntry e;
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            } else {
                e = (CandleEntry)set.getEntryForXIndex(xIndex);
                if (e == null || e.getXIndex() != xIndex)
                    continue;
            }
            // The bar uses buffer slot xIndex minus the first drawn entry index, four floats per
            // candle. These two checks reject a slot before the start or past the end of the buffer.
            if ((xIndex - buffer.minIndex + 1) * 4 > buffer.buffer.length)
                continue;
            if ((xIndex - buffer.minIndex) * 4 < 0)
                continue;
            // Bars grow from this baseline, a barSpace fraction of the content bottom, up to the
            // value's top pixel.
            float mid = chart.getContentRect().bottom * ((CandleDataSet) set).barSpace;

            // The first slot's width stands for every slot; above 10dp it is capped and the bar is
            // centred in its slot. Example with 10dp = 20 px: a slot from 100 to 130 has centre
            // 115, so left is 105 and right is 125.
            float candleWidth = buffer.buffer[2] - buffer.buffer[0];
            boolean isCandlWidthFull = false;
            if (candleWidth > Utils.convertDpToPixel(10)) {
                candleWidth = Utils.convertDpToPixel(10);
                isCandlWidthFull = true;
            }
            float left;
            float right;
            // The highlighted bar reads the same slot that drawCandleBodies used for this entry.
            int index4 = (xIndex - buffer.minIndex) * 4;
            if (isCandlWidthFull) {
                left = (buffer.buffer[index4] + buffer.buffer[index4 + 2]) / 2 - candleWidth / 2;
                right = (buffer.buffer[index4] + buffer.buffer[index4 + 2]) / 2 + candleWidth / 2;
            } else {
                left = buffer.buffer[index4];
                right = buffer.buffer[index4 + 2];
            }
            float top = buffer.buffer[index4 + 1];
            // The path runs from the baseline up the left side, across the top and back down;
            // filling closes it along the baseline.
            path.reset();
            path.moveTo(left, mid);
            barRect.left = left;
            barRect.top = top - candleWidth / 2;
            barRect.right = right;
            barRect.bottom = top + candleWidth / 2;

            path.lineTo(left, top);
            path.lineTo(right, top);
            path.lineTo(right, mid);

            fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightColor());

            c.drawPath(path, fillPaint);

            int dashLineColor = chart.getCandleData().getDataSet().getLineDashColor();
            // The guide starts at left + candleWidth / 2, the bar centre when slots are as wide as
            // the first, and runs up from the baseline by the content bottom height.
            BaseChartRenderer.drawDashedLine(c, dashLineColor, left + candleWidth / 2, mid, left + candleWidth / 2, mid - chart.getContentRect().bottom, chart.getCandleData().getDataSet(), true);
            // The tooltip is drawn after the bar and guide, so it lies on top of both.
            if (chart.getCandleData().getDataSet().isTooltipEnabled()) {
                drawTooltip(c, e, xIndex);
            }
        }
    }

    @Override
    public void drawLastValue(Canvas c) {
    }

    @Override
    public void drawLegend(Canvas c) {

    }

    /**
     * Sized from the current entry count, so it has to run again when that count changes; both
     * draw passes index into this buffer.
     */
    @Override
    public void initBuffers() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        buffer = new GCommonBuffer(dataSet.getEntryCount() * 4);
    }

    /**
     * Width of the widest of the time row and each description row as drawTooltip draws them, at
     * textPaint4's current text size. getDescs must have at least as many items as getResults,
     * since row i reads both arrays at i.
     */
    public final float measureTooltipWidth(CandleEntry entry) {
        String strTime = entry.getStrTime();
        float content_width = textPaint4.measureText("时间：" + strTime);
        float temp;
        for (int i = 0; i < entry.getResults().length; i++) {
            temp = textPaint4.measureText(entry.getDescs()[i] + "：" + entry.getResults()[i]);
            if (temp > content_width) {
                content_width = temp;
            }
        }
        return content_width;
    }

    /**
     * Upper limit on bar width; drawCandleBodies lowers it when entries sit closer than this, and
     * no shown code raises it again.
     */
    public float barWidth;

    public RectF barRect;
    public Path path;
    /**
     * Pixel buffer of four floats per entry, read as left, top and right at offsets 0, 1 and 2;
     * created by initBuffers.
     */
    public GCommonBuffer buffer;

    /**
     * Works out the visible entry range, converts buffer to pixels, then fills one bar path per
     * entry from minx through maxx inclusive. When touch is disabled, it also marks one bar with
     * the highlight colour and a guide line.
     */
    public final void drawCandleBodies(Canvas c, CandleDataSet dataSet,
                                  List<TimedValue> xVals) {
        // When entries are packed tighter than barWidth, barWidth drops to a fixed fraction of the
        // step. Example: 300 px over 50 values gives step 6, so barWidth becomes about 2.47.
        float step = chart.getContentRect().width() / xVals.size();
        if (step < barWidth) {
            barWidth = step * 0.4117647f;
        }

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();
        Entry ev1 = dataSet.getEntryForXIndex(minIndex);
        Entry ev2 = dataSet.getEntryForXIndex(maxIndex);

        // The range is clamped to list positions 1 through size - 1, so position 0 is never drawn.
        // Example: 50 entries with visible entries at positions 10 and 20 give minx 10, maxx 21,
        // range 11 and rangeBuffer 44.
        int minx = Math.max(dataSet.getEntryIndex(ev1), 0);
        int maxx = Math.min(dataSet.getEntryIndex(ev2) + 1, entries.size());
        if (maxx > entries.size() - 1) {
            maxx = entries.size() - 1;
        }
        if (minx < 1) {
            minx = 1;
        }
        int range = maxx - minx;
        int rangeBuffer = range * 4;
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(minx);
        buffer.setMaxIndex(maxx);
        float[] zeros = {0, 0};

        trans.pointValuesToPixel(buffer.buffer);
        trans.pointValuesToPixelByMode(zeros, 403);
        // Animation cutoff for bars. Example: minx 10, range 11 and phaseX 0.5 give ceil(15.5) =
        // 16; bars whose x index isInBounds rejects against minIndex and this value are skipped.
        float max_z_endx = (int) Math.ceil(minx + range * phaseX);
        fillPaint3.setStyle(Paint.Style.FILL);
        fillPaint3.setStyle(Paint.Style.FILL);

        float mid = chart.getContentRect().bottom * dataSet.barSpace;
        if (rangeBuffer > 0) {
            // Same 10dp cap and centring as in drawHighlighted, so a highlighted bar covers its
            // body exactly.
            float candleWidth = buffer.buffer[2] - buffer.buffer[0];
            boolean isCandlWidthFull = false;
            if (candleWidth > Utils.convertDpToPixel(10)) {
                candleWidth = Utils.convertDpToPixel(10);
                isCandlWidthFull = true;
            }
            fillPaint.setColor(chart.getCandleData().getDataSet().getBarColor());
            // j <= rangeBuffer visits range + 1 entries, list positions minx to maxx, and slot j /
            // 4 belongs to entry minx + j / 4. In the example above, j runs from 0 to 44 over
            // entries 10 to 21.
            for (int j = 0; j <= rangeBuffer; j += 4) {
                CandleEntry event2 = entries.get(j / 4 + minx);
                int index = event2.getXIndex();
                if (!isInBounds(index, minIndex, max_z_endx)) {
                    continue;
                }
                path.reset();
                float left;
                float right;

                if (isCandlWidthFull) {
                    left = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2 - candleWidth / 2;
                    right = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2 + candleWidth / 2;
                } else {
                    left = buffer.buffer[j];
                    right = buffer.buffer[j + 2];
                }
                float top = buffer.buffer[j + 1];

                path.moveTo(left, mid);
                barRect.left = left;
                barRect.top = top - candleWidth / 2;
                barRect.right = right;
                barRect.bottom = top + candleWidth / 2;

                path.lineTo(left, top);
                path.lineTo(right, top);
                path.lineTo(right, mid);

                // With touch disabled, the bar at j == rangeBuffer - 4 gets the highlight colour
                // and the dashed guide; in the example that is j = 40, entry 20, the next-to-last
                // one drawn. With touch enabled, every body uses the bar colour.
                if (!((CandleStickChart)chart).getTouchEnabled()) {
                    if (j == rangeBuffer - 4) {
                        fillPaint3.setColor(chart.getCandleData().getDataSet().getHighlightColor());
                    } else {
                        fillPaint3.setColor(chart.getCandleData().getDataSet().getBarColor());
                    }
                    c.drawPath(path, fillPaint3);
                    if (j == rangeBuffer - 4) {
                        int dashLineColor = chart.getCandleData().getDataSet().getLineDashColor();
                        BaseChartRenderer.drawDashedLine(c, dashLineColor, left + candleWidth / 2, mid, left + candleWidth / 2, mid - chart.getContentRect().bottom, chart.getCandleData().getDataSet(), true);
                    }
                } else {
                    fillPaint3.setColor(chart.getCandleData().getDataSet().getBarColor());
                    c.drawPath(path, fillPaint3);
                }
            }
        }
    }
}
