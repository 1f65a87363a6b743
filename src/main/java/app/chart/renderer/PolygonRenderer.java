/*
 * Draws a closed polygon outline through every point in list order. Each point is converted from
 * value to pixel coordinates, and the pixels are stored back onto that point.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.alnobex.corechart.axis.YAxis;

import chart.api.CandleChart;

import com.alnobex.corechart.data.KDrawLineData;

public class PolygonRenderer extends BaseLineRenderer {

    public PolygonRenderer(CandleChart kChart) {
        super(kChart);
    }

    @Override
    public void draw(KDrawLineData kDrawLineData, Canvas canvas) {
        paint.setStrokeWidth(kDrawLineData.storkWidth);
        paint.setColor(kDrawLineData.color);
        // The path is cleared before the size check, so a list of fewer than three points leaves
        // it empty and nothing is drawn.
        path.reset();
        if (kDrawLineData.points.size() < 3)
            return;
        for (int i = 0; i < kDrawLineData.points.size(); i++) {
            float[] vxy = new float[]{kDrawLineData.points.get(i).xIndex, kDrawLineData.points.get(i).yValue};
            chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy, 401);
            kDrawLineData.points.get(i).x = vxy[0];
            kDrawLineData.points.get(i).y = vxy[1];

            if (i == 0)
                path.moveTo(vxy[0], vxy[1]);
            else {
                path.lineTo(vxy[0], vxy[1]);
                // Closing the path at the last point adds the edge back to the first point.
                if (i == kDrawLineData.points.size() - 1)
                    path.close();
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
    }
}
