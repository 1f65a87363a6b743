package app.chart.touch;

import hg.ValueEntry;

/**
 * Callback for selecting and deselecting a value on the chart.
 */
public interface ChartValueListener {

    /**
     * The entry whose value was selected on the chart.
     */
    void onValueSelected(ValueEntry e);

    /**
     * The entry whose value was deselected.
     */
    void onValueDeselected(ValueEntry e);
}
