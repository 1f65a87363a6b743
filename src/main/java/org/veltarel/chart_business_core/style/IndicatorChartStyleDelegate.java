/*
 * Delegate for an indicator view: styles each line by color index and reports the view's height
 * and visible width.
 */
package org.veltarel.chart_business_core.style;

import chartdata.IndicatorDataSetStyle;

public interface IndicatorChartStyleDelegate {

    /**
     * 设置线渲染的样式
     * @param colorIndex 颜色下标ID
     */
    void setDataSetStyle(int colorIndex, IndicatorDataSetStyle style);

    int getIndicatorViewHeight();

    /**
     * 获取可视的宽度
     */
    int getIndicatorViewWidth();



}
