/*
 * A line chart view for common data that uses line-specific renderers for the data and the left
 * axis and the value renderer for the right axis. Unlike the accumulate and bubble charts, it maps
 * data over the full content width with no side offset. Drawing reserves the left label width and
 * half a label height plus 10 dp at top and bottom. It then sets a drawing rect 2 dp lower at the
 * top before rebuilding the matrix.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import chartdata.GCommonData;

import config.ChartConfig;

import com.alnobex.corechart.dataprovider.ChartDataProvider;

import renderer.DataLineAxisRenderer;
import renderer.DataLineRenderer;
import renderer.DataLineXAxisRenderer;
import renderer.ValueAxisRenderer;

import util.DensityUtils;
import com.alnobex.corechart.utils.Highlight;

public class DataLineChart extends BarLineChartBase<GCommonData> implements ChartDataProvider {

    public DataLineChartListener listener;

    public DataLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateViewport() {
        leftTransformer.setMatrixType(403);
        // The full content width and height are passed, and no offset call follows.
        leftTransformer.prepareMatrixValues(xChartMin, deltaX, leftAxis.axisRange, leftAxis.axisMinimum, getContentRect().width(), getContentRect().height());
    }

    @Override
    public void drawChart() {
        float xEachInc = leftAxis.getLabelWidth(leftAxisRenderer.getLabelPaint());
        float half = leftAxis.getRequiredHeightSpace(leftAxisRenderer.getLabelPaint()) / 2f + DensityUtils.dpToPx(10);
        viewPortHandler.restrainViewPort(xEachInc, half, 0, half);
        // The draw rect differs from the view port only by 2 dp more at the top. No
        // refreshContentRect call is made here, unlike the accumulate and bubble charts.
        viewPortHandler.restrainDrawRect(xEachInc, half + DensityUtils.dpToPx(2), 0, half);
        calculateOffsets();
        updateViewport();
    }

    @Override
    public void setGestureListener(Highlight g) {
        if (g == null && listener != null) {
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
        dataRenderer = new DataLineRenderer(this, animator, viewPortHandler);
        leftAxisRenderer = new DataLineAxisRenderer(viewPortHandler, leftAxis, leftTransformer);
        rightAxisRenderer = new ValueAxisRenderer(viewPortHandler, rightAxis, rightTransformer);
        xAxisRenderer = new DataLineXAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    }

    public interface DataLineChartListener {
        void onDataCleared();
    }

    @Override
    public GCommonData getCandleData() {
        return chartData;
    }

    public DataLineChartListener getListener() {
        return listener;
    }

    public void setListener(DataLineChartListener listener) {
        this.listener = listener;
    }
}
