/*
 * Draws a straight segment between the first two points, each converted from value to pixel
 * coordinates with the result stored back on the point.
 */
package app.chart.renderer;

import android.graphics.Canvas;

import com.alnobex.corechart.axis.YAxis;

import chart.api.CandleChart;

import com.alnobex.corechart.data.KDrawLineData;

public class SegmentRenderer extends BaseLineRenderer {
    public SegmentRenderer(CandleChart kChart) {
        super(kChart);
    }

    @Override
    public void draw(KDrawLineData kDrawLineData, Canvas canvas) {
        paint.setStrokeWidth(kDrawLineData.storkWidth);
        paint.setColor(kDrawLineData.color);

        path.reset();

        // Fewer than two points draws nothing; any points beyond the second are ignored.
        if (kDrawLineData.points.size() < 2)
            return;

        float[] vxy = new float[]{kDrawLineData.points.get(0).xIndex, kDrawLineData.points.get(0).yValue};
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy, 401);
        kDrawLineData.points.get(0).x = vxy[0];
        kDrawLineData.points.get(0).y = vxy[1];

        float[] vxy2 = new float[]{kDrawLineData.points.get(1).xIndex, kDrawLineData.points.get(1).yValue};
        chart.getTransformer(YAxis.AxisDependency.LEFT).valuesToPixels(vxy2, 401);
        kDrawLineData.points.get(1).x = vxy2[0];
        kDrawLineData.points.get(1).y = vxy2[1];

        // The segment ends exactly at the two points and is not extended toward the chart edges.
        canvas.drawLine(vxy[0], vxy[1], vxy2[0], vxy2[1], paint);
    }
}
