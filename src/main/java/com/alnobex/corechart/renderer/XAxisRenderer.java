/*
 * Draws a chart's horizontal axis on an Android Canvas: its labels, its horizontal border lines
 * and its vertical grid lines. It uses the fillPaint, highlightPaint and gridPaint inherited from
 * BaseChartRenderer. computeSize writes measured text sizes and the label entries into the shared
 * xAxis object, and drawLabels reads that measured height back from gridLineCount when it places
 * the baseline. Labels and grid lines both take one of two paths. When useCustomLabels is set and
 * chartType is not 205, x positions come from customLabelPositions; otherwise the entries are
 * walked from minX to maxX, and data x values become pixels through the shared transformer.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import com.alnobex.corechart.axis.ChartAxis;
import chart2.Transformer;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.Marker;

import java.util.List;

/**
 * X轴渲染器
 *
 */

public class XAxisRenderer extends BaseChartRenderer {

    /**
     * Axis settings and entries that drive every draw call; computeSize also writes measured sizes
     * back into it.
     */
    protected ChartAxis xAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, ChartAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);

        this.xAxis = xAxis;
        // Defaults only; computeSize and drawLabels later replace typeface, size and color with
        // the axis settings.
        this.fillPaint.setColor(Color.WHITE);
        this.fillPaint.setTextAlign(Paint.Align.CENTER);
        this.fillPaint.setTextSize(Utils2.convertDpToPixel(10f));
    }

    /**
     * 计算文字的长度等属性
     */
    public void computeSize(float xValAverageLength, final List<Marker> xValues) {

        // Measure with the same typeface and size that drawLabels uses, so the stored sizes match
        // the drawn text.
        fillPaint.setTypeface(xAxis.getTypeface());
        fillPaint.setTextSize(xAxis.getTextSize());

        // 要画的字符串
        StringBuffer buffer = new StringBuffer();
        // The sample has round(xValAverageLength + maxLabelCount) letters, e.g. an average of 4.3
        // plus a max count of 2 gives round(6.3) = 6 letters.
        for (int i = 0, count = Math.round(xValAverageLength + xAxis.getMaxLabelCount()); i < count; i++) {
            buffer.append("h");
        }
        // The width of the sample string goes into labelCount2 and the height of "Q" into
        // gridLineCount; drawLabels treats gridLineCount as the text height.
        xAxis.labelCount2 = Utils2.calcTextWidth(fillPaint, buffer.toString());
        xAxis.gridLineCount = Utils2.calcTextHeight(fillPaint, "Q");
        xAxis.setEntries(xValues);
    }

    /**
     * @param c Canvas
     */
    @Override
    public void drawLabels(Canvas c) {

        // Nothing is drawn when the axis or its labels are disabled.
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }


        // A 4dp gap between the baseline and the content edge, converted to pixels for the screen
        // density.
        float xOffset = Utils2.convertDpToPixel(4f);

        fillPaint.setTypeface(xAxis.getTypeface());
        fillPaint.setTextSize(xAxis.getTextSize());
        fillPaint.setColor(xAxis.getTextColor());


        // pos is the text baseline y; TOP puts the text in the offset area above the content.
        if (xAxis.getPosition() == ChartAxis.AxisPosition.TOP) {
            drawLabelsAt(c, viewPortHandler.offsetTop() - xOffset);

        } else if (xAxis.getPosition() == ChartAxis.AxisPosition.BOTTOM) {
            // The baseline sits below the line at contentBottom * yOffset by 4% of contentBottom
            // plus half the text height, e.g. bottom 1000, yOffset 0.7 and height 20 gives 700 +
            // 40 + 10 = 750.
            drawLabelsAt(c, viewPortHandler.contentBottom() * xAxis.yOffset + (viewPortHandler.contentBottom() * 0.04f) + xAxis.gridLineCount / 2);

        } else if (xAxis.getPosition() == ChartAxis.AxisPosition.BOTTOM_INSIDE) {
            drawLabelsAt(c, viewPortHandler.contentBottom() - xOffset);

        } else if (xAxis.getPosition() == ChartAxis.AxisPosition.TOP_INSIDE) {
            // Inside the top, the baseline drops by a full text height so the glyphs hang below
            // the content top.
            drawLabelsAt(c, viewPortHandler.offsetTop() + xOffset + xAxis.gridLineCount);
        } else { // BOTH SIDED
            // Any other position draws the labels twice, above and below the content area.
            drawLabelsAt(c, viewPortHandler.offsetTop() - xOffset);
            drawLabelsAt(c, viewPortHandler.contentBottom() + xAxis.gridLineCount + (xOffset * 1.6f));
        }
    }


    /**
     * 画 X 轴线
     *
     * @param c Canvas
     */
    @Override
    public void drawAxisLine(Canvas c) {

        if (!xAxis.isDrawAxisLineEnabled() || !xAxis.isEnabled()) {
            return;
        }
        highlightPaint.setColor(xAxis.getAxisLineColor());
        highlightPaint.setStrokeWidth(xAxis.getAxisLineWidth());


        // The top border follows contentTop, while the lower one sits at contentBottom * yOffset
        // and moves up with yOffset.
        c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                viewPortHandler.contentRight(), viewPortHandler.contentTop(), highlightPaint);

        c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom() * xAxis.yOffset,
                viewPortHandler.contentRight(), viewPortHandler.contentBottom() * xAxis.yOffset, highlightPaint);

        // Only when yOffset equals 0.7f, two more lines bound the lower band. One is 8% of
        // contentBottom minus 1dp under the scaled line, and the other is one pixel above
        // contentBottom.
        if (xAxis.yOffset == 0.7f) {
            float xAxisTopY = (viewPortHandler.contentBottom() * 0.08f) - Utils2.convertDpToPixel(1f);
            c.drawLine(viewPortHandler.contentLeft(), (viewPortHandler.contentBottom() * xAxis.yOffset) + xAxisTopY,
                    viewPortHandler.contentRight(), (viewPortHandler.contentBottom() * xAxis.yOffset) + xAxisTopY, highlightPaint);
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom() - 1, viewPortHandler.contentRight(), viewPortHandler.contentBottom() - 1, highlightPaint);
        }
    }

    /**
     * 画 X Labels
     *
     * @param c
     * @param pos 屏幕下坐标Y
     */
    protected void drawLabelsAt(Canvas c, float pos) {

        // Reused for every entry; only index 0 is set and read after conversion.
        float[] position = new float[]{0f, 0f};

        // Custom labels take priority except for chartType 205; a null or empty label array draws
        // nothing.
        if (xAxis.useCustomLabels && xAxis.chartType != 205) {
            if (xAxis.customLabels == null || xAxis.customLabels.length == 0) {
                return;
            }
            // customLabelPositions holds x,y pairs and must have at least two values per label.
            // The copy is converted so the stored values stay in data units, and label i reads its
            // x from index 2*i.
            float[] xAccuracyPositions = new float[xAxis.customLabelPositions.length];
            System.arraycopy(xAxis.customLabelPositions, 0, xAccuracyPositions, 0, xAxis.customLabelPositions.length);
            transformer.pointValuesToPixel(xAccuracyPositions);

            fillPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < xAxis.customLabels.length; i++) {
                int px = i * 2;
                float posX = xAccuracyPositions[px];
                float measureText = fillPaint.measureText(xAxis.customLabels[i]);
                float v = measureText / 2;
                // Text is centred, so half its width overhangs each side. An edge crossing the
                // content rect is pulled inward, e.g. a 40px label at x = 10 with left edge 0
                // moves to 20.
                if (posX - v < viewPortHandler.getContentRect().left) {
                    posX = viewPortHandler.getContentRect().left + v;
                }
                if (posX + v > viewPortHandler.getContentRect().right) {
                    posX = viewPortHandler.getContentRect().right - v;
                }
                c.drawText(xAxis.customLabels[i], posX, pos, fillPaint);
            }
            return;
        }

        // spaceBetween must be positive for this loop to advance; it stops early once the index
        // passes the entry list.
        for (int i = this.minX; i <= maxX; i += xAxis.spaceBetween) {

            if (i >= xAxis.getEntries().size()) break;

            // For chartType 205 the first walked index gets no label.
            if (xAxis.chartType == 205 && i == minX) {
                continue;
            } else {
                position[0] = xAxis.getEntries().get(i).value;

                transformer.pointValuesToPixel(position);

                // Only entries whose pixel x is inside the viewport's horizontal bounds are drawn.
                if (viewPortHandler.isInBoundsX(position[0])) {

                    Marker entry = xAxis.getEntries().get(i);


                    // With forced-inside labels, the last entry shifts left by half its width when
                    // it is wider than twice the right offset and would pass chartRight. Index 0
                    // shifts right by half its width.
                    if (xAxis.isForceLabelsInside()) {
                        if (i == xAxis.getEntries().size() - 1 && xAxis.getEntries().size() > 1) {
                            float width = Utils2.calcTextWidth(fillPaint, entry.name);

                            if (width > viewPortHandler.offsetRight() * 2
                                    && ((position[0] + width) > (viewPortHandler.chartRight()))) {
                                position[0] -= width / 2f;
                            }
                        } else if (i == 0) {

                            float width = Utils2.calcTextWidth(fillPaint, entry.name);
                            position[0] += width / 2f;
                        }
                    }
                    c.drawText(entry.name, position[0], pos, fillPaint);
                }
            }
        }

    }

    /**
     * 画 X 轴网线
     *
     * @param c
     */
    @Override
    public void drawGridLines(Canvas c) {
        if (!xAxis.isDrawGridLinesEnabled() || !xAxis.isEnabled()) {
            return;
        }
        float[] position = new float[]{0, 0};

        gridPaint.setColor(xAxis.getGridColor());
        gridPaint.setStrokeWidth(xAxis.getGridLineWidth());
        // Grid lines may be dashed through the axis's path effect.
        gridPaint.setPathEffect(xAxis.getGridDashPathEffect());

        Path gridLinePath = new Path();

        // 自定义刻度位置
        if (xAxis.useCustomLabels && xAxis.chartType != 205) {
            if (xAxis.customLabels == null || xAxis.customLabels.length == 0) {
                return;
            }
            float[] positions = xAxis.customLabelPositions;
            float[] accuracyPositions = new float[positions.length];
            System.arraycopy(xAxis.customLabelPositions, 0, accuracyPositions, 0, xAxis.customLabelPositions.length);
            transformer.pointValuesToPixel(accuracyPositions);

            // Starting at 1 leaves no line at the first custom position; each line runs from the
            // scaled bottom border up to the content top.
            for (int i = 1; i < accuracyPositions.length / 2; i++) {
                int px = i * 2;
                float x = accuracyPositions[px];
                float y = viewPortHandler.contentBottom() * xAxis.yOffset;
                c.drawLine(x, y, accuracyPositions[px], viewPortHandler.contentTop(), gridPaint);
            }
            return;
        }

        for (int i = this.minX; i <= maxX; i += xAxis.spaceBetween) {
            if (i >= xAxis.getEntries().size()) break;
            // 跳过第一个刻度点
            if (xAxis.chartType == 205 && i == minX) {
                continue;
            } else {

                Marker e = xAxis.getEntries().get(i);
                // An entry with an empty name gets no grid line, so a blank label also hides its
                // line.
                if (TextUtils.isEmpty(e.name)) continue;
                position[0] = e.value;

                transformer.pointValuesToPixel(position);

                // Lines are kept between chartLeft and chartRight, not the isInBoundsX check used
                // for labels.
                if (position[0] >= viewPortHandler.chartLeft() && position[0] <= viewPortHandler.chartRight()) {

                    gridLinePath.moveTo(position[0], viewPortHandler.contentBottom() * xAxis.yOffset);
                    gridLinePath.lineTo(position[0], viewPortHandler.contentTop());

                    // 画X轴网线
                    c.drawPath(gridLinePath, gridPaint);
                }
                // Reset after every draw so the next drawPath does not repaint earlier segments.
                gridLinePath.reset();
                // chartType 202 also draws a line in the lower band from contentBottom * (yOffset
                // + 0.08) down to contentBottom, e.g. 780 to 1000 for yOffset 0.7 and bottom 1000.
                if (xAxis.chartType == 202) {
                    // 底部画间隔线
                    if (position[0] >= viewPortHandler.chartLeft() && position[0] <= viewPortHandler.chartRight()) {
                        gridLinePath.moveTo(position[0], viewPortHandler.contentBottom() * (xAxis.yOffset + 0.08f));
                        gridLinePath.lineTo(position[0], viewPortHandler.contentBottom());
                        c.drawPath(gridLinePath, gridPaint);
                    }
                }
                gridLinePath.reset();
            }
        }

    }

}
