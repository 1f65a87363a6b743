/*
 * Gives a chart's visible x-index range, and for each y-axis dependency a Transformer and whether
 * that axis is inverted.
 */
package com.alnobex.corechart.interfaces;

import chart2.Transformer;
import com.alnobex.corechart.dataprovider.ChartInterface;

import com.alnobex.corechart.axis.YAxis;

public interface BarLineScatterCandleDataProvider extends ChartInterface {
	/** 最低位置 */
	int getLowestVisibleXIndex();

	/** 最高点位置 */
	int getHighestVisibleXIndex();
	
	Transformer getTransformer(YAxis.AxisDependency axis);

	boolean isInverted(YAxis.AxisDependency axis);
}
