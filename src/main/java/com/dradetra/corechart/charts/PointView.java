/*
 * Draws a marker circle at the value coordinate (pointX, pointY). drawPoint converts it to pixels
 * with the chart's left-axis transformer, scales y by the axis yScale and adds the top padding.
 * drawCircles then paints an outer halo, whose size and opacity follow fadeProgress, under an
 * opaque inner dot.
 */
package com.dradetra.corechart.charts;

import chart2.Transformer;
import utils.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import components.YAxis;

public class PointView extends View {

    /**
     * Must be set through setmChart before a point is shown, since drawPoint dereferences it.
     */
    public BarLineChartBase chart;

    /**
     * -1 in pointX means no point, and drawPoint returns early.
     */
    public float pointX = -1f;
    public float pointY = -1f;
    public boolean visible = true;

    // the radius of the circle at the points in the chart
    public float radius;
    public float innerRadius;
    public Paint paint;
    public float fadeProgress;
    public int color;

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void reset(){
        pointX = -1f;
        pointY = -1f;
        visible = false;

        postInvalidate();
    }

    public final void init() {
        Utils.init(getContext());
        this.radius = Utils.dpToPx(7.50f);
        this.innerRadius = Utils.dpToPx(3.0f);

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.RED);
        this.paint.setTextSize(Utils.dpToPx(14f));

        // The marker color is a fixed color parsed from a hex string, separate from the red set on
        // the paint.
        this.color = Color.parseColor("#e8a000");
    }

    public void drawPoint(Canvas canvas) {
        if (pointX == -1 || !visible) {
            return;
        }
        // Converts value coordinates to pixels in place in pts.
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        float valX = pointX;
        float valY = pointY;
        float[] pts = new float[]{valX, valY};
        trans.pointValuesToPixel(pts);

        YAxis yAxis = chart.axisLeft;
        if (yAxis.yScale == 0.95f) {
            yAxis.yScale = 0.95f;
        }
        // Worked example: pixel y 200 with yScale 0.95 gives 190, and then the top padding is
        // added.
        float y = pts[1] * yAxis.yScale;
        y += getPaddingTop();
        // The halo radius goes from half of radius at fadeProgress 0 to the full radius at 1.
        drawCircles(canvas, color, pts[0], y, radius * (0.5f + fadeProgress / 2f), innerRadius,
                paint);
    }

    /**
     * The one paint object is reused, with its color and alpha changed on every call.
     */
    public final void drawCircles(Canvas canvas, int color, float x, float y,
                             float radius, float innerRadius, Paint paint) {

        paint.setColor(Color.argb(76, Color.red(color), Color.green(color), Color.blue(color)));
        paint.setStyle(Paint.Style.FILL);
        // Halo opacity falls as fadeProgress grows: 0 gives alpha 255, 0.5 gives 127, 1 gives 0.
        paint.setAlpha((int) (255f * (1f - fadeProgress)));
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(color);
        // The inner dot is always drawn fully opaque in the marker color.
        paint.setAlpha(255);
        canvas.drawCircle(x, y, innerRadius, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPoint(canvas);
    }

    public void setmChart(BarLineChartBase mChart) {
        this.chart = mChart;
    }
}
