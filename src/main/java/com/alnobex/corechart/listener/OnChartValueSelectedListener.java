package com.alnobex.corechart.listener;

import com.alnobex.corechart.utils.Highlight;

import com.alnobex.corechart.indicator.Entry;

/**
 * Selection callbacks. onValueSelected is raised when a highlight starts, and onNothingSelected
 * when it is cleared.
 */
public interface OnChartValueSelectedListener {

    /**
     * Called when a value has been selected inside the chart.
     * 值被选择，开始在K线图上显示高亮点的时候回调
     *
     * @param entry   The selected Entry.
     * @param highlight 对选中的值进行评估。
     * 
     */
    void onValueSelected(Entry entry, Highlight highlight);

    /**
     * Called when nothing has been selected or an "un-select" has been made.
     */
    void onNothingSelected();
}
