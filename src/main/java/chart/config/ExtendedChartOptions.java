/*
 * Chart options with three extra int fields for line color, point radius and point count.
 */
package chart.config;

/**
 * 扩展的图形属性
 */
public class ExtendedChartOptions extends ChartConfigurator.ChartOptions {
    public int lineColor;
    public int pointRadius;
    public int pointCount;
}
