package app.chart;

import java.util.List;

public class CombinedGroupData extends GroupedChartData<CandleExtraDataSet> {

    /**
     * Labels and data set pass straight to the parent.
     */
    public CombinedGroupData(List<AxisLabel2> labelArrays, CandleExtraDataSet dataSet) {
        super(labelArrays, dataSet);
    }

}
