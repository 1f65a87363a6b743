/*
 * Specialises the generic bar/line chart base for candlestick data by installing a
 * CandleChartRenderer during init. The renderer then holds indicator output and drawn-line data,
 * which the view passes through to it. Data-set, time-axis and candle-data queries read the
 * chart's current data object.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import app.chart.CandleChartData;
import app.chart.IndicatorCandleData;
import app.chart.KLineDataSet;
import app.chart.TimedValue;

import chart.api.CombinedChart;

import app.chart.touch2.ChartTouchListenerBase;

import chart.renderer.CandleChartRenderer;

import com.alnobex.corechart.data.KDrawLineData;
import com.alnobex.corechart.data.KIndicatorData;

import java.util.List;

public class CandleStickChart extends BarLineChartBase<CandleChartData> implements CombinedChart {

	public CandleStickChart(Context context) {
		super(context);
	}

	public CandleStickChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void init() {
		super.init();

		// Runs after super.init() so this renderer replaces whatever the base set up. The casts in
		// the indicator and drawing methods below rely on this assignment having happened.
		renderer = new CandleChartRenderer(this, animator, viewPortHandler);

	}

	public ChartTouchListenerBase getChartTouchListener() {
		// The cast assumes the base class installed a ChartTouchListenerBase; any other listener
		// type throws ClassCastException here.
		return (ChartTouchListenerBase) this.touchListener;
	}

	@Override
	public CandleChartData getCandleData() {
		return this.data;
	}

	@Override
	public KLineDataSet getDataSet() {
		return (KLineDataSet) this.getData().getDataSet();
	}

	@Override
	public IndicatorCandleData getIndicatorData() {
		// Always returns null. Indicator output for this chart is kept by the renderer and read
		// through getKIndicatorDate.
		return null;
	}

	public KIndicatorData getKIndicatorDate() {
		return ((CandleChartRenderer) renderer).getIndicatorData();
	}

	@Override
	public List<TimedValue> getXVals() {
		return this.data.getTimedValues();
	}

	public void setKIndicatorDate(KIndicatorData indicatorData) {
		((CandleChartRenderer) renderer).setOutputData(indicatorData);
		// Triggers a redraw so the renderer paints the new indicator output.
		this.invalidate();
	}

	/**
	 * 画线数据
	 * @param data
	 */
	public void setKlineData	(List<KDrawLineData> data)
	{
		((CandleChartRenderer) renderer).setDrawLines(data);
	}

}
