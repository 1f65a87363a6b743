/*
 * Shows a bottom fragment with details for the candle highlighted on a candlestick chart, and lets
 * the user step that highlight one candle at a time. While it is open the main chart's touch-up
 * and single-tap clearing are off, stepping also turns off touch-up clearing on the indicator
 * charts, and hideChart turns all of them back on. Stepping past the visible range pans the main
 * chart by one candle and syncs each indicator chart to it. The fragment and its callbacks are
 * created once and reused.
 */
package com.alnobex.daldario.widget;

import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import charting.Highlight;
import chart2.Transformer;

import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.daldario.component.other.QuoteBottomChartFragment;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import touch.BarLineChartTouchListener;

public class QuotePopChartManager {
    public QuoteBottomChartFragment chartFragment;
    public FragmentActivity activity;
    public CandleStickChart candleChart;
    public FragmentTransaction transaction;
    public UpdateChartListen updateListener;
    /**
     * Date of the shown quote; a repeat showChart with the same date only refreshes the buttons,
     * and hideChart clears it.
     */
    public String date;
    public final IndicatorCandleStickChartWrapper indicatorWrapper;

    public QuotePopChartManager(FragmentActivity activity,
                                CandleStickChart candleChart,
                                IndicatorCandleStickChartWrapper indicatorWrapper) {
        this.activity = activity;
        this.candleChart = candleChart;
        this.indicatorWrapper = indicatorWrapper;
    }

    /**
     * Next is disabled once index reaches the last x index. For example, with 100 x values,
     * index 99 disables next. Previous is disabled at index 0.
     */
    public final void updateNavButtons(int index) {
        // chartFragment must already exist, as showChart creates it.
        if (index + 1 >= candleChart.getXValCount()) {
            chartFragment.setNextEnabled(false);
        } else {
            chartFragment.setNextEnabled(true);
        }
        if (index - 1 < 0) {
            chartFragment.setPreEnabled(false);
        } else {
            chartFragment.setPreEnabled(true);
        }
    }

    public void hideChart() {
        // Clearing the date makes the next showChart rebuild even for the same date.
        date = null;
        // Restores clearing on touch-up and single tap, undoing what showChart and stepping turned
        // off.
        candleChart.setDragEnabled(true);
        candleChart.setScaleXEnabled(true);
        candleChart.setSingleTabclear(true);
        candleChart.setmTouchUpClear(true);
        indicatorWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.Consumer<IndicatorCandleStickChart>() {
            @Override
            public void apply(IndicatorCandleStickChart chart) {
                chart.setmTouchUpClear(true);
            }
        });

