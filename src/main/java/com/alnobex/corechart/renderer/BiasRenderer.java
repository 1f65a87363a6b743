/*
 * Draws a bias indicator pane with three lines taken from a CandleBuffer, the axis's max and min
 * values as text, and a title followed by three values read from a RateOfChangeIndicator. prepare
 * must run before draw, because it allocates the buffer and the three paths. draw finds the
 * visible entry range, feeds the buffer, converts it to pixels, builds the three paths, strokes
 * them and then resets them. drawLegend shows values for the entry just below the highest visible
 * x index, and drawHighlighted shows them for each highlighted point. Text drawing shares
 * textPaint, so colour, size and alignment are set again before each use.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.buffer.CandleBuffer;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis.AxisDependency;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.RateOfChangeIndicator;

import java.util.List;

/**
 * Inherits chart, animator, linePaint, textPaint, minXIndex and maxXIndex from PriceLineRenderer
 * and fills in its drawing hooks for the bias pane.
 */
public class BiasRenderer extends PriceLineRenderer {

    /**
     * Holds six floats per data-set entry. It is replaced on every prepare call.
     */
    private CandleBuffer buffer;
    /**
     * The three paths are reused across frames and are emptied at the end of each drawBiasLines
     * call.
     */
    private Path bias1Path;
    private Path bias2Path;
    private Path bias3Path;

