/*
 * Delegate that styles a candlestick chart: it sets up the chart, applies a data set style, colors
 * the left and right y-axis level lines, and reports the chart's size.
 */
package org.veltarel.chart_business_core.style;

import com.alnobex.corechart.charts.CandleStickChart;

import chartdata.AxisLevel;

import chartstyle.DataSetStyle;

public interface ChartStyleDelegate {
    void setupChartStyle(CandleStickChart kChartView);

    void setDataSetStyle(DataSetStyle style);


    /**
     * 设置y轴线
     */
    void setRightLinLevelColor(int levelColor, AxisLevel level);



    void setLeftLinLevelColor(int levelColor, AxisLevel level);


    int getChartHeight();

    int getChartWidth();

}
