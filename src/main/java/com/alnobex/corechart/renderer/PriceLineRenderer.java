/*
 * Draws a price guide for each highlighted point of a candle chart: a vertical dashed segment in
 * the lower band of the content area, a horizontal dashed line at the highlight's y, and a boxed
 * price label. Only drawHighlighted draws anything, because prepare, draw, drawValues and
 * drawLegend are empty. Both segments are packed into one eight-float array that drawPriceLines
 * reads. The label goes on the half of the content opposite the highlighted index.
 */
package com.alnobex.corechart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import animation.ChartAnimator2;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.dataprovider.CandleChart;
import chart2.DataPoint;
import com.alnobex.corechart.utils.Utils2;
import chart2.ViewPortHandler;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.Marker;

import java.util.List;

public class PriceLineRenderer extends BaseIndicatorRenderer {
    protected CandleChart chart;
    /**
     * Stroke paint for both dashed segments; its color and width are rewritten for each highlight.
     */
    private Paint linePaint2;

    public PriceLineRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int lineChart) {
        super(animator, viewPortHandler, lineChart);
        this.chart = chart;
        linePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint2.setStyle(Paint.Style.STROKE);
        linePaint2.setStrokeWidth(2);
        linePaint2.setColor(Color.rgb(255,187,115));
    }

    @Override
    public void prepare() {

    }

    @Override
    public void draw(Canvas c) {
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawLegend(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, DataPoint[] indices) {
        // Each highlight's index is clamped into the visible window and written back, so the
        // caller's DataPoint objects are changed.
        for (int i = 0; i < indices.length; i++) {
            int xIndex = indices[i].getIndex(); // get the x-position
            int lowXIndex = chart.getLowestVisibleXIndex();
            int highestXIndex = chart.getHighestVisibleXIndex();
            // Integer midpoint of the visible window: indices 20 to 61 give 40. It chooses the
            // label side below.
            int range = (highestXIndex+lowXIndex)/2;
            if(xIndex < chart.getLowestVisibleXIndex())
            {
                xIndex = chart.getLowestVisibleXIndex();
            }
            if(xIndex > chart.getHighestVisibleXIndex()){
                xIndex = chart.getHighestVisibleXIndex();
            }
            indices[i].setIndex(xIndex);
            CandleDataSet set = chart.getCandleData().getDataSet();
            if (set != null && set.isVisible()) {
                linePaint2.setColor(set.getIncreaseColor());
                linePaint2.setStrokeWidth(set.getBarSpaceRatio());
                /**
                 * 1. 获取各个点 的坐标
                 */
                float yChartMin = chart.getYChartMin();
                float yChartMax = chart.getYChartMax();

                List<Marker> dataSetMarkers = chart.getCandleData().getEntries();
                // A highlight whose index has no marker is skipped; the remaining highlights are
                // still drawn.
                if (xIndex >= dataSetMarkers.size()) {
                    continue;
                }
                // Two segments as x,y pairs: [0..3] runs vertically at the marker value from 78%
                // of the content bottom to the bottom, and [4..7] runs horizontally across the
                // content at the highlight value.
                float[] transformedMarkers = new float[]{dataSetMarkers.get(xIndex).value, chart.getContentRect().bottom * 0.78f, dataSetMarkers.get(xIndex).value,  chart.getContentRect().bottom, chart.getContentRect().left, indices[i].getValue(), chart.getContentRect().right, indices[i].getValue()};
                chart.getTransformer(YAxis.AxisDependency.RIGHT).pointValuesToPixel(transformedMarkers);
                // After the transform only the marker x in [0] and [2] is kept. The rest is reset
                // to content-rect pixels, and [5] and [7] are set below from the highlight value,
                // which is used as a pixel y.
                transformedMarkers[4] = chart.getContentRect().left;
                transformedMarkers[6] = chart.getContentRect().right;
                transformedMarkers[1] = chart.getContentRect().bottom * 0.78f;
                transformedMarkers[3] = chart.getContentRect().bottom;

                // Take bottom 1000 at a density where 2dp is 4px and 5dp is 10px. A y of 700 lies
                // above 784 and becomes the -Float.MAX_VALUE sentinel that suppresses the
                // horizontal line. A y of 995 is clamped to 990.
                float y = indices[i].getValue();
                if (y < chart.getContentRect().bottom * 0.78f + Utils2.convertDpToPixel(2)) {
                    y = -Float.MAX_VALUE;
                }
                if (y > chart.getContentRect().bottom - Utils2.convertDpToPixel(5)) {
                    y = chart.getContentRect().bottom - Utils2.convertDpToPixel(5);
                }
                transformedMarkers[7] = y;
                transformedMarkers[5] = y;

                /**
                 * 2. 画价格线
                 */
                drawPriceLines(canvas, transformedMarkers, set.isDrawShadow(), set.isDrawValues());

                /**
                 * 3. 画价格
                 */
                float[] xy = new float[]{0, indices[i].getValue() > chart.getContentRect().bottom - Utils2.convertDpToPixel(5) ? chart.getContentRect().bottom - Utils2.convertDpToPixel(5) : indices[i].getValue()};
                // The label value is the highlight's pixel y with the same bottom clamp but no top
                // sentinel, converted back to a chart value by the right-axis transformer.
                chart.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValueByIndex(xy, 402);

                // 获取YAxis 的小数点位数
               String text = Utils2.formatNumber(xy[1], chart.getDefaultValueFormatter().getDecimalPlaces() + 1 >= 0 ? chart.getDefaultValueFormatter().getDecimalPlaces() + 1 : 0, true);

                // The price text uses one more decimal place than the default formatter, floored
                // at zero. Its measured width sizes the label box.
                float width = textPaint.measureText(text);

                Paint.FontMetrics fm = textPaint.getFontMetrics();

                // Half the text height: ceil(descent - top) + 2, halved and truncated. A span of
                // 27px gives 14.
                float textHeight = (int) (((Math.ceil(fm.descent - fm.top) + 2) / 2));
                float padding = Utils2.convertDpToPixel(2);

                // Highlights left of the midpoint get a right-aligned label against the right
                // edge, and the rest get a left-aligned label at the left edge. The box is the
                // text width plus 2dp padding on each side, centred on the horizontal line's y.
                if (xIndex < range)  //左侧, range应该为CandleStick时间轴的的中值
                {
                    textPaint.setColor(chart.getCandleData().getDataSet().getBackgroundColor());
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawRect(chart.getContentRect().right - 2 * padding - width, transformedMarkers[5] - textHeight * 0.5f - padding, chart.getContentRect().right,
                            transformedMarkers[5] + textHeight * 0.5f + padding, textPaint);
                    textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
                    canvas.drawText(text, chart.getContentRect().right - padding, transformedMarkers[5] + textHeight * 0.5f, textPaint);
                    // Resets alignment so text drawn later with textPaint is left-aligned again.
                    textPaint.setTextAlign(Paint.Align.LEFT);//恢复
                } else //右侧
                {
                    textPaint.setColor(chart.getCandleData().getDataSet().getBackgroundColor());
                    textPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(chart.getContentRect().left, transformedMarkers[5] - textHeight * 0.5f - padding, chart.getContentRect().left + 2 * padding + width,
                            transformedMarkers[5] + textHeight * 0.5f + padding, textPaint);
                    textPaint.setColor(chart.getCandleData().getDataSet().getTextColor());
                    canvas.drawText(text, chart.getContentRect().left + padding, transformedMarkers[5] + textHeight * 0.5f, textPaint);
                }
            }
        }
    }

    /**
     * 画价格 线
     */
    private void drawPriceLines(Canvas canvas, float[] xy, boolean showHorizontalLine, boolean showLeftVerticalLine) {
        // The vertical segment follows the draw-values flag and the horizontal one follows the
        // draw-shadow flag, as passed by drawHighlighted. The horizontal one is also skipped when
        // y holds the sentinel.
        if (showLeftVerticalLine) {
            drawDashedSegment(canvas, xy[0], xy[1], xy[2], xy[3], linePaint2);
        }

        /**
         * 2. 画水平 虚线
         */
        if (showHorizontalLine && xy[5] != -Float.MAX_VALUE && xy[7] != -Float.MAX_VALUE) {
            drawDashedSegment(canvas, xy[4], xy [5], xy[6],xy[7], linePaint2);
        }
    }

    /**
     * Unlike drawDashedLine, this leaves the paint style alone and relies on linePaint2 being
     * STROKE. The width is reset to half the 2dp interval on every call, so it replaces the width
     * set in drawHighlighted. Dashes are 2dp on and 2dp off with phase 1.
     */
    private void drawDashedSegment(Canvas c , float startX , float startY , float stopX , float stopY , Paint autoLinePaint){
        Path autoHightlineX = new Path();
        autoHightlineX.moveTo(startX, startY);
        autoHightlineX.lineTo(stopX, stopY);
        float interval = Utils2.convertDpToPixel(2);
        DashPathEffect effects = new DashPathEffect(new float[]{interval,interval,interval,interval},1);
        autoLinePaint.setStrokeWidth(interval/2);
        autoLinePaint.setPathEffect(effects);
        c.drawPath(autoHightlineX, autoLinePaint);
    }
}
