/*
 * Abstract renderer base that holds a ChartAnimator2 and a set of preset paints for subclasses.
 * Subclasses implement the buffer, data, value, highlight, label and extras drawing steps. Two
 * helpers draw dashed lines: one with its own colour and dash pattern, and one that draws
 * horizontal and/or vertical highlight lines through the inherited drawDashedLine with
 * lineHighlightPaint.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;

import app.chart.data.CandleDataSet;
import chart5.Marker;
import chart5.Utils;
import chart2.ViewPortHandler;

import animation.ChartAnimator2;

public abstract class ChartRenderer extends ChartRenderer2 {

    /**
     * Subclasses read the x and y phase from this while drawing.
     */
    public ChartAnimator2 animator;
    /**
     * Shared by subclasses; CandleMarkerView changes its stroke width on every draw.
     */
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint lineHighlightPaint;
    public Paint textPaint;

    public ChartRenderer(ChartAnimator2 animator, ViewPortHandler vh) {
        super(vh);
        this.animator = animator;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.rgb(63, 63, 63));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.dpToPx(9f));

        lineHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineHighlightPaint.setStyle(Paint.Style.STROKE);
        lineHighlightPaint.setStrokeWidth(2f);
        lineHighlightPaint.setColor(Color.rgb(255,187,115));
    }

    public abstract void initBuffers();
    public abstract void drawData(Canvas c);
    public abstract void initHighlights(Canvas c, Marker chart);
    public abstract void drawValues(Canvas c);
    public abstract void drawHighlighted(Canvas c, chart5.Marker chart);
    public abstract void drawLabels(Canvas c);
    public abstract void drawExtras(Canvas c, chartutil.Highlight[] highlights);

    /**
     * Builds a new Path and Paint on each call; candleSet is not read.
     */
    public void drawColoredDashedLine(Canvas c, int color, float x1, float y1, float x2,
                float y2, CandleDataSet candleSet, boolean selected) {
        Path p = new Path();
        p.moveTo(x1, y1);
        p.lineTo(x2, y2);

        // Dashes use 2dp, and the stroke is half of that, which is 1dp.
        float lineWidth = Utils.dpToPx(2f);
        PathEffect path;
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(color);
        line.setStyle(Paint.Style.STROKE);

        // Selected lines use a fixed 5-pixel dash pattern that is not scaled by density;
        // unselected lines use 2dp dashes. Both use a phase of 1.
        if (selected == true) {
            float[] f = {5f, 5f, 5f, 5f};
            path = new DashPathEffect(f, 1f);
        } else {
            float[] f = {lineWidth, lineWidth, lineWidth, lineWidth};
            path = new DashPathEffect(f, 1f);
        }

        line.setStrokeWidth(lineWidth / 2f);
        line.setPathEffect(path);
        c.drawPath(p, line);
    }

    /**
     * values holds the horizontal segment in slots 0–3 and the vertical segment in slots 4–7. It
     * needs at least 4 elements when only horizontal is drawn, and 8 when vertical is drawn.
     */
    public void drawHighlightLines(Canvas c, float[] values, boolean highlightVertical,
                boolean highlightHorizontal) {

        if (highlightHorizontal) {
            float x = values[0];
            float y = values[1];
            float xStop = values[2];
            float yStop = values[3];

            drawDashedLine(c, x, y, xStop, yStop, lineHighlightPaint);
        }
        if (highlightVertical) {
            float x = values[4];
            float y = values[5];
            float xStop = values[6];
            float yStop = values[7];

            drawDashedLine(c, x, y, xStop, yStop, lineHighlightPaint);
        }
    }
}
