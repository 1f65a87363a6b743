package app.chart;

import com.alnobex.corechart.indicator.ChartData;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.indicator.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart data of the app's charts: one data set and its x labels, kept as TimedValue.
 */
public abstract class CandleData<T extends ChartDataSet<? extends Entry>> extends ChartData<T> {

    protected List<TimedValue> timedValues = new ArrayList<>();

    public CandleData() {
        super();
    }

    public CandleData(List<TimedValue> labels, T dataSet) {
        super(markers(labels), dataSet);
        this.timedValues = labels;
    }

    private static List<Marker> markers(List<TimedValue> labels) {
        List<Marker> markers = new ArrayList<>();
        for (TimedValue v : labels) {
            markers.add(new Marker(v.name, v.value, v.timestamp));
        }
        return markers;
    }

    public List<TimedValue> getTimedValues() {
        return timedValues;
    }
}
