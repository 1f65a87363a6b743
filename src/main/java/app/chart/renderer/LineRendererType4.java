package app.chart.renderer;

import chart.api.CandleChart;

/**
 * Drawing tool type 4. Nothing in the tree tells its own shape, so it is drawn as the segment
 * through its first two points.
 */
public class LineRendererType4 extends SegmentRenderer {

    public LineRendererType4(CandleChart chart) {
        super(chart);
    }
}
