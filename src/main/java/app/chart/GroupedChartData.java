/*
 * Base for grouped chart data whose data set is a BaseDataSet; both constructors only defer to
 * CandleData.
 */
package app.chart;

import com.alnobex.corechart.indicator.Entry;

import java.util.List;

/**
 * 带分组的Data类型,如Bubble
 */
public abstract class GroupedChartData<T extends BaseDataSet<? extends Entry>> extends CandleData<T> {

    public GroupedChartData() {
    }

    public GroupedChartData(List<TimedValue> labelArrays, T dataSet) {
        super(labelArrays, dataSet);
    }
}
