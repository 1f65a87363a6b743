/*
 * Hooks into a chart fragment's lifecycle: view created, resumed, data loaded, and view destroyed.
 * Each hook passes the page position, the root view and the candlestick chart so the listener can
 * act on that page's chart.
 */
package org.veltarel.chart_business_core.callback;

import android.view.View;

import com.alnobex.corechart.charts.CandleStickChart;

public interface OnChartFragmentLifecycle {

    void onChartFragmentViewCreated(int position, View mainView, CandleStickChart kChartView);

    void onChartFragmentResume(int position, View mainView, CandleStickChart kChartView);

    void onChartFragmentDataInitSuccess(int position, View mainView, CandleStickChart kChartView);

    void onChartFragmentDestroyView(int position, View mainView, CandleStickChart kChartView);

}
