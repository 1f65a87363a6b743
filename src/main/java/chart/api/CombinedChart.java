/*
 * Candle chart that also exposes its timed x values, its k-line data set and its indicator data.
 */
package chart.api;

import app.chart.IndicatorCandleData;
import app.chart.KLineDataSet;
import app.chart.TimedValue;

import java.util.List;

public interface CombinedChart extends CandleChart {
    List<TimedValue> getXVals();

    KLineDataSet getDataSet();

    IndicatorCandleData getIndicatorData();
}
