/*
 * Declares two callbacks, each handed the chart's ViewPortHandler.
 */
package com.alnobex.corechart.listener;

import chart2.ViewPortHandler;

public interface OnLoadMoreListener {
    void LoadMore(ViewPortHandler mViewPortHandler);
    void LoadHigh(ViewPortHandler mViewPortHandler);
}
