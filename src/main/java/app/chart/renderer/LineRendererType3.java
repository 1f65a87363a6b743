package app.chart.renderer;

import chart.api.CandleChart;

/**
 * Drawing tool type 3. Nothing in the tree tells its own shape, so it is drawn as the segment
 * through its first two points.
 */
public class LineRendererType3 extends SegmentRenderer {

    public LineRendererType3(CandleChart chart) {
        super(chart);
    }
}
