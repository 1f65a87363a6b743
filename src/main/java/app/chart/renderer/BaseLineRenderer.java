package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import chart.api.CandleChart;

import com.alnobex.corechart.data.KDrawLineData;

/**
 * The base of the drawing tools a user puts on the K-line (lines, rectangles, polygons, labels,
 * golden ratios): the chart whose transformer maps their points, and the paint, text paint and
 * path they draw with. LineDataRenderer picks one by the line's type.
 */
public abstract class BaseLineRenderer {

    public CandleChart chart;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path path = new Path();

    public BaseLineRenderer(CandleChart chart) {
        this.chart = chart;
        paint.setStyle(Paint.Style.STROKE);
    }

    public abstract void draw(KDrawLineData drawData, Canvas canvas);
}
