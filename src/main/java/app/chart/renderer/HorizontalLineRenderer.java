/*
 * Draws a horizontal line across the chart's content area at the pixel height of the first point's
 * value, and writes that point's converted pixel position back onto it.
 */
package app.chart.renderer;

import android.graphics.Canvas;

import com.alnobex.corechart.axis.YAxis;

import chart.api.CandleChart;

import com.alnobex.corechart.data.KDrawLineData;
import com.alnobex.corechart.data.KDrawPoint;

public class HorizontalLineRenderer extends BaseLineRenderer {
    public KDrawPoint point;

    public HorizontalLineRenderer(CandleChart kChart) {
        super(kChart);
    }

    @Override
    public void draw(KDrawLineData drawData, Canvas canvas) {
        // An empty point list draws nothing; when there are more points, only the first is used.
        if (drawData.points.size() < 1)
            return;
        point = drawData.points.get(0);
        float[] vxy = new float[]{point.xIndex, point.yValue};
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy, 401);
        point.x = vxy[0];
        point.y = vxy[1];
        paint.setColor(drawData.color);
        paint.setStrokeWidth(drawData.storkWidth);
        canvas.drawLine(chart.getContentRect().left,
                vxy[1],
                chart.getContentRect().right,
                vxy[1], paint);
    }
}
