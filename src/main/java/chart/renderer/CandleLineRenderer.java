/*
 * Draws the candle data's close and open series as two polylines, each extended flat to the right
 * edge of the content rect, and adds highlight labels and last-value tags. drawCloseLine fills the
 * OHLC buffer with four floats per entry, converts them to pixels and records bufferEnd.
 * drawLastValue and drawHighlighted then read pixel positions from that same buffer, so they
 * depend on a drawData earlier in the same pass. initBuffers must run before the first draw,
 * because drawCloseLine only reallocates a buffer that already exists.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.IncomeEntry;

import java.util.List;

import app.chart.CandleData;
import app.chart.CandleDataSet;
import app.chart.ChartDataSet;
import app.chart.TimedValue;
import animation.ChartAnimator2;
import chart.api.CandleChart;
import chart.buffer.OhlcBuffer;
import com.alnobex.corechart.axis.YAxis;
import chart2.DataPoint;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;

public class CandleLineRenderer extends BaseChartRenderer{

    public CandleChart chart;
    /**
     * Holds pixel coordinates in groups of four floats per entry. The first x/y pair of each group
     * is stroked in the close color and the second pair in the open color.
     */
    public OhlcBuffer buffer;
    public boolean labelsDrawn = false;
    /**
     * Number of floats filled by the last successful drawCloseLine, equal to entries × 4.
     * drawLastValue reads the last group's y values at bufferEnd - 3 and bufferEnd - 1.
     */
    public int bufferEnd;
    public boolean lineDrawn = false;

    public CandleLineRenderer(CandleChart chart, ChartAnimator2 chartAnimator,
                              ViewPortHandler viewPortHandler, int mYDecimal) {
        super(chartAnimator, viewPortHandler, mYDecimal);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        CandleData candleData = chart.getCandleData();
        CandleDataSet dataSet = (CandleDataSet) candleData.getDataSet();
        // Both flags are cleared at the start of every drawData, before the lines are drawn.
        labelsDrawn = false;
        lineDrawn = false;
        drawCloseLine(canvas, dataSet,candleData.getTimedValues());
    }

    /** 绘制走势临时标签 */
    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] mHighlightBuffer) {
        // Each highlight is matched to an entry by x index. A highlight with no entry at exactly
        // that index is skipped and gets no labels.
        for (int i = 0; i < mHighlightBuffer.length; i++) {
            int xIndex = mHighlightBuffer[i].getIndex();
            CandleDataSet set = chart.getCandleData().getDataSet();
           if(set == null) continue;
            if (set.isHighlightEnabled()) {
                CandleEntry e = set.getEntryForXIndex(xIndex);
                if (e == null || e.getXIndex() != xIndex)
                    continue;

                // fillPaint is shared with the other draw methods, so color, width, style and text
                // size are all set again here instead of relying on earlier state.
                fillPaint.setColor(chart.getCandleData().getDataSet().getHighlightColor());
                fillPaint.setStrokeWidth(1);
                fillPaint.setStyle(Paint.Style.FILL);

                fillPaint.setTextSize(Utils.dpToPx(8));

                // textHeight is half of the rounded-up line height plus 2, truncated to an int.
                // Example: descent - top = 10.3 gives ceil 11, plus 2 is 13, halved is 6.5, stored
                // as 6. The label boxes use it as a half-height around the text.
                Paint.FontMetrics fm = fillPaint.getFontMetrics();
                //求文字高度
                float textHeight = (int)((Math.ceil(fm.descent - fm.top) + 2) / 2);

                IncomeEntry incomeEntry = (IncomeEntry) e.getLeftEntry();
                final float padding = Utils.dpToPx(2);


                final String timeStr = chart.getCandleData().getTimedValues().get(xIndex).name;
                final float timeWidth = fillPaint.measureText(timeStr);

                // The close value is scaled by the animator's Y phase, so the label tracks the
                // animated line.
                String closeStr =  Utils.formatNumber(e.getClose() * animator.getPhaseY(),set.digits);
                float closeWidth = fillPaint.measureText(closeStr);
                // Percent change of the close from the data set's base value: close 105 with base
                // 100 gives 5. A base of zero makes this float division infinite or NaN instead of
                // throwing.
                final float changePrice = (e.getClose() - chart.getCandleData().getDataSet().getBaseValue()) / chart.getCandleData().getDataSet().getBaseValue() * 100;
                String riseStr = Utils.formatFloat(changePrice , 2) +"%";
                float closeUltimateWidth = fillPaint.measureText(riseStr);

                int xCenter = (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2;
                // Reads the first y of group xIndex, which is the close-line pixel for that entry.
                // This works because drawCloseLine sets the buffer's min index to 0.
                float closeY = buffer.buffer[xIndex * 4 + 1];
                float left;
                /**日期 左边直接在图上面*/
                if (buffer.buffer[xIndex * 4] - timeWidth / 2 - padding < chart.getContentRect().left) {
                    left = chart.getContentRect().left;
                    /** 日期 超过右边则贴靠右边 */
                } else if (buffer.buffer[xIndex * 4] - timeWidth / 2 - padding > chart.getContentRect().right- timeWidth - 2 * padding) {
                    left = chart.getContentRect().right - timeWidth -2 * padding;
                    /** 日期 显示在图上面 */
                } else {
                    left = buffer.buffer[xIndex * 4] - timeWidth / 2 - padding;
                }

                // Mode 301 places the close label inside the content rect at its left edge. Other
                // styles place it outside, to the left of the edge.
                if(chart.getCandleData().getDataSet().getZIndex() == 301) {
                    fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                    // The date box hangs below the content rect's bottom, with a height of
                    // textHeight + 2 * padding.
                    canvas.drawRect(left, chart.getContentRect().bottom, left +  timeWidth + 2 * padding, chart.getContentRect().bottom + textHeight + 2 * padding, fillPaint);
                    canvas.drawRect(chart.getContentRect().left, closeY - textHeight / 2 - padding, chart.getContentRect().left + closeWidth + 2 * padding, closeY + textHeight / 2 + padding, fillPaint);
                    fillPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
                    fillPaint.setTextAlign(Paint.Align.RIGHT);

                    fillPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(timeStr, left + padding, chart.getContentRect().bottom + textHeight + padding, fillPaint);
                    canvas.drawText(closeStr, chart.getContentRect().left + padding, closeY + textHeight / 2, fillPaint);

                }else{
                    fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                    canvas.drawRect(left, chart.getContentRect().bottom, left +  timeWidth + 2 * padding, chart.getContentRect().bottom + textHeight + 2 * padding, fillPaint);
                    // In this style the close box sits wholly outside the content rect and ends at
                    // its left edge. The close text is right-aligned against that edge.
                    canvas.drawRect(chart.getContentRect().left - closeWidth - 2 * padding , closeY - textHeight / 2 - padding, chart.getContentRect().left, closeY + textHeight / 2 + padding, fillPaint);
                    fillPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
                    fillPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(closeStr, chart.getContentRect().left - padding, closeY + textHeight / 2, fillPaint);
                    // Resetting to LEFT leaves fillPaint left-aligned for the date text and for
                    // later callers.
                    fillPaint.setTextAlign(Paint.Align.LEFT);

                    canvas.drawText(timeStr, left + padding, chart.getContentRect().bottom + textHeight + padding, fillPaint);
                }


            }
        }
    }


    @Override
    public void drawLegend(Canvas canvas) {

    }

    /** 绘制最后一根的收盘价与开盘价标签 */
    @Override
    public void drawLastValue(Canvas c) {


        // Tags the last entry's close and open values at the right edge of the content rect. Each
        // tag is a filled box in its series color with white text. The vertical positions come
        // from bufferEnd as set by the last drawCloseLine, so this must run after drawData and
        // needs at least one entry.
        CandleDataSet dataSet2 = chart.getCandleData().getDataSet();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(Utils.dpToPx(8));

        final float padding = Utils.dpToPx(2);
        final float startPadding = Utils.dpToPx(10), endPadding = Utils.dpToPx(25);

        // calculate text height and width
        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        float textHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float value2 = dataSet2.getEntries().get(dataSet2.getEntries().size() - 1).getClose();
        float valueTextWidth2 = fillPaint.measureText(Utils.formatNumber(value2, dataSet2.digits));
        fillPaint.setColor(chart.getCandleData().getDataSet().getCloseColor());
        // The box runs leftward from the right edge by the text width plus 2 * padding and is
        // centered vertically on the close line's final y.
        c.drawRect(chart.getContentRect().right - valueTextWidth2 - 2 * padding, buffer.buffer[bufferEnd - 3] - textHeight * 0.5f - padding,
                chart.getContentRect().right, buffer.buffer[bufferEnd - 3] + textHeight * 0.5f + padding, fillPaint);
        fillPaint.setTextAlign(Paint.Align.RIGHT);
        fillPaint.setColor(Color.WHITE);
        c.drawText(Utils.formatNumber(value2, dataSet2.digits),
                chart.getContentRect().right - padding,
                buffer.buffer[bufferEnd - 3] + textHeight * 0.5f,
                fillPaint);
        fillPaint.setTextAlign(Paint.Align.LEFT);

        // The open value uses the same layout, centered on the open line's final y at bufferEnd -
        // 1.
        fillPaint.setColor(chart.getCandleData().getDataSet().getOpenColor());
        value2 = dataSet2.getEntries().get(dataSet2.getEntries().size() - 1).getOpen();
        valueTextWidth2 = fillPaint.measureText(Utils.formatNumber(value2, dataSet2.digits));
        c.drawRect(
                chart.getContentRect().right - valueTextWidth2 - 2 * padding, buffer.buffer[bufferEnd - 1] - textHeight * 0.5f - padding,
                chart.getContentRect().right, buffer.buffer[bufferEnd - 1] + textHeight * 0.5f + padding, fillPaint);
        fillPaint.setTextAlign(Paint.Align.RIGHT);
        fillPaint.setColor(Color.WHITE);
        c.drawText(Utils.formatNumber(value2, dataSet2.digits),
                chart.getContentRect().right - padding, buffer.buffer[bufferEnd - 1] + textHeight * 0.5f,
                fillPaint);
        fillPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void initBuffers() {
        ChartDataSet candleData = chart.getCandleData().getDataSet();
        // Allocates four floats per entry, sized from the data set's current entry count.
        buffer = new OhlcBuffer(candleData.getEntryCount() * 4);
    }

    /** 画线逻辑*/
    public final void drawCloseLine(Canvas c, CandleDataSet dataSet, List<TimedValue> times) {

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        List<CandleEntry> values = dataSet.getEntries();
        int bufferSize = values.size();

        // The buffer is only ever grown here, and it must already exist. A smaller entry count
        // reuses the larger array.
        if (buffer.buffer.length < bufferSize * 4) {
            initBuffers();
        }
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(0);
        buffer.setMaxIndex(bufferSize);
        try {
            // Any failure while filling the buffer ends the frame silently. bufferEnd then keeps
            // its value from the previous frame.
            buffer.generateBuffer(values, times);
        } catch (Exception e) {
            return;
        }
        // Converts the value coordinates to screen pixels in place, so from here on the buffer
        // holds pixels.
        trans.valuesToPixels(buffer.buffer, 403);
        bufferEnd = (bufferSize - 0) * 4;
        fillPaint.setTextSize(Utils.dpToPx(8));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);
        fillPaint.setColor(chart.getCandleData().getDataSet().getCloseColor());
        Path pathLine1 = new Path();
        // Each path starts at the first entry, which is why the loop skips j == 0 and then adds
        // one vertex per entry.
        pathLine1.moveTo(buffer.buffer[0], buffer.buffer[1]);
        Path pathLine2 = new Path();
        pathLine2.moveTo(buffer.buffer[2], buffer.buffer[3]);
        int endIndex = (int) Math.ceil((bufferSize - 0) * phaseX + 0);
        for (int j = 0; j < bufferEnd; j += 4) {
            if (j > 0) {
                pathLine1.lineTo(buffer.buffer[j], buffer.buffer[j + 1]);
                pathLine2.lineTo(buffer.buffer[j + 2], buffer.buffer[j + 3]);
            }
        }
        // Both lines are extended horizontally from the last entry to the content rect's right
        // edge, where drawLastValue places its tags. This needs bufferSize ≥ 1 so that bufferEnd -
        // 3 is a valid index.
        pathLine1.lineTo(chart.getContentRect().right,buffer.buffer[bufferEnd-3]);
        pathLine2.lineTo(chart.getContentRect().right,buffer.buffer[bufferEnd-1]);
        fillPaint.setColor(chart.getCandleData().getDataSet().getCloseColor());
        fillPaint.setStyle(Paint.Style.STROKE);
        // Both paths share the data set's line width; only the color changes between the two
        // draws.
        fillPaint.setStrokeWidth(dataSet.getLineWidth());
        c.drawPath(pathLine1, fillPaint);
        fillPaint.setColor(chart.getCandleData().getDataSet().getOpenColor());
        c.drawPath(pathLine2, fillPaint);
    }


}
