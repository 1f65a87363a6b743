/*
 * Draws trade-signal markers beside candles: a small arrow and a rounded label at a candle's low
 * or high. draw reads one command per candle index and maps each signal from 1 to 8 to
 * drawBullMarker or drawBearMarker. drawBullMarker puts an upward arrow and its label below the
 * low, and drawBearMarker puts a downward arrow and its label above the high. Sizes come from init
 * and colours from the candle data set. Both marker methods share the inherited path and paint and
 * the labelRect field.
 */
package app.chart.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.chart.CandleDataSet;

import chart.api.CombinedChart;

import chart2.Utils;

import com.alnobex.corechart.data.KIndicatorItemData;

public class BuySellMarkRenderer extends BaseIndicator{
    // 箭头尾部长度
    public float arrowTailLength;
    // 箭头头部高度
    public float arrowHeadHeight;
    // 箭头头部宽度
    public float arrowHeadWidth;
    // 箭头距离k线上下的距离
    public float markerOffset;
    // 箭头和label的距离
    public float labelGap;
    // 箭头线条宽度
    public float stemWidth;
    /**
     * Reused for the current label and recomputed by each marker call.
     */
    public RectF labelRect;
    // label的宽度
    public float labelWidth;
    // label的高度
    public float labelHeight;
    // label的描边宽度
    public float strokeWidth;
    // label边缘到文字距离
    public float labelPadding;
    // 文字的baseline距离label中心的距离
    public float textBaseline;
    public BuySellMarkRenderer(CombinedChart chart, boolean main) {
        super(chart, main);
    }

