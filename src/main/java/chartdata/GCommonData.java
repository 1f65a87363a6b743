package chartdata;

import app.chart.BaseDataSet;
import app.chart.GroupedChartData;
import app.chart.TimedValue;

import com.alnobex.corechart.indicator.Entry;

import java.util.List;

/**
 * The data of a GCommon line chart: its x labels and its data set.
 */
public class GCommonData extends GroupedChartData<BaseDataSet<? extends Entry>> {

    public GCommonData(List<TimedValue> labels, BaseDataSet<? extends Entry> dataSet) {
        super(labels, dataSet);
    }
}
