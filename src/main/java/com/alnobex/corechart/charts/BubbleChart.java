/*
 * A chart view for bubble data that swaps in bubble data, axis and x-axis renderers on the shared
 * base chart and reports to an optional listener. Drawing sizes the content area from the left
 * axis labels. It then maps data into that area with the left transformer, padded on both sides by
 * the view port handler's side padding. A null highlight tells the listener the data was cleared
 * before the base class applies it.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.alnobex.corechart.data.BubberEntry;

import java.util.List;

import app.ids.ColorRes2;

import provider.BubbleDataProvider;

import renderer.BubbleRenderer;
import renderer.BubbleXAxisRenderer;
import renderer.WidgetStyleable;

import util.DensityUtils;
import com.alnobex.corechart.utils.Highlight;

public class BubbleChart extends BarLineChartBase<ColorRes2> implements BubbleDataProvider {

    public BubbleChartListener onBubberTouchListener;

    public BubbleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateViewport() {

        leftTransformer.setMatrixType(403);
        // The width loses twice the side padding and the offset below adds it back once. A side
        // padding of 10 px on a 300 px area gives a 280 px plot starting 10 px in.
        leftTransformer.prepareMatrixValues(xChartMin, deltaX, leftAxis.axisRange, leftAxis.axisMinimum, getContentRect().width() - viewPortHandler.getSidePadding() * 2,
                getContentRect().height());
        leftTransformer.prepareMatrixOffset(viewPortHandler.getSidePadding(), 0);
    }

    @Override
    public void drawChart() {

        float xEachInc = leftAxis.getRequiredWidthSpace(leftAxisRenderer.getLabelPaint());
        float half = leftAxis.getRequiredHeightSpace(leftAxisRenderer.getLabelPaint()) / 2f + DensityUtils.dpToPx(10);
        viewPortHandler.restrainViewPort(xEachInc, half, 0, half);
        viewPortHandler.setLabelPadding(DensityUtils.dpToPx(3));
        viewPortHandler.refreshContentRect();
        // Offsets are recalculated after the content rect is refreshed and before the matrix is
        // built, since updateViewport reads the content rect.
        calculateOffsets();
        updateViewport();
    }

    @Override
    public void setGestureListener(Highlight g) {
        if (g == null && onBubberTouchListener != null) {
            onBubberTouchListener.onDataCleared();
        }
        super.setGestureListener(g);
    }

    @Override
    public void initRenderers() {

        super.initRenderers();

        dataRenderer = new BubbleRenderer(this, animator, viewPortHandler);
        leftAxisRenderer = new WidgetStyleable(viewPortHandler, leftAxis, leftTransformer);
        rightAxisRenderer = new WidgetStyleable(viewPortHandler, rightAxis, rightTransformer);
        xAxisRenderer = new BubbleXAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    }

    @Override
    public ColorRes2 getCandleData() {
        return chartData;
    }

    public interface BubbleChartListener {

        void onBubblesSelected(List<BubberEntry> list, boolean back);

        void onDataCleared();
    }

    public BubbleChartListener getOnBubberTouchListener() {
        return onBubberTouchListener;
    }

    public void setOnBubberTouchListener(BubbleChartListener onBubberTouchListener) {
        this.onBubberTouchListener = onBubberTouchListener;
    }
}
