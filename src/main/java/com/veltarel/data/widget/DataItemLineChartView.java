/*
 * A compound view that inflates a chart-and-legend layout, wraps the chart in a ChartHelper, and
 * gives the legend the helper's color array so both use one palette. Callers push series through
 * setData, which sets up the chart, feeds the helper and then the legend. release asks both the
 * helper and the legend to refresh their colors.
 */
package com.veltarel.data.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alnobex.corechart.charts.GCommonChart;

import app.ids.IdRes2;
import res.LayoutRes;

import java.util.List;

import org.veltarel.finace.module.DataDisplaysModel;
import org.veltarel.finace.module.DataLineModel;

import os.ChartHelper;

public class DataItemLineChartView extends RelativeLayout {

    public GCommonChart chartView;
    public DataLineChartTitle titleView;
    public ChartHelper chartHelper;
    public Context context;

    public DataItemLineChartView(Context context) {
        super(context);
        init(context);
    }

    public DataItemLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DataItemLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors route here. The helper is built before setColor because the legend's
     * colors come from it.
     */
    public final void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(LayoutRes.item_data_line_chart, this, true);

        titleView = view.findViewById(IdRes2.line_title);
        chartView = view.findViewById(IdRes2.linechart);
        chartHelper = new ChartHelper(chartView);

        titleView.setColor(chartHelper.getColors());
    }

    public void release() {
        if (chartHelper != null) {
            chartHelper.refreshColors();
        }
        if (titleView != null) {
            titleView.refreshColors();
        }
    }

    public void setData(
            List<List<DataLineModel>> list,
            List<DataDisplaysModel> displays,
            List<DataDisplaysModel> displays2) {

        // only one point: keep the highlight after touch up
        if (null != list && list.size() > 0 && null != list.get(0) && list.get(0).size() == 1) {
            chartView.setmTouchUpClear(false);
        }

        // The helper's third argument falls back to displays2 when there is no list or only one
        // series. For example, a list of size 1 passes displays then displays2, while a list of
        // size 2 passes displays twice. The legend always gets displays.
        List<DataDisplaysModel> displays3 = displays;
        if (null == list || list.size() <= 1) {
            displays3 = displays2;
        }

        chartHelper.setData(list, displays, displays3);
        titleView.setData(list, displays);
    }
}
