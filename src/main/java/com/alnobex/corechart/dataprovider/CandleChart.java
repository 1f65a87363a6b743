/*
 * Chart data provider that also exposes its ChartRangeCalculator data.
 */
package com.alnobex.corechart.dataprovider;

import com.alnobex.corechart.indicator.ChartRangeCalculator;

public interface CandleChart  extends ChartDataProvider{
	
	  ChartRangeCalculator getCandleData();
}
