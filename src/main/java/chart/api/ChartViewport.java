/*
 * Describes a chart's pixel size, its main, right and content rectangles, its x and y value
 * ranges, and its default value formatter.
 */
package chart.api;

import android.graphics.RectF;

import chart2.ValueFormatter;

public interface ChartViewport {
    int getWidth();

    int getHeight();

    RectF getMainChartRect();

    RectF getRightRect();

    RectF getContentRect();

    float getYChartMin();

    float getYChartMax();

    float getXChartMin();

    float getXChartMax();

    ValueFormatter getDefaultValueFormatter();
}
