/*
 * Visible-range chart whose candle data is supplied as CandleChartData.
 */
package chart.api;

import app.chart.CandleChartData;

public interface CandleChart extends VisibleRangeChart {

    CandleChartData getCandleData();
}
