/*
 * Turns dated rows of ratio items into one chart line per name and reports the highlighted point
 * as percentages. updateLines reads the rows backwards, groups items by name into detailsByName,
 * and pads absent names with "--" items so every list matches the times list. It then builds one
 * data set per name and sets them on the chart, highlighting the last x index. The draw callback
 * installed in the constructor reads detailGroups at the highlighted index and sends a date and up
 * to two ratios to the OnHighLight listener.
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
import com.fenrotix.apirefinery.model.LineChartRatioItem;
import com.fenrotix.apirefinery.model.RatioItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.ids8.ColorResources;

import app.util.AppContext;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;

import chart.config.ChartConfigurator;

import chartdata.LineData;
import chartdata.LineDataSet;
import app.chart.TimedValue;

import chart.BaseChartManager;

public class PmLineManager extends BaseChartManager {
    public PmLineManager(GCommonChart mTeachBoardChart) {
        super(mTeachBoardChart);
        blueColor = ContextCompat.getColor(mTeachBoardChart.getContext(), ColorResources.chart_column_mark_blue);
        lightTextColor = ContextCompat.getColor(mTeachBoardChart.getContext(), ColorResources.sk_light_text);
        normalColor = ContextCompat.getColor(mTeachBoardChart.getContext(), ColorResources.chart_column_mark_normal);
        chartStyle.setDecimalDigits(0);
        setupHighLight();
    }

    @Override
    public int[] getLineColors() {
        int[]lineColors = {ContextCompat.getColor(AppContext.getAppContext(), ColorResources.price_line_color_1), ContextCompat.getColor(AppContext.getAppContext(), ColorResources.price_line_color_2), ContextCompat.getColor(AppContext.getAppContext(), ColorResources.price_line_color_3)};
        return lineColors;
    }

    @Override
    public void applyLineStyle(ChartConfigurator.ChartConfigBuilder style) {
        // Edits the passed builder in place: no bottom margin, no grid, three labels, and enabled
        // switched off.
        style.options.marginBottom = 0;
        style.options.drawGrid = false;
        style.options.labelCount = 3;
        style.options.enabled = false;
    }

    /**
     * Insertion-ordered by first appearance of each name, which fixes both the order of the lines
     * and which groups supply the two highlight values. It is emptied at the start of each
     * non-empty update.
     */
    public final LinkedHashMap<String, List<RatioItem>> detailsByName = new LinkedHashMap<>();

    public final int blueColor;

    public final int lightTextColor;
    public final int normalColor;

    /**
     * Stamps each item with its row's date, changing the item itself, and appends it to its name's
     * list, creating the list for a new name. If a key is present but maps to null, the item is
     * dropped; a null item list is ignored.
     */
    public final void groupByName(LineChartRatioItem lineData, List<RatioItem> closeDetailBeans, HashMap<String, List<RatioItem>> detailsByName) {
        if (closeDetailBeans != null) {
            for (RatioItem closeDetailBean : closeDetailBeans) {
                if (detailsByName.containsKey(closeDetailBean.getName())) {
                    List<RatioItem> beans = detailsByName.get(closeDetailBean.getName());
                    if (beans != null) {
                        closeDetailBean.setLineDate(lineData.getDate());
                        beans.add(closeDetailBean);
                    }
                } else {
                    List<RatioItem> detailsList = new ArrayList<>();
                    detailsList.add(closeDetailBean);
                    closeDetailBean.setLineDate(lineData.getDate());
                    detailsByName.put(closeDetailBean.getName(), detailsList);
                }
            }
        }
    }

    /**
     * One entry per item, with x equal to the item's index in the list. A "--" ratio is stored as
     * Float.MAX_VALUE instead of being parsed, so the slot still exists. A null or empty list
     * contributes no data set.
     */
    public final void addLineDataSet(List<RatioItem> dataList, ArrayList<LineDataSet> dataSets) {
        if (dataList != null && dataList.size()>0) {

            List<Entry> entries = new ArrayList<Entry>();
            for (int i = 0; i < dataList.size(); i++) {
                RatioItem closeDetailBean = dataList.get(i);
                String ssClose = closeDetailBean.getPmRatio();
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
     * Points at detailsByName's live values view, so it changes whenever the map is cleared or
     * refilled; it is null before the first non-empty update.
     */
    public Collection<List<RatioItem>> detailGroups;

    public void updateLines(List<LineChartRatioItem> data) {
        if (data != null && !data.isEmpty()) {
            detailsByName.clear();
            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            ArrayList<TimedValue> times = new ArrayList<>();
            // Walking from the end gives data's last row x index 0; for four rows, data[3] → 0 up
            // to data[0] → 3.
            for (int i = data.size() - 1; i >= 0; i--) {
                LineChartRatioItem LineChartRefBean = data.get(i);
                groupByName(LineChartRefBean, LineChartRefBean.getPmRatioList(), detailsByName);
                times.add(new TimedValue(data.get(i).getDate(), times.size(), 0L));
                // A name absent from a row gets a "--" item there (a gap in its line), so every list
                // has as many points as times: before its first row, or at the end when this row lacks it.
                TimedValue.padToTimes(detailsByName.values(), times, LineChartRefBean.getDate(), RatioItem::getLineDate,
                        (last, date) -> new RatioItem(last.getName(), "--", null, date, null));

            }
            detailGroups = detailsByName.values();
            for (List<RatioItem> detailsData: detailGroups) {
                addLineDataSet(detailsData, dataSets);
            }
            // When no row carried any items, the chart is not updated, but detailsByName and
            // detailGroups are already empty.
            if (dataSets.size() != 0 && times.size() != 0 && detailsByName.size() != 0) {
                LineData lineData = new LineData(times, dataSets);
                chart.setData(lineData);

                // The highlighted index is times.size() - 1, the position of data's first row.
                chart.setmIndicesToHightlight(new DataPoint[]{new DataPoint(times.size() - 1,0f)});
                refresh();
            }
        }
    }

    public final void setupHighLight() {
        chart.setDrawHightListener(new BaseChartRenderer.DrawCallback() {
            @Override
            public void drawBackground(int offsetX, int left, Paint paint) {
                // Highlight text uses the default typeface, the light text color, and a 10dp size
                // converted to pixels.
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
                // Reads the same index from every group (a missing item is a "--" one); date comes
                // from the last group and only the first two groups supply values.
                if (highLightListener!=null &&detailGroups!=null){
                    String date="";
                    String priceOne ="";
                    String priceTwo ="";
                    for(List<RatioItem> closeDetailBeanList:detailGroups){
                        RatioItem closeDetailBean = closeDetailBeanList.get(index);
                        date = closeDetailBean.getLineDate();
                        // Because "%" is appended, priceOne is non-empty after the first group
                        // even for an empty ratio, so the next group always fills priceTwo. With
                        // one group, priceTwo remains "".
                        if (TextUtils.isEmpty(priceOne)){
                            priceOne =  closeDetailBean.getPmRatio()+"%";
                        }else if(TextUtils.isEmpty(priceTwo)){
                            priceTwo =  closeDetailBean.getPmRatio()+"%";
                        }
                    }
                    highLightListener.onHighLightListener(index,date,priceOne,priceTwo);
                }
            }
        });
    }

    public void setHighLightListener(OnHighLight highLightListener1){
        this.highLightListener=highLightListener1;

    }

    /**
     * Gets the highlighted x index, its date, and up to two ratios ending in "%"; an absent second
     * ratio is an empty string.
     */
    public interface OnHighLight{
        void onHighLightListener(int index,String date,String priceOne,String priceTwo);
    }
}
