package renderer;

import chart.renderer.XAxisRenderer;
import chart2.Transformer;
import chart2.ViewPortHandler;

import com.alnobex.corechart.charts.GCommonChart;
import com.dradetra.corechart.components.XAxis;

import config.ChartConfig;

/**
 * The x axis of a GCommon chart, with the chart's parameter.
 */
public class GCommonXAxisRenderer extends XAxisRenderer {

    public final GCommonChart chart;
    public ChartConfig.Parameter parameter;

    public GCommonXAxisRenderer(GCommonChart chart, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
    }

    public void setParameter(ChartConfig.Parameter parameter) {
        this.parameter = parameter;
    }
}