        // The fragment is reset even when hidden, but hidden through a transaction only when it is
        // added and visible.
        if (chartFragment != null) {
            chartFragment.reset();
        }
        if (isChartShowing()) {
            activity.getSupportFragmentManager().beginTransaction().hide(chartFragment).commit();
        }
    }

    public void showChart(int containerId, QuoteModule quote, String date) {
        // When the fragment is visible with the same date, only the buttons follow the current
        // highlight and no transaction runs. This path, like the already-added path, reads
        // highlight 0 unchecked, so a highlight must exist.
        if (chartFragment != null && chartFragment.isVisible() && TextUtils.equals(date, this.date)) {
            updateNavButtons(candleChart.getHighlighted()[0].getXIndex());

            return;
        }
        this.date = date;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        // Turning off touch-up and single-tap clearing keeps the highlight while the panel is
        // open.
        candleChart.setDragEnabled(true);
        candleChart.setScaleXEnabled(true);
        candleChart.setSingleTabclear(false);
        candleChart.setmTouchUpClear(false);

        // Callbacks are attached once, when the fragment is first created.
        if (chartFragment == null) {
            chartFragment = new QuoteBottomChartFragment();
            chartFragment.setOnCloseListener(new QuoteBottomChartFragment.OnCloseListener() {
                @Override
                public void onClickNext() {
                    // A missing or empty highlight makes the step a no-op. The old index and y
                    // value are read first, the chart is panned from the old index, then the
                    // highlight moves to index + 1 with the same value. E.g. at index 40 with 40
                    // the highest visible index, the chart shifts one candle left, 41 is
                    // highlighted and the buttons follow 41.
                    if (candleChart != null && candleChart.getHighlighted() != null) {
                        if (candleChart.getHighlighted().length == 0) {
                            return;
                        }
                        if (candleChart.getHighlighted()[0] == null) {
                            return;
                        }
                        int index = candleChart.getHighlighted()[0].getXIndex();
                        float value = candleChart.getHighlighted()[0].getValue();
                        translateChart(true, index);
                        indicatorWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.Consumer<IndicatorCandleStickChart>() {
                            @Override
                            public void apply(IndicatorCandleStickChart chart) {
                                chart.setmTouchUpClear(false);
                            }
                        });
                        index++;
                        candleChart.highlightValue(new Highlight(index, value));
                        if (updateListener != null) {
                            updateListener.onUpdate();
                        }
                        updateNavButtons(index);
                    }
                }

                @Override
                public void onClickPre() {
                    // Mirror of onClickNext: the pan is checked against the lowest visible index
                    // and the highlight moves to index - 1 with the same value.
                    if (candleChart != null && candleChart.getHighlighted() != null) {
                        if (candleChart.getHighlighted().length == 0) {
                            return;
                        }
                        if (candleChart.getHighlighted()[0] == null) {
                            return;
                        }
                        int index = candleChart.getHighlighted()[0].getXIndex();
                        float value = candleChart.getHighlighted()[0].getValue();
                        translateChart(false, index);
                        indicatorWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.Consumer<IndicatorCandleStickChart>() {
                            @Override
                            public void apply(IndicatorCandleStickChart chart) {
                                chart.setmTouchUpClear(false);
                            }
                        });
                        index--;
                        candleChart.highlightValue(new Highlight(index, value));
                        if (updateListener != null) {
                            updateListener.onUpdate();
                        }
                        updateNavButtons(index);
                    }
                }

                @Override
                public void onClose() {
                    // Hides and resets the panel, then resets the main chart's touch listener,
                    // which the cast requires to be a BarLineChartTouchListener.
                    hideChart();
                    ((BarLineChartTouchListener) candleChart.getmChartTouchListener()).reset();
                }

                @Override
                public void initView() {
                    // Called back by the fragment; sets the buttons from the current highlight.
                    updateNavButtons(candleChart.getHighlighted()[0].getXIndex());
                }
            });
        }

        // The first show passes quote and date as arguments and adds the fragment under tag
        // "quoteChart"; later shows push new data into the added fragment and refresh the buttons
        // directly.
        if (!chartFragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("quotes", quote);
            bundle.putString("date", date);
            chartFragment.setArguments(bundle);
            transaction.add(containerId, chartFragment, "quoteChart");
        } else {
            chartFragment.updateData(quote, date);
            updateNavButtons(candleChart.getHighlighted()[0].getXIndex());
        }

        // Only a hidden fragment is shown; the transaction is committed on every call that gets
        // past the early return.
        if (!chartFragment.isVisible()) {
            transaction.show(chartFragment);
        }

        transaction.commit();
    }

    /**
     * Two points, (0,1) and (1,1), are mapped to pixels, and their x gap is the width of one
     * index, say 12 px. Stepping right from index 99 when 99 is the highest visible index shifts
     * the touch matrix by -12 px so the content moves left; stepping left below the lowest visible
     * index shifts it by +12 px. Only after a pan is each indicator chart synced to the main
     * chart.
     */
    public final void translateChart(boolean directionRight, int index) {
        Transformer transformer = candleChart.getTransformer(YAxis.AxisDependency.LEFT);
        Matrix matrix = candleChart.getViewPortHandler().getTouchMatrix();
        float[] mvalsBuffer1 = new float[1 * 4];
        mvalsBuffer1[0] = 0;
        mvalsBuffer1[1] = 1;
        mvalsBuffer1[2] = 1;
        mvalsBuffer1[3] = 1;

        transformer.transformPoints(mvalsBuffer1, 401);
        float candleWidth = mvalsBuffer1[2] - mvalsBuffer1[0];
        if (directionRight) {
            if (index + 1 > candleChart.getHighestVisibleXIndex()) {
                matrix.postTranslate(-candleWidth, 0);

                indicatorWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.Consumer<IndicatorCandleStickChart>() {
                    @Override
                    public void apply(IndicatorCandleStickChart chart) {
                        ChartSync.sync(candleChart, chart);
                    }
                });
            }
        } else {
            if (index - 1 < candleChart.getLowestVisibleXIndex()) {
                matrix.postTranslate(candleWidth, 0);
                indicatorWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.Consumer<IndicatorCandleStickChart>() {
                    @Override
                    public void apply(IndicatorCandleStickChart chart) {
                        ChartSync.sync(candleChart, chart);
                    }
                });
            }
        }
    }

    public boolean isChartShowing() {
        return chartFragment != null && chartFragment.isAdded() && chartFragment.isVisible();
    }

    /**
     * The listener is called after each step, once the new highlight is set.
     */
    public void setUpdateListener(UpdateChartListen listener) {
        this.updateListener = listener;
    }

    public interface UpdateChartListen{
        void onUpdate();
    }
}
