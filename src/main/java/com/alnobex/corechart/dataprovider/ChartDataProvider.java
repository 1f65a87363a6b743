/*
 * Adds the visible x-index range and per-axis transformers to the basic chart queries.
 */
package com.alnobex.corechart.dataprovider;

import com.alnobex.corechart.axis.YAxis;
import chart2.Transformer;

public interface ChartDataProvider extends ChartInterface {

	int getLowestVisibleXIndex();
	int getHighestVisibleXIndex();
	Transformer getTransformer(YAxis.AxisDependency axis);
	
}
