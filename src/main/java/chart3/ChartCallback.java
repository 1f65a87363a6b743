/*
 * View contract for a chart screen: ready, clear and refresh notifications, plus delivery of
 * time-chart points with symbol, close value and candle data.
 */
package chart3;

import mvp.BaseView;

import java.util.ArrayList;

import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.chart_business_core.model.TimeModule;

public interface ChartCallback extends BaseView {

    void onChartReady();

    void onChartClear();

    void onChartRefresh();

    void updateTimeChart(ArrayList<TimeModule> timeModules, String symbol, String ymClose, TimeChartModule.TimeChartCandleModule candleModule);
}
