/*
 * Draws the highlight crosshair for a chart whose content area is split at bottom *
 * contentFraction: a vertical dashed line through the highlighted entry and, when the highlight's
 * pixel y lies in the lower band, a horizontal dashed line and a rounded value label.
 * drawHighlighted clamps each highlight into the visible range and builds the line endpoints in
 * one array. It passes them to drawHighlightLines, then converts the y back into a data value.
 * That value is formatted either as a volume through formatVolume and formatDecimal or as a number
 * with extra decimals. drawData and drawLegend are left empty.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.alnobex.corechart.charts.CandleStickChart;

import app.chart.CandleDataSet;
import app.chart.TimedValue;
import chart.api.CandleChart;
import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import chart2.DataPoint;
import chart2.Utils;
import chart2.ViewPortHandler;

import java.math.BigDecimal;
import java.util.List;

/**
 * 高亮线及数值标签的渲染器
 */
public abstract class AbstractHighlightRenderer extends BaseChartRenderer {

    /**
     * Stroke paint for both dashed lines; its color and width are replaced from the data set on
     * every highlight that has highlighting enabled.
     */
    public Paint highlightPaint2;

    /**
     * Must also be a CandleStickChart instance, because drawHighlighted casts it to read the raw
     * value list.
     */
    public CandleChart chart;

    public float labelTextSize;

    public float labelPadding;


    public AbstractHighlightRenderer(CandleChart chart, ChartAnimator2 animator,
                                     ViewPortHandler viewPortHandler, int type) {
        super(animator, viewPortHandler, type);

        this.chart = chart;
        highlightPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint2.setStyle(Paint.Style.STROKE);
        highlightPaint2.setStrokeWidth(2f);
        highlightPaint2.setColor(Color.rgb(255, 187, 115));

        labelTextSize = Utils.convertSpToPixel(9);

        labelPadding = Utils.convertDpToPixel(3);


    }

