/*
 * Callbacks for chart gestures: tap, double tap, long press, drag, scale and fling events with
 * their MotionEvents and deltas. It also covers changes to the highlight, drag and scale flags,
 * and a state reset.
 */
package com.alnobex.corechart.touch;

import android.view.MotionEvent;

/**
 * Interface for listening to all gesture-events on a chart.
 */
public interface OnChartGestureListener {

    void onChartStateReset();

    void onChartSingleTapped(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartLongPressed(MotionEvent me);

    void onHighlightEnabledChanged(boolean enabled);

    void onDragEnabledChanged(boolean enabled);

    void onScaleEnabledChanged(boolean enabled);

    void onChartScaled(MotionEvent me, float scaleX, float scaleY);

    void onChartDragged(MotionEvent me, float dX, float dY);

    void onChartFlinged(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

}
