/*
 * A candle stick chart view whose renderer also draws a technical indicator. setIndicatorData
 * gives the indicator data to the renderer before setting the chart data and invalidating, so both
 * are in place for the next draw. The data set and x values are read straight from the chart data.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.alnobex.corechart.data.KIndicatorData;

import java.util.List;

import app.chart.CandleChartData;
import app.chart.IndicatorCandleData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;

import chart.api.CombinedChart;

import chart.renderer.IndicatorCandleStickRenderer;

public class IndicatorCandleStickChart extends BarLineChartBase<IndicatorCandleData> implements CombinedChart {

    public IndicatorCandleStickChart(Context context) {
        super(context);
    }


    public void setIndicatorData(KIndicatorData data, IndicatorCandleData chartData) {
        ((IndicatorCandleStickRenderer) renderer).setData(data);
        setData(chartData);
        invalidate();
    }

    public IndicatorCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorCandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();
        renderer = new IndicatorCandleStickRenderer(this, animator, viewPortHandler);
    }

    @Override
    public IndicatorCandleData getIndicatorData() {
        return data;
    }

    @Override
    public CandleChartData getCandleData() {
        return null;
    }

    @Override
    public CandleDataSet getDataSet() {
        // Requires chart data to have been set.
        return data.getDataSet();
    }

    @Override
    public String toString() {
        String res = "default";
        // Appends the indicator name to the base string, or "default" when there is no data or no
        // indicator.
        if (getIndicatorData() != null && getIndicatorData().indicator != null) {
            res = getIndicatorData().indicator.getIndicatorName();
        }
        return super.toString() + ":" + res;
    }

    @Override
    public List<TimedValue> getXVals() {  return data.getXValues();
    }
}
