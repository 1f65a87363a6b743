package com.alnobex.corechart.interfaces;

import java.util.List;

import chartdata.DataSet;
import chartdata.IndicatorData;
import chartdata.TimePoint;

/**
 * Candle provider that also exposes indicator data and the time labels of the x axis.
 */
public interface CandleIndicatorDataProvider extends CandleDataProvider {
    DataSet getDataSet();

    IndicatorData getIndicatorData();

	/**
	 * One TimePoint per x index, used as the x-axis labels.
	 */
	List<TimePoint> getXVals();
}
