/*
 * Drives the detail panel that opens under a candlestick chart, and keeps the main chart, its
 * indicator charts and that panel in step. show() either adds the bottom fragment with the quote
 * data and date or updates the one already added, and it switches off the chart's tap-to-clear
 * behaviour so the highlight stays. The fragment's previous and next actions move the highlight by
 * one bar, scroll the viewport when that bar would leave the visible range, and mirror the scroll
 * onto each indicator chart. reset() restores the touch flags and hides the fragment; the
 * ChartCallback is told after every step.
 */
package com.alnobex.daldario.widget;

import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alnobex.corechart.axis.YAxis;

import chart2.DataPoint;
import chart2.Transformer;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.daldario.component.other.QuoteBottomChartFragment;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import app.quote.view2.ChartSyncGestureListener;

import touch.ChartTouchListener;

/**
 * Quote chart operate control.
 */
public class QuoteChartController {

    /**
     * Called after each previous or next step, once the highlight has moved.
     */
    public interface ChartCallback {
        void onUpdate();
    }

    public FragmentActivity activity;
    public CandleStickChart chart;
    public final IndicatorCandleStickChartWrapper indicatorChartWrapper;
    public QuoteBottomChartFragment bottomChartFragment;
    public FragmentTransaction transaction;
    public ChartCallback listener;
    /**
     * Date the fragment was last shown for; show() compares against it to skip a reload, and
     * reset() clears it so the next show() always rebuilds.
     */
    public String date;

    public QuoteChartController(FragmentActivity activity, CandleStickChart chart, IndicatorCandleStickChartWrapper wrapper) {
        this.activity = activity;
        this.chart = chart;
        this.indicatorChartWrapper = wrapper;
    }

