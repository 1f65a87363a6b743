/*
 * Draws a parabolic SAR overlay and its legend on a candle chart. prepare sizes a SarBuffer at
 * four floats per entry. draw maps the visible x window to entry positions, fills the buffer,
 * converts it to pixels with the left-axis transformer, and draws a circle, colored by trend, for
 * each entry with a positive trailing stop. drawLegend and drawHighlighted both draw a title box
 * with the SAR parameters, then the SAR value of the last visible entry or of each highlighted
 * index. All text and circles share textPaint, so style and size set in one method carry into the
 * next.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.android.sdk.util.NumberUtils;
import com.alnobex.corechart.buffer.SarBuffer;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.ParabolicSarIndicator;

import java.util.List;

public class SarRenderer extends BaseIndicatorRenderer {
    protected CandleChart chart;
    /**
     * Created in prepare, so prepare must run before draw. Its capacity follows the data set size
     * at that moment.
     */
    private SarBuffer buffer;

    public SarRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int lineChart) {
        super(animator, viewPortHandler, lineChart);
        this.chart = chart;
    }

    @Override
    public void prepare() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        buffer = new SarBuffer(dataSet.getSize() * 4);
    }

    @Override
    public void draw(Canvas c) {
        drawSarPoints(c, chart.getCandleData().getDataSet());
    }

    @Override
    public void drawValues(Canvas c) {
    }

    private void drawSarPoints(Canvas c, CandleDataSet mBoll) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float phaseX = this.animator.getPhaseX();
        float phaseY = this.animator.getPhaseY();
        List<CandleEntry> entries = mBoll.getEntries();

        // minXIndex and maxXIndex are x values. getEntryForXValue and indexOf turn them into list
        // positions, clamped to 0 and to the list size.
        final int from = minXIndex;
        final int to = maxXIndex;
        final Entry entryForXValue1 = mBoll.getEntryForXValue(from);
        final Entry entryForXValue2 = mBoll.getEntryForXValue(to);
        int newFrom = Math.max(mBoll.indexOf(entryForXValue1), 0);
        int newTo = Math.min(mBoll.indexOf(entryForXValue2) + 1, entries.size());
        // The end is also capped so the last valueIndex entries are not drawn: with 100 entries
        // and valueIndex 1, newTo is at most 99.
        if (newTo > entries.size() - mBoll.valueIndex) {
            newTo = entries.size() - mBoll.valueIndex;
        }

        buffer.setBarSpace(mBoll.getBarSpace());
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(newFrom);
        buffer.setMaxIndex(newTo);

        // If filling the buffer throws, no points are drawn in this frame.
        try {
            buffer.setData(entries);
        } catch (Exception e) {
            return;
        }
        trans.valuesToPixel(buffer.buffer, 401);
        SarBuffer mbuffer = buffer;
        // Each entry takes four buffer floats, x1, y1, x2 and y2, and buffer slot k belongs to
        // entry k / 4 + newFrom.
        final int size = newTo - newFrom;
        float from2 = size * 4;
        float newTo2 = (float) Math.ceil(size * phaseX + newFrom);
        // startNumber is the float count for entries before SAR_START. When it passes the buffer's
        // last slot, nothing is drawn.
        int startNumber = 4 * ((ChartConstants.SAR_START - newFrom > 0 ? ChartConstants.SAR_START - newFrom : 0));

        // 起始位置超出缓冲区时不绘制
        if (startNumber > mbuffer.buffer.length - 1) return;

        // STROKE makes the points outlined circles, and drawLegend sets FILL again.
        textPaint.setStyle(Paint.Style.STROKE);
        for (int k = 0; k < from2; k += 4) {
            final int entryIndex = k / 4 + newFrom;
            final CandleEntry candleEntry = entries.get(entryIndex);
            if (((ParabolicSarIndicator) candleEntry.getSubIndicator()).isUptrend())
                textPaint.setColor(mBoll.getUpColor());
            else
                textPaint.setColor(mBoll.getDownColor());
            float x1 = mbuffer.buffer[k];
            float y1 = mbuffer.buffer[k + 1];
            float x2 = mbuffer.buffer[k + 2];
            float y2 = mbuffer.buffer[k + 3];
            // The radius fits the circle between x1 and x2, less the stroke width. With x1 100, x2
            // 112 and stroke 2, the radius is 5 and the centre x is 105.
            float radius = (x2 - x1 - textPaint.getStrokeWidth()) / 2;
            // An entry whose trailing stop is zero or negative gets no circle.
            if (((ParabolicSarIndicator) candleEntry.getSubIndicator()).getTrailingStop() > 0) {
                c.drawCircle(x1 + radius,y1,radius,textPaint);
            }
        }

    }

    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] indices) {

        // The title box is redrawn for every highlight. This method sets no paint style, so its
        // boxes use whatever style textPaint last had.
        for (int i = 0; i < indices.length; i++) {
            /**
             * 1. 画指标标题
             */
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = (int) (((Math.ceil(fm.descent - fm.top) + 2) / 2));
            float padding = Utils2.convertDpToPixel(2);
            String text = "SAR(" + ChartConstants.SAR_START + "," + ChartConstants.SAR_STEP + "," + ChartConstants.SAR_MAX + ") ";
            float width = textPaint.measureText(text);

            textPaint.setColor(chart.getCandleData().getDataSet().getLegendColor());
            canvas.drawRect(chart.getContentRect().left, chart.getContentRect().top + padding, chart.getContentRect().left + 3 * padding + width + padding, chart.getContentRect().top + 2 * padding + textHeight, textPaint);
            textPaint.setColor(chart.getCandleData().getDataSet().getLegendTextColor());
            canvas.drawText(text, chart.getContentRect().left, chart.getContentRect().top + textHeight + padding, textPaint);

            int xIndex = indices[i].getIndex(); // get the x-position
            CandleDataSet set = chart.getCandleData().getDataSet();
            if (set != null && set.isVisible()) {
                CandleEntry entryForXValue = set.getEntryForXValue(xIndex);
                // A value is shown only when an entry sits exactly at the highlighted index.
                if (entryForXValue != null && entryForXValue.getXIndex() == xIndex) {

                    textPaint.setColor(chart.getCandleData().getDataSet().getLegendColor());
                    textPaint.setTextSize(Utils2.convertDpToPixel(10));
                    // A sub-indicator of another type ends the whole method, so later highlights
                    // are not drawn.
                    if(!(entryForXValue.getSubIndicator() instanceof ParabolicSarIndicator))
                    {
                        return;
                    }
                    ParabolicSarIndicator data = (ParabolicSarIndicator) entryForXValue.getSubIndicator();
                    if (data == null) {
                        return;
                    }
                    double ma5 = data.getTrailingStop();
                    String marker = "SAR:";

                    // A zero trailing stop leaves just the label. Decimal places come from
                    // dataIndex, or from the formatter's count plus one when dataIndex is -1.
                    if (ma5 != 0) {
                        marker += NumberUtils.format((float) ma5, chart.getCandleData().getDataSet().dataIndex == -1 ? chart.getDefaultValueFormatter().getDecimalPlaces() + 1 : chart.getCandleData().getDataSet().dataIndex);
                    }
                    float ma5Width = textPaint.measureText(marker);
                    float startPosition = chart.getContentRect().left + width + padding;
                    float textYPosition = chart.getContentRect().top + textHeight + padding;

                    // The value box starts right after the title and ends at the content left plus
                    // three paddings and both text widths.
                    canvas.drawRect(startPosition, chart.getContentRect().top + padding, chart.getContentRect().left + 3 * padding + ma5Width + width, textHeight + (chart.getContentRect().top + 2 * padding), textPaint);

                    // The value text uses a fixed color, while the title uses the data set's
                    // legend text color.
                    textPaint.setColor(Color.parseColor("#E95B42"));
                    canvas.drawText(marker, startPosition, textYPosition, textPaint);
                }
            }
        }
    }

    @Override
    public void drawLegend(Canvas canvas) {
        /**
         * 1. 画指标标题
         */
        textPaint.setStyle(Paint.Style.FILL);
        // The size is set before measuring so the title width matches the drawn text. FILL also
        // undoes the STROKE left by drawSarPoints.
        textPaint.setTextSize(Utils2.convertDpToPixel(10));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = (int) (((Math.ceil(fm.descent - fm.top) + 2) / 2));
        float padding = Utils2.convertDpToPixel(2);
        String text = "SAR(" + ChartConstants.SAR_START + "," + ChartConstants.SAR_STEP + "," + ChartConstants.SAR_MAX + ") ";
        float width = textPaint.measureText(text);

        textPaint.setColor(chart.getCandleData().getDataSet().getLegendColor());
        canvas.drawRect(chart.getContentRect().left, chart.getContentRect().top + padding, chart.getContentRect().left + 3 * padding + width + padding, chart.getContentRect().top + 2 * padding + textHeight, textPaint);
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendTextColor());
        canvas.drawText(text, chart.getContentRect().left, chart.getContentRect().top + textHeight + padding, textPaint);

        /**
         * 2. 画最后一个可见点的数值
         */
        int lastIndex = chart.getHighestVisibleXIndex() - 1;
        // The last visible entry is taken at one below getHighestVisibleXIndex. Nothing beyond the
        // title is drawn unless an entry sits exactly at that index with a SAR sub-indicator.
        CandleDataSet set = chart.getCandleData().getDataSet();
        if (set == null) {
            return;
        }
        CandleEntry lastEntry = set.getEntryForXValue(lastIndex);
        if (lastEntry != null && lastEntry.getXIndex() == lastIndex) {
            textPaint.setColor(chart.getCandleData().getDataSet().getLegendColor());
            textPaint.setTextSize(Utils2.convertDpToPixel(10));
            if (lastEntry.getSubIndicator() instanceof ParabolicSarIndicator) {
                ParabolicSarIndicator data = (ParabolicSarIndicator) lastEntry.getSubIndicator();
                if (data == null) {
                    return;
                }
                double trailingStop = data.getTrailingStop();
                // Formats as drawHighlighted does; a zero stop yields only the label.
                String marker = trailingStop != 0
                        ? "SAR:" + NumberUtils.format((float) trailingStop, chart.getCandleData().getDataSet().dataIndex == -1 ? chart.getDefaultValueFormatter().getDecimalPlaces() + 1 : chart.getCandleData().getDataSet().dataIndex)
                        : "SAR:";
                float markerWidth = textPaint.measureText(marker);
                float startPosition = chart.getContentRect().left + width + padding;
                float textYPosition = chart.getContentRect().top + textHeight + padding;

                canvas.drawRect(startPosition, chart.getContentRect().top + padding, chart.getContentRect().left + 3 * padding + markerWidth + width, chart.getContentRect().top + 2 * padding + textHeight, textPaint);

                textPaint.setColor(Color.parseColor("#E95B42"));
                canvas.drawText(marker, startPosition, textYPosition, textPaint);
            }
        }
    }
}
