/*
 * Draws an x-axis: its text labels, horizontal axis lines and vertical grid lines, with the layout
 * picked by the axis's labelMode number and its useCustomLabels flag. Label and grid positions are
 * found by writing data values into an x,y float array, passing it to pointValuesToPixel, and
 * reading back pixel x at the even slots. Custom positions are copied first, so the stored values
 * are not overwritten. Vertical extents are mostly the content bottom scaled by axis2.ratio.
 * computeAxisSize stores maxLabelHeight and the entries on the axis, which drawLabels uses for
 * baselines and indices, so it should run before drawing.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import app.chart.TimedValue;
import com.dradetra.corechart.components.XAxis;
import chart2.Transformer;
import chart2.Utils;
import chart2.ViewPortHandler;
import java.util.List;

public class XAxisRenderer extends PaintRenderer {
    /**
     * This is the source of every setting read here, and the place where computeAxisSize writes
     * the label size and the entries.
     */
    public XAxis axis2;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);

        this.axis2 = xAxis;
        // These defaults hold only until drawLabels, which overwrites typeface, size and color
        // from the axis.
        fillPaint.setColor(Color.WHITE);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setTextSize(Utils.dpToPx(10));
    }

    public void computeAxisSize(float max, List<TimedValue> values) {
        fillPaint.setTypeface(axis2.getTypeface());
        fillPaint.setTextSize(axis2.getTextSize());
        StringBuffer buffer = new StringBuffer();
        // Label width is estimated as a run of the letter h. A max of 5.4 with extra space 1
        // rounds 6.4 to 6, so the width of six h characters is stored.
        int num = Math.round(max + axis2.getExtraSpace());
        for (int i = 0; i < num; i++) {
            buffer.append("h");
        }
        axis2.maxLabelWidth = Utils.calcTextWidth(fillPaint, buffer.toString());
        // Height is measured on a single Q and later added into the bottom label baselines.
        axis2.maxLabelHeight = Utils.calcTextHeight(fillPaint, "Q");
        axis2.setEntries(values);
    }

    public void drawLabelsAt(Canvas canvas, float yPos) {
        float[] positions = new float[]{0f, 0f};
        // Nothing is drawn unless the axis reports label values.
        if (axis2.hasLabelValues) {
            if (!axis2.useCustomLabels) {
                if (axis2.labelMode == 204) {
                    // 只画四等分位置的标签
                    int step = Math.max(1, (maxIndex - minIndex) / 4);
                    for (int i = step; i <= maxIndex - step; i += step) {
                        // Indices past the end of the value list are skipped rather than read.
                        if (i < axis2.getValues().size()) {
                            positions[0] = axis2.getValues().get(i).value;
                            axis.pointValuesToPixel(positions);
                            // Labels whose pixel x falls outside the viewport's horizontal bounds
                            // are not drawn.
                            if (viewPortHandler.isInBoundsX(positions[0])) {
                                TimedValue timedValue = axis2.getValues().get(i);
                                if (axis2.isCenterLabels()) {
                                    // With centred labels, the last label moves left by half its
                                    // width only when it is wider than twice the right offset and
                                    // would also run past the content right edge.
                                    if (i == axis2.getValues().size() - 1 && axis2.getValues().size() > 1) {
                                        float width = Utils.calcTextWidth(fillPaint, timedValue.name);
                                        if (width > viewPortHandler.offsetRight() * 2.f
                                                && positions[0] + width > viewPortHandler.contentRight())
                                            positions[0] -= width / 2;
                                    } else if (i == 0) {
                                        float width = Utils.calcTextWidth(fillPaint, timedValue.name);
                                        positions[0] += width / 2;
                                    }
                                }
                                canvas.drawText(timedValue.name, positions[0], yPos,
                                        fillPaint);
                            }
                        }
                    }
                } else if (axis2.labelMode == 208) {
                    // Positions are copied before conversion so axis2.customPositions keeps its
                    // data values for later draws. The array must hold two floats per custom
                    // label, with x at i * 2.
                    float[] customPositionsr = axis2.customPositions;
                    float[] copy = new float[customPositionsr.length];
                    System.arraycopy(customPositionsr, 0, copy, 0, customPositionsr.length);
                    axis.pointValuesToPixel(copy);
                    fillPaint.setTextAlign(Paint.Align.CENTER);

                    float widthRef = 0;
                    for (int i = 0; i < axis2.customLabels.length; i++) {
                        float x = copy[i * 2];
                        // widthRef is updated only for non-empty labels, so an empty label is
                        // clamped with the previous label's half width.
                        if (!TextUtils.isEmpty(axis2.customLabels[i])) {
                            widthRef = fillPaint.measureText(axis2.customLabels[i]) / 2;
                        }
                        // Each label is kept inside the content width. With left 0, a label at x 5
                        // with half width 20 moves to 20. With right 400, a label at x 395 moves
                        // to 395 - 20 + 5 = 380, which is right minus the half width.
                        if ((x - widthRef) < viewPortHandler.getContentRect().left) {
                            x = widthRef + viewPortHandler.getContentRect().left;
                        }
                        if ((x + widthRef) > viewPortHandler.getContentRect().right) {
                            x = x - widthRef + (viewPortHandler.getContentRect().right - x);
                        }
                        canvas.drawText(axis2.customLabels[i], x,
                                yPos, fillPaint);
                    }
                } else if (axis2.labelMode == 209) {
                    // This uses the same clamping as the branch above, with the baseline lowered
                    // by 4 dp.
                    float[] customPositionsr = axis2.customPositions;
                    float[] copy = new float[customPositionsr.length];
                    System.arraycopy(customPositionsr, 0, copy, 0, customPositionsr.length);
                    axis.pointValuesToPixel(copy);
                    fillPaint.setTextAlign(Paint.Align.CENTER);
                    float widthRef = 0;
                    for (int i = 0; i < axis2.customLabels.length; i++) {
                        float x = copy[i * 2];
                        if (!TextUtils.isEmpty(axis2.customLabels[i])) {
                            widthRef = fillPaint.measureText(axis2.customLabels[i]) / 2;
                        }
                        if ((x - widthRef) < viewPortHandler.getContentRect().left) {
                            x = widthRef + viewPortHandler.getContentRect().left;
                        }
                        if ((x + widthRef) > viewPortHandler.getContentRect().right) {
                            x = x - widthRef + (viewPortHandler.getContentRect().right - x);
                        }

                        canvas.drawText(axis2.customLabels[i], x,
                                yPos + Utils.dpToPx(4), fillPaint);
                    }
                } else if (axis2.labelMode == 214) {
                    // This uses the same clamping again, with the baseline lowered by 2 dp.
                    float[] customPositionsr = axis2.customPositions;
                    float[] copy = new float[customPositionsr.length];
                    System.arraycopy(customPositionsr, 0, copy, 0, customPositionsr.length);
                    axis.pointValuesToPixel(copy);
                    fillPaint.setTextAlign(Paint.Align.CENTER);
                    float widthRef = 0;
                    for (int i = 0; i < axis2.customLabels.length; i++) {

                        float x = copy[i * 2];
                        if (!TextUtils.isEmpty(axis2.customLabels[i])) {
                            widthRef = fillPaint.measureText(axis2.customLabels[i]) / 2;
                        }
                        if ((x - widthRef) < viewPortHandler.getContentRect().left) {
                            x = widthRef + viewPortHandler.getContentRect().left;
                        }
                        if ((x + widthRef) > viewPortHandler.getContentRect().right) {
                            x = x - widthRef + (viewPortHandler.getContentRect().right - x);
                        }
                        canvas.drawText(axis2.customLabels[i], x, yPos + Utils.dpToPx(2), fillPaint);
                    }
                } else if (axis2.labelMode == 210) {
                    float[] customPositionsr = axis2.customPositions;
                    float[] copy = new float[customPositionsr.length];
                    System.arraycopy(customPositionsr, 0, copy, 0, customPositionsr.length);
                    axis.pointValuesToPixel(copy);
                    fillPaint.setTextAlign(Paint.Align.CENTER);
                    for (int i = 0; i < axis2.customLabels.length; i++) {

                        float x = copy[i * 2];
                        float widthRef = 0;
                        // Unlike the other position-array modes, the half width is measured afresh
                        // for every label here, and the baseline drops by 3 dp.
                        widthRef = fillPaint.measureText(axis2.customLabels[i]) / 2;
                        if ((x - widthRef) < viewPortHandler.getContentRect().left) {
                            x = widthRef + viewPortHandler.getContentRect().left;
                        }
                        if ((x + widthRef) > viewPortHandler.getContentRect().right) {
                            x = x - widthRef + (viewPortHandler.getContentRect().right - x);
                        }

                        canvas.drawText(axis2.customLabels[i], x, yPos + Utils.dpToPx(3), fillPaint);
                    }
                } else {
                    // This visits every labelCount-th index from minIndex through maxIndex
                    // inclusive. labelCount has to be at least 1 for the loop to advance.
                    for (int i = minIndex; i <= maxIndex; i += axis2.labelCount) {
                        if (i < axis2.getValues().size()) {
                            positions[0] = axis2.getValues().get(i).value;
                            axis.pointValuesToPixel(positions);
                            if (viewPortHandler.isInBoundsX(positions[0])) {
                                TimedValue timedValue = axis2.getValues().get(i);
                                if (axis2.isCenterLabels()) {
                                    if (i == axis2.getValues().size() - 1 && axis2.getValues().size() > 1) {
                                        float width = Utils.calcTextWidth(fillPaint, timedValue.name);
                                        if (width > viewPortHandler.offsetRight() * 2.f
                                                && positions[0] + width > viewPortHandler.contentRight())
                                            positions[0] -= width / 2;
                                    } else if (i == 0) {
                                        // The label at index 0 is moved right by half its measured
                                        // width, the mirror of the shift applied to the last
                                        // label.
                                        float width = Utils.calcTextWidth(fillPaint, timedValue.name);
                                        positions[0] += width / 2;
                                    }
                                }
                                canvas.drawText(timedValue.name, positions[0], yPos,
                                        fillPaint);
                            }
                        }
                    }
                }
            } else {
                // With custom labels, nothing is drawn when the label array is null or empty.
                if (axis2.customLabels == null || axis2.customLabels.length == 0) {
                    return;
                }
                float[] customPositionsr = axis2.customPositions;
                float[] copy = new float[customPositionsr.length];
                System.arraycopy(customPositionsr, 0, copy, 0, customPositionsr.length);
                axis.pointValuesToPixel(copy);
                float laspx = 0;
                for (int i = 0; i < axis2.customLabels.length; i++) {
                    float x = copy[i * 2];
                    // An empty label ends the whole pass, so labels after it are not drawn either.
                    if (TextUtils.isEmpty(axis2.customLabels[i])) {
                        return;
                    }
                    float width = fillPaint.measureText(axis2.customLabels[i]) / 2;
                    fillPaint.setTextAlign(Paint.Align.CENTER);
                    // Clamping here also subtracts or adds the axis label padding, keeping labels
                    // that much further inside the content edges than in the other modes.
                    if ((x - width) < viewPortHandler.getContentRect().left) {
                        x = viewPortHandler.getContentRect().left + width + axis2.getLabelPadding();
                    }
                    if ((x + width) > viewPortHandler.getContentRect().right) {
                        x = x - width + (viewPortHandler.getContentRect().right - x) - axis2.getLabelPadding();
                    }
                    // 与上一个标签重叠时跳过
                    if ((x - width) > laspx)
                        canvas.drawText(axis2.customLabels[i], x, yPos + axis2.getLabelYOffset(), fillPaint);
                    // laspx advances even for a skipped label. With a previous right edge of 100,
                    // a label at x 110 with half width 15 starts at 95, so it is skipped, and
                    // laspx becomes 125 for the next check.
                    laspx = x + width;
                }
            }

        }
    }

    public void drawLabels(Canvas canvas) {
        if (!axis2.isEnabled() || !axis2.isDrawLabels())
            return;

        // The 4 dp offset is used by every position except BOTTOM, whose baseline comes from ratio
        // and offsetFraction instead.
        final float labelYOffset = Utils.dpToPx(4);

        fillPaint.setTypeface(axis2.getTypeface());
        fillPaint.setTextSize(axis2.getTextSize());
        fillPaint.setColor(axis2.getTextColor());

        if (axis2.getPosition() == XAxis.XAxisPosition.TOP) {
            // The baseline is 4 dp above the chart top.
            drawLabelsAt(canvas,
                    viewPortHandler.getChartTop() - labelYOffset);
        } else if (axis2.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            // The label baseline is the content bottom times ratio, plus half the label height,
            // plus half of content bottom times offsetFraction.
            drawLabelsAt(canvas,
                    viewPortHandler.getContentBottom() * axis2.ratio + axis2.maxLabelHeight / 2 + viewPortHandler.getContentBottom() * viewPortHandler.offsetFraction/2);
        } else if (axis2.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            // The baseline is 4 dp above the content bottom, so the text sits inside the content
            // area.
            drawLabelsAt(canvas,
                    viewPortHandler.getContentBottom() - labelYOffset);
        } else if (axis2.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            // Adding maxLabelHeight lowers the baseline so the text, which is drawn above its
            // baseline, starts just under the chart top.
            drawLabelsAt(canvas,
                    viewPortHandler.getChartTop() + labelYOffset + axis2.maxLabelHeight);
        } else { // BOTH SIDED
            // Both sides draw the same labels twice, once at each baseline.
            drawLabelsAt(canvas,
                    viewPortHandler.getChartTop() - labelYOffset);
            drawLabelsAt(canvas,
                    viewPortHandler.getContentBottom() + axis2.maxLabelHeight + (labelYOffset * 1.6f));
        }
    }

    public void drawAxisLine(Canvas canvas) {
        if (!axis2.isDrawAxisLine() || !axis2.isEnabled())
            return;

        //画横线
        float axisLineWidth = axis2.getLineWidth() * 1.0f;
        // Each line is offset by half the stroke width so its full thickness stays on the intended
        // side of the edge. A line width of 2 shifts the top line down by 1 and the content-bottom
        // line up by 1.
        float strokeWidth = axisLineWidth / 2f;

        outlinePaint.setColor(axis2.getLineColor());
        outlinePaint.setStrokeWidth(axis2.getLineWidth());

        // Modes 201, 211, 202 and 220 draw a line along the content top.
        if (axis2.labelMode == 201 || axis2.labelMode == 211 || axis2.labelMode == 202 || axis2.labelMode == 220)
            canvas.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop() + strokeWidth, viewPortHandler.getContentRight(),
                    viewPortHandler.getContentTop() + strokeWidth, outlinePaint);

        if (axis2.labelMode == 203) {
            canvas.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop() + strokeWidth, viewPortHandler.getContentRight(),
                    viewPortHandler.getContentTop() + strokeWidth, outlinePaint);
            float TRADING_VIEW_HEIGHT = Utils.dpToPx(22);
            canvas.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop() + strokeWidth + TRADING_VIEW_HEIGHT, viewPortHandler.getContentRight(),
                    viewPortHandler.getContentTop() + strokeWidth + TRADING_VIEW_HEIGHT, outlinePaint);
        }

        // Mode 220 puts the bottom line at the full content bottom; every other mode puts it at
        // content bottom times ratio. With content bottom 1000 and ratio 0.73, that is y 730 plus
        // half the stroke.
        if (axis2.labelMode == 220) {
            canvas.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentBottom() - strokeWidth,
                    viewPortHandler.getContentRight(),
                    viewPortHandler.getContentBottom() - strokeWidth, outlinePaint);
        } else {
            canvas.drawLine(viewPortHandler.getContentLeft(),
                    viewPortHandler.getContentBottom() * axis2.ratio + strokeWidth,
                    viewPortHandler.getContentRight(),
                    viewPortHandler.getContentBottom() * axis2.ratio + strokeWidth, outlinePaint);

        }

        // This is an exact float comparison with 0.73f. Only then are two more lines drawn: below
        // the offsetFraction band and at the content bottom.
        if (axis2.labelMode != 202 && axis2.ratio == 0.73f) {
            // With content bottom 1000, ratio 0.73 and offsetFraction 0.05, this line lands at 780
            // plus half the stroke.
            canvas.drawLine(viewPortHandler.getContentLeft(),
                    viewPortHandler.getContentBottom() * axis2.ratio + viewPortHandler.getContentBottom() * viewPortHandler.offsetFraction + strokeWidth,
                    viewPortHandler.getContentRight(),
                    viewPortHandler.getContentBottom() * axis2.ratio + viewPortHandler.getContentBottom() * viewPortHandler.offsetFraction + strokeWidth, outlinePaint);
            canvas.drawLine(viewPortHandler.getContentLeft(),
                    viewPortHandler.getContentBottom() - strokeWidth,
                    viewPortHandler.getContentRight(),
                    viewPortHandler.getContentBottom() - strokeWidth, outlinePaint);
        }
    }


    /**
     * Vertical grid lines mostly run from the content top down to content bottom times ratio. Mode
     * 220 reaches the full bottom, and mode 202 adds lower segments.
     */
    public void drawGridLines(Canvas canvas) {

        if (!axis2.isDrawGridLines() || !axis2.isEnabled())
            return;

        float position[] = new float[]{0f, 0f};

        linePaint.setColor(axis2.getGridColor());
        linePaint.setStrokeWidth(axis2.getGridLineWidth());
        // The path effect from the axis, if any, applies to every line drawn below with linePaint.
        linePaint.setPathEffect(axis2.getGridPathEffect());
        Path gridLinePath = new Path();

        if (axis2.useCustomLabels) {
            if (axis2.customLabels == null || axis2.customLabels.length == 0) {
                return;
            }
            float[] customPositionsr = axis2.customPositions;
            float[] copy = new float[customPositionsr.length];
            System.arraycopy(customPositionsr, 0, copy, 0, customPositionsr.length);
            axis.pointValuesToPixel(copy);
            // The loop starts at 1, so the first custom position gets no grid line. The count is
            // half the copy's length, one line per x,y pair.
            for (int i = 1; i < copy.length / 2; i++) {
                canvas.drawLine(copy[i * 2], axis2.ratio * viewPortHandler.getContentBottom(),
                        copy[i * 2], viewPortHandler.getContentTop(), linePaint);
            }
        } else if (axis2.labelMode == 204) {
            // The same step as the quarter-position labels keeps grid lines aligned with those
            // labels. Values with empty names get no line.
            int step = Math.max(1, (maxIndex - minIndex) / 4);
            for (int i = step; i <= maxIndex - step; i += step) {
                if (i < axis2.getValues().size()) {
                    TimedValue timedValue = axis2.getValues().get(i);
                    if (TextUtils.isEmpty(timedValue.name)) {
                        continue;
                    }
                    position[0] = timedValue.value;
                    axis.pointValuesToPixel(position);
                    if (position[0] >= viewPortHandler.contentLeft() && position[0] <= viewPortHandler.contentRight()) {
                        gridLinePath.moveTo(position[0], viewPortHandler.getContentBottom() * axis2.ratio);
                        gridLinePath.lineTo(position[0], viewPortHandler.getContentTop());
                        canvas.drawPath(gridLinePath, linePaint);
                    }
                    // The path is reset after each draw so later drawPath calls do not repeat
                    // earlier segments.
                    gridLinePath.reset();

                    if (axis2.labelMode == 202) {
                        if (position[0] >= viewPortHandler.contentLeft() && position[0] <= viewPortHandler.contentRight()) {
                            gridLinePath.moveTo(position[0], viewPortHandler.getContentBottom() * (axis2.ratio + .06f));
                            gridLinePath.lineTo(position[0], viewPortHandler.getContentBottom());
                            canvas.drawPath(gridLinePath, linePaint);
                        }
                        gridLinePath.reset();
                    }
                }
            }
        } else if (axis2.labelMode == 214) {
            //画竖直虚线
            float[] customPositionsr = axis2.customPositions;
            float[] copy = new float[customPositionsr.length];
            System.arraycopy(customPositionsr, 0, copy, 0, customPositionsr.length);
            axis.pointValuesToPixel(copy);
            for (int i = 0; i < axis2.customLabels.length; i++) {
                float x = copy[i * 2];
                // Dashed lines are drawn through BaseRenderer.drawColoredDashedLine in linePaint's
                // color, one per custom label. The positions array therefore needs two floats per
                // label.
                BaseRenderer.drawColoredDashedLine(canvas, linePaint.getColor(), x,
                        viewPortHandler.getContentTop(),
                        x, viewPortHandler.getContentBottom() * axis2.ratio);
            }

        } else {
            for (int i = minIndex; i <= maxIndex; i += axis2.labelCount) {
                if (i < axis2.getValues().size()) {
                    TimedValue timedValue = axis2.getValues().get(i);
                    if (TextUtils.isEmpty(timedValue.name)) {
                        continue;
                    }
                    position[0] = timedValue.value;
                    axis.pointValuesToPixel(position);
                    // In mode 220 the grid lines reach the full content bottom instead of stopping
                    // at the ratio line.
                    float ratio = axis2.labelMode != 220 ? axis2.ratio : 1f;
                    if (position[0] >= viewPortHandler.contentLeft() && position[0] <= viewPortHandler.contentRight()) {
                        gridLinePath.moveTo(position[0], viewPortHandler.getContentBottom() * ratio);
                        gridLinePath.lineTo(position[0], viewPortHandler.getContentTop());
                        canvas.drawPath(gridLinePath, linePaint);
                    }
                    gridLinePath.reset();

                    // Mode 202 adds a second segment below the ratio line, from bottom times
                    // (ratio + 0.06) down to the content bottom. With bottom 1000 and ratio 0.73,
                    // that runs from 790 to 1000.
                    if (axis2.labelMode == 202) {
                        if (position[0] >= viewPortHandler.contentLeft() && position[0] <= viewPortHandler.contentRight()) {
                            gridLinePath.moveTo(position[0], viewPortHandler.getContentBottom() * (axis2.ratio + .06f));
                            gridLinePath.lineTo(position[0], viewPortHandler.getContentBottom());
                            canvas.drawPath(gridLinePath, linePaint);
                        }
                        gridLinePath.reset();
                    }

                }
            }
        }
    }

}
