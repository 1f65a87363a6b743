/*
 * A candle chart that picks its data renderer from the chart type when data is set. setData stores
 * that renderer in the chart and in the highlight layer, then the base setData stores the data,
 * builds the formatter and computes bounds.
 */
package com.dradetra.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import chartdata.CandleData;

import interfaces.CandleDataProvider;

import renderers.FiveDayRenderer;
import renderers.KLineRenderer;
import renderers.MinuteKRenderer;
import renderers.MinuteMaRenderer;
import renderers.MultipleDayRenderer;

public class CoreChart extends BarLineChartBase<CandleData> implements CandleDataProvider {

    public CoreChart(Context context) {
        super(context);
    }

    public CoreChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoreChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public CandleData getCandleData() {
        return data;
    }

    @Override
    public void setData(CandleData data) {
        // The chart type is read before the base null check, so data must not be null here.
        int type = data.getChartConfig().getChartType();
        // Types 201 to 205 each get their own renderer; any other type leaves the previous
        // renderer, which may still be null.
        switch (type) {
            case 201:
                renderer = new KLineRenderer(this, animator, viewPortHandler);
                break;
            case 202:
                renderer = new FiveDayRenderer(this, animator, viewPortHandler);
                break;
            case 203:
                renderer = new MinuteKRenderer(this, animator, viewPortHandler);
                break;
            case 204:
                renderer = new MultipleDayRenderer(this, animator, viewPortHandler);
                break;
            case 205:
                renderer = new MinuteMaRenderer(this, animator, viewPortHandler);
                break;
            default:
                break;
        }
        // The highlight layer draws with the same renderer as the chart, so it is updated before
        // the base setData runs.
        highlightLayer.renderer = renderer;
        super.setData(data);
    }

    @Override
    public void init() {
        super.init();
    }

}
