/*
 * Declares a provider that gives line data through getCandleData, together with the chart's
 * configuration parameters.
 */
package com.alnobex.corechart.interfaces;

import config.ChartConfig;

import chartdata.LineData;

public interface GCommonDataProvider extends BarLineScatterCandleDataProvider {
	LineData getCandleData();
	
	ChartConfig.Parameter getParameter();
}
