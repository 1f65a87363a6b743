/*
 * Draws a buy price path and a sell price path across the chart, a legend with coloured swatches
 * and right-edge value tags, and x/y tags for highlighted entries. On its first call with data,
 * drawData decides from the first entry's volume which paths to show: 1 shows buy only, -1 shows
 * sell only, and anything else shows both. It then feeds entries and timed values into a
 * PriceLineBuffer of four floats per entry, converts them with the left-axis transformer, and
 * strokes the paths. drawLegend and drawHighlighted read priceBuffer and endIndex, so they rely on
 * drawData having run on the current data, and initBuffers must run before drawData.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.buffer.PriceLineBuffer;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.dataprovider.CandleChart;
import chart2.NamedValue;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import app.chart.TimedValue;

import java.util.List;

public class VolumeMarkerRenderer extends BaseLineRenderer {
    /**
     * Per entry i*4, the code reads buy x, buy y, sell x and sell y in that order.
     */
    private PriceLineBuffer priceBuffer;
    private boolean buyDrawn = false;
    private boolean sellDrawn = false;
    /**
     * Equals entries * 4; endIndex - 3 is the last buy y and endIndex - 1 the last sell y.
     * Example: 50 entries give 200, 197 and 199.
     */
    private int endIndex;

    protected CandleChart chart;

    /**
     * showBuy and showSell are set only once, guarded by initialized, and nothing in this class
     * resets them. Later data therefore does not change which paths appear.
     */
    boolean showBuy = false;
    boolean showSell = false;
    boolean initialized = false;

    /**
     * Shown in the legend; the side that is shown alone gets its label replaced with "当前价格".
     */
    private String buyLabel = "买入价格";
    private String sellLabel = "卖出价格";

    public VolumeMarkerRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);

        this.chart = chart;
    }

    @Override
    public void initBuffers() {
        CandleDataSet candleDataSet = chart.getCandleData().getCandleDataSet();
        // Four floats per entry, matching the stride of 4 used when reading values.
        priceBuffer = new PriceLineBuffer(candleDataSet.getSize() * 4);
    }

    @Override
    public void drawData(Canvas c) {
        ChartRangeCalculator data = chart.getCandleData();
        sellDrawn = false;
        buyDrawn = false;
        drawBuySellLines(c, data.getCandleDataSet(), data.getTimedValues());
    }

    /**
     * 绘制买入、卖出Line
     */
    private void drawBuySellLines(Canvas c, CandleDataSet dataSet, List<TimedValue> markers) {
        Transformer trans = chart.getTransformer(AxisDependency.LEFT);

        final float phaseX = animator.getPhaseX();
        final float phaseY = animator.getPhaseY();

        final List<CandleEntry> entries = dataSet.getEntries();

        // The whole list is fed rather than the visible range, so buffer slot entry * 4 lines up
        // with the entry's list position. drawHighlighted reads slot xIndex * 4 on that basis.
        final int minx = 0;
        final int maxx = entries.size();

        final int entryCount = entries.size();

        if (entryCount > 0 && !initialized) {
            initialized = true;

            CandleEntry first = entries.get(0);
            // The comparison is an exact float one, so only a volume of exactly 1 or -1 selects a
            // single side.
            if (first.getVolume() == 1f) {
                showBuy = true;
                showSell = false;
                buyLabel = "当前价格";
            } else if (first.getVolume() == -1f) {
                showBuy = false;
                showSell = true;
                sellLabel = "当前价格";
            } else {
                showBuy = true;
                showSell = true;
            }
        }

        priceBuffer.setPhase(phaseX, phaseY);
        priceBuffer.setFromIndex(minx);
        priceBuffer.setToIndex(maxx);

        // If feed throws, the method returns before transforming or drawing; drawLegend still
        // reads whatever the buffer holds.
        try {
            priceBuffer.feed(entries, markers);
        } catch (Exception ex) {
            return;
        }

        trans.pointValuesToPixel(priceBuffer.values, 403);

        // 构造买入价格和卖出价格
        int size = maxx - minx;

        // Marks the end of the used slots; drawLegend reuses it to find the last y values.
        endIndex = size * 4;
        float limitDay  = (int)Math.ceil((size * phaseX + minx));
        fillPaint.setTextSize(Utils2.convertDpToPixel(10f));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1f);
        fillPaint.setColor(dataSet.lineColor);

        Path buyPath = new Path();
        // Each path starts at entry 0, so the loop skips i == 0 to avoid repeating that point.
        buyPath.moveTo(priceBuffer.values[0], priceBuffer.values[1]);
        Path sellPath = new Path();
        sellPath.moveTo(priceBuffer.values[2], priceBuffer.values[3]);
        for (int i = 0; i < endIndex; i += 4) {
            if (i > 0) {
                buyPath.lineTo(priceBuffer.values[i], priceBuffer.values[i+1]);
                sellPath.lineTo(priceBuffer.values[i+2], priceBuffer.values[i+3]);
            }
        }
        // Each path is extended flat to the content's right edge at the last entry's y.
        buyPath.lineTo(chart.getContentRect().right, priceBuffer.values[endIndex-3]);
        sellPath.lineTo(chart.getContentRect().right, priceBuffer.values[endIndex-1]);

        fillPaint.setColor(dataSet.getIncreaseColor());
        // The paint switches to stroke for the lines, with its width taken from calcSum().
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(dataSet.calcSum());
        if (showBuy)
            c.drawPath(buyPath, fillPaint);

        // Only the colour changes, so the sell path keeps the buy path's stroke style and width.
        fillPaint.setColor(dataSet.getDecreaseColor());
        if (showSell)
            c.drawPath(sellPath, fillPaint);
    }

    @Override
    public void drawLastValue(Canvas c) {
    }

    /**
     * For each highlighted index with an exactly matching entry, draws a name tag under the
     * content area and a close-price tag at the buy line's height.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            // 获取选中的最后的那一天的数据
            int xIndex = indices[i].getIndex();
            final CandleDataSet dataSet = chart.getCandleData().getCandleDataSet();

            if (dataSet == null || !dataSet.isVisible())
                continue;
            CandleEntry e = dataSet.getEntryForXValue(xIndex);

            if (e == null || e.getXIndex() != xIndex)
                continue;

            fillPaint.setColor(dataSet.getTextColor());
            fillPaint.setStrokeWidth(1f);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setTextSize(Utils2.convertDpToPixel(9f));
            Paint.FontMetrics fm = fillPaint.getFontMetrics();
            float textHeight = (int) (Math.ceil(fm.descent - fm.top) + 2)/2;
            float offset = Utils2.convertDpToPixel(2f);

            // 标记数据
            String text = chart.getCandleData().getTimedValues().get(xIndex).name;
            float width = fillPaint.measureText(text);
            String value = Utils2.formatNumber(e.getClose() * animator.getPhaseY(), dataSet.dataIndex, false);
            float maxX = fillPaint.measureText(value);
            float per = (e.getClose() - chart.getCandleData().getCandleDataSet().getBaseValue()) / chart.getCandleData().getCandleDataSet().getBaseValue() * 100;
            String valuePer = Utils2.formatNumber(per, 2) + "%";
            float maxPerX = fillPaint.measureText(valuePer);

            int highest = chart.getHighestVisibleXIndex();
            int lowest = chart.getLowestVisibleXIndex();
            int center = (highest + lowest) / 2;

            float y;
            float xStart;

            // Taken from the buy slot, so the price tag follows the buy line even when only sell
            // is shown.
            y = priceBuffer.values[xIndex * 4 + 1];

            xStart = priceBuffer.values[xIndex * 4];
            // The tag is centred on the point and clamped to the content edges. Example: left 0,
            // xStart 10, width 40, offset 4 give 10 - 20 - 4 = -14, which is clamped to 0.
            float textX = xStart - width / 2 - offset;
            if (textX < chart.getContentRect().left) {
                textX = chart.getContentRect().left;
            } else {
                textX = priceBuffer.values[xIndex * 4] - width / 2 - offset;
                if (textX > (chart.getContentRect().right - width) - 2 * offset) {
                    textX = (chart.getContentRect().right - width) - 2 * offset;
                } else {
                    textX = priceBuffer.values[xIndex * 4] - width / 2 - offset;
                }
            }

            // With label count 301, the price tag is drawn inside the content area from its left
            // edge. Otherwise it is drawn to the left of the content area, ending at its left
            // edge.
            if (chart.getCandleData().getCandleDataSet().getLabelCount() == 301) {

                // 画Tag
                fillPaint.setColor(chart.getCandleData().getCandleDataSet().highlightBackgroundColor);
                c.drawRect(textX, chart.getContentRect().bottom, textX + width + 2 * offset, (chart.getContentRect().bottom + textHeight + 2 * offset), fillPaint);

                // 换成左侧
                float x1 = chart.getContentRect().left;
                float y1 = y - textHeight / 2 - offset;
                float x2 = chart.getContentRect().left + maxX + 2 * offset;
                float y2 = y + textHeight / 2 + offset;
                c.drawRect(x1,y1,x2,y2,fillPaint);

                // 画文字
                fillPaint.setColor(chart.getCandleData().getCandleDataSet().labelTextColor);
                String maxText = value;
                fillPaint.setTextAlign(Paint.Align.RIGHT);
                fillPaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(text, textX + offset, (chart.getContentRect().bottom + textHeight + offset), fillPaint);
                // The text is drawn left-aligned from left + offset, vertically centred on the buy
                // y.
                c.drawText(maxText, chart.getContentRect().left + offset, y + textHeight / 2, fillPaint);
            } else {
                // 画Tag
                fillPaint.setColor(chart.getCandleData().getCandleDataSet().highlightBackgroundColor);
                c.drawRect(textX, chart.getContentRect().bottom, textX + width + 2 * offset, (chart.getContentRect().bottom + textHeight + 2 * offset), fillPaint);

                // 左侧标尺
                float x1 = chart.getContentRect().left - maxX - 2 * offset;
                float y1 = y - textHeight / 2 - offset;
                float x2 = chart.getContentRect().left;
                float y2 = y + textHeight / 2 + offset;
                c.drawRect(x1,y1,x2,y2,fillPaint);
                fillPaint.setColor(chart.getCandleData().getCandleDataSet().labelTextColor);
                String maxText = value;
                // Right alignment makes the value end offset pixels before the content's left
                // edge.
                fillPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(maxText, chart.getContentRect().left - offset, y + textHeight / 2, fillPaint);
                fillPaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(text, textX + offset, (chart.getContentRect().bottom + textHeight + offset), fillPaint);

            }
        }
    }

    /**
     * Draws a swatch and label for each shown side at the top left. For each side it also draws a
     * tag at the right edge at that side's last y, holding the last entry's close for buy and its
     * open for sell.
     */
    @Override
    public void drawLegend(Canvas c) {
        CandleDataSet dataSet = chart.getCandleData().getCandleDataSet();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(Utils2.convertDpToPixel(10f));
        float offset = Utils2.convertDpToPixel(2f);
        float left = Utils2.convertDpToPixel(10f);
        float boxWidth = Utils2.convertDpToPixel(25f);

        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        float textHeight = (int) (Math.ceil(fm.descent - fm.top) + 2)/2;


        // xValueOffset advances across the swatch and label so the sell item follows the buy item.
        // Example: offset 4 starts it at 12, puts the label at 20, then moves to 20 + labelWidth +
        // 16.
        int xValueOffset = (int) (offset * 3f);
        int yValueOffset = (int) textHeight;
        if (showBuy) {
            String buyValue = Utils2.formatNumber(dataSet.getEntries().get(dataSet.getEntries().size() - 1).getClose(), dataSet.dataIndex, false);
            float buyMaxX = fillPaint.measureText(buyValue);

            fillPaint.setColor(dataSet.getIncreaseColor());
            c.drawRect(xValueOffset, yValueOffset - textHeight * 0.5f - offset, xValueOffset + offset, yValueOffset + textHeight * 0.5f + offset, fillPaint);

            xValueOffset += 2f * offset;
            fillPaint.setColor(Color.parseColor("#757575"));
            c.drawText(buyLabel, xValueOffset, yValueOffset + textHeight * 0.5f, fillPaint);

            // Both int casts truncate, so the position drops any fraction of the label width.
            xValueOffset = (int) ((int) (xValueOffset + fillPaint.measureText(buyLabel)) + 4f * offset);

            fillPaint.setColor(dataSet.getIncreaseColor());
            // The tag is vertically centred on the last buy y, its right side flush with the
            // content's right edge, and it is 2 * offset wider than the value.
            c.drawRect(chart.getContentRect().right - buyMaxX - 2f * offset, priceBuffer.values[endIndex - 3] - textHeight * 0.5f - offset, chart.getContentRect().right, priceBuffer.values[endIndex - 3] + textHeight * 0.5f + offset, fillPaint);
            fillPaint.setTextAlign(Paint.Align.RIGHT);
            fillPaint.setColor(Color.WHITE);
            c.drawText(buyValue, chart.getContentRect().right - offset, priceBuffer.values[endIndex - 3] + textHeight * 0.5f, fillPaint);
            fillPaint.setTextAlign(Paint.Align.LEFT);
        }
        if (showSell) {
            fillPaint.setColor(dataSet.getDecreaseColor());
            String buyValue = Utils2.formatNumber(dataSet.getEntries().get(dataSet.getEntries().size() - 1).getOpen(), dataSet.dataIndex, false);
            float buyMaxX = fillPaint.measureText(buyValue);

            c.drawRect(xValueOffset, yValueOffset - textHeight * 0.5f - offset, xValueOffset + offset, yValueOffset + textHeight * 0.5f + offset, fillPaint);
            xValueOffset += 2f * offset;
            fillPaint.setColor(Color.parseColor("#757575"));
            c.drawText(sellLabel, xValueOffset, yValueOffset + textHeight * 0.5f, fillPaint);

            fillPaint.setColor(dataSet.getDecreaseColor());
            // Uses endIndex - 1, the last sell y, so the sell tag tracks the end of the sell path.
            c.drawRect(chart.getContentRect().right - buyMaxX - 2f * offset, priceBuffer.values[endIndex - 1] - textHeight * 0.5f - offset, chart.getContentRect().right, priceBuffer.values[endIndex - 1] + textHeight * 0.5f + offset, fillPaint);
            fillPaint.setTextAlign(Paint.Align.RIGHT);
            fillPaint.setColor(Color.WHITE);
            c.drawText(buyValue, chart.getContentRect().right - offset, priceBuffer.values[endIndex - 1] + textHeight * 0.5f, fillPaint);
            fillPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    @Override
    public void drawExtras(Canvas c, NamedValue extraLine) {
    }

    @Override
    public void drawMarkers(Canvas canvas, NamedValue extraLine) {
    }


}
