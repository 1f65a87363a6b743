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
import com.alnobex.corechart.utils.Highlight;

/**
 * Chart configured by a cloned ChartConfig.Parameter that is shared by its axis and data
 * renderers.
 */
public class GCommonChart extends BarLineChartBase<GCommonData> implements ChartDataProvider {

    public ChartConfig.Parameter parameter;
    public LineDrawUtils floatMarkDrawer;
    public GCommonChartListener listener;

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
    public void updateViewport() {
        leftTransformer.setMatrixType(403);
        rightTransformer.setMatrixType(403);
        // A zero range would collapse the y scale, so each axis falls back to a range of 90.
        if (leftAxis.axisRange == 0) {
            leftAxis.axisRange = 90f;
        }

        if (rightAxis.axisRange == 0) {
            rightAxis.axisRange = 90f;
        }

        // Both transformers use the same 12dp width cut and 6dp offset, so left and right axis
        // values line up horizontally.
        leftTransformer.prepareMatrixValues(xChartMin, deltaX, leftAxis.axisRange, leftAxis.axisMinimum, getContentRect().width() - DensityUtils.dpToPx(12), getContentRect().height());
        leftTransformer.prepareMatrixOffset(DensityUtils.dpToPx(6), 0);

        rightTransformer.prepareMatrixValues(xChartMin, deltaX, rightAxis.axisRange, rightAxis.axisMinimum, getContentRect().width() - DensityUtils.dpToPx(12), getContentRect().height());
        rightTransformer.prepareMatrixOffset(DensityUtils.dpToPx(6), 0);
    }

    /**
     * Clones the parameter so later changes by the caller do not reach the renderers; the casts
     * assume initRenderers installed the GCommon renderers.
     */
    public void applyParameter(int chartType, ChartConfig.Parameter parameter) {

        try {
            // If cloning fails, the previous parameter stays and is handed to the renderers.
            this.parameter = (ChartConfig.Parameter) parameter.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        ((GCommonAxisRenderer) leftAxisRenderer).setParameter(this.parameter);
        ((GCommonAxisRenderer) rightAxisRenderer).setParameter(this.parameter);
        ((GCommonXAxisRenderer) xAxisRenderer).setParameter(this.parameter);

        // Creates a new float mark drawer for this chartType; a listener set earlier through
        // setDrawFloatMarkListener is not carried over.
        floatMarkDrawer = LineDrawerFactory.create(chartType, this, animator, viewPortHandler);
        ((GCommonRenderer) dataRenderer).applyParameter(parameter, floatMarkDrawer);
        // Redraws from any thread after the parameter changes.
        postInvalidate();
    }

    @Override
    public void drawChart() {
        // The base pass runs first and then the viewport and draw rect set here apply.
        super.drawChart();
        float top = DensityUtils.dpToPx(4);
        float xEachInc = leftAxis.getLabelWidth(leftAxisRenderer.getLabelPaint());
        float high2 = rightAxis.getLabelWidth(rightAxisRenderer.getLabelPaint());
        float bottom = leftAxis.getRequiredHeightSpace(leftAxisRenderer.getLabelPaint()) / 2f + DensityUtils.dpToPx(8);
        viewPortHandler.restrainViewPort(xEachInc, top, 0, bottom);
        // The right inset is the right label width only when the right axis is enabled; parameter
        // must already be set or this throws.
        viewPortHandler.restrainDrawRect(xEachInc, top + DensityUtils.dpToPx(2), !parameter.rightAxisEnabled ? 0 : high2, bottom + DensityUtils.dpToPx(1));
        calculateOffsets();
        updateViewport();
    }

    @Override
    public void setGestureListener(Highlight g) {

        // Unlike the other charts, the listener is told on every highlight change, not only on
        // clearing.
        if (listener != null) {
            listener.onDataCleared();
        }
        super.setGestureListener(g);
    }

    public ChartConfig.Parameter getParameter() {
        return parameter;
    }

    @Override
    public void initRenderers() {
        super.initRenderers();
        dataRenderer = new GCommonRenderer(this, animator, viewPortHandler);
        leftAxisRenderer = new GCommonAxisRenderer(this, viewPortHandler, leftAxis, leftTransformer);
        rightAxisRenderer = new GCommonAxisRenderer(this, viewPortHandler, rightAxis, rightTransformer);
        xAxisRenderer = new GCommonXAxisRenderer(this, viewPortHandler, xAxis, leftTransformer);
    }

    public void setDrawFloatMarkListener(LineDrawUtils.FloatMarkListener l) {
        // Does nothing until applyParameter has created the float mark drawer.
        if (floatMarkDrawer != null) {
            floatMarkDrawer.setFloatMarkListener(l);
        }
    }

    public void setDrawHightListener(LineDrawUtils.HighlightDrawListener l){
        dataRenderer.setHighlightDrawListener(l);
    }

    public void setFutureMainDrawListener(LineDrawUtils.FutureMainDrawListener l){
        dataRenderer.setFutureMainDrawListener(l);
    }

    /**
     * Updates the renderers with the parameter but does not recreate the float mark drawer and
     * does not redraw.
     */
    public void setParameter(ChartConfig.Parameter parameter) {
        try {
            this.parameter = (ChartConfig.Parameter) parameter.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        ((GCommonAxisRenderer) leftAxisRenderer).setParameter(this.parameter);
        ((GCommonAxisRenderer) rightAxisRenderer).setParameter(this.parameter);
        ((GCommonXAxisRenderer) xAxisRenderer).setParameter(this.parameter);
        ((GCommonRenderer) dataRenderer).setParameter(parameter);
    }

    public interface GCommonChartListener {
        void onDataCleared();
    }

    @Override
    public GCommonData getCandleData() {
        return chartData;
    }
}
