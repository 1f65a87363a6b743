/*
 * Draws two parallel lines: one through the first two points, extended toward the chart edges, and
 * one with the same slope through the third point. The points are converted to pixels and stored
 * back onto them. Slope and intercepts are computed with y negated so that up is positive, and the
 * result is negated again when drawing.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.alnobex.corechart.axis.YAxis;

import chart.api.CandleChart;

import com.alnobex.corechart.data.KDrawLineData;
import com.alnobex.corechart.data.KDrawPoint;

public class TrendLineRenderer extends BaseLineRenderer {
    public KDrawPoint firstPoint;
    public KDrawPoint secondPoint;
    public KDrawPoint thirdPoint;

    public TrendLineRenderer(CandleChart kChart) {
        super(kChart);
    }

    @Override
    public void draw(KDrawLineData drawData, Canvas canvas) {
        paint.setStrokeWidth(drawData.storkWidth);
        paint.setColor(drawData.color);

        if (drawData.points.size() < 3)
            return;
        firstPoint = drawData.points.get(0);
        secondPoint = drawData.points.get(1);
        thirdPoint = drawData.points.get(2);

        float[] vxy = new float[]{firstPoint.xIndex, firstPoint.yValue};
        float[] vxy2 = new float[]{secondPoint.xIndex, secondPoint.yValue};
        float[] vxy3 = new float[]{thirdPoint.xIndex, thirdPoint.yValue};

        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy, 401);
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy2, 401);
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy3, 401);
        // 取最终的点
        firstPoint.x = vxy[0];
        firstPoint.y = vxy[1];
        secondPoint.x = vxy2[0];
        secondPoint.y = vxy2[1];
        thirdPoint.x = vxy3[0];
        thirdPoint.y = vxy3[1];

        // Equal x values would divide by zero in slope, so this case draws full-height vertical
        // lines through the first and third points instead.
        if (firstPoint.x == secondPoint.x) {
            // 两点在同一竖线上，画贯穿整个高度的竖线
            canvas.drawLine(firstPoint.x, 0, firstPoint.x, chart.getHeight(), paint);
            canvas.drawLine(thirdPoint.x, 0, thirdPoint.x, chart.getHeight(), paint);
        } else {
            // Example: pixels (0,100) and (100,0) give slope (0 + 100) / 100 = 1 and intercept
            // -100, so the line meets y=0 at x=100 and x=0 at y=100.
            float k1 = slope(firstPoint, secondPoint);
            float b2 = intercept(firstPoint, k1);
            float b3 = intercept(thirdPoint, k1);

            //满足斜率函数的值开始向左右延伸
            if (k1 == 0) {
                // A horizontal line has no y=0 crossing, so it is drawn across the full width.
                canvas.drawLine(0, negate(b2), chart.getWidth(), negate(b2), paint);
                canvas.drawLine(0, negate(b3), chart.getWidth(), negate(b3), paint);
            } else if (k1 > 0) {
                // With a positive slope, each line runs from where it crosses the top edge to
                // where it crosses the left edge.
                canvas.drawLine(xIntercept(k1, b2), 0, 0, negate(b2), paint);
                canvas.drawLine(xIntercept(k1, b3), 0, 0, negate(b3), paint);
            } else {
                // With a negative slope, each line runs from its top-edge crossing to the right
                // edge, at the height the line equation gives there.
                canvas.drawLine(xIntercept(k1, b2), 0, chart.getWidth(), -(chart.getWidth() * k1 + b2), paint);
                canvas.drawLine(xIntercept(k1, b3), 0, chart.getWidth(), -(chart.getWidth() * k1 + b3), paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
    }

    public final float negate(float x) {
        return -x;
    }

    public final float xIntercept(float k, float b) {
        return (0 - b) / k;
    }

    /**
     * Intercept b of the line Y = kX + b in the flipped frame, where Y is -y.
     */
    public final float intercept(KDrawPoint p, float k) {
        return -p.y - k * p.x;
    }

    public final float slope(KDrawPoint p1, KDrawPoint p2) {
        return (-p2.y - -p1.y) * 1.0f / (p2.x - p1.x);
    }
}
