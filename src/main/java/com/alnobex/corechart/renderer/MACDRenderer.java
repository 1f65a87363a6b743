/*
 * Draws the MACD panel below the main candle chart: a histogram of each entry's MACD value around
 * a zero line, a DIF line, a DEA line, axis labels, and a legend box with the current values.
 * prepare must run before draw, because it sizes the MacdBuffer to eight floats per data-set entry
 * and creates the four Path objects that drawing fills. drawMACDBars has the buffer turn the
 * visible entries into pixel positions, builds the paths from those positions and from the sign of
 * each entry's MacdIndicator value, paints them, and resets them for the next frame. drawValues
 * labels the entry at the highest visible x index minus one, and drawHighlighted labels each
 * highlighted entry; both use formatValue and the same legend layout.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.buffer.MacdBuffer;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.dataprovider.CandleChart;
import com.alnobex.corechart.utils.ChartColors;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.DataPoint;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.MacdIndicator;
import com.android.sdk.util.NumberUtils;

import java.util.List;

public class MACDRenderer extends PriceLineRenderer {

    /**
     * Filled by feed with eight floats per entry. drawMACDBars reads slot j as the bar's x, j+1 as
     * the bar's value end, j+4 as the shared line x, j+5 as the DIF point and j+7 as the DEA
     * point.
     */
    private MacdBuffer buffer;
    /**
     * These paths are kept across frames and emptied at the end of each drawMACDBars call, so each
     * call draws only the segments added in that frame.
     */
    private Path difPath;
    private Path deaPath;
    private Path positiveBars;
    private Path negativeBars;

    public MACDRenderer(CandleChart chart, ChartAnimator2 animator,
                             ViewPortHandler viewPortHandler, int splitIndex) {
        super(chart, animator, viewPortHandler, splitIndex);
    }

    /**
     * The buffer is reallocated on every call so its size follows the current entry count. The
     * paths are created only once, and all four are created together, so checking difPath alone
     * covers every one of them.
     */
    @Override
    public void prepare() {

        CandleDataSet dataSet = chart.getCandleData().getDataSet();

        // 8 buffer values per entry
        buffer = new MacdBuffer(dataSet.getSize() * 8);

        if (difPath == null) {
            difPath = new Path();
            deaPath = new Path();
            positiveBars = new Path();
            negativeBars = new Path();
        }
    }

    /**
     * Bars and lines are drawn before the axis labels, so the labels paint on top of them.
     */
    @Override
    public void draw(Canvas canvas) {
        drawMACDBars(canvas, chart.getCandleData().getDataSet());
        drawAxisLabels(canvas, true);
    }

    /**
     * Builds and paints the histogram and both lines for the visible entries, clipped to the part
     * already revealed by the horizontal animation.
     */
    private void drawMACDBars(Canvas canvas, CandleDataSet dataSet) {

        // Values are mapped with the right-axis transformer, the same axis whose maximum and
        // minimum label this area in drawAxisLabels.
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.RIGHT);
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> entries = dataSet.getEntries();

        // get the entry
        Entry entryFrom = dataSet.getEntryForXValue(minXIndex);
        Entry entryTo = dataSet.getEntryForXValue(maxXIndex);

        // minx is floored at zero. maxx is exclusive, one past entryTo, and capped at the list
        // size. The check below also keeps the last valueIndex entries out: with 100 entries,
        // entryTo at index 99 and valueIndex 5, maxx becomes 95.
        int minx = Math.max(dataSet.indexOf(entryFrom), 0);
        int maxx = Math.min(dataSet.indexOf(entryTo) + 1, entries.size());
        if (maxx > (entries.size() - dataSet.valueIndex)) {
            maxx = entries.size() - dataSet.valueIndex;
        }

        // bodySpace is the number of buffer floats the loop walks, eight per entry. endIndex marks
        // how far the animation has revealed: with minx 10, range 40 and phaseX 0.5, endIndex is
        // ceil(30) = 30.
        int range = maxx - minx;
        int bodySpace = range * 8;
        int endIndex = (int) Math.ceil((range) * phaseX + minx);

        textPaint.setStrokeWidth(dataSet.getBarWidth());
        buffer.setBarSpace(dataSet.getBarSpace());
        buffer.setPhase(phaseX, phaseY);
        buffer.setMin(minx);
        buffer.setMax(maxx);
        // If the buffer cannot be filled, this frame draws nothing and the paths stay empty.
        try {
            buffer.feed(entries);
        } catch (Exception e) {
            return;
        }

        // After this call, the code below reads buffer.values as pixel positions.
        trans.pointValuesToPixel(buffer.values, 402);

        // Both lines start at the first fed entry, sharing the x in slot 4 and taking y from slot
        // 5 for DIF and from slot 7 for DEA.
        difPath.moveTo(buffer.values[4], buffer.values[5]);
        deaPath.moveTo(buffer.values[4], buffer.values[7]);

        // y position of the zero line, centred in the area below the main chart
        float z = chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F
                + (1.0F - chart.getCandleData().getDataSet().barSpaceRatio - 0.08F) / 2.0F);

        // With barSpaceRatio 0.7 and a content bottom of 1000 px, z is 1000 × (0.78 + 0.11) = 890.
        // Each pass handles one entry and maps float offset j back to list index j/8 + minx.
        for (int j = 0; j < bodySpace; j += 8) {
            CandleEntry yEntry = entries.get(j / 8 + minx);
            // Entries past endIndex add neither a bar nor a line point, so both grow from left to
            // right as phaseX rises.
            if (isInRange(yEntry.getXIndex(), minXIndex, endIndex)) {
                float topOpen = buffer.values[j];
                float bottomOpen;

                CandleEntry entry = yEntry;
                MacdIndicator macdIndicator = (MacdIndicator) entry.getMainIndicator();
                // Screen y grows downward. A negative bar therefore runs from z down to its value
                // end, and a positive bar runs from its value end up to z. Either bar is stretched
                // to at least 1 px so tiny values stay visible: with z 890, a negative end at
                // 890.4 becomes 891.
                if (macdIndicator.getMacd() < 0) {
                    textPaint.setColor(dataSet.getHighlightColor());
                    bottomOpen = buffer.values[j + 1];
                    if (bottomOpen - z < 1) {
                        bottomOpen = z + 1f;
                    }
                    negativeBars.moveTo(topOpen, z);
                    negativeBars.lineTo(topOpen, bottomOpen);
                } else if (macdIndicator.getMacd() > 0) {
                    textPaint.setColor(dataSet.getHighlightWidth());
                    bottomOpen = buffer.values[j + 1];
                    if (z - bottomOpen < 1) {
                        bottomOpen = z - 1f;
                    }
                    positiveBars.moveTo(topOpen, bottomOpen);
                    positiveBars.lineTo(topOpen, z);
                } else {
                    textPaint.setColor(dataSet.getHighlightWidth());
                    positiveBars.moveTo(topOpen, z + 1);
                    positiveBars.lineTo(topOpen, z);
                }

                // Slot 0 already supplied the moveTo point above, so only later slots add
                // segments.
                if (j > 0) {
                    topOpen = buffer.values[j + 4];
                    bottomOpen = buffer.values[j + 5];
                    difPath.lineTo(topOpen, bottomOpen);
                    bottomOpen = buffer.values[j + 7];
                    deaPath.lineTo(topOpen, bottomOpen);
                }
            }
        }

        // The DIF line is stroked in the data set's lineColor0 and the DEA line in lineColor1; the
        // legend gives their values the same colours.
        if (chart.getCandleData().getDataSet().getLineColor0() != ChartColors.COLORS[1]) {
            linePaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
        } else {
            linePaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
        }
        canvas.drawPath(difPath, linePaint);

        if (chart.getCandleData().getDataSet().getLineColor1() != ChartColors.COLORS[2]) {
            linePaint.setColor(chart.getCandleData().getDataSet().getLineColor1());
        } else {
            linePaint.setColor(chart.getCandleData().getDataSet().getLineColor1());
        }
        canvas.drawPath(deaPath, linePaint);

        // Negative bars are painted in the decrease colour, and positive and zero bars in the
        // increase colour, using the data set's stroke width and style.
        textPaint.setStrokeWidth(dataSet.getStrokeWidth());
        textPaint.setStyle(dataSet.getStrokeStyle());
        textPaint.setColor(dataSet.getDecreaseColor());

        canvas.drawPath(negativeBars, textPaint);
        negativeBars.reset();
        textPaint.setColor(dataSet.getIncreaseColor());
        canvas.drawPath(positiveBars, textPaint);
        positiveBars.reset();
        // The same Path objects are reused on every frame, so resetting all four here keeps one
        // frame's segments out of the next.
        difPath.reset();
        deaPath.reset();
    }


    /**
     * For each highlighted index, draws the title and the DIF, DEA and MACD values of the matching
     * entry, then lets the superclass draw its own highlight.
     */
    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] indices) {

        for (int i = 0; i < indices.length; i++) {
            textPaint.setTextSize(Utils2.convertDpToPixel(10));
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // offset is half of the rounded text height plus 2: with descent 3 and top -11,
            // ceil(14) + 2 = 16 gives 8. It pushes the baseline down into the top band of the MACD
            // area.
            int offset = (int) ((Math.ceil(metrics.descent - metrics.top) + 2) / 2);
            float padding = Utils2.convertDpToPixel(2);
            String title = "MACD(" + ChartConstants.FAST_PERIOD + "," + ChartConstants.SLOW_PERIOD + "," + ChartConstants.SIGNAL_PERIOD + ")";
            float defText = textPaint.measureText(title);

            textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
            textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
            // The MACD area begins at bottom × (barSpaceRatio + 0.08), and the title is placed
            // just inside it at the left edge.
            canvas.drawText(title, chart.getContentRect().left, chart.getContentRect().bottom
                    * (chart.getCandleData().getDataSet().barSpaceRatio
                    + 0.08F) + offset + padding, textPaint);
            int curX = indices[i].getIndex();
            CandleDataSet set = chart.getCandleData().getDataSet();

            // A missing or hidden set, or an index without an exactly matching entry, skips only
            // this highlight.
            if (set == null || !set.isVisible())
                continue;

            CandleEntry e = set.getEntryForXValue(curX);
            if (e == null || e.getXIndex() != curX)
                continue;

            textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
            textPaint.setTextSize(Utils2.convertDpToPixel(10));
            // A main indicator that is not a MacdIndicator returns from the whole method, which
            // also skips any later indices and the superclass highlight drawing.
            if (!(e.getMainIndicator() instanceof MacdIndicator)) {
                return;
            }

            MacdIndicator macdIndicator = (MacdIndicator) e.getMainIndicator();

            if (macdIndicator == null) {
                return;
            }
            // Each value is scaled by phaseY so the figures grow with the vertical animation; the
            // second argument picks the DIF, DEA or MACD prefix.
            String txt = formatValue(macdIndicator.getDif() * animator.getPhaseY(), 0);
            float curWidth = textPaint.measureText(txt);
            String txt1 = formatValue(macdIndicator.getDea() * animator.getPhaseY(), 1);
            float curWidth1 = textPaint.measureText(txt1);
            String txt2 = formatValue(macdIndicator.getMacd() * animator.getPhaseY(), 2);
            float curWidth2 = textPaint.measureText(txt2);

            // The value box starts one padding right of the title. It holds MACD at startX +
            // padding, then DIF, then DEA, each one padding apart, and its right edge sits one
            // padding past the end of the DEA text.
            float startX = chart.getContentRect().left + defText + padding;
            float startY = chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F) + offset + padding;
            float startY1 = chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F) + padding;
            textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
            canvas.drawRect(startX, startY1, chart.getContentRect().left + defText + padding * 3 + curWidth + curWidth1 + curWidth2 + padding * 2, chart.getContentRect().bottom
                    * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F) + padding * 2 + offset, textPaint);

            // The MACD value uses the volume colour, while DIF and DEA use the colours of their
            // lines.
            if (chart.getCandleData().getDataSet().getVolumeColor() != ChartColors.COLORS[0]) {
                textPaint.setColor(chart.getCandleData().getDataSet().getVolumeColor());
            } else {
                textPaint.setColor(chart.getCandleData().getDataSet().getVolumeColor());
            }
            canvas.drawText(txt2, startX + padding, startY, textPaint);
            if (chart.getCandleData().getDataSet().getLineColor0() != ChartColors.COLORS[0]) {
                textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
            } else {
                textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
            }
            canvas.drawText(txt, startX + padding * 2 + curWidth2, startY, textPaint);
            if (chart.getCandleData().getDataSet().getLineColor1() != ChartColors.COLORS[0]) {
                textPaint.setColor(chart.getCandleData().getDataSet().getLineColor1());
            } else {
                textPaint.setColor(chart.getCandleData().getDataSet().getLineColor1());
            }
            canvas.drawText(txt1, startX + padding * 3 + curWidth + curWidth2, startY, textPaint);
        }
        super.drawHighlighted(canvas, indices);
    }

    /**
     * Labels the area's value axis in the shadow colour: the right-axis maximum at the top and the
     * minimum at the bottom. Outside the 301 layout it also writes 0.00 at the zero-line height.
     * The decimal count is the default formatter's digits plus one, floored at zero.
     */
    private void drawAxisLabels(Canvas canvas, boolean darw) {
        if (darw) {
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(chart.getCandleData().getDataSet().getShadowColor());
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            int offset = (int) ((Math.ceil(metrics.descent - metrics.top) + 2) / 2);
            float padding = Utils2.convertDpToPixel(6);
            float padding2 = Utils2.convertDpToPixel(2);
            String max = Utils2.formatNumber(chart.getCandleData().getMaxForAxis(YAxis.AxisDependency.RIGHT), (chart.getDefaultValueFormatter().getDecimalDigits() + 1 >= 0 ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : 0));
            // The negated maximum is used only as the widest expected label when fitting the text
            // size to the left margin.
            String min = "-" + max;

            // 301: labels drawn inside the content area
            if (chart.getCandleData().getDataSet().getLabelCount() == 301) {
                textPaint.setTextSize(Utils2.convertDpToPixel(8));
            } else {
                fitTextSize(chart.getContentRect().left, min);
            }
            float maxLen = textPaint.measureText(max);

            // Here the labels are right-aligned one padding inside the right edge, and the
            // alignment is set back to LEFT afterwards because textPaint is shared with the other
            // drawing code.
            if (chart.getCandleData().getDataSet().getLabelCount() == 301) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(max, chart.getContentRect().right - padding, chart.getContentRect().bottom
                        * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F) + offset + padding2, textPaint);
                String mid = Utils2.formatNumber(chart.getCandleData().getMinForAxis(YAxis.AxisDependency.RIGHT), ((chart.getDefaultValueFormatter().getDecimalDigits() + 1 >= 0) ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : 0));
                canvas.drawText(mid, chart.getContentRect().right - padding, chart.getContentRect().bottom - padding2, textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
            } else {
                // In this layout each label sits in the left margin and is right-aligned by hand,
                // by subtracting its measured width from the content's left edge.
                canvas.drawText(max, chart.getContentRect().left - maxLen - padding, chart.getContentRect().bottom
                        * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F) + offset + padding2, textPaint);
                String mid = NumberUtils.format(chart.getCandleData().getMinForAxis(YAxis.AxisDependency.RIGHT), ((chart.getDefaultValueFormatter().getDecimalDigits() + 1 >= 0) ? chart.getDefaultValueFormatter().getDecimalDigits() + 1 : 0));
                float midLen = textPaint.measureText(mid);
                canvas.drawText(mid, chart.getContentRect().left - midLen - padding, chart.getContentRect().bottom - padding2, textPaint);
                midLen = textPaint.measureText("0.00");
                // 0.00 is placed at the same height as the zero line z in drawMACDBars, with half
                // of offset added to centre the text on that line.
                canvas.drawText("0.00", chart.getContentRect().left - midLen - padding, (float) (chart.getContentRect().bottom
                        * (chart.getCandleData().getDataSet().barSpaceRatio
                        + 0.08F + (1.0F - chart.getCandleData().getDataSet().barSpaceRatio - 0.08) / 2.0)) + offset / 2f, textPaint);
            }
        }
    }

    /**
     * Draws the title and the value legend that drawHighlighted draws, but for the entry at the
     * highest visible x index minus one. If that entry is missing or has no MacdIndicator, only
     * the title is drawn.
     */
    @Override
    public void drawValues(Canvas canvas) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils2.convertDpToPixel(10));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int offset = (int) ((Math.ceil(metrics.descent - metrics.top) + 2) / 2);
        float padding = Utils2.convertDpToPixel(2);
        String title = "MACD(" + ChartConstants.FAST_PERIOD + "," + ChartConstants.SLOW_PERIOD + "," + ChartConstants.SIGNAL_PERIOD + ")";
        float defText = textPaint.measureText(title);
        textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
        textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
        canvas.drawText(title, chart.getContentRect().left, chart.getContentRect().bottom
                * (chart.getCandleData().getDataSet().barSpaceRatio
                + 0.08F) + offset + padding, textPaint);
        // curX must match an entry's xIndex exactly, otherwise the method stops after the title.
        int curX = chart.getHighestVisibleXIndex() - 1;
        CandleDataSet set = chart.getCandleData().getDataSet();
        if (set == null) {
            return;
        }
        CandleEntry e = set.getEntryForXValue(curX);
        if (e == null || e.getXIndex() != curX) {
            return;
        }
        textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
        textPaint.setTextSize(Utils2.convertDpToPixel(10));
        if (!(e.getMainIndicator() instanceof MacdIndicator)) {
            return;
        }

        MacdIndicator macdIndicator = (MacdIndicator) e.getMainIndicator();
        if (macdIndicator == null) {
            return;
        }
        String txt = formatValue(macdIndicator.getDif() * animator.getPhaseY(), 0);
        float curWidth = textPaint.measureText(txt);
        String txt1 = formatValue(macdIndicator.getDea() * animator.getPhaseY(), 1);
        float curWidth1 = textPaint.measureText(txt1);
        String txt2 = formatValue(macdIndicator.getMacd() * animator.getPhaseY(), 2);
        float curWidth2 = textPaint.measureText(txt2);

        float startX = chart.getContentRect().left + defText + padding;
        float startY = chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F) + offset + padding;
        float startY1 = chart.getContentRect().bottom * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F) + padding;
        // The values' box takes the legend background, as the other indicators' legends do.
        textPaint.setColor(chart.getCandleData().getDataSet().getLegendBackgroundColor());
        canvas.drawRect(startX, startY1, chart.getContentRect().left + defText + padding * 3 + curWidth + curWidth1 + curWidth2 + padding * 2, chart.getContentRect().bottom
                * (chart.getCandleData().getDataSet().barSpaceRatio + 0.08F) + padding * 2 + offset, textPaint);

        if (chart.getCandleData().getDataSet().getVolumeColor() != ChartColors.COLORS[0]) {
            textPaint.setColor(chart.getCandleData().getDataSet().getVolumeColor());
        } else {
            textPaint.setColor(chart.getCandleData().getDataSet().getVolumeColor());
        }
        canvas.drawText(txt2, startX + padding, startY, textPaint);
        if (chart.getCandleData().getDataSet().getLineColor0() != ChartColors.COLORS[1]) {
            textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
        } else {
            textPaint.setColor(chart.getCandleData().getDataSet().getLineColor0());
        }
        canvas.drawText(txt, startX + padding * 2 + curWidth2, startY, textPaint);
        if (chart.getCandleData().getDataSet().getLineColor1() != ChartColors.COLORS[2]) {
            textPaint.setColor(chart.getCandleData().getDataSet().getLineColor1());
        } else {
            textPaint.setColor(chart.getCandleData().getDataSet().getLineColor1());
        }
        canvas.drawText(txt1, startX + padding * 3 + curWidth + curWidth2, startY, textPaint);
    }

    /**
     * The digit count is the default formatter's decimal digits plus two, or 2 when that count is
     * negative, so a formatter with 2 digits gives 4 here. Type 0 selects DIF, 1 selects DEA and
     * any other value selects MACD. A value of exactly zero, as every value is while phaseY is 0,
     * yields only the prefix, such as DIF:.
     */
    private String formatValue(double value, int type) {
        int decimal = chart.getDefaultValueFormatter().getDecimalDigits() >= 0 ? chart.getDefaultValueFormatter().getDecimalDigits() + 2 : 2;
        return (value != 0) ? ((type == 0 ? "DIF:" + Utils2.formatNumber(value, decimal) : ((type == 1 ? "DEA:" + Utils2.formatNumber(value, decimal) : "MACD:" + Utils2.formatNumber(value, decimal))))) : ((type == 0 ? "DIF:" : ((type == 1 ? "DEA:" : "MACD:"))));
    }

    /**
     * Draws nothing for this renderer.
     */
    public void drawExtras(Canvas canvas) {

    }
}
