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

    /**
     * Finds the axis bounds over the entries startIndex..endIndex: the left axis spans the data
     * set's values with their second pair (the lows and highs of candles, the closes of lines), the
     * right axis its extra values (volume, MACD ...).
     */
    public void calcMinMax(int startIndex, int endIndex) {
        if (dataSet == null) {
            return;
        }
        dataSet.computeMinMax(startIndex, endIndex);
        leftMin = Math.min(dataSet.minValue, dataSet.yOffset);
        leftMax = Math.max(dataSet.maxValue, dataSet.xOffset);
        rightMin = dataSet.minExtra;
        rightMax = dataSet.maxExtra;
    }

    /** Appends an x label: to the labels the chart reads and to the data's entries. */
    public void addEntry(TimedValue label) {
        timedValues.add(label);
        addEntry(new Marker(label.name, label.value, label.timestamp));
    }

    public List<TimedValue> getTimedValues() {
        return timedValues;
    }

    /** Whether the data is a time-sharing line (its set drawn as type 201) rather than candles. */
    public boolean isLineMode() {
        return dataSet != null && dataSet.getRenderType() == 201;
    }

    /** Whether the time line's MA5 is drawn through the points where it is still 0. */
    public boolean isShowMa5() {
        return showMa5;
    }

    public boolean showMa5;
}
