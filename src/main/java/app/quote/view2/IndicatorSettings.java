/*
 * Copies a chart's time range and its drag and scale options into plain fields, and writes them
 * back onto a chart. fromChart captures the values from one chart. applyTo restores them on a
 * chart and then makes a fixed series of axis calls that use the weak-line colour and a width of
 * 0.5dp converted to pixels.
 */
package app.quote.view2;

import res.ColorRes;
import xt.ColorUtil;
import app.util.AppContext;
import app.util.ToastUtils;

import com.alnobex.corechart.charts.BarLineChartBase;

import chart2.r_2;

public class IndicatorSettings {
    /**
     * These defaults apply only when an instance is built directly rather than through fromChart.
     */
    public long starttime = 0;
    public long endtime = 0;
    public boolean mDragEnabled = true;
    public boolean mLeftDragEnabled = true;
    public boolean mRightDragEnabled = false;
    public boolean mScaleXEnabled = false;
    public boolean mScaleYEnabled = false;
    public float mRightDragOffset =  r_2.f(200f);
    public int mAxisLabelModulus = 0;
    public int mChartType = -1;


    /**
     * The start and end times are read straight from fields H and I. applyTo writes the end time
     * back through setEndtime rather than to the field.
     */
    public static IndicatorSettings fromChart(BarLineChartBase chart, int chartType){
        IndicatorSettings s = new IndicatorSettings();
        s.starttime = chart.H;
        s.endtime = chart.I;
        s.mRightDragEnabled = chart.N;
        s.mLeftDragEnabled = chart.M;
        s.mScaleXEnabled = chart.L();
        s.mScaleYEnabled = chart.M();
        s.mRightDragOffset = chart.P;
        s.mDragEnabled = chart.H();
        s.mChartType = chartType;
        return s;
    }

    public void applyTo(BarLineChartBase chart){
        chart.H = starttime;
        chart.setEndtime(endtime);
        chart.N = mRightDragEnabled;
        chart.M = mLeftDragEnabled;
        chart.setScaleXEnabled(mScaleXEnabled);
        chart.setScaleYEnabled(mScaleYEnabled);
        chart.P = mRightDragOffset;
        chart.setDragEnabled(mDragEnabled);
        chart.N = true;
        chart.getXAxis().z = 0.5f;
        chart.getXAxis().D(false);
        chart.getAxisLeft().b0(false);
        chart.getAxisRight().b0(false);
        // Converted with the application context, so the pixel width follows the app's display
        // density and not the chart view's context.
        float width = ToastUtils.dpToPx(AppContext.getAppContext(),0.5f);
        chart.getXAxis().z(width);
        chart.getXAxis().k(9f, AppContext.getAppContext());
        chart.getXAxis().E(ColorUtil.getColor(AppContext.getAppContext(), ColorRes.sk_weak_line));
        chart.getAxisRight().h(false);
        chart.getAxisLeft().B(true);
        chart.getAxisLeft().C(false);
        chart.getAxisLeft().D(false);
        chart.getXAxis().y(ColorUtil.getColor(AppContext.getAppContext(), ColorRes.sk_weak_line));
        chart.getAxisLeft().y(ColorUtil.getColor(AppContext.getAppContext(), ColorRes.sk_weak_line));
        // Only chart type 6 passes true. Every other type, including the default of -1, passes
        // false.
        if (mChartType == 6){
            chart.getXAxis().C(true);
        }
        else {
            chart.getXAxis().C(false);
        }
    }

    /**
     * Lists all ten fields in declaration order.
     */
    @Override
    public String toString() {
        return "IndicatorSettings{" +
                "starttime=" + starttime +
                ", endtime=" + endtime +
                ", mDragEnabled=" + mDragEnabled +
                ", mLeftDragEnabled=" + mLeftDragEnabled +
                ", mRightDragEnabled=" + mRightDragEnabled +
                ", mScaleXEnabled=" + mScaleXEnabled +
                ", mScaleYEnabled=" + mScaleYEnabled +
                ", mRightDragOffset=" + mRightDragOffset +
                ", mAxisLabelModulus=" + mAxisLabelModulus +
                ", mChartType=" + mChartType +
                '}';
    }
}
