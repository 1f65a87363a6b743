/*
 * A chart view that draws accumulate data, placing its own data, value-axis and x-axis renderers
 * on the shared base chart. Each draw first sizes the content area from the left axis label size
 * and then rebuilds the left transformer matrix from that area, so the layout steps must run
 * before updateViewport. Clearing the highlight with a null value notifies the registered listener
 * before the base class handles it.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import chartdata.AccumulateData;

import config.ChartConfig;

import com.alnobex.corechart.dataprovider.ChartDataProvider;

import renderer.AccumulateRenderer;
import renderer.AccumulateXAxisRenderer;
import renderer.ValueAxisRenderer;

import util.DensityUtils;
import com.alnobex.corechart.utils.Highlight;

public class AccumulateChart extends BarLineChartBase<AccumulateData> implements ChartDataProvider {


    public AccumulateChartListener listener;

    public AccumulateChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateViewport() {
        leftTransformer.setMatrixType(403);
        // The plotted width is the content width less 12 dp, and the next line shifts it right by
        // 6 dp, leaving 6 dp free at each side. With a 300 px content width and 2 px per dp, data
        // spans 276 px starting 12 px in.
        leftTransformer.prepareMatrixValues(xChartMin, deltaX, leftAxis.axisRange, leftAxis.axisMinimum, getContentRect().width() - DensityUtils.dpToPx(12), getContentRect().height());
        leftTransformer.prepareMatrixOffset(DensityUtils.dpToPx(6), 0);
    }

    @Override
    public void drawChart() {
        float xEachInc = leftAxis.getRequiredWidthSpace(leftAxisRenderer.getLabelPaint());
        float half = leftAxis.getRequiredHeightSpace(leftAxisRenderer.getLabelPaint()) / 2f + DensityUtils.dpToPx(10);
        // Reserves the left label width on the left and half a label height plus 10 dp above and
        // below, with no right margin.
        viewPortHandler.restrainViewPort(xEachInc, half, 0, half);
        viewPortHandler.setLabelPadding(DensityUtils.dpToPx(3));
        viewPortHandler.refreshContentRect();
        calculateOffsets();
        updateViewport();
    }

    @Override
    public void setGestureListener(Highlight g) {
        if (g == null && listener != null){
            listener.onDataCleared();
        }
        super.setGestureListener(g);
    }

    public ChartConfig.Parameter getParameter() {
        return null;
    }

    @Override
    public void initRenderers() {
        super.initRenderers();
        dataRenderer = new AccumulateRenderer(this, animator, viewPortHandler);
        leftAxisRenderer = new ValueAxisRenderer(viewPortHandler, leftAxis, leftTransformer);
        rightAxisRenderer = new ValueAxisRenderer(viewPortHandler, rightAxis, rightTransformer);
        xAxisRenderer = new AccumulateXAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    }

    @Override
    public AccumulateData getCandleData() {
        return chartData;
    }

    public AccumulateChartListener getListener() {
        return listener;
    }

    public void setListener(AccumulateChartListener listener) {
        this.listener = listener;
    }

    public interface AccumulateChartListener {
        /**
         * called when the highlight is cleared
         */
        void onDataCleared();
    }
}
