/*
 * Declares the chart gesture events a listener can receive: single and double taps, long press,
 * rotation, drag and fling, pinch scaling, and highlight changes. Each event carries the
 * MotionEvents or values the caller passes.
 */
package app.chart.touch;

import android.view.MotionEvent;

import app.chart.data.ChartPoint;

/**
 * Listener for callbacks when doing gestures on the chart.
 */
public interface ChartGestureCallback {

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartLongPressed(MotionEvent me);

    void onRotate(ChartPoint h, float angle);

    void onHighlightEnabled(boolean enabled);

    void onDraggingChanged(boolean dragging);

    void onDrag(MotionEvent me, float dx, float dy);

    void onFling(MotionEvent me, float velocityX, float velocityY);

    void onScalingChanged(boolean isScaling);

    void onPinch(MotionEvent me, MotionEvent me1, float x, float y);

    void onNothingHighlighted();
}
