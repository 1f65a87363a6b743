/*
 * Declares a chart data source that supplies accumulate data and narrows the inherited
 * getCandleData to LineData.
 */
package com.alnobex.corechart.interfaces;

import chartdata.AccumulateData;
import chartdata.LineData;

public interface AccumulateDataProvider extends GCommonDataProvider {
	
	AccumulateData getAccumulateData();
	
	@Override
	LineData getCandleData();
}
