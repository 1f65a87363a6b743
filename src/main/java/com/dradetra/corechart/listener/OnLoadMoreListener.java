/*
 * Callbacks asking for more K-line data, each given the current view port.
 */
package com.dradetra.corechart.listener;

import chart2.ViewPortHandler;

/**
 * 加载更多k线数据的接口
 */
public interface OnLoadMoreListener {

    void LoadMore(ViewPortHandler viewPortHandler);

    void LoadHigh(ViewPortHandler viewPortHandler);
}
