/*
 * Default implementation of the gesture contract in which each callback does nothing, except
 * animation progress and pinch-zoom changes, which are handed to ChartListenerHelper together with
 * this adapter. Extending it lets a class override only the callbacks it needs instead of
 * implementing all fifteen.
 */
package app.chart.touch2;

import android.view.MotionEvent;
import android.view.View;

import app.chart.ChartIndicator;
import app.chart.TimedValue;

import com.alnobex.corechart.data.CandleEntry;

public class ChartListenerAdapter implements ChartGestureHandler {
    @Override
    public void onDragEnabledChanged(boolean dragEnabled) {

    }

    @Override
    public void onScaleEnabledChanged(boolean scaleEnabled) {

    }

    @Override
    public void onChartScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Override
    public void onChartFling(MotionEvent e1, float velocityY, float velocityY2) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent e) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent e) {

    }

    @Override
    public void onChartLongPressed(MotionEvent e) {

    }

    @Override
    public void onChartScale(MotionEvent e, float scaleX, float scaleY) {

    }

    @Override
    public void onChartReset() {

    }

    @Override
    public void onHighlightEnabledChanged(boolean highlightEnabled) {

    }

    @Override
    public void onValueSelected(CandleEntry e, TimedValue result, float max) {

    }

    @Override
    public void onChartTouched(View v, MotionEvent event) {

    }

    /**
     * Passes this adapter as the handler so the helper can act on it; a subclass that overrides
     * this without calling super skips the helper.
     */
    @Override
    public void onChartAnimated(ChartIndicator chart, float progress) {
        ChartListenerHelper.animateChart(this,chart,progress);
    }

    @Override
    public void onAutoScaleChanged(boolean autoScaleEnabled) {

    }

    /**
     * Same delegation as onChartAnimated, here for pinch-zoom changes.
     */
    @Override
    public void onPinchZoomChanged(boolean pinchZoomEnabled) {
        ChartListenerHelper.notifyPinchZoom(this,pinchZoomEnabled);

    }
}
