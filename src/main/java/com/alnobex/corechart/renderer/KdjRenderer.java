/*
 * Draws the KDJ indicator pane of a candle chart: three polylines for the K, D and J series,
 * horizontal reference levels at 80, 20 and 50 with their labels, and a header row with the
 * indicator name and the K, D and J values of one entry. prepare sizes the point buffer and
 * creates the paths, so it must run before draw, which reads both. Within a frame, draw builds the
 * lines from the buffer and then writes the level labels, and drawValues strokes the level lines.
 * drawHighlighted and drawLegend fill the header row, for the highlighted entries and for the
 * entry just before the highest visible x index. The inherited linePaint and textPaint are shared
 * by all these steps, and each step sets the color, style, size and alignment it needs before
 * drawing.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.buffer.IndicatorBuffer;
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
import com.alnobex.corechart.indicator.KdjIndicator;

import java.util.List;

/**
 * Uses chart, animator, minXIndex, maxXIndex, linePaint, textPaint and isInRange from
 * PriceLineRenderer, since none of them is declared here.
 */
public class KdjRenderer  extends PriceLineRenderer {

    /**
     * Pairs of x and y for the 80, 20 and 50 levels. The array is rebuilt before each conversion
     * because pointValuesToPixel writes pixel coordinates back into it, and the code then reads
     * the y pixels at offsets 1, 3 and 5.
     */
    private float[] referenceValues;
    /**
     * These paths are reused across frames and are emptied at the end of drawKdjLines, so each
     * frame starts from a blank path.
     */
    private Path kPath;
    private Path dPath;
    private Path jPath;


    /**
     * Holds six floats per entry. The code reads offset 0 as the x pixel and offsets 1, 3 and 5 as
     * the K, D and J pixels.
     */
    private IndicatorBuffer buffer;

