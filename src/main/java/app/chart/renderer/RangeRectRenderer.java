/*
 * Draws an axis-aligned rectangle outline whose opposite corners are the first two points. Both
 * points are converted in one transform call, and their pixel positions are stored back onto them.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.alnobex.corechart.axis.YAxis;

import chart.api.CandleChart;

import com.alnobex.corechart.data.KDrawLineData;
import com.alnobex.corechart.data.KDrawPoint;

public class RangeRectRenderer extends BaseLineRenderer {
    public KDrawPoint startPoint;
    public KDrawPoint endPoint;

    public RangeRectRenderer(CandleChart kChart) {
        super(kChart);
    }

    @Override
    public void draw(KDrawLineData drawData, Canvas canvas) {
        paint.setColor(drawData.color);
        paint.setStrokeWidth(drawData.storkWidth);
        paint.setStyle(Paint.Style.STROKE);
        if (drawData.points.size() < 2)
            return;
        startPoint = drawData.points.get(0);
        endPoint = drawData.points.get(1);
        // The points are packed as x, y, x, y, so one valuesToPixels call converts both: indexes 0
        // and 1 are the start point, 2 and 3 the end point.
        float[] vxy = new float[]{startPoint.xIndex, startPoint.yValue, endPoint.xIndex, endPoint.yValue};

        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy, 401);

        startPoint.x = vxy[0];
        startPoint.y = vxy[1];
        endPoint.x = vxy[2];
        endPoint.y = vxy[3];

        path.reset();

        // The corners run start-x/start-y, start-x/end-y, end-x/end-y, end-x/start-y, so the
        // rectangle is drawn the same whichever point is top-left.
        path.moveTo(vxy[0], startPoint.y);
        path.lineTo(vxy[0], endPoint.y);
        path.lineTo(vxy[2], endPoint.y);
        path.lineTo(vxy[2], startPoint.y);
        path.close();

        canvas.drawPath(path, paint);
    }
}
