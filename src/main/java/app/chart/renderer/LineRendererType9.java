package app.chart.renderer;

import chart.api.CandleChart;

/**
 * Drawing tool type 9. Nothing in the tree tells its own shape, so it is drawn as the segment
 * through its first two points.
 */
public class LineRendererType9 extends SegmentRenderer {

    public LineRendererType9(CandleChart chart) {
        super(chart);
    }
}
