package com.alnobex.corechart.touch;

import chart2.ViewPortHandler;

/**
 * Listener for callbacks when changes happen in the ViewPortHandler
 * <p>
 * 当图表视图改变回调
 */

public interface OnChartViewPortListener {

    /**
     * called when the viewport has changed
     */
    void onViewPortChanged(ViewPortHandler viewPortHandler);

    /**
     * called when the viewport is reset
     */
    void onViewPortReset(ViewPortHandler viewPortHandler);

}
