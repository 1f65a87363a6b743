/*
 * Grouped chart data over CandleExtraDataSet whose constructor forwards the labels and data set
 * unchanged.
 */
package app.chart;

import java.util.List;

public class CombinedGroupData extends GroupedChartData<CandleExtraDataSet> {

    public CombinedGroupData(List<TimedValue> labelArrays, CandleExtraDataSet dataSet) {
        super(labelArrays, dataSet);
    }

}
