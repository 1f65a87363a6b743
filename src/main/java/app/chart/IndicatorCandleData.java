package app.chart;

import com.alnobex.corechart.data.KIndicatorData;

import java.util.List;

/**
 * The data of an indicator chart (IndicatorCandleStickChart): one data set, its x labels and the
 * indicator it shows; the renderers read its ranges per axis (getMaxForAxis, getMinForAxis).
 */
public class IndicatorCandleData extends GroupedChartData<CandleDataSet> {

    public KIndicatorData indicator;

    public IndicatorCandleData(List<TimedValue> labels, CandleDataSet dataSet) {
        super(labels, dataSet);
    }

    public List<TimedValue> getXValues() {
        return timedValues;
    }
}
