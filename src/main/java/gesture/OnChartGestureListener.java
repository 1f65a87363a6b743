package gesture;

import android.view.MotionEvent;
import android.view.View;

import app.chart.ChartIndicator;
import app.chart.TimedValue;

import com.alnobex.corechart.data.CandleEntry;

/**
 * What a chart's touch listener (app.chart.touch2.ChartTouchListener) reports to the screen that
 * shows the chart: taps, drags, scales and flings, the crosshair being pressed and cleared, the
 * chart reaching either end of its data, and taps on a hint line or a quote-change box.
 */
public interface OnChartGestureListener {

    void onChartSingleTapped(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartLongPressed(MotionEvent me);

    void onChartTranslate(MotionEvent me, float dX, float dY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartTouch(View v, MotionEvent me);

    /** A scale or drag is under way (false) or over (true). */
    void setGestureIdle(boolean idle);

    /** The crosshair is held (true) or let go (false). */
    void onPressStateChanged(boolean pressed);

    /** The crosshair went away; true when the user cleared it. */
    void onHighlightCleared(boolean byUser);

    /** The first (left) or last (right) data is in view or no longer. */
    void onLeftEdgeChanged(boolean atEdge);

    void onRightEdgeChanged(boolean atEdge);

    /** The drag hint ("slide to load") was tapped. */
    void onHintTapped();

    void onIndicatorTapped(ChartIndicator box, float x);

    /** The crosshair is on entry, with its x label, at x pixels (the renderer reports it). */
    void onHighlight(CandleEntry entry, TimedValue label, float x);
}
