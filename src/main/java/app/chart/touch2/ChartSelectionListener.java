/*
 * Callback invoked with the chart's viewport handler after a marker has been drawn.
 */
package app.chart.touch2;

import chart2.ViewPortHandler;

public interface ChartSelectionListener {
    void onMarkerDrawn(ViewPortHandler viewPortHandler);

}
