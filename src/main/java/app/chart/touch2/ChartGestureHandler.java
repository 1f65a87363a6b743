/*
 * Callback contract for chart touch events and chart settings. Scroll, fling, tap, long press,
 * scale and raw touch callbacks receive MotionEvent data, while the drag, scale, highlight,
 * auto-scale and pinch-zoom toggles arrive as booleans. Value selection, reset and animation
 * progress complete the set. ChartGestureListener fans these calls out to many handlers, and
 * ChartListenerAdapter supplies do-nothing defaults.
 */
package app.chart.touch2;

import android.view.MotionEvent;
import android.view.View;

import app.chart.ChartIndicator;
import app.chart.TimedValue;

import com.alnobex.corechart.data.CandleEntry;

public interface ChartGestureHandler {
    void onDragEnabledChanged(boolean dragEnabled);

    void onScaleEnabledChanged(boolean scaleEnabled);

    void onChartScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onChartFling(MotionEvent e1, float velocityY, float velocityY2);

    void onChartDoubleTapped(MotionEvent e);

    void onChartSingleTapped(MotionEvent e);

    void onChartLongPressed(MotionEvent e);

    void onChartScale(MotionEvent e, float scaleX, float scaleY);

    void onChartReset();

    void onHighlightEnabledChanged(boolean highlightEnabled);

    void onValueSelected(CandleEntry e, TimedValue result, float max);

    void onChartTouched(View v, MotionEvent event);

    void onChartAnimated(ChartIndicator chart, float progress);

    void onAutoScaleChanged(boolean autoScaleEnabled);

    void onPinchZoomChanged(boolean pinchZoomEnabled);
}
