package com.alnobex.corechart.interfaces;

import java.util.List;

import com.alnobex.corechart.indicator.DataSet;
import app.chart.IndicatorCandleData;
import app.chart.TimedValue;

/**
 * Candle provider that also exposes indicator data and the time labels of the x axis.
 */
public interface CandleIndicatorDataProvider extends CandleDataProvider {
    DataSet getDataSet();

    IndicatorCandleData getIndicatorData();

	/**
	 * One TimedValue per x index, used as the x-axis labels.
	 */
	List<TimedValue> getXVals();
}
