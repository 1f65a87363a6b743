/*
 * Callback signalled once the time chart has finished initializing.
 */
package org.veltarel.chart_business_core.callback;

public interface TimeChartInterface {
    /**
     * 分时初始化结束
     */
    void onInitTimeEnd();
}
