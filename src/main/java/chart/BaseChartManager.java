package chart;

import androidx.core.content.ContextCompat;

import chart.config.ChartConfigurator;
import chart.config.KLineChartConfig;
import chart2.Utils;
import chartdata.LineData;
import chartdata.LineDataSet;

import com.alnobex.corechart.charts.GCommonChart;

import config.ChartConfig;
import app.ids8.ColorResources;

/**
 * The base of the managers that fill a GCommon chart with lines. It configures the chart once: the
 * main colours the manager gives, the options it changes (applyLineStyle) and the line parameter
 * (chartStyle) each data set copies; refresh redraws after new data.
 */
public abstract class BaseChartManager {

    public static final int TYPE_LINE = 0;

    public final GCommonChart chart;
    public final KLineChartConfig.KLineOptions options;
    public final ChartConfig.Parameter chartStyle = new ChartConfig.Parameter();

    public BaseChartManager(GCommonChart chart) {
        this.chart = chart;
        KLineChartConfig.KLineChartConfigBuilder builder = new KLineChartConfig.KLineChartConfigBuilder(chart);
        builder.setMainColors(getLineColors());
        applyLineStyle(builder);
        builder.apply();
        options = builder.options;
        chart.getRenderer().setAxisDependency(options);

        chartStyle.lineColor = ContextCompat.getColor(chart.getContext(), ColorResources.chart_column_mark_blue);
        chartStyle.lineWidth = Utils.dpToPx(1.5f);
        chartStyle.highLightLineWidth = Utils.dpToPx(1f);
        chartStyle.circleRadius = Utils.dpToPx(3f);
        chartStyle.highLightColor = ContextCompat.getColor(chart.getContext(), ColorResources.chart_column_mark_normal);
        chart.applyParameter(getChartTypes()[0], chartStyle);
    }

    /** The colours of the lines, in the order of the data sets; none leaves each set's own. */
    public int[] getLineColors() {
        return null;
    }

    /** Changes the chart's options before they are applied. */
    public void applyLineStyle(ChartConfigurator.ChartConfigBuilder builder) {
    }

    public int[] getChartTypes() {
        return new int[]{TYPE_LINE};
    }

    /** Hands the parameter's decimal digits to the lines and redraws. */
    public void refresh() {
        chart.setParameter(chartStyle);
        if (chart.getData() instanceof LineData) {
            for (LineDataSet set : ((LineData) chart.getData()).getDataSets()) {
                set.digits = chartStyle.decimalDigits;
            }
        }
        chart.postInvalidate();
    }

    public void release() {
        chart.setDrawHightListener(null);
    }
}
