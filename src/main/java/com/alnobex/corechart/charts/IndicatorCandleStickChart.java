package com.alnobex.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.alnobex.corechart.data.KIndicatorData;

import java.util.List;

import chartdata.CandleData;
import chartdata.IndicatorData;
import chartdata.IndicatorDataSet;
import chartdata.XValue;

import provider.IndicatorDataProvider;

import renderer.IndicatorRenderer;

/**
 * Chart for indicator data; it supplies no candle data.
 */
public class IndicatorCandleStickChart extends BarLineChartBase<IndicatorData> implements IndicatorDataProvider {

    public IndicatorCandleStickChart(Context context) {
        super(context);
    }


    /**
     * The renderer receives the indicator data before setData so the next draw uses both.
     */
    public void setIndicatorData(KIndicatorData data, IndicatorData chartData) {
        ((IndicatorRenderer) dataRenderer).setIndicatorData(data);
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
    public void initRenderers() {
        super.initRenderers();
        dataRenderer = new IndicatorRenderer(this, animator, viewPortHandler);
    }

    @Override
    public IndicatorData getIndicatorData() {
        return chartData;
    }

    @Override
    public CandleData getCandleData() {
        // Always null; the chart is fed through getIndicatorData instead.
        return null;
    }

    @Override
    public IndicatorDataSet getDataSet() {
        // Throws if called before any data has been set.
        return chartData.getDataSet();
    }

    @Override
    public String toString() {
        String res = "default";
        // Falls back to "default" when there is no data or no indicator.
        if (getIndicatorData() != null && getIndicatorData().indicator != null) {
            res = getIndicatorData().indicator.getIndicatorName();
        }
        return super.toString() + ":" + res;
    }

    @Override
    public List<XValue> getXVals() {  return ((IndicatorData) chartData).getXValues();
    }
}
