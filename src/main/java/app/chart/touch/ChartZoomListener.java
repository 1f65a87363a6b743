/*
 * Single-method callback that reports a zoom change as one float offset.
 */
package app.chart.touch;

public interface ChartZoomListener {
    public void onZoom(float offset);
}
