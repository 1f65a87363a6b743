/*
 * Turns dated rows of closing-value details into one chart line per name and reports the
 * highlighted point. updateLines walks the rows from last to first and groups each row's beans by
 * name into detailsByName. It pads names missing from a row with "--" beans, builds one data set
 * per group, and gives them to the chart with the last x index highlighted. The draw callback
 * registered in the constructor later reads detailGroups at the highlighted index and passes a
 * date and up to two prices to the OnHighLight listener.
 */
package com.peldelor.localrefinery.widgets;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import chart2.DataPoint;

import com.alnobex.corechart.baseEntry.DataLineEntry;
import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.indicator.Entry;
import com.alnobex.corechart.data.GCommonEntry;
import chart.renderer.BaseChartRenderer;
import com.fenrotix.apirefinery.model.CloseDetailBean;
import com.fenrotix.apirefinery.model.LineChartRefBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import com.android.sdk.util.Logger;

import app.ids8.ColorResources;

import app.util.AppContext;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;

import chart.config.ChartConfigurator;

import chartdata.LineData;
import chartdata.LineDataSet;
import app.chart.TimedValue;

import chart.BaseChartManager;

public class ClosingLineManager extends BaseChartManager {
    public ClosingLineManager(GCommonChart mTeachBoardChart) {
        super(mTeachBoardChart);
        blueColor = ContextCompat.getColor(mTeachBoardChart.getContext(), ColorResources.chart_column_mark_blue);
        lightTextColor = ContextCompat.getColor(mTeachBoardChart.getContext(), ColorResources.sk_light_text);
        normalColor = ContextCompat.getColor(mTeachBoardChart.getContext(), ColorResources.chart_column_mark_normal);
        chartStyle.setDecimalDigits(0);
        // Registers the draw callback once per manager; the callback reads the color fields and
        // highLightListener when it runs, not when it is registered.
        setupHighLight();
    }

    @Override
    public int[] getLineColors() {
        int[]lineColors = {ContextCompat.getColor(AppContext.getAppContext(), ColorResources.price_line_color_1), ContextCompat.getColor(AppContext.getAppContext(), ColorResources.price_line_color_2), ContextCompat.getColor(AppContext.getAppContext(), ColorResources.price_line_color_3)};
        return lineColors;
    }

    @Override
    public void applyLineStyle(ChartConfigurator.ChartConfigBuilder style) {
        style.options.marginBottom = 0;
        style.options.drawGrid = false;
        style.options.labelCount = 3;
        style.options.enabled = false;
    }

    /**
     * Being a LinkedHashMap, it iterates names in the order they were first met, so the line order
     * and the priceOne/priceTwo order in the highlight follow that order. It is cleared at the
     * start of every non-empty update.
     */
    public final LinkedHashMap<String, List<CloseDetailBean>> detailsByName = new LinkedHashMap<>();

    public final int blueColor;

    public final int lightTextColor;
    public final int normalColor;

    /**
     * Appends each bean to its name's list and stamps the bean itself with the row's date. A name
     * whose key maps to a null list drops the bean. A name repeated within one row adds both
     * beans, and a null bean list does nothing.
     */
    public final void groupByName(LineChartRefBean lineData, List<CloseDetailBean> closeDetailBeans, HashMap<String, List<CloseDetailBean>> detailsByName) {
        if (closeDetailBeans != null) {
            for (CloseDetailBean closeDetailBean : closeDetailBeans) {
                if (detailsByName.containsKey(closeDetailBean.getName())) {
                    List<CloseDetailBean> beans = detailsByName.get(closeDetailBean.getName());
                    if (beans != null) {
                        closeDetailBean.setLineDate(lineData.getDate());
                        beans.add(closeDetailBean);
                    }
                } else {
                    List<CloseDetailBean> detailsList = new ArrayList<>();
                    detailsList.add(closeDetailBean);
                    closeDetailBean.setLineDate(lineData.getDate());
                    detailsByName.put(closeDetailBean.getName(), detailsList);
                }
            }
        }
    }

    /**
     * Makes one data set from a group, one entry per bean, with x equal to the bean's position in
     * the list. A "--" close becomes Float.MAX_VALUE instead of a parsed number, so the gap still
     * holds its x slot. Each entry carries its bean as data, and a null or empty list adds
     * nothing.
     */
    public final void addLineDataSet(List<CloseDetailBean> dataList, ArrayList<LineDataSet> dataSets) {
        if (dataList != null && dataList.size()>0) {
        Logger.debug("TestPrices","==="+dataList.size());

            List<Entry> entries = new ArrayList<Entry>();
            for (int i = 0; i < dataList.size(); i++) {
                CloseDetailBean closeDetailBean = dataList.get(i);
                String ssClose = closeDetailBean.getClose();
                float value = Float.MAX_VALUE;
                if (!TextUtils.equals(ssClose, "--")) {
                    value = NumberUtils.parseFloat(ssClose);
                }
                DataLineEntry entry = new DataLineEntry(value, entries.size());
                entry.setData(closeDetailBean);
                entries.add(entry);
            }
            LineDataSet lineDataSet = new LineDataSet(entries);

            lineDataSet.lineWidth = chart.getParameter().lineWidth;
            lineDataSet.circleRadius = chart.getParameter().circleRadius;
            lineDataSet.highLightColor = chart.getParameter().highLightColor;
            lineDataSet.highLightLineWidth = chart.getParameter().highLightLineWidth;
            lineDataSet.drawCircles = chart.getParameter().drawCircles;
            lineDataSet.drawValues = chart.getParameter().drawValues;


            lineDataSet.setFillAlpha(215);
            dataSets.add(lineDataSet);
        }
    }

