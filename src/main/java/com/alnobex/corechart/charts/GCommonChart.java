/*
 * A general chart view that plots common data against two value axes and an x axis, configured
 * through a ChartConfig.Parameter shared by its axis and data renderers. init creates the
 * renderers and a highlight layer. applyParameter or setParameter must then supply a parameter
 * before drawChart, which reads it to size the content rect and then rebuilds both transformer
 * matrices. applyParameter also builds the float mark drawer that setDrawFloatMarkListener relies
 * on.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import chartdata.GCommonData;

import config.ChartConfig;

import factory.LineDrawerFactory;

import com.alnobex.corechart.dataprovider.ChartDataProvider;

import renderer.GCommonAxisRenderer;
import renderer.GCommonRenderer;
import renderer.GCommonXAxisRenderer;
import renderer.LineDrawUtils;

import util.DensityUtils;
import chart2.DataPoint;
import chart.renderer.BaseChartRenderer;

public class GCommonChart extends BarLineChartBase<GCommonData> implements ChartDataProvider {

    public ChartConfig.Parameter parameter;
    public LineDrawUtils floatMarkDrawer;
    public GCommonChartListener listener;
    /** Whether the data line joins its points with curves. */
    public boolean smooth;

    public GCommonChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GCommonChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCommonChart(Context context) {
        super(context);
    }

    @Override
    public void updateTransformerMatrices() {
        leftTransformer.setMode(403);
        rightTransformer.setMode(403);
        // A zero range is replaced with 90 so neither transformer is prepared with an empty range.
        // The value is written back into the axis and stays there.
        if (leftAxis2.axisRange == 0) {
            leftAxis2.axisRange = 90f;
        }

        if (rightAxis2.axisRange == 0) {
            rightAxis2.axisRange = 90f;
        }

        // Both matrices use the content width less 12 dp and shift 6 dp right, leaving 6 dp at
        // each side. The two axes share the x mapping, but each keeps its own range and minimum.
        leftTransformer.prepareMatrixForDrawing(xChartMin, zoomScale, leftAxis2.axisRange, leftAxis2.axisMin, getContentRect().width() - DensityUtils.dpToPx(12), getContentRect().height());
        leftTransformer.translate(DensityUtils.dpToPx(6), 0);

        rightTransformer.prepareMatrixForDrawing(xChartMin, zoomScale, rightAxis2.axisRange, rightAxis2.axisMin, getContentRect().width() - DensityUtils.dpToPx(12), getContentRect().height());
        rightTransformer.translate(DensityUtils.dpToPx(6), 0);
    }

    public void applyParameter(int chartType, ChartConfig.Parameter parameter) {

        try {
            // The chart keeps the object returned by clone rather than the caller's. If cloning
            // throws, the exception is printed and the previous parameter, possibly null, is
            // passed on below.
            this.parameter = (ChartConfig.Parameter) parameter.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        ((GCommonAxisRenderer) leftRenderer).setParameter(this.parameter);
        ((GCommonAxisRenderer) rightRenderer).setParameter(this.parameter);
        ((GCommonXAxisRenderer) xAxisRenderer).setParameter(this.parameter);

        // The drawer is rebuilt for the given chart type on each call and handed to the data
        // renderer together with the parameter. postInvalidate schedules a redraw and may be
        // called off the UI thread.
        floatMarkDrawer = LineDrawerFactory.create(chartType, this, animator, viewPortHandler);
        ((GCommonRenderer) renderer).applyParameter(this.parameter, floatMarkDrawer);
        postInvalidate();
    }

    @Override
    public void drawChart() {
        super.drawChart();
        float top = DensityUtils.dpToPx(4);
        float xEachInc = leftAxis2.getPixel(leftRenderer.getFillPaint());
        float high2 = rightAxis2.getPixel(rightRenderer.getFillPaint());
        float bottom = leftAxis2.getRequiredHeightSpace(leftRenderer.getFillPaint()) / 2f + DensityUtils.dpToPx(8);
        viewPortHandler.calculateContentRects(xEachInc, top, 0, bottom);
        // The content rect is the view port from the line above, moved 2 dp lower at the top and
        // extended 1 dp at the bottom. The right offset is 0 when the right axis is disabled, and
        // the right axis width otherwise.
        viewPortHandler.setContentRect(xEachInc, top + DensityUtils.dpToPx(2), !parameter.rightAxisEnabled ? 0 : high2, bottom + DensityUtils.dpToPx(1));
        updateAxisEnabledStates();
        updateTransformerMatrices();
    }

    @Override
    public void highlightValue(DataPoint g) {

        // Unlike the other charts in this package, the listener hears onDataCleared on every
        // highlight change, null or not.
        if (listener != null) {
            listener.onDataCleared();
        }
        super.highlightValue(g);
    }

    public ChartConfig.Parameter getParameter() {
        return parameter;
    }

    @Override
    public void init() {
        super.init();
        renderer = new GCommonRenderer(this, animator, viewPortHandler);
        leftRenderer = new GCommonAxisRenderer(this, viewPortHandler, leftAxis2, leftTransformer);
        rightRenderer = new GCommonAxisRenderer(this, viewPortHandler, rightAxis2, rightTransformer);
        xAxisRenderer = new GCommonXAxisRenderer(this, viewPortHandler, xAxis, leftTransformer);
        // The highlight is drawn by a layer above the chart, as CandleStickChart stacks its chart
        // and layer, and no longer by the chart itself.
        highlightLayer = new HilightLayer(getContext());
        // The layer shares the chart's renderer instance rather than building its own.
        highlightLayer.renderer = renderer;
        addView(highlightLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawHighlightsEnabled = false;
    }

    public void setDrawFloatMarkListener(LineDrawUtils.FloatMarkListener l) {
        // Has no effect until applyParameter has created the drawer.
        if (floatMarkDrawer != null) {
            floatMarkDrawer.setFloatMarkListener(l);
        }
    }

    public void setDrawHightListener(BaseChartRenderer.DrawCallback l){
        renderer.setDrawCallback(l);
    }

    public void setFutureMainDrawListener(LineDrawUtils.FutureMainDrawListener l){
        ((GCommonRenderer) renderer).setFutureMainDrawListener(l);
    }

    /**
     * Works like applyParameter but leaves the float mark drawer unchanged and does not request a
     * redraw.
     */
    public void setParameter(ChartConfig.Parameter parameter) {
        try {
            this.parameter = (ChartConfig.Parameter) parameter.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        ((GCommonAxisRenderer) leftRenderer).setParameter(this.parameter);
        ((GCommonAxisRenderer) rightRenderer).setParameter(this.parameter);
        ((GCommonXAxisRenderer) xAxisRenderer).setParameter(this.parameter);
        ((GCommonRenderer) renderer).setParameter(this.parameter);
    }

    public interface GCommonChartListener {
        void onDataCleared();
    }

    public GCommonData getCandleData() {
        return data;
    }
}
