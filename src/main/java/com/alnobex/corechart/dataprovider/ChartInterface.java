/*
 * Read-only chart queries: the content rectangle, the x and y bounds, the default value formatter
 * and the view height.
 */
package com.alnobex.corechart.dataprovider;

import android.graphics.RectF;

import com.alnobex.corechart.utils.ValueFormatter;

public interface ChartInterface {


	RectF getContentRect();
	float getXChartMax();
	float getXChartMin();
	ValueFormatter getDefaultValueFormatter();
	float getYChartMax();
	float getYChartMin();
	int getHeight();

}
