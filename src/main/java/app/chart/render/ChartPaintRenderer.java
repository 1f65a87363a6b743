/*
 * Abstract renderer base that sets up shared fill, border, axis and highlight paints and keeps a
 * Transformer in the field named animator. Its setMinMax widens the inherited window start back to
 * a multiple of window.
 */
package app.chart.render;

import android.graphics.Color;
import android.graphics.Paint;

import chart4.ChartView;
import chart2.Transformer;
import chart2.ViewPortHandler;

public abstract class ChartPaintRenderer extends ChartRenderer2 {

    public Paint axisPaint;
    public Transformer animator;

    public Paint highlightPaint;
    public Paint fillPaint;
    public Paint borderPaint;

    public ChartPaintRenderer(ViewPortHandler viewPortHandler, Transformer animator) {
        super(viewPortHandler);
        this.animator = animator;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(1f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAlpha(90);

        axisPaint = new Paint();
        axisPaint.setColor(Color.WHITE);
        axisPaint.setStrokeWidth(1f);
        axisPaint.setStyle(Paint.Style.STROKE);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getFillPaint() { return fillPaint; }

    @Override
    public void setMinMax(ChartView chart, int window) {
        super.setMinMax(chart, window);

        int move = 0;
        // When minX is already on a window boundary, it steps back one full window; otherwise it
        // is rounded down. With window 10, minX 20 becomes 10, and 23 becomes 20 under integer
        // division.
        if (minX % window == 0) move = window;
        minX -= move;
        // Clamped at 0: minX 0 first becomes -10 and then returns to 0.
        minX = (int) Math.max(((minX / window) * window), 0);
    }

}
