/*
 * Draws a wholesale-price line chart on a GCommonChart. showWholesalePrices turns each price
 * record into one line entry and one x-axis label, builds a single data set styled from the
 * chart's parameters, highlights the last point and rebuilds the chart. The draw callback
 * installed by the constructor restyles the marker text by position and reports the highlighted
 * index to an optional OnHighLight listener.
 */
package com.landalix.wholesale.widgets;

import android.graphics.Paint;
import android.graphics.Typeface;

import chart2.DataPoint;

import com.alnobex.corechart.baseEntry.DataLineEntry;
import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.data.GCommonEntry;
import chart.renderer.BaseChartRenderer;
import com.fenrotix.apiwholesale.model.LineChartWholesalePrices;

import java.util.ArrayList;
import java.util.List;

import app.util.AppContext;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;

import chart.config.ChartConfigurator;

import xt.ColorUtil;

import app.ids.ColorRes2;

import chartdata.LineData;
import chartdata.LineDataSet;
import app.chart.TimedValue;

import chart.BaseChartManager;

/**
 * 批发报价详情->价格走势折线
 */
public class WholesaleRetailPriceLineManager extends BaseChartManager {
    /**
     * Colours resolved once from the chart's context and read by the draw callback.
     */
    public final int blueMarkColor;
    public final int lightTextColor;
    public final int normalMarkColor;
    /**
     * Optional; when null, highlights are still drawn but not reported.
     */
    public OnHighLight highLightListener;

    public WholesaleRetailPriceLineManager(GCommonChart chart) {
        super(chart);
        this.blueMarkColor = ColorUtil.getColor(chart.getContext(), ColorRes2.chart_column_mark_blue);
        this.lightTextColor = ColorUtil.getColor(chart.getContext(), ColorRes2.sk_light_text);
        this.normalMarkColor = ColorUtil.getColor(chart.getContext(), ColorRes2.chart_column_mark_normal);

        // The callback reads the three colour fields assigned just above when it draws.
        initHighlightListener();
    }

    @Override
    public void applyLineStyle(ChartConfigurator.ChartConfigBuilder builder) {
        builder.options.marginBottom = 0;
        builder.options.drawGrid = false;
        builder.options.labelCount = 3;
    }

    public void showWholesalePrices(List<LineChartWholesalePrices> data, String wholesaleTypeName) {
        // Null or empty input returns early and leaves the chart's current content as it is.
        if (data == null || data.size() <= 0) return;

        List<LineDataSet> dataSets = new ArrayList<>();
        List<TimedValue> xvals = new ArrayList<>();
        List<GCommonEntry> yVals1 = new ArrayList<>();
        // one empty array shared by every entry
        String[] emptyMark = new String[3];
        for (LineChartWholesalePrices datum : data) {
            // The y value is parsed from the decimal price string, while the mark shows that same
            // string unparsed.
            float value = NumberUtils.toFloat(datum.getWholesalePriceDecimal());
            // The x index is the entry's position, so entries and labels line up: the third record
            // gets index 2 in both yVals1 and xvals.
            DataLineEntry dataLineEntry = new DataLineEntry(value, yVals1.size());
            // For type name X and price 5200, the mark lines read the group text, then X批发价, then
            // 5200元/吨.
            dataLineEntry.setMark(new String[]{
                    datum.getGroupText(),
                    wholesaleTypeName + "批发价",
                    datum.getWholesalePriceDecimal() + "元/吨"}, emptyMark);
            dataLineEntry.setData(datum);
            yVals1.add(dataLineEntry);
            // The label reuses the group text from the first mark line at the same x position as
            // its entry.
            xvals.add(new TimedValue(datum.getGroupText(), xvals.size(), 0));
        }
        LineDataSet lineDataSet = new LineDataSet(yVals1);
        // All line styling is copied from the chart's own parameters.
        lineDataSet.highLightColor = chart.getParameter().highLightColor;
        lineDataSet.highLightLineWidth = chart.getParameter().highLightLineWidth;
        lineDataSet.lineColor = chart.getParameter().lineColor;
        lineDataSet.lineWidth = chart.getParameter().lineWidth;
        lineDataSet.valueTextColor = chart.getParameter().valueTextColor;
        lineDataSet.valueTextSize = chart.getParameter().valueTextSize;
        // Fill alpha is 215 of 255.
        lineDataSet.setFillAlpha(215);
        dataSets.add(lineDataSet); // add the datasets

        // 判断是否有图表数据
        if (dataSets.size() == 0 || xvals.size() == 0) {
            return;
        }

        LineData lineData = new LineData(xvals, dataSets);
        chart.setData(lineData);
        // Preselects the last point; with 5 records the highlight lands on x index 4 of data set
        // 0.
        chart.setmIndicesToHightlight(new DataPoint[]{new DataPoint(xvals.size() - 1, 0)});

        // Calls the base manager's refresh, not the override below, which would only redraw.
        super.refresh();
    }

    @Override
    public int[] getChartTypes() {
        // Tells the base manager this chart has only a line layer.
        return new int[]{BaseChartManager.TYPE_LINE};
    }

    /**
     * Only requests a redraw through postInvalidate, which Android allows from any thread; it does
     * not rebuild the chart data.
     */
    public void refresh() {
        chart.postInvalidate();
    }

    public final void initHighlightListener() {
        chart.setDrawHightListener(new BaseChartRenderer.DrawCallback() {
            @Override
            public void drawOutline(int index, int posetion, Paint paint) {
                // Position 0 gets the light text colour; every other position gets the normal mark
                // colour.
                if (posetion == 0) {
                    paint.setColor(lightTextColor);
                } else {
                    paint.setColor(normalMarkColor);
                }
            }

            @Override
            public void drawBackground(int index, int posetion, Paint paint) {
                // Position 0 is drawn plain at 10dp in the light colour, and position 2 bold at
                // 14dp in blue. Other positions leave the paint unchanged.
                if (posetion == 0) {
                    paint.setTypeface(Typeface.DEFAULT);
                    paint.setColor(lightTextColor);
                    paint.setTextSize(ToastUtil.dpToPx(AppContext.get(), 10));
                } else if (posetion == 2) {
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    paint.setTextSize(ToastUtil.dpToPx(AppContext.get(), 14));
                    paint.setColor(blueMarkColor);
                }
            }

            @Override
            public void drawEntry(GCommonEntry entry, boolean isRight, int selectIndex) {

            }

            @Override
            public void drawValues(List<GCommonEntry> es, int index) {
                // Reports the highlighted index only when a listener is set.
                if (highLightListener != null) {
                    highLightListener.onHighLightListener(index);
                }
            }
        });
    }

    /**
     * Receives the index passed to the chart's drawValues callback each time it runs.
     */
    public interface OnHighLight {
        void onHighLightListener(int index);
    }
}
