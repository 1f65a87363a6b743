/*
 * Base class for chart touch handling that keeps the chart and a GestureDetector built from the
 * chart's context with this object as its listener. Its public touch mode, drag flag and active
 * pointer fields are left for subclasses to read and change.
 */
package app.chart.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dradetra.corechart.charts.Chart;

import hg.ZoomHelper;

/**
 * Base touch listener for charts, backed by a GestureDetector.
 */
public abstract class ChartGestureListener<T extends Chart<?>>
        extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    public int touchMode = 0;

    public ZoomHelper zoomHelper;

    public T chart;
    public GestureDetector gestureDetector;

    public boolean dragging = false;

    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ChartGestureListener(T chart) {
        this.chart = chart;
        this.gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    /**
     * Arguments alternate between x and y values, so distance(3, 0, 4, 0) returns 5.
     */
    public static float distance(float eventX, float startX, float eventY, float startY) {
        float dx = eventX - startX;
        float dy = eventY - startY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
