/*
 * Declares a provider whose getCandleData returns a ChartRangeCalculator as the chart's candle
 * data.
 */
package com.alnobex.corechart.interfaces;

import com.alnobex.corechart.indicator.ChartRangeCalculator;

public interface CandleDataProvider extends BarLineScatterCandleDataProvider {
    ChartRangeCalculator getCandleData();
}
