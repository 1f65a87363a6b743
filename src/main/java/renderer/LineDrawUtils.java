package renderer;

import animation.ChartAnimator2;
import chart2.ViewPortHandler;

import com.alnobex.corechart.charts.GCommonChart;

/**
 * Draws the floating marks of a GCommon chart of one chart type; what each mark shows comes from
 * its listener.
 */
public class LineDrawUtils {

    public final int chartType;
    public final GCommonChart chart;
    public final ChartAnimator2 animator;
    public final ViewPortHandler viewPortHandler;
    public FloatMarkListener floatMarkListener;

    public LineDrawUtils(int chartType, GCommonChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        this.chartType = chartType;
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    public void setFloatMarkListener(FloatMarkListener l) {
        floatMarkListener = l;
    }

    /** Tells the drawer which marks to draw and how. */
    public interface FloatMarkListener {
    }

    /** Hears when the main chart has been drawn. */
    public interface FutureMainDrawListener {
    }
}
