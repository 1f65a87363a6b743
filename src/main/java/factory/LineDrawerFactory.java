package factory;

import animation.ChartAnimator2;
import chart2.ViewPortHandler;

import com.alnobex.corechart.charts.GCommonChart;

import renderer.LineDrawUtils;

/**
 * Makes the float mark drawer of a GCommon chart for its chart type.
 */
public class LineDrawerFactory {

    public static LineDrawUtils create(int chartType, GCommonChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler) {
        return new LineDrawUtils(chartType, chart, animator, viewPortHandler);
    }
}
