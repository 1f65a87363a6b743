package app.chart;

import com.alnobex.corechart.indicator.DataSet;
import com.alnobex.corechart.indicator.Entry;

import java.util.List;

/**
 * The data set of the app's charts: the entries with the line smoothness the renderers read.
 */
public abstract class ChartDataSet<T extends Entry> extends DataSet<T> {

    public float smoothness = 0.5f;

    public ChartDataSet(List<T> entries) {
        super(entries);
    }

    public ChartDataSet(List<T> entries, float baseValue) {
        super(entries, baseValue);
    }
}
