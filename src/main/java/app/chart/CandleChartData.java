package app.chart;

import java.util.List;

/**
 * The data of the K-line and time charts: one CandleDataSet and its x labels.
 */
public class CandleChartData extends GroupedChartData<CandleDataSet> {

    public CandleChartData(List<TimedValue> labels, CandleDataSet dataSet) {
        super(labels, dataSet);
    }

    /** The x labels under the other names callers read them by. */
    public List<TimedValue> getValues() {
        return timedValues;
    }

    public List<TimedValue> getXValues() {
        return timedValues;
    }

    public List<TimedValue> getLabels() {
        return timedValues;
    }

    public List<TimedValue> getDataSets() {
        return timedValues;
    }
}