    public BiasRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int desiredDecimalCount) {
        super(chart, animator, viewPortHandler, desiredDecimalCount);
    }

    /**
     * Sizes the buffer at six slots per entry in the current data set. The paths are created only
     * once, and checking bias1Path alone is enough because all three are created together.
     */
    @Override
    public void prepare() {
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        buffer = new CandleBuffer(dataSet.getSize() * 6);
        if (bias1Path == null) {
            bias1Path = new Path();
            bias2Path = new Path();
            bias3Path = new Path();
        }
    }

    /**
     * Left empty, so no per-point value text is drawn for this pane.
     */
    @Override
    public void drawValues(Canvas c) {

    }

    /**
     * Draws the lines first and then the axis values. isDaily is passed as true, so the max and
     * min labels are always drawn.
     */
    @Override
    public void draw(Canvas c) {
        drawBiasLines(c, chart.getCandleData().getDataSet());
        drawAxisValues(c, true);

    }

    private void drawBiasLines(Canvas c, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(AxisDependency.RIGHT);
        float phaseX = this.animator.getPhaseX();
        float phaseY = this.animator.getPhaseY();

        List<CandleEntry> indicatorEntries = dataSet.getEntries();
        Entry entryFrom = dataSet.getEntryForXValue(minXIndex);
        // These look up entries at the visible bounds. indexOf turns them into list positions, and
        // a missing entry gives a negative index that the clamps below absorb.
        Entry entryTo = dataSet.getEntryForXValue(maxXIndex);

        int min = Math.max(dataSet.indexOf(entryFrom), 0);
        int max = Math.min(dataSet.indexOf(entryTo) + 1, indicatorEntries.size());
        // Keeps the last valueIndex entries out of the range. Example: with 100 entries,
        // valueIndex 5 and entryTo at index 97, max becomes 98 and is then capped to 95.
        if (max > indicatorEntries.size() - dataSet.valueIndex) {
            max = indicatorEntries.size() - dataSet.valueIndex;
        }
        buffer.setBarSpace(dataSet.getBarSpace());
        buffer.setPhase(phaseX, phaseY);

        buffer.setFrom(min);
        buffer.setTo(max);

        // If feeding fails, nothing is drawn this frame. The paths stay empty because the previous
        // call reset them.
        try {
            buffer.feed(indicatorEntries);
        } catch (Exception e) {
            return;
        }
        // Converts the buffer's values to screen pixels in place, so every read below is in pixel
        // coordinates.
        trans.pointsToPixel(buffer.values, 402);
        // each entry takes six buffer slots; the bias lines use offsets 1, 3 and 5
        int count = max - min;
        // bSize covers every entry in the range. max is then reused as an animation limit so that
        // isInRange only admits entries up to phaseX of the range. Example: with min 10, count 40
        // and phaseX 0.5, max = ceil(20 + 10) = 30.
        float bSize = count * 6;
        max = (int) Math.ceil(count * phaseX + min);

        // Starts the first line at the entry where biasPeriod1 is reached, counted from min. If
        // min already reaches the period, it starts at the first entry. Example: with period 6 and
        // min 2, the start is entry 4, which is slot 24.
        int minIndex = ChartConstants.biasPeriod1 - min > 0 ? ChartConstants.biasPeriod1 - min : 0;
        int start = minIndex * 6;
        boolean moveTo = true;
        // If the start slot falls beyond the buffer, this line is neither extended nor drawn.
        if (start > buffer.values.length - 1) {
            moveTo = false;
        } else {
            float x = getBufferValue(start);
            float y = getBufferValue(start + 1);
            bias1Path.moveTo(x, y);
        }

        minIndex = ChartConstants.biasPeriod2 - min > 0 ? ChartConstants.biasPeriod2 - min : 0;
        start = minIndex * 6;
        boolean moveTo2 = true;
        if (start > buffer.values.length - 1) {
            moveTo2 = false;
        } else {
            float x = getBufferValue(start);
            float y = getBufferValue(start + 3);
            bias2Path.moveTo(x, y);
        }

        minIndex = ChartConstants.biasPeriod3 - min > 0 ? ChartConstants.biasPeriod3 - min : 0;
        start = minIndex * 6;
        boolean moveTo3 = true;
        if (start > buffer.values.length - 1) {
            moveTo3 = false;
        } else {
            float x = buffer.values[start];
            float y = buffer.values[start + 5];
            bias3Path.moveTo(x, y);
        }


        // j walks the buffer six slots at a time, and i is the matching entry offset from min.
        // Slot j holds the x value that all three lines share.
        for (int j = 0; j < bSize; j += 6) {
            int i = j / 6;
            if (isInRange(indicatorEntries.get(i + min).getXIndex(), minXIndex, max)) {
                // The first entry in the range never adds a lineTo. Each path begins at its moveTo
                // point.
                if (j > 0) {

                    // Skips entries whose offset is still before the first period, but only when
                    // min is at most biasPeriod1. Because this is a continue, it also skips lines
                    // two and three for that entry.
                    if ((min < ChartConstants.biasPeriod1 + 1) && ((i + 1) < ChartConstants.biasPeriod1 - min)) {
                        continue;
                    }

                    float x = getBufferValue(j);

                    if (moveTo) {
                        float y = getBufferValue(j + 1);
                        bias1Path.lineTo(x, y);
                    }


                    // The same test for the second period. Its continue also skips the third line
                    // for that entry, so the order of these three blocks matters.
                    if ((min < ChartConstants.biasPeriod2 + 1) && ((i + 1) < ChartConstants.biasPeriod2 - min)) {
                        continue;
                    }

                    if (moveTo2) {
                        float y = getBufferValue(j + 3);
                        bias2Path.lineTo(x, y);
                    }

                    if ((min < ChartConstants.biasPeriod3 + 1) && ((i + 1) < ChartConstants.biasPeriod3 - min)) {
                        continue;
                    }

                    if (moveTo3) {
                        float y = getBufferValue(j + 5);
                        bias3Path.lineTo(x, y);
                    }
                }

            }
        }

        // Each path is drawn only if its start slot lay inside the buffer. The shared linePaint is
        // given a new colour before each line.
        if (moveTo) {
            linePaint.setColor(Color.parseColor("#a8a8a8"));
            c.drawPath(bias1Path, linePaint);
        }
        if (moveTo2) {
            linePaint.setColor(Color.parseColor("#ffbb22"));
            c.drawPath(bias2Path, linePaint);
        }
        if (moveTo3) {
            linePaint.setColor(Color.parseColor("#aa20af"));
            c.drawPath(bias3Path, linePaint);
        }

        // Resets the paths so the next frame starts from empty ones rather than adding to old
        // segments.
        bias1Path.reset();
        bias2Path.reset();
        bias3Path.reset();
    }

    /**
     * Returns 0 instead of throwing when the buffer or its array is missing or the index is past
     * the end.
     */
    private float getBufferValue(int index) {
        if (buffer != null && buffer.values != null && index < buffer.values.length) {
            return buffer.values[index];
        }
        return 0;
    }


    /**
     * For each highlighted point, draws the title and then the three values of the entry at that
     * exact x index, after which the base class draws its own highlight. The title is drawn before
     * the visibility and entry checks, so it appears even when the values are skipped.
     */
    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            textPaint.setTextSize(Utils2.convertDpToPixel(10));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Half of the rounded-up text height plus 2, truncated to an int. Example: if descent
            // minus top is 23.4, ceil gives 24, adding 2 gives 26, and halving gives 13.
            float textHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float contentSpace = Utils2.convertDpToPixel(2f);

            String label = "BIAS(" + ChartConstants.biasPeriod1 + "," + ChartConstants.biasPeriod2 + "," + ChartConstants.biasPeriod3 + ")";
            float labelLength = textPaint.measureText(label);
            textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
            textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
            // The baseline is the fraction 0.08 + barSpaceRatio of the content bottom, plus
            // textHeight and spacing. The legend and the top axis label use the same expression,
            // so they share one row.
            c.drawText(label, chart.getContentRect().left,
                    chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + textHeight + contentSpace,
                    textPaint);

            int xIndex = indices[i].getIndex();
            CandleDataSet candleDataSet = chart.getCandleData().getDataSet();
            if (candleDataSet == null || !candleDataSet.isVisible()) {
                continue;
            }
            CandleEntry entry = candleDataSet.getEntryForXValue(xIndex);


            // Requires an exact x-index match, so a lookup that lands on a neighbouring entry
            // shows no values.
            if (entry == null || entry.getXIndex() != xIndex) {
                continue;
            }
            textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
            textPaint.setTextSize(Utils2.convertDpToPixel(10));
            if (entry.getMainIndicator() instanceof RateOfChangeIndicator) {
                RateOfChangeIndicator indicator = (RateOfChangeIndicator) entry.getMainIndicator();

                // Values are multiplied by phaseY, so they grow together with the animated lines.
                String first = formatBiasLabel(indicator.getRocFirst() * animator.getPhaseY(), 0);
                float space2 = textPaint.measureText(first);
                String second = formatBiasLabel(indicator.getRocSecond() * animator.getPhaseY(), 1);
                float space4 = textPaint.measureText(second);
                String third = formatBiasLabel(indicator.getRocThird() * animator.getPhaseY(), 2);
                // The rectangle behind the values is filled with the fully transparent colour
                // before the coloured texts are drawn.
                textPaint.setColor(Color.TRANSPARENT);

                float left = chart.getContentRect().left + labelLength + contentSpace;
                float baseLine = chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + textHeight + contentSpace;
                float top = chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + contentSpace;
                float right = chart.getContentRect().left + contentSpace * 3 + space2 + space4;
                float bottom = chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + contentSpace * 2 + textHeight;
                c.drawRect(left, top, right + contentSpace * 2, bottom, textPaint);



                // Each value takes the same colour as its line in drawBiasLines.
                textPaint.setColor(Color.parseColor("#a8a8a8"));
                c.drawText(first, left, baseLine, textPaint);


                textPaint.setColor(Color.parseColor("#ffbb22"));
                // Each value starts after the previous value's measured width plus contentSpace.
                // The third width is never measured because nothing follows it.
                float drawStart = left + contentSpace + space2;
                c.drawText(second, drawStart, baseLine, textPaint);

                textPaint.setColor(Color.parseColor("#aa20af"));
                drawStart = drawStart + contentSpace + space4;
                c.drawText(third, drawStart, baseLine, textPaint);

            }
        }

        super.drawHighlighted(c, indices);

    }

    /**
     * Draws the right axis's max value on the title row and its min value at the content bottom.
     * When the label count equals 301, both are right-aligned at a fixed 8dp just inside the right
     * edge. Otherwise the size comes from fitTextSize using the left inset, and each value ends
     * 6dp left of the content area.
     */
    private void drawAxisValues(Canvas c, boolean isDaily) {
        if (isDaily) {
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(chart.getCandleData().getDataSet().getShadowColor());


            String val3 = Utils2.formatNumber(chart.getCandleData().getMaxForAxis(AxisDependency.RIGHT),
                    2);
            if (chart.getCandleData().getDataSet().getLabelCount() == 301) {
                textPaint.setTextSize(Utils2.convertDpToPixel(8f));
            } else {
                fitTextSize(chart.getContentRect().left, val3);
            }

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float left = Utils2.convertDpToPixel(6f);
            float contentSpace = Utils2.convertDpToPixel(2f);
            float space = textPaint.measureText(val3);
            if (chart.getCandleData().getDataSet().getLabelCount() == 301) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(val3, chart.getContentRect().right - left,
                        chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + textHeight + contentSpace,
                        textPaint);
                String v = Utils2.formatNumber(chart.getCandleData().getMinForAxis(AxisDependency.RIGHT),
                        2);
                space = textPaint.measureText(v);
                c.drawText(v, chart.getContentRect().right - left,
                        chart.getContentRect().bottom - contentSpace,
                        textPaint);
                // Restores left alignment, because textPaint is shared with the legend and the
                // highlight text, which assume it.
                textPaint.setTextAlign(Paint.Align.LEFT);
            } else {
                c.drawText(val3, chart.getContentRect().left - space - left,
                        chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + textHeight + contentSpace,
                        textPaint);
                String v = Utils2.formatNumber(chart.getCandleData().getMinForAxis(AxisDependency.RIGHT),
                        2);
                float length1 = textPaint.measureText(v);
                c.drawText(v, chart.getContentRect().left - length1 - left,
                        chart.getContentRect().bottom - contentSpace,
                        textPaint);
            }
        }
    }

    /**
     * Uses the same layout as drawHighlighted, but for the entry at the highest visible x index
     * minus one. The title is always drawn, and the method returns without values if there is no
     * data set, no exact entry, or no RateOfChangeIndicator.
     */
    @Override
    public void drawLegend(Canvas c) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils2.convertDpToPixel(10));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float contentSpace = Utils2.convertDpToPixel(2f);
        String label = "BIAS(" + ChartConstants.biasPeriod1 + "," + ChartConstants.biasPeriod2 + "," + ChartConstants.biasPeriod3 + ")";
        float labelLength = textPaint.measureText(label);
        textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
        textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
        c.drawText(label, chart.getContentRect().left,
                chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + textHeight + contentSpace,
                textPaint);
        int xIndex = chart.getHighestVisibleXIndex() - 1;
        CandleDataSet candleDataSet = chart.getCandleData().getDataSet();
        if (candleDataSet == null) {
            return;
        }
        CandleEntry entry = candleDataSet.getEntryForXValue(xIndex);

        if (entry == null || entry.getXIndex() != xIndex) {
            return;
        }
        textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
        textPaint.setTextSize(Utils2.convertDpToPixel(10));
        if (!(entry.getMainIndicator() instanceof RateOfChangeIndicator)) {
            return;
        }
        RateOfChangeIndicator indicator = (RateOfChangeIndicator) entry.getMainIndicator();

        String first = formatBiasLabel(indicator.getRocFirst() * animator.getPhaseY(), 0);
        float space1 = textPaint.measureText(first);
        String second = formatBiasLabel(indicator.getRocSecond() * animator.getPhaseY(), 1);
        float space2 = textPaint.measureText(second);
        String third = formatBiasLabel(indicator.getRocThird() * animator.getPhaseY(), 2);

        textPaint.setColor(Color.TRANSPARENT);

        float left = chart.getContentRect().left + labelLength + contentSpace;
        float baseLine = chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + textHeight + contentSpace;
        float top = chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + contentSpace;
        float right = chart.getContentRect().left + contentSpace * 3 + space1 + space2;
        float bottom = chart.getContentRect().bottom * (0.08f + (chart.getCandleData().getDataSet()).barSpaceRatio) + contentSpace * 2 + textHeight;
        c.drawRect(left, top, right + contentSpace * 2, bottom, textPaint);


        textPaint.setColor(Color.parseColor("#a8a8a8"));
        c.drawText(first, left, baseLine, textPaint);


        textPaint.setColor(Color.parseColor("#ffbb22"));
        float drawStart = left + contentSpace + space1;
        c.drawText(second, drawStart, baseLine, textPaint);

        textPaint.setColor(Color.parseColor("#aa20af"));
        drawStart = drawStart + contentSpace + space2;
        c.drawText(third, drawStart, baseLine, textPaint);
    }


    /**
     * Builds "BIAS1:", "BIAS2:" or "BIAS3:" for index 0, 1 or 2, followed by the value passed to
     * Utils2.formatNumber with 2. Any other index uses the number biasPeriod3 in place of the
     * digit.
     */
    private String formatBiasLabel(double value, int index) {
        String ret = "BIAS";
        if (index == 0) {
            ret = ret + "1" + ":" + Utils2.formatNumber(value, 2);
        } else if (index == 1) {
            ret = ret + "2" + ":" + Utils2.formatNumber(value, 2);
        } else if (index == 2) {
            ret = ret + "3" + ":" + Utils2.formatNumber(value, 2);
        } else {
            ret = ret + ChartConstants.biasPeriod3 + ":" + Utils2.formatNumber(value, 2);
        }
        return ret;
    }
}
