/*
 * Chart data access for bar, line, scatter and candle charts: a transformer and inversion flag per
 * y axis, plus the visible x index range.
 */
package com.dradetra.corechart.interfaces;

import com.dradetra.corechart.components.YAxis;

import chart2.Transformer;

public interface BarLineScatterCandleDataProvider extends ChartInterface {

    Transformer getTransformer(YAxis.AxisDependency axis);


    boolean isInverted(YAxis.AxisDependency axis);



    /**
     * 可见区域x最小索引
     */
    int getLowestVisibleXIndex();

    /**
     * 可见区域x最大索引
     */
    int getHighestVisibleXIndex();


}
