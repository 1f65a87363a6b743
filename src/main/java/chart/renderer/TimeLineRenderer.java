package chart.renderer;

import animation.ChartAnimator2;
import chart.api.CandleChart;
import chart2.ViewPortHandler;

/**
 * The time line's lower pane (sub indicator type 0): its volume bars, which CandleEntry computes
 * for type 0 as it does for the K-line's volume (type 8).
 */
public class TimeLineRenderer extends CandleVolumeRenderer {

    public TimeLineRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int id) {
        super(chart, animator, viewPortHandler, id);
    }
}
