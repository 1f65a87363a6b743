/*
 * Draws nothing in any draw method; initBuffers only reads the chart's data set and replaces items
 * with a new empty list.
 */
package chart.renderer;

import android.graphics.Canvas;

import animation.ChartAnimator2;
import app.chart.CandleDataSet;
import chart.api.CandleChart;
import chart2.DataPoint;
import chart2.ViewPortHandler;

import java.util.ArrayList;

public class EmptyRenderer extends BaseChartRenderer {

    public CandleChart chart;
    public ArrayList<Object> items;

    public EmptyRenderer(CandleChart chart, ChartAnimator2 animator, ViewPortHandler viewPortHandler, int baseLine) {
        super(animator, viewPortHandler, baseLine);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {

    }

    @Override
    public void drawLegend(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, DataPoint[] indices) {

    }

    @Override
    public void drawLastValue(Canvas c) {

    }

    @Override
    public void initBuffers() {
        // chart.getCandleData() is dereferenced here, so this throws NullPointerException while
        // the chart has no candle data.
        CandleDataSet dataSet = chart.getCandleData().getDataSet();
        items = new ArrayList<>();
    }
}