    /**
     * Buffer and paths stay null until prepare runs.
     */
    public KdjRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int currentIndicator) {
        super(chart, animator, viewPortHandler, currentIndicator);
    }

    @Override
    public void prepare() {
        CandleDataSet indicatorDataSet = chart.getCandleData().getIndicatorDataSet();
        buffer = new IndicatorBuffer(indicatorDataSet.getSize() * 6);
        if(kPath == null) {
            kPath = new Path();
            dPath = new Path();
            jPath = new Path();
        }
    }

    @Override
    public void draw(Canvas c) {
        // Lines go first and the level labels (isPriceText true) are drawn after them, so the
        // labels sit on top.
        drawKdjLines(c, chart.getCandleData().getIndicatorDataSet());
        drawReferenceLines(c, true);
    }

    /**
     * Converts the visible, animated window of entries into pixel points, then joins them into
     * three paths. Drawing starts at the first entry that has a full K period behind it.
     */
    private void drawKdjLines(Canvas c, CandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.RIGHT);

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        List<CandleEntry> values = dataSet.getEntries();
        // These are the entries at the visible x bounds, and their list positions become the index
        // window below.
        Entry entryFrom = dataSet.getEntryForXValue(minXIndex);
        Entry entryTo = dataSet.getEntryForXValue(maxXIndex);

        // Clamped at 0, so a negative position from indexOf cannot start the window before the
        // list.
        int minx = Math.max(dataSet.indexOf(entryFrom), 0);
        // Adding one turns the last visible position into an exclusive end, and the end is capped
        // at the list size.
        int maxx = Math.min(dataSet.indexOf(entryTo) + 1, values.size());
        // The end also excludes the last valueIndex entries. For example, with 100 entries and
        // valueIndex 5, maxx is at most 95.
        if (maxx > values.size() - dataSet.valueIndex) {
            maxx = values.size() - dataSet.valueIndex;
        }

        referenceValues = new float[]{0.f, 80.f, 0.f, 20.f, 0.f, 50.f};
        trans.pointValuesToPixel(referenceValues);

        // The buffer gets spacing, animation phase and index window before build, because build
        // reads them to fill buffer.points.
        buffer.setBarSpace(dataSet.getBarSpace());
        buffer.setPhase(phaseX, phaseY);
        buffer.setMinIndex(minx);
        buffer.setMaxIndex(maxx);
        try {
            buffer.build(values);
        }catch(Exception e) {
            return;
        }
        trans.pointValuesToPixel(buffer.points, 402);

        // This is the float count for the window. For example, minx 10 and maxx 40 give 30
        // entries, which is 180 floats.
        int size = (maxx - minx) * 6;
        // Last x index the animation has reached. For example, with phaseX 0.5, minx 10 and maxx
        // 40, the value is ceil(15 + 10) = 25. It is passed as the upper bound to isInRange.
        int var = (int)Math.ceil((maxx - minx) * phaseX + minx);
        // K, D and J share one buffer: 6 floats per entry, lines start after the first K period
        int startx = ChartConstants.kPeriod - minx - 1 > 0 ?  ChartConstants.kPeriod - minx - 1 : 0;
        startx *= 6;

        // Nothing is drawn if the window ends before the first full K period.
        if(startx > buffer.points.length - 1) {
            return;
        }
        // All three paths start at the same x, each at its own series y.
        float firstX = buffer.points[startx];
        float firstK = buffer.points[startx + 1];
        kPath.moveTo(firstX, firstK);
        float firstD = buffer.points[startx + 3];
        dPath.moveTo(firstX, firstD);
        float firstJ = buffer.points[startx + 5];
        jPath.moveTo(firstX, firstJ);

        // i walks the buffer in six-float steps from the window start, so entry i / 6 of the
        // window is list entry i / 6 + minx.
        for(int i = 0; i < size; i += 6) {
            if(isInRange(values.get(i / 6 + minx).getXIndex(), minXIndex, var)) {
                // i > 0 skips the first entry, which moveTo already placed. The second test keeps
                // only entries at or after kPeriod. Combined with startx at kPeriod - 1, the first
                // segment runs from entry kPeriod - 1 to entry kPeriod.
                if(i > 0 && (minx >= ChartConstants.kPeriod || (i / 6) + minx >= ChartConstants.kPeriod)) {
                    float pointx = buffer.points[i ];
                    float pointk = buffer.points[i + 1];
                    kPath.lineTo(pointx, pointk);
                    float pointd = buffer.points[i + 3];
                    dPath.lineTo(pointx, pointd);
                    float pointj = buffer.points[i + 5];
                    jPath.lineTo(pointx, pointj);

                }
            }
        }
        // k line
        if(chart.getCandleData().getIndicatorDataSet().getLineColor0() != ChartColors.defaultColors[0]) {
            linePaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor0());
        }else {
            linePaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor0());
        }
        // Each path is stroked with linePaint after its color is set from the data set's line
        // color 0, 1 or 2 for K, D and J.
        c.drawPath(kPath, linePaint);

        // d line
        if(chart.getCandleData().getIndicatorDataSet().getLineColor1() != ChartColors.defaultColors[1]) {
            linePaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor1());
        }else {
            linePaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor1());
        }
        c.drawPath(dPath, linePaint);

        // j line
        if(chart.getCandleData().getIndicatorDataSet().getLineColor2() != ChartColors.defaultColors[2]) {
            linePaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor2());
        }else {
            linePaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor2());
        }
        c.drawPath(jPath, linePaint);

        // Without this reset, the next frame would append to this frame's lines.
        kPath.reset();
        dPath.reset();
        jPath.reset();
    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {
        for (int i = 0; i < indices.length; i++) {
            textPaint.setTextSize(Utils2.convertDpToPixel(10));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Half of the rounded-up descent-to-top height plus 2, truncated to a whole pixel. For
            // example, 13.4 rounds up to 14, plus 2 is 16, and half of that is 8.
            float fontHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
            float spaceSize = Utils2.convertDpToPixel(2);

            String indicatorName = "KDJ(" + ChartConstants.kPeriod + "," + ChartConstants.dPeriod + "," + ChartConstants.jPeriod + ")";
            float nameWidth = textPaint.measureText(indicatorName);
            textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getTextColor());
            textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getTextColor());

            // The header baseline sits at contentRect.bottom times (barSpaceRatio + 0.08), plus
            // fontHeight and spacing. For example, bottom 1000 and ratio 0.7 give 780 before the
            // offsets.
            c.drawText(indicatorName, chart.getContentRect().left, chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f) + fontHeight + spaceSize, textPaint);

            int xIndex = indices[i].getIndex(); // get the x-position
            CandleDataSet set = chart.getCandleData().getIndicatorDataSet();

            // The name is already drawn before this check, so it still appears when the set is
            // hidden or missing.
            if (set == null || !set.isVisible())
                continue;

            CandleEntry e = set.getEntryForXValue(xIndex);
            // The entry must match xIndex exactly, otherwise no values are shown for that point.
            if (e == null || e.getXIndex() != xIndex)
                continue;

            textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getTextColor());
            textPaint.setTextSize(Utils2.convertDpToPixel(10));

            if(e.getMainIndicator() instanceof KdjIndicator) {
                KdjIndicator kdj = (KdjIndicator) e.getMainIndicator();
                // Scaling by phaseY makes the printed values grow with the vertical animation,
                // just as the lines do.
                String kValue = formatValue(kdj.getKValue() * animator.getPhaseY(), 0);
                float kValueLength = textPaint.measureText(kValue);

                String dValue = formatValue(kdj.getDValue() * animator.getPhaseY(), 1);
                float dValueLength = textPaint.measureText(dValue);

                String jValue = formatValue(kdj.getJValue() * animator.getPhaseY(), 2);
                float jValueLength = textPaint.measureText(jValue);

                textPaint.setColor(Color.TRANSPARENT);
                float left = chart.getContentRect().left + nameWidth + spaceSize;
                float y = chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f) + fontHeight + spaceSize;
                float top = chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f) + spaceSize;
                float right = chart.getContentRect().left  + spaceSize * 3 + kValueLength + dValueLength + jValueLength;
                float bottom = chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f) + spaceSize * 2 + fontHeight;
                c.drawRect(left, top, right + spaceSize * 2, bottom, textPaint);

                // Draw substring for kValue;
                if(chart.getCandleData().getIndicatorDataSet().getLineColor0() != ChartColors.defaultColors[0]) {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor0());
                }else {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor0());
                }
                // K starts right after the name. D is offset by the K width plus one space, and J
                // by both widths plus two spaces. For example, widths 40 and 42 with a 4-pixel
                // space put D at left + 44 and J at left + 90.
                c.drawText(kValue, left, y, textPaint);

                // Draw substring for dValue;
                if(chart.getCandleData().getIndicatorDataSet().getLineColor1() != ChartColors.defaultColors[1]) {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor1());
                }else {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor1());
                }
                c.drawText(dValue, left + spaceSize + kValueLength, y, textPaint);

                // Draw substring for jValue;
                if(chart.getCandleData().getIndicatorDataSet().getLineColor2() != ChartColors.defaultColors[2]) {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor2());
                }else {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor2());
                }
                c.drawText(jValue, left + spaceSize * 2 + kValueLength + dValueLength, y, textPaint);
            }

        }
        // Called after the text, so the base class's highlight is drawn on top of the header.
        super.drawHighlighted(c, indices);
    }

    @Override
    public void drawValues(Canvas c) {
        drawReferenceLines(c, false);
    }

    /**
     * Converts the 80, 20 and 50 levels to pixels and, depending on isPriceText, writes their
     * labels (FILL, shadow color) or strokes full-width lines (STROKE, grid color).
     */
    private void drawReferenceLines(Canvas c, boolean isPriceText){
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(Utils2.convertDpToPixel(0.55f));

        Transformer trans = chart.getTransformer(YAxis.AxisDependency.RIGHT);
        referenceValues = new float[]{0.f, 80.f, 0.f, 20.f, 0.f, 50.f};
        // This uses the same two-argument overload as the buffer conversion in drawKdjLines.
        trans.pointValuesToPixel(referenceValues, 402);

        textPaint.setTextSize(Utils2.convertDpToPixel(8));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Same half-height formula as the header, here at 8dp.
        float fontHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float spaceSize = Utils2.convertDpToPixel(6);
        float firstLineY = referenceValues[1];
        float strWidth = textPaint.measureText("80");

        // A label count of 301 places labels right-aligned, spaceSize inside the content area's
        // right edge. Any other count places them left-aligned, ending spaceSize before the
        // content area's left edge.
        if(chart.getCandleData().getIndicatorDataSet().getLabelCount() == 301) {
            textPaint.setTextAlign(Paint.Align.RIGHT );
            // The 80 level is drawn only when its y lies below the y where the header row starts,
            // so it cannot run through the header text.
            if(firstLineY > chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f)) {
                if(isPriceText) {
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getShadowColor());
                    c.drawText("80",  chart.getContentRect().right - spaceSize, firstLineY + fontHeight / 2, textPaint);
                } else {
                    textPaint.setStyle(Paint.Style.STROKE);
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getGridColor());
                    c.drawLine(chart.getContentRect().left, referenceValues[1], chart.getContentRect().right, referenceValues[1], textPaint);
                }
            }

            // draw second reference line
            float secondLineY = referenceValues[3];
            // The 20 level is drawn without the header check that the 80 and 50 levels get.
            if(isPriceText) {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getShadowColor());
                textPaint.setStyle(Paint.Style.FILL);
                c.drawText("20",  chart.getContentRect().right - spaceSize, secondLineY + fontHeight / 2, textPaint);
            }else {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getGridColor());
                textPaint.setStyle(Paint.Style.STROKE);
                c.drawLine(chart.getContentRect().left, referenceValues[3], chart.getContentRect().right, referenceValues[3], textPaint);
            }

            // draw third reference line
            float thirdLineY = referenceValues[5];
            // Same header check as the 80 level.
            if(thirdLineY > chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f)) {
                if(isPriceText) {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getShadowColor());
                    textPaint.setStyle(Paint.Style.FILL);
                    c.drawText("50",  chart.getContentRect().right - spaceSize, thirdLineY + fontHeight / 2, textPaint);
                }else {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getGridColor());
                    textPaint.setStyle(Paint.Style.STROKE);
                    c.drawLine(chart.getContentRect().left, referenceValues[5], chart.getContentRect().right, referenceValues[5], textPaint);
                }
            }
            // Resets alignment to LEFT, because the header code measures and places its text from
            // the left edge with this same paint.
            textPaint.setTextAlign(Paint.Align.LEFT);
        }else {
            if(firstLineY > chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f)) {
                if(isPriceText) {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getShadowColor());
                    textPaint.setStyle(Paint.Style.FILL);
                    // Placing the text at left minus its width minus spaceSize makes the label end
                    // spaceSize before the content area.
                    c.drawText("80", chart.getContentRect().left - strWidth - spaceSize, firstLineY + fontHeight / 2, textPaint);
                } else {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getGridColor());
                    textPaint.setStyle(Paint.Style.STROKE);
                    c.drawLine(chart.getContentRect().left, referenceValues[1], chart.getContentRect().right, referenceValues[1], textPaint);
                }
            }

            // draw second reference line
            float secondLineY = referenceValues[3];
            // Width is measured again for each label, since each level's text is positioned by its
            // own width.
            strWidth = textPaint.measureText("20");
            if(isPriceText) {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getShadowColor());
                textPaint.setStyle(Paint.Style.FILL);
                c.drawText("20", chart.getContentRect().left - strWidth - spaceSize, secondLineY + fontHeight / 2, textPaint);
            }else {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getGridColor());
                textPaint.setStyle(Paint.Style.STROKE);
                c.drawLine(chart.getContentRect().left, referenceValues[3], chart.getContentRect().right, referenceValues[3], textPaint);
            }

            // draw third reference line
            float thirdLineY = referenceValues[5];
            if(thirdLineY > chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f)) {
                if(isPriceText) {
                    strWidth = textPaint.measureText("50");
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getShadowColor());
                    textPaint.setStyle(Paint.Style.FILL);
                    c.drawText("50", chart.getContentRect().left - strWidth - spaceSize, thirdLineY + fontHeight / 2, textPaint);
                }else {
                    textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getGridColor());
                    textPaint.setStyle(Paint.Style.STROKE);
                    c.drawLine(chart.getContentRect().left, referenceValues[5], chart.getContentRect().right, referenceValues[5], textPaint);
                }
            }

            // Leaves the shared paint in FILL so later text is not drawn as outlines.
            textPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void drawLegend(Canvas c) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils2.convertDpToPixel(10));

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float fontHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2) / 2);
        float spaceSize = Utils2.convertDpToPixel(2);

        String indicatorName = "KDJ(" + ChartConstants.kPeriod + "," + ChartConstants.dPeriod + "," + ChartConstants.jPeriod + ")";
        float nameWidth = textPaint.measureText(indicatorName);
        textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getTextColor());
        textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getTextColor());

        c.drawText(indicatorName, chart.getContentRect().left, chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f) + fontHeight + spaceSize, textPaint);

        int xIndex = chart.getHighestVisibleXIndex() - 1; // get the x-position
        CandleDataSet set = chart.getCandleData().getIndicatorDataSet();

        // Stops after the name if there is no set, or if no entry matches the x index exactly.
        if (set == null)
            return;

        CandleEntry e = set.getEntryForXValue(xIndex);
        if (e == null || e.getXIndex() != xIndex)
            return;

        textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getTextColor());
        textPaint.setTextSize(Utils2.convertDpToPixel(10));

        if(e.getMainIndicator() instanceof KdjIndicator) {
            KdjIndicator kdj = (KdjIndicator) e.getMainIndicator();
            String kValue = formatValue(kdj.getKValue() * animator.getPhaseY(), 0);
            float kValueLength = textPaint.measureText(kValue);

            String dValue = formatValue(kdj.getDValue() * animator.getPhaseY(), 1);
            float dValueLength = textPaint.measureText(dValue);

            String jValue = formatValue(kdj.getJValue() * animator.getPhaseY(), 2);
            float jValueLength = textPaint.measureText(jValue);

            // A transparent rectangle is drawn behind the values. Its right side is measured from
            // the content area's left edge plus the three value widths and spacing.
            textPaint.setColor(Color.TRANSPARENT);
            float left = chart.getContentRect().left + nameWidth + spaceSize;
            float y = chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f) + fontHeight + spaceSize;
            float top = chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f) + spaceSize;
            float right = chart.getContentRect().left + spaceSize * 3 + kValueLength + dValueLength + jValueLength;
            float bottom = chart.getContentRect().bottom * (chart.getCandleData().getIndicatorDataSet().barSpaceRatio + 0.08f) + spaceSize * 2 + fontHeight;
            c.drawRect(left, top, right + spaceSize * 2, bottom, textPaint);

            // Draw substring for kValue;
            if(chart.getCandleData().getIndicatorDataSet().getLineColor0() != ChartColors.defaultColors[0]) {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor0());
            }else {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor0());
            }
            // Values are laid out the same way as in drawHighlighted: K, then D and J shifted by
            // the preceding widths and spaces.
            c.drawText(kValue, left, y, textPaint);

            // Draw substring for dValue;
            if(chart.getCandleData().getIndicatorDataSet().getLineColor1() != ChartColors.defaultColors[1]) {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor1());
            }else {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor1());
            }
            c.drawText(dValue, left + spaceSize + kValueLength, y, textPaint);

            // Draw substring for jValue;
            if(chart.getCandleData().getIndicatorDataSet().getLineColor2() != ChartColors.defaultColors[2]) {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor2());
            }else {
                textPaint.setColor(chart.getCandleData().getIndicatorDataSet().getLineColor2());
            }
            c.drawText(jValue, left + spaceSize * 2 + kValueLength + dValueLength, y, textPaint);
        }
    }


    /**
     * 格式化数据
     * @param amount  要格式化的数值
     * @param index 0 k指标,无单位;
     *              1 d指标,无单位;
     *              2 j指标,无单位。
     * @return 带指标前缀的文本
     */
    private String formatValue(double amount, int index) {
        // Any index other than 0 or 1 falls to the J prefix. The amount is passed to Utils2.format
        // with 2 in every case.
        String result;
        switch (index) {
            case 0:
                result = "K:" + Utils2.format(amount, 2);
                break;
            case 1:
                result = "D:" + Utils2.format(amount, 2);
                break;
            default:
                result = "J:" + Utils2.format(amount, 2);
                break;
        }
        return result;
    }
}
