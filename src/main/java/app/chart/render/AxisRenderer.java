/*
 * Computes tick values for a vertical chart axis and draws its labels, grid lines and edge lines
 * on an Android Canvas. computeAxisRange narrows the data bounds to the visible part when zoomed
 * in. computeAxisValues then writes values, entryCount and decimals into the shared YAxis.
 * renderLabels, renderGridLines and renderAxisLine later read those fields, so the compute step
 * has to run before drawing. Type values 201 to 205 switch to fixed five-label layouts or to extra
 * label columns at the right edge, and every drawn y is the transformer's pixel value multiplied
 * by axis.scaleY.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.alnobex.corechart.axis.YAxis;
import chart2.PointD;
import chart2.Transformer;
import utils.Utils;
import chart2.ViewPortHandler;

import java.math.BigDecimal;

public class AxisRenderer extends Renderer {

    /**
     * Shared with the caller: the compute methods write values, entryCount and decimals into it
     * and every render method reads them. entryCount, not values.length, tells how many entries
     * are valid.
     */
    public YAxis axis;

    public AxisRenderer(ViewPortHandler viewPortHandler, YAxis axis,
                        Transformer trans) {
        super(viewPortHandler, trans);
        this.axis = axis;

        // These are defaults only; renderLabels overwrites color, size and typeface from the axis
        // before each draw.
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    /**
     * Computes the axis values.
     *
     * @param min - the minimum value in the data object for this axis
     * @param max - the maximum value in the data object for this axis
     */
    public void computeAxisRange(float min, float max) {
        // The bounds are replaced only when the chart is stretched more than tenfold vertically
        // and not fully zoomed out. They then become the values at the content's top and bottom
        // edges, so ticks cover the visible slice instead of the whole data range.
        if (viewPortHandler.getScaleY() > 10 && !viewPortHandler.isFullyZoomedOut()) {
            PointD p1 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
            PointD p2 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());

            // Normally the bottom edge maps to the smaller value; an inverted axis swaps which
            // edge supplies min and which supplies max.
            if (!axis.isInverted()) {
                min = (float) p2.y;
                max = (float) p1.y;
            } else {
                min = (float) p1.y;
                max = (float) p2.y;
            }
        }

        computeAxisValues(min, max);
    }

    /**
     * Sets up the axis values. Computes the desired number of labels between
     * the two given extremes.
     */
    public void computeAxisValues(float min, float max) {
        int labelCount = axis.getLabelCount();
        float range = Math.abs(max - min);

        // Zero labels, or an empty or negative-width range, clear the axis and return early,
        // leaving decimals as they were.
        if (labelCount == 0 || range <= 0) {
            axis.values = new float[]{};
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = Utils.getNiceNumber((float) rawInterval);

        // Normalize interval
        double intervalMagnitude = Math.pow(10, (int) Math.log10(interval));
        // The cast truncates toward zero, so a nice interval of 70 gets magnitude 10 and digit 7,
        // which is bumped to 100. Below 1 the digit comes out 0 or 1, so only intervals of 6 or
        // more can be bumped.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        // Only the extremes are stored, but interval still sets decimals below.
        if (axis.isShowOnlyMinMaxEnabled()) {
            // only two entries should be in the axis array
            axis.entryCount = 2;

            axis.values = new float[2];
            axis.values[0] = min;
            axis.values[1] = max;
        } else {
            // first and last are the multiples of interval just inside [min, max]. With min 3, max
            // 47 and interval 10 they are 10 and 40, the loop counts 4 and the default branch
            // writes 10, 20, 30, 40.
            double first = Math.ceil(min / interval) * interval;
            double last = Utils.roundDouble(Math.floor(max / interval) * interval);

            //The number of elements needed for all labels should not depend on actual
            //values but interval and the min/max of display
            int n = 0;
            for (double f = first; f <= last; f += interval) {
                ++n;
            }
            axis.entryCount = n;

            // values only grows, so it can stay longer than n; readers must stop at entryCount.
            if (axis.values.length < n) {
                // Ensure values holds at least n elements.
                axis.values = new float[n];
            }

            // Types 201 and 203 replace the array and the count computed above and store five
            // entries, while the interval still drives decimals.
            if (axis.type == 201) {
                // five labels placed symmetrically around the base value
                axis.values = new float[5];
                // The top label comes from 5% below max, rounded on a grid of one fifth of the
                // range, and significant2 mirrors it around baseValue through decimal strings.
                // With baseValue 100 and significant 109, significant2 is 91 and the midpoints
                // before rounding are 104.5 and 95.5.
                float significant = roundToSignificant(axis.baseValue, max - range / 20, range / 5);
                float significant2 = new BigDecimal(axis.baseValue * 2 + "").subtract(new BigDecimal(significant + "")).floatValue();

                axis.values[0] = significant;
                axis.values[1] = Utils.roundToDigits
                        (new BigDecimal(axis.baseValue).add(new BigDecimal(significant)).floatValue() / 2, axis.getFormatter().getDecimals());
                axis.values[2] = axis.baseValue;
                axis.values[3] = Utils.roundToDigits
                        (new BigDecimal(axis.baseValue).add(new BigDecimal(significant2)).floatValue() / 2, axis.getFormatter().getDecimals());
                axis.values[4] = significant2;
                axis.entryCount = 5;
            } else if (axis.type == 203) {
                // five evenly spaced labels from max down to min
                try {
                    axis.values = new float[5];
                    // Labels run from max down to min in quarters of the range: min 0 and max 100
                    // give 100, 75, 50, 25, 0.
                    float value = (max + min) / 2;
                    axis.values[0] = max;
                    axis.values[1] = (max + value) / 2;
                    axis.values[2] = value;
                    axis.values[3] = new BigDecimal(value).add(new BigDecimal(min)).floatValue() / 2;
                    axis.values[4] = min;
                    axis.entryCount = 5;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Accumulating interval repeats the same stepping used to count n, so exactly n
                // slots are written.
                for (int i = 0; i < n; i++) {
                    axis.values[i] = (float) first;
                    first += interval;
                }
            }


        }

        // set decimals
        if (interval < 1) {
            // Decimals cover the first significant digit of the step: 0.05 gives ceil(1.30) = 2,
            // and 0.2 gives 1.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }

    }

    /**
     * Rounds min to the significant digits of interval; when a base value is given,
     * the last digit is adjusted so that the sum with the base value is even.
     */
    public final float roundToSignificant(float baseValue, float min, float interval) {
        // significantDigits is the power of ten of the step's size: 250 gives 2 and 0.04 gives -2.
        int significantDigits = (int) Math.floor((float) Math.log10(interval < 0 ? -interval : interval));
        if (significantDigits > 0) {
            // Steps of 10 or more are rounded without the parity adjustment; for a step of 250,
            // min is rounded with digits -1.
            return Utils.roundToDigits(min, -significantDigits + 1);
        } else {
            int digits = -significantDigits + 1;
            float value = Utils.roundToDigits(min, digits);
            // A baseValue of Float.MAX_VALUE skips the parity step and returns the rounded value
            // directly.
            if (baseValue == Float.MAX_VALUE) {
                return value;
            } else {
                // n = 10^digits scales the sum to whole grid units, and an odd count gets one unit
                // added so (baseValue + value) / 2 lands on the same grid. With baseValue 1.5,
                // value 2.0 and n 10 the count is 35, so value becomes 2.1. Java's % gives -1 for
                // negative odd counts, so those pass unchanged.
                int n = 1;
                for (int i = 0; i < digits; i++) {
                    n *= 10;
                }
                if ((int) ((baseValue + value) * n) % 2 == 1)
                    value = value + 1 / ((float) n);
                return value;
            }
        }
    }

    /**
     * Draws the axis labels on the given canvas.
     */
    public void renderLabels(Canvas c) {

        // Nothing is drawn unless both the axis and its labels are enabled.
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled())
            return;

        // positions holds x,y pairs; only the y slots get values, and the x slots stay 0 because
        // labels use a fixed x. If entryCount exceeds values.length, the method returns before
        // drawing anything.
        final int labelCount = axis.entryCount * 2;
        final float[] positions = new float[labelCount];

        for (int i = 0; i < labelCount; i += 2) {

            if (i / 2 >= axis.values.length) {
                return;
            }

            positions[i + 1] = axis.values[i / 2];
        }
        // Converts the pairs to pixels in place; drawLabels then reads only the odd indices.
        transformer.pointValuesToPixel(positions);

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        float xoff = axis.getLabelXOffset();
        // Moves each baseline down by 40% of the height of "A" plus the configured offset; a 25 px
        // text height gives 10 px.
        float yoff = Utils.calcTextHeight(labelPaint, "A") / 2.5f
                + axis.getLabelYOffset();

        YAxis.AxisSide side = axis.getAxisSide();
        YAxis.LabelPosition position = axis.getLabelPosition();
        float xPos;
        // Types 204 and 205 never get this main column; for other types labelsEnabled decides.
        // Outside labels align their edge away from the content and inside labels align toward it,
        // each offset by xoff.
        if (axis.type != 204 && axis.type != 205 && axis.labelsEnabled) {
            if (side == YAxis.AxisSide.LEFT) {

                if (position == YAxis.LabelPosition.OUTSIDE_CHART) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    xPos = viewPortHandler.contentLeft() - xoff;
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    xPos = viewPortHandler.contentLeft() + xoff;
                }

            } else {
                if (position == YAxis.LabelPosition.OUTSIDE_CHART) {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    xPos = viewPortHandler.contentRight() + xoff;
                } else {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    xPos = viewPortHandler.contentRight() - xoff;
                }
            }

            drawLabels(c, xPos, positions, yoff);
        }

        // With oppositeLabelsEnabled, types 202, 204 and 205 draw the same labels again,
        // right-aligned just inside the right edge, then reset the alignment to LEFT.
        if ((axis.type == 202 || axis.type == 204) && axis.oppositeLabelsEnabled) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            xPos = viewPortHandler.contentRight() - xoff;
            drawLabels(c, xPos, positions, yoff);
            labelPaint.setTextAlign(Paint.Align.LEFT);
        }

        if (axis.type == 205 && axis.oppositeLabelsEnabled) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            xPos = viewPortHandler.contentRight() - xoff;
            drawLabels(c, xPos, positions, yoff);
            labelPaint.setTextAlign(Paint.Align.LEFT);
        }

        // Type 201 always adds a right-hand column from the alternate formatter. Outside the chart
        // its text ends 38 dp beyond the content's right edge; inside it ends xoff before that
        // edge.
        if (axis.type == 201) {
            if (position == YAxis.LabelPosition.OUTSIDE_CHART) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.getContentRect().right + Utils.convertDpToPixel(38);
            } else {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.getContentRect().right - xoff;
            }
            drawAltLabels(c, xPos, positions, yoff);
        }
    }

    public void drawLabels(Canvas c, float fixedPosition,
                           final float[] positions, float offset) {

        // Each label is fetched before the bottom check. With the bottom entry disabled, the loop
        // returns at index entryCount - 1, so that last entry is never drawn.
        for (int i = 0; i < axis.entryCount; i += 1) {

            String label = axis.getFormattedLabel(i);

            if (!axis.isDrawBottomYLabelEntryEnabled() && i >= axis.entryCount - 1)
                return;

            // For type 203, index 0 holds max, the top label; it gets three times the offset,
            // placing it 2 × offset lower than the rest.
            if (axis.type == 203) {
                if (i == 0) {
                    c.drawText(label, fixedPosition, positions[2 * i + 1] * axis.scaleY + offset * 3, labelPaint);
                } else {
                    c.drawText(label, fixedPosition, positions[2 * i + 1] * axis.scaleY + offset, labelPaint);
                }

            } else {
                // The transformed pixel y is scaled by axis.scaleY, the same factor the grid and
                // axis lines use, so labels stay on their lines.
                c.drawText(label, fixedPosition, positions[2 * i + 1] * axis.scaleY + offset, labelPaint);
            }

        }
    }

    public void drawAltLabels(Canvas c, float fixedPosition,
                              final float[] positions, float offset) {

        // Same placement as drawLabels, but text comes from the alternate formatter and there is
        // no type 203 shift.
        for (int i = 0; i < axis.entryCount; i += 1) {

            String label = axis.getAltFormattedLabel(i);

            if (!axis.isDrawBottomYLabelEntryEnabled() && i >= axis.entryCount - 1)
                return;

            c.drawText(label, fixedPosition, positions[2 * i + 1] * axis.scaleY + offset, labelPaint);
        }
    }

    /**
     * Draws the grid lines belonging to the axis.
     */
    public void renderGridLines(Canvas c) {

        if (!axis.isDrawGridLinesEnabled() || !axis.isEnabled())
            return;

        // One pair is reused and only y is set each time; the transformed x is ignored because
        // every line spans from getOffsetLeft to contentRight.
        float[] position = new float[2];

        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashPathEffect());

        Path gridLinePath = new Path();

        for (int i = 0; i < axis.entryCount; i++) {

            position[1] = axis.values[i];
            transformer.pointValuesToPixel(position);
            gridLinePath.moveTo(viewPortHandler.getOffsetLeft(), position[1] * axis.scaleY);
            gridLinePath.lineTo(viewPortHandler.contentRight(), position[1] * axis.scaleY);

            c.drawPath(gridLinePath, gridPaint);

            // The reset keeps the next drawPath from stroking earlier lines again.
            gridLinePath.reset();
        }

    }


    /**
     * Draws the line that goes alongside the axis.
     */
    public void renderAxisLine(Canvas c) {

        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled())
            return;

        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());

        // Each edge gets a line from contentTop down to contentBottom scaled by scaleY.
        c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(), viewPortHandler.contentBottom() * axis.scaleY, axisLinePaint);
        c.drawLine(viewPortHandler.contentRight(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentBottom() * axis.scaleY, axisLinePaint);
        // An exact float match on 0.7f adds lower segments at both edges, starting 8% of
        // contentBottom minus 1 dp below the shortened end and reaching contentBottom. With
        // contentBottom 1000 px, the gap runs from 700 px to 780 px minus 1 dp.
        if (axis.scaleY == 0.7f) {
            float corrct = viewPortHandler.contentBottom() * 0.08f - Utils.convertDpToPixel(1);
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom() * axis.scaleY + corrct, viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), axisLinePaint);
            c.drawLine(viewPortHandler.contentRight(), viewPortHandler.contentBottom() * axis.scaleY + corrct, viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        }
    }
}
