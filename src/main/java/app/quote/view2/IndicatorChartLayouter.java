/*
 * Mirrors a crosshair selection across a vertical stack made of the main chart followed by each
 * indicator chart in the wrapper. When a value is picked on the anchor chart, the anchor's
 * vertical position is converted into each other chart's coordinates by adding or subtracting the
 * heights of the charts between them. Each chart is then highlighted there, and clearing the
 * selection clears every chart except the anchor. collectCharts fixes the stack order that the
 * offsets and indexOf rely on.
 */
package app.quote.view2;

import android.view.View;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.daldario.widget.IndicatorCandleStickChartWrapper;
import com.alnobex.daldario.widget.IndicatorChartAndDescView;

import chart2.DataPoint;

import listener.ChartValueSelectedListener;

public class IndicatorChartLayouter implements ChartValueSelectedListener {
    /**
     * Matched by identity against the stacked charts; it is skipped when highlights are mirrored
     * or cleared.
     */
    public View anchorView;
    public final BarLineChartBase mainChart;
    public IndicatorCandleStickChartWrapper indicatorContainer;


    public IndicatorChartLayouter(View anchorView, BarLineChartBase mainChart, IndicatorCandleStickChartWrapper indicatorContainer) {
        this.anchorView = anchorView;
        this.mainChart = mainChart;
        this.indicatorContainer = indicatorContainer;
    }

    @Override
    public void onNothingSelected() {
        View[] charts = collectCharts();
        for (View v : charts) {
            if (v == anchorView) {
                continue;
            }
            if (v instanceof IndicatorChartAndDescView) {
                IndicatorChartAndDescView anotherIndicaDescView = (IndicatorChartAndDescView) v;
                BarLineChartBase anotherBarLineChart = anotherIndicaDescView.getIndicatorChart();
                anotherBarLineChart.highlightValues(null);
            } else {
                ((BarLineChartBase) v).highlightValues(null);
            }
        }
    }

    /**
     * Mirrors the selection on the anchor chart to every other stacked chart,
     * shifting the vertical position by the heights of the charts in between.
     */
    @Override
    public void onValueSelected(Entry e, DataPoint anchorDataPoint) {


        BarLineChartBase chart = null;
        View[] charts = collectCharts();
        for (int i = 0; i < charts.length; i++) {
            View v = charts[i];
            if (v instanceof IndicatorChartAndDescView) {
                IndicatorChartAndDescView temp = (IndicatorChartAndDescView) v;
                chart = temp.getIndicatorChart();
            } else {
                chart = (BarLineChartBase) v;
            }
            if (v == anchorView) {
                // Only when the anchor is the bottom chart is a position past its height pulled
                // back to that height, and this edits the caller's data point in place.
                if (i == charts.length - 1) {
                    if (anchorDataPoint.getMinValue() > anchorView.getHeight()) {
                        anchorDataPoint.setValue(anchorView.getHeight());
                        anchorDataPoint.setAnimatedValue(anchorView.getHeight());
                        anchorDataPoint.setMinValue(anchorView.getHeight());
                    }
                }
                continue;
            }
            if (anchorView == mainChart) {
                // Distance below the main chart's bottom, minus one height of this chart for each
                // indicator above it. For example, main 600, indicators 200 and anchor min 700
                // give 100 for chart 1 and -100 for chart 2.
                float value = anchorDataPoint.getMinValue() - mainChart.getHeight() - (i - 1) * v.getHeight();
                DataPoint dataPoint = new DataPoint(anchorDataPoint.getIndex(), value);
                dataPoint.setTargetValue(anchorDataPoint.getTargetValue());
                dataPoint.setAnimatedValue(anchorDataPoint.getAnimatedValue());
                // The chart's own point at the anchor's target value supplies the max value; when
                // there is no point, the max value falls back to 0.
                DataPoint indicatorData = chart.getDataPointAt(anchorDataPoint.getTargetValue(), value);
                dataPoint.setMinValue(value);
                if (indicatorData == null) {
                    dataPoint.setMaxValue(0);
                } else {
                    dataPoint.setMaxValue(indicatorData.getMaxValue());
                }
                // Only the bottom chart is clamped, so a position beyond its height sticks at its
                // bottom edge.
                if (i == charts.length - 1) {
                    if (dataPoint.getValue() > v.getHeight()) {
                        dataPoint.setValue(v.getHeight());
                        dataPoint.setAnimatedValue(v.getHeight());
                        dataPoint.setMinValue(v.getHeight());
                    }
                }
                chart.highlightValues(new DataPoint[]{dataPoint});
            } else {
                float targetValue;
                int anchorIndex = indexOf(anchorView, charts);
                int currentIndex = i;
                // For the main chart, the offset adds the main chart's height plus one anchor
                // height for each indicator above the anchor. The anchorIndex 1 case equals that
                // formula with zero indicators. For example, anchor index 2, anchor height 200,
                // main 600 and min 50 give 850.
                if (i == 0) {
                    if (anchorIndex == 1) {
                        targetValue = anchorDataPoint.getMinValue() + mainChart.getHeight();
                    } else {
                        targetValue = anchorDataPoint.getMinValue() + (anchorIndex - (currentIndex + 1)) * anchorView.getHeight() + mainChart.getHeight();
                    }
                } else {
                    // Other indicators shift by the anchor height times the index gap, so charts
                    // above the anchor get larger values and charts below it smaller ones. With
                    // the same numbers, chart 1 gets 250 and chart 3 gets -150.
                    targetValue = anchorDataPoint.getMinValue() + (anchorIndex - currentIndex) * anchorView.getHeight();
                }
                DataPoint dataPoint = new DataPoint(anchorDataPoint.getIndex(), targetValue);
                if (i == charts.length - 1) {
                    if (targetValue > v.getHeight()) {
                        dataPoint.setValue(v.getHeight());
                        dataPoint.setAnimatedValue(v.getHeight());
                        dataPoint.setMinValue(v.getHeight());
                    }

                }
                dataPoint.setTargetValue(anchorDataPoint.getTargetValue());
                DataPoint indicatorData = chart.getDataPointAt(anchorDataPoint.getTargetValue(), targetValue);
                // The min value keeps the clamp above on the last chart, like value and animated
                // value.
                dataPoint.setMinValue(i == charts.length - 1 && targetValue > v.getHeight() ? v.getHeight() : targetValue);
                if (indicatorData == null) {
                    dataPoint.setMaxValue(0);
                } else {
                    dataPoint.setMaxValue(indicatorData.getMaxValue());
                }

                chart.highlightValues(new DataPoint[]{dataPoint});
            }

        }
    }

    /**
     * Builds a new array on each call, with the main chart at index 0 and child i's indicator
     * chart at i + 1. Every container child must be an IndicatorChartAndDescView, or the cast
     * throws.
     */
    public final View[] collectCharts() {
        int count = indicatorContainer.getChildCount();
        View[] charts = new View[1 + count];
        charts[0] = mainChart;
        for (int i = 0; i < count; ++i) {
            IndicatorChartAndDescView itemView = (IndicatorChartAndDescView) indicatorContainer.getChildAt(i);
            charts[i + 1] = itemView.getIndicatorChart();
        }
        return charts;
    }

    /**
     * Identity search over the stack; returns -1 when the view is absent.
     */
    public final int indexOf(View v, View[] charts) {
        for (int i = 0; i < charts.length; ++i) {
            if (v == charts[i]) {
                return i;
            }
        }
        return -1;
    }
}
