package app.chart.renderer;

import chart.api.CandleChart;

/**
 * Drawing tool type 6. Nothing in the tree tells its own shape, so it is drawn as the segment
 * through its first two points.
 */
public class LineRendererType6 extends SegmentRenderer {

    public LineRendererType6(CandleChart chart) {
        super(chart);
    }
}