    public OnHighLight highLightListener;

    /**
     * A live view of detailsByName's values, not a copy: the next updateLines clears and refills
     * it, and the highlight callback reads whatever it holds then. It stays null until the first
     * non-empty update.
     */
    public Collection<List<CloseDetailBean>> detailGroups;

    /**
     * Null or empty input leaves the chart, detailsByName and detailGroups as they were.
     */
    public void updateLines(List<LineChartRefBean> data) {
        if (data != null && !data.isEmpty()) {
            detailsByName.clear();
            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            ArrayList<TimedValue> times = new ArrayList<>();
            // Rows are read backwards, so data's last row gets x index 0; with three rows, data[2]
            // → 0, data[1] → 1 and data[0] → 2.
            for (int i = data.size() - 1; i >= 0; i--) {
                LineChartRefBean LineChartRefBean = data.get(i);
                groupByName(LineChartRefBean, LineChartRefBean.getCloseDetailBeans(), detailsByName);
                times.add(new TimedValue(data.get(i).getDate(), times.size(), 0L));
                // A name missing on a row gets a "--" bean there (a gap in its line), so every list
                // lines up with times: before its first row, or at the end when this row lacks it.
                TimedValue.padToTimes(detailsByName.values(), times, LineChartRefBean.getDate(), CloseDetailBean::getLineDate,
                        (last, date) -> new CloseDetailBean("--", last.getName(), null, null, null, null, date, null));

            }
            detailGroups = detailsByName.values();
            for (List<CloseDetailBean> detailsData: detailGroups) {
                addLineDataSet(detailsData, dataSets);
            }
            // If no row had any beans, the chart keeps its old data, although detailsByName and
            // detailGroups have already been emptied.
            if (dataSets.size() != 0 && times.size() != 0 && detailsByName.size() != 0) {
                LineData lineData = new LineData(times, dataSets);
                chart.setData(lineData);

                // Highlights the last x index, which belongs to data's first row.
                chart.setmIndicesToHightlight(new DataPoint[]{new DataPoint(times.size() - 1,0f)});
                refresh();
            }
        }
    }

    public final void setupHighLight() {
        chart.setDrawHightListener(new BaseChartRenderer.DrawCallback() {
            @Override
            public void drawBackground(int offsetX, int left, Paint paint) {
                paint.setTypeface(Typeface.DEFAULT);
                paint.setColor(lightTextColor);
                paint.setTextSize(ToastUtil.dp2px(AppContext.getAppContext(), 10f));
            }

            @Override
            public void drawOutline(int offsetX, int left, Paint paint) {
                paint.setColor(normalColor);
            }

            @Override
            public void drawEntry(GCommonEntry entry, boolean deepMode, int index) {

            }

            @Override
            public void drawValues(List<GCommonEntry> entrys, int index) {
                // Every group has an entry at each index (a missing one is a "--" bean). date ends
                // up from the last group; only the first two groups fill prices.
                if (highLightListener!=null &&detailGroups!=null){
                    String date="";
                    String priceOne ="";
                    String priceTwo ="";
                    for(List<CloseDetailBean> closeDetailBeanList:detailGroups){
                        CloseDetailBean closeDetailBean = closeDetailBeanList.get(index);
                        date = closeDetailBean.getLineDate();
                        // The unit suffix makes priceOne non-empty after the first group even for
                        // an empty close, so the second group always fills priceTwo. With a single
                        // group, priceTwo stays an empty string.
                        if (TextUtils.isEmpty(priceOne)){
                            priceOne =  closeDetailBean.getClose()+"美元/桶";
                        }else if(TextUtils.isEmpty(priceTwo)){
                            priceTwo =  closeDetailBean.getClose()+"美元/桶";
                        }
                    }
                    highLightListener.onHighLightListener(index,date,priceOne,priceTwo);
                }
            }
        });
    }

    /**
     * Can be set before or after data arrives, because drawValues reads the field at draw time;
     * null turns the report off.
     */
    public void setHighLightListener(OnHighLight highLightListener1){
        this.highLightListener=highLightListener1;

    }

    /**
     * Receives the highlighted x index, its date and up to two values, each with its unit suffix;
     * an absent second value arrives as "".
     */
    public interface OnHighLight{
        void onHighLightListener(int index,String date,String priceOne,String priceTwo);
    }
}