    /**
     * Scrolls by exactly one bar, and only when the bar next to selectIndex in the given direction
     * lies outside the visible x range. For example, if the highest visible index is 49 and
     * selectIndex is 49, then 50 > 49 and the content shifts. Each indicator chart is then synced
     * to the main chart's viewport.
     */
    public final void shiftViewport(boolean right, int selectIndex) {
        // adjust viewport
        Transformer t = chart.getTransformer(YAxis.AxisDependency.LEFT);
        Matrix m = chart.getViewPortHandler().getTouchMatrix();
        float[] pts = new float[]{0f, 1f, 1f, 1f};
        t.valuesToPixels(pts, 401); // transform to pixel, to find exact offset that to scroll
        // Pixel distance between x values 0 and 1, which is the width of one bar step at the
        // current zoom.
        float dx = pts[2] - pts[0];
        if (right) {
            if (selectIndex + 1 > chart.getHighestVisibleXIndex()) {
                // shift inside viewPortHandler...
                m.postTranslate(-dx, 0f);
                indicatorChartWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.ChartConsumer<IndicatorCandleStickChart>() {
                    @Override
                    public void apply(IndicatorCandleStickChart indicatorChart) {
                        ChartSyncGestureListener.syncViewPort(chart, indicatorChart);
                    }
                });
            }
        } else {
            if (selectIndex - 1 < chart.getLowestVisibleXIndex()) {
                m.postTranslate(dx, 0f);
                indicatorChartWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.ChartConsumer<IndicatorCandleStickChart>() {
                    @Override
                    public void apply(IndicatorCandleStickChart indicatorChart) {
                        ChartSyncGestureListener.syncViewPort(chart, indicatorChart);
                    }
                });
            }
        }
    }

    public final void updateArrows(int index) {
        // Disables "next" when index is already the last x index, so movement stops at the last
        // bar.
        if (index + 1 >= chart.getXValCount()) {
            bottomChartFragment.setNextEnabled(false);
        } else {
            bottomChartFragment.setNextEnabled(true);
        }
        // "Previous" is disabled only at index 0.
        if (index - 1 < 0) {
            bottomChartFragment.setPreEnabled(false);
        } else {
            bottomChartFragment.setPreEnabled(true);
        }
    }

    /**
     * Puts back the touch behaviour that show() turned off. The fragment is hidden rather than
     * removed, so a later show() reuses it.
     */
    public void reset() {
        this.date = null;
        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setSingleTabclear(true);
        chart.setmTouchUpClear(true);
        indicatorChartWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.ChartConsumer<IndicatorCandleStickChart>() {
            @Override
            public void apply(IndicatorCandleStickChart indicatorChart) {
                indicatorChart.setmTouchUpClear(true);
            }
        });
        if (bottomChartFragment != null)
            bottomChartFragment.navigateChart();
        if (isFragmentShowing())
            activity.getSupportFragmentManager().beginTransaction().hide(bottomChartFragment).commit();
    }

    public boolean isFragmentShowing() {
        return bottomChartFragment != null && bottomChartFragment.isAdded() && bottomChartFragment.isVisible();
    }

    public void show(int container, QuoteModule quoteModule, String cDate) {
        // Same date with the panel already visible: only the arrow states are refreshed. This path
        // reads the first highlight without checking it, so a highlight must exist.
        if (bottomChartFragment != null && bottomChartFragment.isVisible() && TextUtils.equals(cDate, date)) {
            updateArrows(chart.getHighlighted()[0].getIndex());
            return;
        }
        this.date = cDate;
        transaction = activity.getSupportFragmentManager().beginTransaction();
        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setSingleTabclear(false);
        chart.setmTouchUpClear(false);
        // The fragment and its listener are created once and kept; later calls reuse the same
        // instance.
        if (bottomChartFragment == null) {
            bottomChartFragment = new QuoteBottomChartFragment();
            bottomChartFragment.setListener(new QuoteBottomChartFragment.ChartActionListener() {
                @Override
                public void onPrevious() {
                    // Does nothing unless there is a current highlight to step from.
                    if (chart == null
                            || chart.getHighlighted() == null
                            || chart.getHighlighted().length == 0
                            || chart.getHighlighted()[0] == null
                            )
                        return;
                    int index = chart.getHighlighted()[0].getIndex();
                    float yValue = chart.getHighlighted()[0].getValue();
                    // The shift is decided from the old index, before the highlight moves.
                    shiftViewport(false, index);
                    indicatorChartWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.ChartConsumer<IndicatorCandleStickChart>() {
                        @Override
                        public void apply(IndicatorCandleStickChart indicatorChart) {
                            indicatorChart.setmTouchUpClear(false);
                        }
                    });
                    // The new highlight keeps the previous y value and moves x down by one.
                    chart.highlightValue(new DataPoint(index - 1, yValue));
                    if (listener != null)
                        listener.onUpdate();
                    updateArrows(index - 1);
                }

                @Override
                public void onNext() {
                    if (chart == null
                            || chart.getHighlighted() == null
                            || chart.getHighlighted().length == 0
                            || chart.getHighlighted()[0] == null
                            )
                        return;
                    int index = chart.getHighlighted()[0].getIndex();
                    float yValue = chart.getHighlighted()[0].getValue();
                    shiftViewport(true, index);
                    indicatorChartWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.ChartConsumer<IndicatorCandleStickChart>() {
                        @Override
                        public void apply(IndicatorCandleStickChart indicatorChart) {
                            indicatorChart.setmTouchUpClear(false);
                        }
                    });
                    // The mirror of onPrevious: x moves up by one with the same y value.
                    chart.highlightValue(new DataPoint(index + 1, yValue));
                    if (listener != null)
                        listener.onUpdate();
                    updateArrows(index + 1);
                }

                @Override
                public void onClose() {
                    // Besides reset(), the chart's touch listener state is cleared so that a
                    // gesture in progress does not carry over.
                    reset();
                    ChartTouchListener listener = (ChartTouchListener) chart.getmChartTouchListener();
                    listener.resetTouchState();
                }

                @Override
                public void onDataReady() {
                    updateArrows(chart.getHighlighted()[0].getIndex());
                }

            });
        }
        // On the first show, the data goes in as fragment arguments under the tag "quoteChart".
        // After that, the fragment already added gets the new quote and date directly.
        if (!bottomChartFragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("quotes", quoteModule);
            bundle.putString("date", cDate);
            bottomChartFragment.setArguments(bundle);
            transaction.add(container, bottomChartFragment, "quoteChart");
        } else {
            bottomChartFragment.updateData(quoteModule, cDate);
            updateArrows(chart.getHighlighted()[0].getIndex());
        }
        // Needed after reset() has hidden the fragment.
        if (!bottomChartFragment.isVisible()) {
            transaction.show(bottomChartFragment);
        }
        transaction.commit();
    }

    public void setListener(ChartCallback listener) {
        this.listener = listener;
    }
}
