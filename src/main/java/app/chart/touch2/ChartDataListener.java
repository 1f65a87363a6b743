/*
 * Callback contract reporting a selected entry with its data point, or that the data was reset.
 */
package app.chart.touch2;

import chart2.DataPoint;

import com.alnobex.corechart.indicator.Entry;

public interface ChartDataListener {
    //选中的数据
    void onEntrySelected(Entry entry, DataPoint high);
    //重置数据
    void onDataReset();
}
