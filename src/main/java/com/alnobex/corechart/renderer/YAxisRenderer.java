/*
 * Works out the value labels of a vertical axis and draws them, together with vertical side lines
 * and horizontal grid lines, on an Android Canvas. computeAxisRange chooses the value range, using
 * the visible one when zoomed, and computeAxisValues fills yAxis.entries, entryCount and decimals.
 * drawLabels and drawGridLines read those fields, so the range must be computed before drawing.
 * Values become pixels through the shared transformer, and every pixel y is then multiplied by
 * yAxis.heightScale. Several chartType codes switch to fixed five-entry layouts or add extra label
 * columns.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.axis.YAxis;
import chart2.PointD;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;

import java.math.BigDecimal;

/**
 * Y轴渲染器
 *
 */

public class YAxisRenderer extends BaseChartRenderer {

    /**
     * Y坐标轴
     */
    protected YAxis yAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans);

        this.yAxis = yAxis;

        // Defaults only; drawLabels replaces typeface, size and color with the axis settings.
        fillPaint.setColor(Color.BLACK);
        fillPaint.setTextSize(Utils2.convertDpToPixel(10f));
    }

    /**
     * 计算Y轴的最大最小值
     *
     * @param dataMin min
     * @param dataMax max
     */
    public void computeAxisRange(float dataMin, float dataMax) {

        // When the content is wider than 10px and the chart is zoomed in vertically, the given
        // range is replaced by the values under the content top and bottom edges. The two values
        // are swapped for an inverted axis.
        if (viewPortHandler.contentWidth() > 10 && !viewPortHandler.isFullyZoomedOutY()) {
            PointD p1 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
            PointD p2 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());
            if (!yAxis.isInverted()) {
                dataMin = (float) p2.y;
                dataMax = (float) p1.y;
            } else {
                dataMin = (float) p1.y;
                dataMax = (float) p2.y;
            }
        }

        computeAxisValues(dataMin, dataMax);
    }

    /**
     * 计算Y轴最大最小值的之间的 y 坐标点值(多少等分)
     */
    protected void computeAxisValues(float min, float max) {

        // labelCount is the target number of steps; zero, or a range of zero, leaves the axis with
        // no entries.
        int number = yAxis.getLabelCount();

        float range = Math.abs(max - min);

        if (number == 0 || range <= 0) {
            yAxis.entries = new float[]{};
            yAxis.entryCount = 0;
            return;
        }

        // 每格间隔的大小
        double labelInterval = (range / number);

        // 四舍五入
        labelInterval = Utils2.roundToSignificant(labelInterval);

        // 矫正步长
        double magnitude = Math.pow(10.0, (int) Math.log10(labelInterval));
        // digit is the step's leading digit; a step of 9.4 has magnitude 1 and digit 9, so it
        // becomes 10, while leading digits up to 5 are kept.
        int digit = (int) (labelInterval / magnitude);
        if (digit > 5) {
            labelInterval = Math.floor(10.0 * magnitude);
        }
        // 只显示最小值和最大值
        if (yAxis.isShowMinMaxOnly()) {
            // Only min and max are shown, but the step is still computed for the decimals below.
            yAxis.entryCount = 2;
            yAxis.entries = new float[2];
            yAxis.entries[0] = min;
            yAxis.entries[1] = max;
        } else {

            double minv = min;
            double interval = labelInterval;
            // f is the first multiple of the step at or above min and maxd the last at or below
            // max; min 3, max 47 and step 10 give f 10, maxd 40 and 4 entries.
            double f = Math.ceil(minv / interval) * interval;
            double maxd = max;
            maxd = Utils2.adjustPrecision(Math.floor(maxd / interval) * interval);

            int count = 0;

            for (double i = f; i <= maxd; i += interval) {
                count++;
            }

            yAxis.entryCount = count;

            // The array only grows, so it can be longer than entryCount; readers must go by
            // entryCount.
            if (yAxis.entries.length < count) {
                yAxis.entries = new float[count];
            }

            // chartType 201 ignores the steps and builds five entries around middleValue:
            // textBottomY, its mirror middleY, and the midpoints. For example, middleValue 100 and
            // textBottomY 109 give 109, 104.5, 100, 95.5, 91 before rounding to the formatter's
            // digits.
            if (yAxis.chartType == 201) {
                yAxis.entries = new float[5];
                float textTopY = yAxis.middleValue;
                float textBottomY = roundValue(textTopY, max - (range / 20), range / 5);
                // Building BigDecimal from the printed floats keeps 2 * middleValue - textBottomY
                // to those printed digits.
                float middleY = new BigDecimal((textTopY * 2) + "").subtract(new BigDecimal("" + textBottomY)).floatValue();


                yAxis.entries[0] = textBottomY;
                yAxis.entries[1] = Utils2.roundToDecimals(new BigDecimal(textTopY).add(new BigDecimal(textBottomY)).floatValue() / 2, yAxis.getValueFormatter().getDigits());
                yAxis.entries[2] = textTopY;
                yAxis.entries[3] = Utils2.roundToDecimals(new BigDecimal(textTopY).add(new BigDecimal(middleY)).floatValue() / 2, yAxis.getValueFormatter().getDigits());
                yAxis.entries[4] = middleY;
                yAxis.entryCount = 5;
            } else if (yAxis.chartType == 203) {
                // chartType 203 uses five descending entries: max, the upper quarter point, the
                // average, the lower quarter point and min. For example, max 100 and min 60 give
                // 100, 90, 80, 70, 60.
                try {
                    yAxis.entries = new float[5];
                    float textAvg = (max + min) / 2;
                    yAxis.entries[0] = max;
                    yAxis.entries[1] = (max + textAvg) / 2;
                    yAxis.entries[2] = textAvg;
                    yAxis.entries[3] = new BigDecimal(textAvg).add(new BigDecimal(minv)).floatValue() / 2;
                    yAxis.entries[4] = min;
                    yAxis.entryCount = 5;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Default layout: count evenly spaced values starting at f.
                for (int i = 0; i < count; i++) {
                    yAxis.entries[i] = (float) f;
                    f += interval;
                }
            }
        }

        // decimals is the fraction digits needed for the step, e.g. 0.25 gives ceil(0.60) = 1,
        // 0.05 gives ceil(1.30) = 2, and steps of 1 or more give 0.
        if (labelInterval < 1) {
            yAxis.decimals = (int) Math.ceil(-Math.log10(labelInterval));
        } else {
            yAxis.decimals = 0;
        }

    }

    /**
     * The order of index is floor(log10); for an order above 0, v goes to roundToDecimals with
     * -(order - 1) decimals. Otherwise it uses 1 - order decimals, and unless textTopY is
     * Float.MAX_VALUE, adds one unit in the last place when (textTopY + rounded) * 10^digit is
     * odd, e.g. 100.5 + 109.0 gives 2095, so 109.0 becomes 109.1.
     */
    private float roundValue(float textTopY, float v, float index) {
        if (index < 0) index = -index;
        int interval = (int) Math.floor((float) Math.log10(index));
        if (interval > 0) {
            return Utils2.roundToDecimals(v, -(interval - 1));
        } else {
            int digit = -(interval - 1);
            float rounded = Utils2.roundToDecimals(v, digit);

            if (textTopY == Float.MAX_VALUE) {
                return rounded;
            }

            int multiple = 1;
            for (int i = 0; i < digit; i++) {
                multiple = multiple * 10;
            }
            if ((int) ((textTopY + rounded) * multiple) % 2 == 1) {
                rounded = rounded + 1f / multiple;
            }
            return rounded;
        }
    }

    /**
     * 画 Y labels
     *
     * @param c
     */
    @Override
    public void drawLabels(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled()) {
            return;
        }

        // Only the y of each x,y pair is set; if entries holds fewer values than entryCount,
        // nothing is drawn.
        float[] position = new float[yAxis.entryCount * 2];
        for (int i = 0; i < position.length; i += 2) {
            if (yAxis.entries.length <= i / 2) {
                return;
            }
            position[i + 1] = yAxis.entries[i / 2];
        }

        transformer.pointValuesToPixel(position);

        fillPaint.setTypeface(yAxis.getTypeface());
        fillPaint.setTextSize(yAxis.getTextSize());
        fillPaint.setColor(yAxis.getTextColor());

        // Despite its name, yOffset holds the label x offset, the horizontal gap from the content
        // edge.
        float yOffset = yAxis.getLabelXOffset();

        // Lowers each baseline by the cap height divided by 2.5, plus the configured y offset,
        // relative to the entry's pixel y.
        float fontOffset = (Utils2.calcTextHeight(fillPaint, "A") / 2.5f) + yAxis.getLabelYOffset();
        float xPos;

        YAxis.AxisDependency dependency = yAxis.getAxisDependency();
        YAxis.YLabelPlacement labelPlacement = yAxis.getLabelPosition();

        // chartType 204 and 205 skip the default column. Outside labels align toward the content
        // edge and inside labels away from it.
        if (yAxis.chartType != 204 && yAxis.chartType != 205 && yAxis.drawDefaultLabels) {

            if (dependency == YAxis.AxisDependency.LEFT) {
                if (labelPlacement == YAxis.YLabelPlacement.OUTSIDE_CHART) {
                    fillPaint.setTextAlign(Paint.Align.RIGHT);
                    xPos = viewPortHandler.contentLeft() - yOffset;
                } else {
                    fillPaint.setTextAlign(Paint.Align.LEFT);
                    xPos = viewPortHandler.contentLeft() + yOffset;
                }
            } else {
                if (labelPlacement == YAxis.YLabelPlacement.OUTSIDE_CHART) {
                    fillPaint.setTextAlign(Paint.Align.LEFT);
                    xPos = viewPortHandler.contentRight() + yOffset;
                } else {
                    fillPaint.setTextAlign(Paint.Align.RIGHT);
                    xPos = viewPortHandler.contentRight() - yOffset;
                }
            }

            drawValueLabels(c, xPos, position, fontOffset);
        }

        // chartType 202 and 204 can add a right-aligned column inside the right edge; alignment
        // goes back to LEFT afterwards for later users of fillPaint.
        if ((yAxis.chartType == 202 || yAxis.chartType == 204) && yAxis.drawInsideLabels) {
            //画在图内
            fillPaint.setTextAlign(Paint.Align.RIGHT);
            xPos = viewPortHandler.contentRight() - yOffset;
            drawValueLabels(c, xPos, position, fontOffset);
            fillPaint.setTextAlign(Paint.Align.LEFT);
        }

        if (yAxis.chartType == 205 && yAxis.drawInsideLabels) {
            //画在图内
            fillPaint.setTextAlign(Paint.Align.RIGHT);
            xPos = viewPortHandler.contentRight() - yOffset;
            drawValueLabels(c, xPos, position, fontOffset);
            fillPaint.setTextAlign(Paint.Align.LEFT);
        }
        //画格式化的Y轴标签
        if (yAxis.chartType == 201) {
            // chartType 201 adds a right-aligned column of alternate labels; outside, it ends 38dp
            // to the right of the content edge.
            if (labelPlacement == YAxis.YLabelPlacement.OUTSIDE_CHART) {
                fillPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.getContentRect().right + Utils2.convertDpToPixel(38f);
            } else {
                fillPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.getContentRect().right - yOffset;
            }

            drawFormattedLabels(c, xPos, position, fontOffset);
        }


    }

    /**
     * 画Y轴线
     *
     * @param c Canvas
     */
    @Override
    public void drawAxisLine(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawAxisLineEnabled()) {
            return;
        }
        highlightPaint.setColor(yAxis.getAxisLineColor());
        highlightPaint.setStrokeWidth(yAxis.getAxisLineWidth());

        // Both side lines stop at contentBottom * heightScale, matching the scaled labels and
        // grid.
        c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(), viewPortHandler.contentBottom() * yAxis.heightScale, highlightPaint);
        c.drawLine(viewPortHandler.contentRight(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentBottom() * yAxis.heightScale, highlightPaint);

        // 画下方区域的边线
        if (yAxis.heightScale == 0.7f) {
            float yAxisTopY = (viewPortHandler.contentBottom() * 0.08f) - Utils2.convertDpToPixel(1f);
            c.drawLine(viewPortHandler.contentLeft(), (viewPortHandler.contentBottom() * yAxis.heightScale) + yAxisTopY, viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), highlightPaint);
            c.drawLine(viewPortHandler.contentRight(), (viewPortHandler.contentBottom() * yAxis.heightScale) + yAxisTopY, viewPortHandler.contentRight(), viewPortHandler.contentBottom(), highlightPaint);
        }
    }

    /**
     * 画Y轴数值标签
     */
    protected void drawValueLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // Label i sits at pixel y positions[2i+1] times heightScale, plus the font offset.
        for (int i = 0; i < yAxis.entryCount; i++) {

            String text = yAxis.getFormattedLabel(i);

            // Only the last index can reach this, so returning just drops the last label.
            if (!yAxis.isDrawTopLabel() && i >= yAxis.entryCount - 1)
                return;

            // For chartType 203 the first entry is lowered by three font offsets instead of one.
            if (yAxis.chartType == 203 && i == 0) {
                c.drawText(text, fixedPosition, (positions[i * 2 + 1] * yAxis.heightScale) + offset * 3, fillPaint);
            } else {
                c.drawText(text, fixedPosition, (positions[i * 2 + 1] * yAxis.heightScale) + offset, fillPaint);
            }
        }
    }

    /**
     * Same placement as drawValueLabels, but the text comes from getAlternateLabel and has no
     * chartType 203 case.
     */
    protected void drawFormattedLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        for (int i = 0; i < yAxis.entryCount; i++) {

            String text = yAxis.getAlternateLabel(i);

            if (!yAxis.isDrawTopLabel() && i >= yAxis.entryCount - 1)
                return;


            c.drawText(text, fixedPosition, (positions[i * 2 + 1] * yAxis.heightScale) + offset, fillPaint);
        }
    }


    /**
     * 画网线
     *
     * @param c Canvas
     */
    @Override
    public void drawGridLines(Canvas c) {
        if (!yAxis.isDrawGridLinesEnabled() || !yAxis.isEnabled()) {
            return;
        }
        float[] position = new float[2];

        gridPaint.setColor(yAxis.getGridColor());
        gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
        gridPaint.setPathEffect(yAxis.getGridDashPathEffect());

        Path gridLinePath = new Path();

        // One line per entry from chartLeft to contentRight at the scaled pixel y; position is
        // reused and only its y is read.
        for (int i = 0; i < yAxis.entryCount; i++) {
            position[1] = yAxis.entries[i];

            transformer.pointValuesToPixel(position);

            gridLinePath.moveTo(viewPortHandler.chartLeft(), position[1] * yAxis.heightScale);
            gridLinePath.lineTo(viewPortHandler.contentRight(), position[1] * yAxis.heightScale);
            c.drawPath(gridLinePath, gridPaint);

            // Reset so the next drawPath draws only the new line.
            gridLinePath.reset();
        }

    }


}
