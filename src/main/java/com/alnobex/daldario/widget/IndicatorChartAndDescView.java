/*
 * Builds one indicator panel: a divider, an indicator chart with an 8dp bottom margin, and a 20dp
 * horizontally scrollable description bar at the top. Each time the chart draws, the bar gets an x
 * index: the highlighted one if there is one, otherwise the last visible index less the data's
 * empty right padding. Joining and leaving the window attaches and detaches the chart with the
 * ChartManager, which must be set before attachment.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.daldario.widget.subscribe.RightIndicatorDesView;

import app.ids.ColorRes2;

import indicator.IndicatorChartData;

import gesture.BarLineTouchListener;
import gesture.ChartTouchListener;

import size.SizeUtils;

import util.DensityUtils;

import xt.ColorUtil;

public class IndicatorChartAndDescView extends FrameLayout {

    public IndicatorCandleStickChart chart;
    public RightIndicatorDesView descView;
    public ChartManager chartManager;

    /**
     * Height of the description bar, also used as the divider's top margin so the divider sits
     * just below the bar.
     */
    public int descHeight = (int) DensityUtils.dpToPx(20f);
    public float dividerHeight = DensityUtils.dpToPx(0.5f);

    public IndicatorChartAndDescView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public IndicatorChartAndDescView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IndicatorChartAndDescView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public IndicatorCandleStickChart getIndicatorChart() {
        return chart;
    }

    public void setChartManager(ChartManager chartManager) {
        this.chartManager = chartManager;
    }

    public final void addDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(ColorUtil.getColor(getContext(), ColorRes2.sk_weak_line));
        FrameLayout.LayoutParams relativeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) dividerHeight);
        relativeParams.topMargin = descHeight;
        addView(divider, relativeParams);
    }

    /**
     * Called from every constructor. Children are added as divider, chart, scroll bar, and later
     * FrameLayout children draw on top.
     */
    public final void initViews() {
        // 描述栏下方的分割线
        addDivider();
        chart = new IndicatorCandleStickChart(getContext());

        ChartTouchListener touchListener = chart.getmChartTouchListener();
        if (touchListener instanceof BarLineTouchListener) {
            ((BarLineTouchListener) touchListener).resetState();
        }

        descView = new RightIndicatorDesView(getContext());
        FrameLayout.LayoutParams contentParam = generateDefaultLayoutParams();
        contentParam.bottomMargin = (int) SizeUtils.dp(8);
        addView(chart, contentParam);

        HorizontalScrollView hsv = new HorizontalScrollView(getContext());
        hsv.setHorizontalScrollBarEnabled(false);
        hsv.addView(descView);
        LayoutParams frameParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, descHeight);
        addView(hsv, frameParam);

        chart.setOnDrawListener(new BarLineChartBase.OnDrawListener() {
            @Override
            public void onDraw() {
                IndicatorChartData data = chart.getData();
                // Skipped when there is no data, no point info or an invalid viewport, so the bar
                // keeps its last index.
                if (data == null || data.pointInfo == null || chart.getViewPortHandler().isInvalid()) {
                    return;
                }

                int xIndex;
                if (chart.valuesToHighlight()) {
                    xIndex = chart.getHighlighted()[0].getXIndex();
                } else {
                    // Example: a highest visible index of 120 with emptyRight 5 shows index 115.
                    xIndex = chart.getHighestVisibleXIndex() - data.pointInfo.emptyRight;
                }

                descView.setXIndex(xIndex);
                descView.setRightType(chart);
                descView.reInvalidate();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // chartManager comes from setChartManager; if it is unset here, this call throws
        // NullPointerException.
        chartManager.attachChart(chart);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        chartManager.detachChart(chart);
    }
}
