package renderer;

import chart.renderer.YAxisRenderer;
import chart2.Transformer;
import chart2.ViewPortHandler;

import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.charts.GCommonChart;

import config.ChartConfig;

/**
 * The value axis of a GCommon chart, with the chart's parameter.
 */
public class GCommonAxisRenderer extends YAxisRenderer {

    public final GCommonChart chart;
    public ChartConfig.Parameter parameter;

    public GCommonAxisRenderer(GCommonChart chart, ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        this.chart = chart;
    }

    public void setParameter(ChartConfig.Parameter parameter) {
        this.parameter = parameter;
    }
}
