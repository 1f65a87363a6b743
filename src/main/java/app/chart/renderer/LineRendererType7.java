package app.chart.renderer;

import chart.api.CandleChart;

/**
 * Drawing tool type 7. Nothing in the tree tells its own shape, so it is drawn as the segment
 * through its first two points.
 */
public class LineRendererType7 extends SegmentRenderer {

    public LineRendererType7(CandleChart chart) {
        super(chart);
    }
}
