/*
 * Abstract base for indicator renderers that only passes the animator and viewport handler up to
 * BaseChartRenderer.
 */
package chart.renderer;

import chart2.ViewPortHandler;
import animation.ChartAnimator2;

public abstract class AbstractIndicatorRenderer extends BaseChartRenderer {
    public AbstractIndicatorRenderer(ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }
}
