/*
 * Callback to request candlestick data for a line type, optionally as a reload, and to report
 * success.
 */
package org.veltarel.chart_business_core.callback;

public interface OnKChartCallback {
    void onGetKChartData(int lineType, boolean isReLoad);

    void kChartSuccess();
}
