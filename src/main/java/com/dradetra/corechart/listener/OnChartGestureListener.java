/*
 * Callbacks for chart touch gestures: long press, taps, fling, scale and translate with their
 * motion events, plus section and golden section clicks and flags saying whether refreshing,
 * scrolling or time line scrolling applies.
 */
package com.dradetra.corechart.listener;

import android.view.MotionEvent;

import app.chart.data.HighlightBox;

public interface OnChartGestureListener {

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);   //单击

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartTranslate(MotionEvent me, float dX, float dY);

    void onChangeSectionClick(HighlightBox highlight, float xValue);

    void onRefreshable(boolean able);

    void onScrollable(boolean able);

    void onTimeScrollable(boolean isTimeLine);

    void onGoldenSectionClicked();
}
