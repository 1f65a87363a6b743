/*
 * Callback contract for a chart's host. It is told about raw touch gestures (single tap, double
 * tap, long press, translate, scale, fling and plain touch events) and about chart-state changes
 * such as highlight and un-highlight, section clicks and scroll, refresh or time-scroll
 * enablement. No method has a default body, so every implementer must supply all of them, even as
 * empty methods.
 */
package com.alnobex.corechart.listener;

import android.view.MotionEvent;
import android.view.View;

import com.alnobex.corechart.data.CandleEntry;

import app.chart.ChartIndicator;
import app.chart.TimedValue;

public interface OnChartGestureListener {

    void onChartSingleTapped(MotionEvent me);
    void onChartDoubleTapped(MotionEvent me);
    void onChartLongPressed(MotionEvent me);
    void onChartTranslate(MotionEvent me, float dX, float dY);
    void onChartScale(MotionEvent me, float scaleX, float scaleY);
    void onChartTouchEvent(View l, MotionEvent me);
    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChangeSectionClick(ChartIndicator oldSection, float alignMaxSide );

    void onScrollable( boolean enable);

    void onRefreshable(boolean enable );

    void onTimeScrollable( boolean enable );

    void onHighlight( CandleEntry entry , TimedValue timePoint , float MAXX );

    void onUnHighlight( boolean enable );

    void onGoldenSectionClicked();

    void onHighestVisible( boolean enable );

}
