/*
 * Provides the base for renderers that need a value-to-pixel transformer and four preset paints.
 * It also widens the visible range so drawing starts at least one group of entries before the
 * first visible one.
 */
package chart.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import chart.api.VisibleRangeChart;
import chart2.Transformer;
import chart2.ViewPortHandler;

public abstract class PaintRenderer extends BaseRenderer {
    public Paint fillPaint;
    public Paint linePaint;
    public Paint markPaint;
    public Paint outlinePaint;
    /**
     * The transformer handed in by the subclass for mapping values to pixels.
     */
    public Transformer axis;

    public PaintRenderer(ViewPortHandler viewPortHandler, Transformer axis) {
        super(viewPortHandler);
        this.axis = axis;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(1);
        linePaint.setStyle(Paint.Style.STROKE);
        // Alpha 90 out of 255 makes the white grid line partly transparent.
        linePaint.setAlpha(90);
        // Unlike the other paints, outlinePaint is created without anti-aliasing.
        outlinePaint = new Paint();
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(1);
        outlinePaint.setStyle(Paint.Style.STROKE);
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    /**
     * Widens minIndex to the start of the group of size entries before the one holding it, clamped at
     * 0. With size 5, minIndex 12 becomes 10, and minIndex 10 becomes 5.
     */
    @Override
    public void computeVisibleRange(VisibleRangeChart chart, int size) { // The
        // Range
        // of
        // Visible
        // Area
        super.computeVisibleRange(chart, size);
        // size must not be zero, since both the modulo and the division would throw
        // ArithmeticException.
        boolean one = (minIndex % size == 0);
        minIndex = minIndex / size * size - (one ? size : 0);

        // For minIndex below 2 * size, the subtraction can go negative. For example, with size 5
        // and minIndex 0, the result is -5, which is clamped here to 0.
        minIndex = Math.max(minIndex, 0);
    }
}