    // 返回量
    public final String formatVolume(float value) {
        // Values above 100,000,000 are scaled to 亿 and values above 10,000 to 万, with two
        // decimals: 250,000,000 gives 2.50亿手, 15,000 gives 1.50万手, and exactly 10,000 stays
        // 10000手.
        String text;
        if (value > 100000000) {
            text = formatDecimal(value / 100000000) + "亿手";
        } else if (value > 10000) {
            text = formatDecimal(value / 10000) + "万手";
        } else {
            // Smaller values are truncated toward zero, so 999.9 shows as 999手.
            int intValue = (int) value;
            text = intValue + "手";

        }
        return text;

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {


        if (chart.getCandleData() == null)
            return;

        CandleDataSet set = chart.getCandleData().getDataSet();

        if (set == null)
            return;

        for (int i = 0; i < indices.length; i++) {

            int x = indices[i].getIndex();


            //当前可见区范围居中数据的xIndex
            int midXIndex = (chart.getHighestVisibleXIndex() + chart.getLowestVisibleXIndex()) / 2;

            // clamp the index
            if (x < chart.getLowestVisibleXIndex()) {
                x = chart.getLowestVisibleXIndex();
            }
            if (x > chart.getHighestVisibleXIndex()) {
                x = chart.getHighestVisibleXIndex();
            }
            // The clamped index is written back, so the caller's array ends up holding an index
            // inside the visible range.
            indices[i].setIndex(x);


            if (set.isHighlightEnabled()) {
                highlightPaint2.setColor(set.getHighlightColor());
                highlightPaint2.setStrokeWidth(set.getHighlightLineWidth());
                chart.getYChartMin();
                chart.getYChartMax();
                List<TimedValue> currentData = ((CandleStickChart) chart).getData().getValues();

                // An index past the end of the value list ends the whole method, so later
                // highlights in the array are not drawn either.
                if (x >= currentData.size()) {
                    return;
                }

                // pts[0..3] is the vertical segment from the split line down to the content
                // bottom; pts[4..7] is the horizontal segment across the content width at the
                // highlight's y.
                float[] pts = {currentData.get(x).value, chart.getContentRect().bottom * viewPortHandler.contentFraction,
                        currentData.get(x).value, chart.getContentRect().bottom,
                        chart.getContentRect().left, indices[i].getValue(),
                        chart.getContentRect().right, indices[i].getValue()
                };

                // Only pts[0] and pts[2] are kept from this conversion; the next lines overwrite
                // every other entry with content-rect pixels.
                chart.getTransformer(YAxis.AxisDependency.RIGHT).pointValuesToPixelByType(pts,402);
                pts[4] = chart.getContentRect().left;
                pts[6] = chart.getContentRect().right;
                pts[1] = chart.getContentRect().bottom * viewPortHandler.contentFraction;
                pts[3] = chart.getContentRect().bottom;
                // A y above the split line gets the sentinel -Float.MAX_VALUE, which suppresses
                // the horizontal line; a y below the content bottom is pinned there. With bottom
                // 600 and contentFraction 0.75, y 300 gives the sentinel and y 650 gives 600.
                float y = indices[i].getValue() < chart.getContentRect().bottom * viewPortHandler.contentFraction ? -Float.MAX_VALUE :
                        indices[i].getValue() > chart.getContentRect().bottom ? chart.getContentRect().bottom : indices[i].getValue();
                pts[5] = pts[7] = y;

                drawHighlightLines(c, pts, set.isHorizontalHighlightIndicatorEnabled(), set.isVerticalHighlightIndicatorEnabled());

                float[] positions = new float[]{
                        0f,
                        Math.min(indices[i].getValue(), chart.getContentRect().bottom)
                };
                // 点在成交量区上方不绘制标签块
                if (indices[i].getValue() < chart.getContentRect().bottom * viewPortHandler.contentFraction) {
                    continue;
                }

                String valueText;
                // Render type 201 formats the value as a volume; every other type uses the number
                // formatter.
                if (chart.getCandleData().getDataSet().getRenderType() == 201) {
                    chart.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValueByIndex(positions,405);
                    valueText = formatVolume(positions[1]);
                } else {
                    chart.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValueByIndex(positions,402);
                    // 在默认精度上多保留两位

                    int digits = (chart.getDefaultValueFormatter().getDecimals() >= 0 ? chart
                            .getDefaultValueFormatter().getDecimals() + 2 : 2);
                    valueText = Utils.formatNumber(positions[1], digits);
                }

                fillPaint.setTextSize(labelTextSize);
                Paint.FontMetrics fontMetrics = fillPaint.getFontMetrics();

                // Half of the rounded-up line height plus 2px, truncated: descent - top of 13.2
                // gives ceil 14, then (14 + 2) / 2 = 8.
                float textHeight = (int) ((Math.ceil(fontMetrics.descent - fontMetrics.top) + 2) / 2);
                float textWidth = fillPaint.measureText(valueText);
                float triangleLength = Utils.convertDpToPixel(3);

                float cornerRadius = Utils.convertDpToPixel(1);

                // The box is textHeight + 2 * triangleLength tall, centred on the horizontal line.
                float rectTop = pts[5] - 0.5f * textHeight - triangleLength;
                float rectBottom = rectTop + textHeight + 2f * triangleLength;

                // 点在成交量区的位置,标签框上下不超出画图区
                if (rectTop < chart.getContentRect().bottom * viewPortHandler.contentFraction) {
                    rectTop = chart.getContentRect().bottom * viewPortHandler.contentFraction;
                    rectBottom = rectTop + textHeight + 2f * triangleLength;
                }
                // Checked after the top clamp, so when the lower band is shorter than the box the
                // bottom wins and the box reaches above the split line.
                if (rectBottom > chart.getContentRect().bottom) {
                    rectBottom = chart.getContentRect().bottom;
                    rectTop = rectBottom - textHeight - 2f * triangleLength;
                }
                // middle from left，绘制 label on the right
                if (x < midXIndex) {
                    fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                    fillPaint.setStyle(Paint.Style.FILL);
                    //设置画笔字体右对齐
                    fillPaint.setTextAlign(Paint.Align.RIGHT);
                    // The box hugs the right edge and is as wide as the text plus one
                    // triangleLength on each side.
                    c.drawRoundRect(chart.getContentRect().right - 2f * triangleLength - textWidth, rectTop,
                            chart.getContentRect().right, rectBottom, cornerRadius, cornerRadius, fillPaint);
                    fillPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
                    c.drawText(valueText, chart.getContentRect().right - triangleLength,
                            rectBottom - triangleLength, fillPaint);
                    // fillPaint is shared, so alignment is restored to LEFT for the other branch
                    // and later users.
                    fillPaint.setTextAlign(Paint.Align.LEFT);
                } else {
                    fillPaint.setColor(chart.getCandleData().getDataSet().getLabelBackgroundColor());
                    fillPaint.setStyle(Paint.Style.FILL);
                    // Mirror of the right-hand box, anchored to the left edge with left-aligned
                    // text.
                    c.drawRoundRect(chart.getContentRect().left, rectTop, chart.getContentRect().left + 2f * triangleLength + textWidth, rectBottom, cornerRadius, cornerRadius, fillPaint);
                    fillPaint.setColor(chart.getCandleData().getDataSet().getLabelTextColor());
                    c.drawText(valueText, chart.getContentRect().left + triangleLength,
                            rectBottom - triangleLength, fillPaint);
                }
            }
        }
    }

    /**
     * The vertical line is drawn whenever drawVertical is set; the horizontal one is skipped when
     * either y holds the -Float.MAX_VALUE sentinel.
     */
    public final void drawHighlightLines(Canvas c, float[] pts, boolean drawHorizontal, boolean drawVertical) {


        if (drawVertical) {
            drawDefaultDashedLine(c, pts[0], pts[1], pts[2], pts[3], highlightPaint2);
        }

        if (drawHorizontal && pts[5] != -Float.MAX_VALUE && pts[7] != -Float.MAX_VALUE) {
            drawDefaultDashedLine(c, pts[4], pts[5], pts[6], pts[7], highlightPaint2);
        }
    }

    // This method formats a decimal number to (x).2 digital number.
    public final String formatDecimal(float number) {
        // Rounds half up to two decimals after widening the float to double at its exact binary
        // value; 2.5 becomes 2.50.
        return new BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }


    @Override
    public void drawData(Canvas c) {

    }


    @Override
    public void drawLegend(Canvas c) {

    }


}
