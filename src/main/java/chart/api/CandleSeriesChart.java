/*
 * Visible-range chart whose candle data is supplied as a CandleDataBundle.
 */
package chart.api;

import app.chart.CandleDataBundle;

public interface CandleSeriesChart extends VisibleRangeChart {

    CandleDataBundle getCandleData();
}
