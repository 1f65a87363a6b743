/*
 * Draws a golden-ratio projection from three chart points: the points are converted to pixels and
 * the pixels are written back onto each point. A two-segment stroke joins the three points. Each
 * checked non-zero ratio projects a level from the third point's value, at that ratio times the
 * rise from the first point to the second. A vertical line at the third point's x spans every
 * level drawn.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.NumberFormatter;


import com.alnobex.corechart.axis.YAxis;

import chart.api.CandleChart;

import chart2.Utils;

import com.alnobex.corechart.data.KDrawGoldenValue;
import com.alnobex.corechart.data.KDrawLineData;
import com.alnobex.corechart.data.KDrawPoint;

/**
 * 黄金分割的实现
 */
public class GoldenRatioRenderer extends BaseLineRenderer {
    /**
     * Bold stroke width in whole pixels; when the data's stroke width equals it, the label text is
     * drawn fake-bold too.
     */
    public final int boldStrokeWidth;
    public final int markerSize;
    /**
     * Lazily created two-slot array that fillCoords returns to every caller, so each result must
     * be read before the next fillCoords call.
     */
    public float[] coordBuffer;
    public final Paint textPaint;

    public GoldenRatioRenderer(CandleChart kChart) {
        super(kChart);
        boldStrokeWidth = (int)Utils.dpToPx(2);
        markerSize = (int)Utils.dpToPx(6);
        path = new Path();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize((int)Utils.dpToPx(12));
    }

    @Override
    public void draw(KDrawLineData kDrawLineData, Canvas canvas) {
        if (kDrawLineData.points.size() < 3)
            return;
        if(kDrawLineData.waveRulerValues == null)
            return;

        paint.setStrokeWidth(kDrawLineData.storkWidth);
        paint.setColor(kDrawLineData.color);

        textPaint.setColor(kDrawLineData.color);
        boolean fakeBoldText = this.boldStrokeWidth == kDrawLineData.storkWidth;
        textPaint.setFakeBoldText(fakeBoldText);

        path.reset();

        KDrawPoint firstPoint = kDrawLineData.points.get(0);
        KDrawPoint secondPoint = kDrawLineData.points.get(1);
        KDrawPoint thirdPoint = kDrawLineData.points.get(2);

        // vxy, vxy2 and vxy3 are the same shared buffer, so each transformed pair is copied into
        // its point before the buffer is refilled.
        float[] vxy = this.fillCoords(firstPoint.xIndex, firstPoint.yValue);
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy, 401);
        firstPoint.x = vxy[0];
        firstPoint.y = vxy[1];

        float[] vxy2 = this.fillCoords(secondPoint.xIndex, secondPoint.yValue);
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy2, 401);
        secondPoint.x = vxy2[0];
        secondPoint.y = vxy2[1];

        float[] vxy3 = this.fillCoords(thirdPoint.xIndex, thirdPoint.yValue);
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy3, 401);
        thirdPoint.x = vxy3[0];
        thirdPoint.y = vxy3[1];

        path.moveTo(firstPoint.x, firstPoint.y);
        path.lineTo(secondPoint.x, secondPoint.y);
        path.lineTo(thirdPoint.x, thirdPoint.y);

        paint.setStyle(Paint.Style.STROKE);

        canvas.drawPath(path, paint);

        //画第三个点的label
        drawMarkerLabel(canvas, thirdPoint.x, thirdPoint.y, thirdPoint.yValue, 0);
        float topY = thirdPoint.y;
        float bottomY = topY;

        for (KDrawGoldenValue goldenValue : kDrawLineData.waveRulerValues) {
            if(!goldenValue.checked)
                continue;
            // A zero ratio would give exactly the third point's own level, which is already
            // labelled above with ratio 0.
            if(goldenValue.value == 0)
                continue;

            float deltaHeight = secondPoint.yValue - firstPoint.yValue;
            // Example: first value 10, second 20, third 15 and ratio 0.618 give a rise of 10 and a
            // level at 15 + 6.18 = 21.18.
            float yValue = thirdPoint.yValue + deltaHeight * goldenValue.value;
            float[] endPt = this.fillCoords(0, yValue);

            chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(endPt, 401);

            // topY and bottomY start at the third point and keep the smallest and largest pixel y
            // seen, so the closing vertical line reaches every level.
            topY = Math.min(endPt[1], topY);
            bottomY = Math.max(endPt[1], bottomY);

            drawMarkerLabel(canvas, thirdPoint.x, endPt[1], yValue, goldenValue.value);
        }

        //画一条竖线连接所有刻度
        canvas.drawLine(thirdPoint.x, topY, thirdPoint.x, bottomY, paint);
    }

    public final float[] fillCoords(int xIndex, float yValue){
        if(this.coordBuffer == null) {
            this.coordBuffer = new float[] { 0, 0};
        }
        this.coordBuffer[0] = xIndex;
        this.coordBuffer[1] = yValue;
        return this.coordBuffer;
    }

    public final void drawMarkerLabel(Canvas canvas, float x, float y, float value, float ratio){
        paint.setStyle(Paint.Style.FILL);

        // Half the marker width, so the tick is centred on x; for example, a 12 px marker gives 6
        // px on each side.
        float markerHalfSize = this.markerSize >> 1;
        canvas.drawLine(x - markerHalfSize, y, x + markerHalfSize, y, paint);

        textPaint.setTextAlign(Paint.Align.LEFT);
        float labelX = x + markerHalfSize + Utils.dpToPx(4);
        // The price uses the decimal places of the chart's data set, while the ratio below uses
        // three.
        String priceLabel = NumberFormatter.format(value, chart.getCandleData().getDataSet().digits, false);

        drawCenteredText(canvas, textPaint, priceLabel, labelX, y);

        float priceLabelWidth = textPaint.measureText(priceLabel);
        String ratioLabel = NumberFormatter.format(ratio, 3, false);
        drawCenteredText(canvas, textPaint, "  " + ratioLabel, labelX + priceLabelWidth, y);
    }

    public void drawCenteredText(Canvas canvas, Paint paint, String text, float x, float y) {
        // Shifts the baseline by font metrics so that the text's vertical middle, not its
        // baseline, sits near y.
        canvas.drawText(text, x, y - (paint.getFontMetrics().top + paint.getFontMetrics().bottom) / 2 - (paint.getFontMetrics().ascent - paint.getFontMetrics().top) / 2, paint);
    }
}