    @Override
    public void init() {
        super.init();
        // Sizes are dp converted to pixels. At density 1 the arrow tip sits 3 px off the candle,
        // the head is 4 wide and 2 tall, and the 1 px stem ends 5 px from the tip; the 24 x 14
        // label starts 2 px beyond.
        arrowTailLength = Utils.dpToPx( 5);
        arrowHeadHeight = Utils.dpToPx(2);
        arrowHeadWidth = Utils.dpToPx(4);
        markerOffset = Utils.dpToPx(3);
        labelGap = Utils.dpToPx(2);
        stemWidth = Utils.dpToPx(1);
        labelRect = new RectF();
        labelWidth = Utils.dpToPx(24);
        labelHeight = Utils.dpToPx(14);
        strokeWidth = Utils.dpToPx(0.5f);
        labelPadding = Utils.dpToPx(4);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Utils.dpToPx(9));
        // textBaseline is half of (descent - top rounded up, plus 2), truncated. E.g. descent -
        // top = 11.3 gives 14 and textBaseline 7; the marker methods then add half of it, 3.5 px,
        // to the label centre.
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = (float) Math.ceil(fm.descent - fm.top) + 2;
        textBaseline = (int) ((textHeight) / 2.0);
    }

    @Override
    public void draw(KIndicatorItemData indicatorData, Canvas c) {
        // Drawing needs candle data and at least one candle per command; otherwise nothing is
        // drawn.
        if(chart.getCandleData() == null) return;
        CandleDataSet candleDataSet = chart.getCandleData().getCandleDataSet();
        if(candleDataSet == null) return;
        if(indicatorData.getCommands() == null) return;
        candles = candleDataSet.getEntries();
        if(candles == null || candles.size() < indicatorData.getCommands().size()) return;
        for(int i = 0; i < indicatorData.getCommands().size(); i++){
            // The command index is the candle index. Signal 0 and any value outside 1 to 8 draw
            // nothing.
            int signal = indicatorData.getCommands().get(i).signal;
            if(signal == 0) continue;
            switch (signal){
                // Signals 1, 3, 5 and 8 anchor below the low with an upward arrow; 2, 4, 6 and 7
                // anchor above the high with a downward arrow. Only 1 and 2 use the bull and bear
                // label fills, and 3, 4, 7 and 8 take the close colour for the arrow.
                case 1:
                    // x is the index itself, converted together with the price into drawing
                    // coordinates.
                    float[] points = new float[]{i, candles.get(i).getLow()};
                    mapPixelsToValues(points);
                    drawBullMarker(chart.getCandleData().getCandleDataSet().bullMarkColor, chart.getCandleData().getCandleDataSet().bullLabelFillColor, "看多", points, c);
                    break;
                case 2:
                    float[] points2 = new float[]{i, candles.get(i).getHigh()};
                    mapPixelsToValues(points2);
                    drawBearMarker(chart.getCandleData().getCandleDataSet().bearMarkColor, chart.getCandleData().getCandleDataSet().bearLabelFillColor, "看空", points2, c);
                    break;
                case 3:
                    float[] points3 = new float[]{i, candles.get(i).getLow()};
                    mapPixelsToValues(points3);
                    drawBullMarker(chart.getCandleData().getCandleDataSet().closeMarkColor, chart.getCandleData().getCandleDataSet().labelFillColor, "空平", points3, c);
                    break;
                case 4:
                    float[] points4 = new float[]{i, candles.get(i).getHigh()};
                    mapPixelsToValues(points4);
                    drawBearMarker(chart.getCandleData().getCandleDataSet().closeMarkColor, chart.getCandleData().getCandleDataSet().labelFillColor, "多平", points4, c);
                    break;
                case 5:
                    float[] points5 = new float[]{i, candles.get(i).getLow()};
                    mapPixelsToValues(points5);
                    drawBullMarker(chart.getCandleData().getCandleDataSet().bullMarkColor, chart.getCandleData().getCandleDataSet().labelFillColor, "加仓", points5, c);
                    break;
                case 6:
                    float[] points6 = new float[]{i, candles.get(i).getHigh()};
                    mapPixelsToValues(points6);
                    drawBearMarker(chart.getCandleData().getCandleDataSet().bearMarkColor, chart.getCandleData().getCandleDataSet().labelFillColor, "加仓", points6, c);
                    break;
                case 7:
                    float[] points7 = new float[]{i, candles.get(i).getHigh()};
                    mapPixelsToValues(points7);
                    drawBearMarker(chart.getCandleData().getCandleDataSet().closeMarkColor, chart.getCandleData().getCandleDataSet().labelFillColor, "多减", points7, c);
                    break;
                case 8:
                    float[] points8 = new float[]{i, candles.get(i).getLow()};
                    mapPixelsToValues(points8);
                    drawBullMarker(chart.getCandleData().getCandleDataSet().closeMarkColor, chart.getCandleData().getCandleDataSet().labelFillColor, "空减", points8, c);
                    break;
            }
        }
    }
    public final void drawBullMarker(int markerColor, int fillColor, String l, float[] point, Canvas c){
        // Traces the arrow from its tip at y + markerOffset out to the head corners, then down the
        // stem to y + markerOffset + arrowTailLength. The path stays open, and filling closes it
        // back to the tip.
        path.moveTo(point[0], point[1] + markerOffset);
        path.lineTo(point[0] + arrowHeadWidth / 2, point[1]+ markerOffset + arrowHeadHeight);
        path.lineTo(point[0] + stemWidth / 2, point[1] + markerOffset + arrowHeadHeight);
        path.lineTo(point[0] + stemWidth / 2, point[1] + markerOffset + arrowTailLength);
        path.lineTo(point[0] - stemWidth / 2, point[1] + markerOffset + arrowTailLength);
        path.lineTo(point[0] - stemWidth / 2, point[1] + markerOffset + arrowHeadHeight);
        path.lineTo(point[0] - arrowHeadWidth / 2, point[1] + markerOffset + arrowHeadHeight);
        paint.setColor(markerColor);
        paint.setStyle(Paint.Style.FILL);
        c.drawPath(path, paint);
        // path is shared, so it is cleared right after use and the next arrow starts empty.
        path.reset();

        // By default the label is centred under the arrow, labelGap below the stem end. At density
        // 1 with point (100, 200) it spans x 88 to 112 and y 210 to 224.
        labelRect.left = point[0] - labelWidth / 2;
        labelRect.right = point[0] + labelWidth / 2;
        labelRect.top = point[1] + markerOffset + arrowTailLength +labelGap;
        labelRect.bottom = labelRect.top + labelHeight;
        paint.setStyle(Paint.Style.STROKE);
        float offsetX = 0;
        float offsetY = 0;
        // If the label would cross the content rect's left edge, it moves to the right of the stem
        // and is raised so its middle is level with the stem end, and a short connector is drawn
        // from the stem. In the example offsetX = 12 + 4 + 2 = 18 and offsetY = -9, giving x 106
        // to 130 and y 201 to 215.
        if(labelRect.left < chart.getContentRect().left){
            offsetX = point[0] - labelRect.left + labelPadding + labelGap;
            offsetY = -(labelHeight / 2 + labelGap);
            c.drawLine(point[0] - stemWidth / 2 + 0.5f, point[1] + markerOffset + arrowTailLength, point[0] - stemWidth / 2 + labelPadding, point[1] + markerOffset + arrowTailLength, paint);
        }else if(labelRect.right > chart.getContentRect().right){
            // Mirror case at the right edge: the label moves left of the stem, offsetX = -18 in
            // the example. The left edge is tested first, so it wins when both would be crossed.
            offsetX = -(labelRect.right - point[0] + labelPadding + labelGap);
            offsetY = -(labelHeight / 2 + labelGap);
            c.drawLine(point[0] - stemWidth / 2 + 2.5f, point[1] + markerOffset + arrowTailLength, point[0] - stemWidth / 2 - labelPadding + 2.5f, point[1] + markerOffset + arrowTailLength, paint);
        }
        labelRect.left += offsetX;
        labelRect.right += offsetX;
        labelRect.top += offsetY;
        labelRect.bottom += offsetY;
        // The outline is stroked in the marker colour, then the fill is drawn over the same rect
        // and covers the stroke's inner half; a corner radius of half the height gives round ends.
        c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, paint);
        paint.setColor(markerColor);
        // Text x follows the label shift, and the baseline sits textBaseline / 2 below the label's
        // middle.
        c.drawText(l, point[0] + offsetX, labelRect.top + labelHeight / 2 + textBaseline / 2, paint);
    }
    public final void drawBearMarker(int markerColor, int fillColor, String l, float[] point, Canvas c){
        // Same steps as drawBullMarker, mirrored upward: the tip sits markerOffset above the point
        // and the stem rises to y - markerOffset - arrowTailLength.
        paint.setColor(markerColor);
        path.moveTo(point[0], point[1] - markerOffset);
        path.lineTo(point[0] + arrowHeadWidth / 2, point[1]- markerOffset - arrowHeadHeight);
        path.lineTo(point[0] + stemWidth / 2, point[1] - markerOffset - arrowHeadHeight);
        path.lineTo(point[0] + stemWidth / 2, point[1] - markerOffset - arrowTailLength);
        path.lineTo(point[0] - stemWidth / 2, point[1] - markerOffset - arrowTailLength);
        path.lineTo(point[0] - stemWidth / 2, point[1] - markerOffset - arrowHeadHeight);
        path.lineTo(point[0] - arrowHeadWidth / 2 , point[1] - markerOffset - arrowHeadHeight);
        paint.setStyle(Paint.Style.FILL);
        c.drawPath(path, paint);
        path.reset();

        // The label sits above the stem end; at density 1 with point (100, 200) it spans y 176 to
        // 190.
        labelRect.left = point[0] - labelWidth / 2;
        labelRect.right = point[0] + labelWidth / 2;
        labelRect.bottom = point[1] - markerOffset - arrowTailLength - labelGap;
        labelRect.top = labelRect.bottom - labelHeight;
        float offsetX = 0;
        float offsetY = 0;
        // At either edge the label moves down by labelHeight / 2 + labelGap so its middle meets
        // the stem end, y 192 in the example, and moves beside the stem as in drawBullMarker.
        if(labelRect.left < chart.getContentRect().left){
            offsetX = point[0] - labelRect.left + labelPadding + labelGap;
            offsetY = labelHeight / 2 + labelGap;
            c.drawLine(point[0] - stemWidth / 2 + 0.5f, point[1] - markerOffset - arrowTailLength, point[0] - stemWidth / 2 + labelPadding, point[1] - markerOffset - arrowTailLength, paint);
        }else if(labelRect.right > chart.getContentRect().right){
            offsetX = -(labelRect.right - point[0] + labelPadding + labelGap);
            offsetY = labelHeight / 2 + labelGap;
            c.drawLine(point[0] - stemWidth / 2 + 2.5f, point[1] - markerOffset - arrowTailLength, point[0] - stemWidth / 2 - labelPadding + 2.5f, point[1] - markerOffset - arrowTailLength, paint);
        }
        labelRect.left += offsetX;
        labelRect.right += offsetX;
        labelRect.top += offsetY;
        labelRect.bottom += offsetY;
        paint.setStyle(Paint.Style.STROKE);
        c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        c.drawRoundRect(labelRect, labelHeight / 2, labelHeight / 2, paint);
        paint.setColor(markerColor);
        c.drawText(l, point[0] + offsetX, labelRect.top + labelHeight / 2 + textBaseline / 2, paint);
    }
}
