/*
 * Draws a multi-day intraday price line for the current quote. Each non-TCP quote update asks the
 * fragment-scoped view model for time data. A successful result whose id matches the current quote
 * goes to applyTimeModules, which builds the chart data, joins each day's date into a
 * "|"-separated label string for the renderer, and reports the render. buildChartData turns every
 * trading point into a flat candle entry whose x is seconds from the day start, with the closed
 * periods between trading regions removed. It places a separator entry between days, and it uses
 * only the first day to build the axis labels and tick entries.
 */
package org.veltarel.chart_business_core.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.daldario.component.vm.OilTimeChartViewModel;

import eh.ApiResult;
import eh.SuccessResult;

import app.net2.AppContextHolder;
import com.android.sdk.util.ToastUtil;

import concurrent.AppExecutors;

import res.ChartLayouts;
import res.ChartStrings;
import resources.ChartViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import support.ChartStateHelper;
import support.ManyDayChartCallback;

import support.TimeModuleHelper;

import app.chart.CandleChartData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.chart_business_core.model.TimeModule;
import org.veltarel.chart_business_core.model.TimePointModule;
import org.veltarel.chart_business_core.model.TimeRegionModule;

import render.AxisLabelRenderer;
import render.ChartRenderer;

import style.ChartStyleConfig;

public class BaseManyDayChartFragment extends BaseChartFragment implements ManyDayChartCallback {

    /**
     * Fragment-scoped; assigned in onViewCreated.
     */
    public OilTimeChartViewModel chartViewModel;
    public LoadingLayout loadingLayout;
    public NetworkFailureLayout networkFailureLayout;

    // 图表数据
    public ArrayList<CandleEntry> candleEntries;
    /**
     * Together with candleEntries, holds copies of the entry lists from the last buildChartData
     * that reached setData.
     */
    public ArrayList<TimedValue> timeEntries;

    /**
     * First set to the earliest day start, then overwritten with each region's start during the
     * build. As a result, toRelativeSeconds measures from the region currently being processed.
     */
    public long baseTime;

    /**
     * A single formatter and a single Date are reused by every formatTime call, and each call
     * overwrites their state.
     */
    public SimpleDateFormat timeFormat;
    public Date cachedDate;

    /**
     * False from initViews until onDestroyView.
     */
    public volatile boolean destroyed = false;

    /**
     * Passed to every entry, to the renderer and as the dataset's axis style.
     */
    public int styleId = 203;

    /**
     * 生成图表数据并设置每天的日期分段标签
     */
    public void applyTimeModules(List<TimeModule> tm) {

        // A null list becomes empty. The copy still shares the module objects with the caller, and
        // buildChartData works on those objects.
        List<TimeModule> modules = tm == null ? new ArrayList<TimeModule>() : new ArrayList<>(tm);

        // Captured so that a build which returns early, leaving the old data in place, is detected
        // below and shown as empty.
        Object previousData = chart.getCandleData();
        buildChartData(modules, styleId);

        String formatLabel = "";
        // Example: days with dates A and B give "A|B". An empty list gives "".
        for (int i = 0; i < modules.size(); i++) {
            if (i == 0) {
                formatLabel += modules.get(i).date;
            } else {
                formatLabel += "|";
                formatLabel += modules.get(i).date;
            }
        }

        // buildChartData returns early when it has no data, so the chart may still have no data, or
        // only the previous data, at this point.
        if (chart.getCandleData() == null || chart.getCandleData() == previousData) {
            showEmptyState(chart, loadingLayout, networkFailureLayout);
            return;
        }

        ChartRenderer renderer = ((ChartRenderer) chart.getRenderer());
        renderer.setStyleId(styleId);

        // 设置分段的labels, 各天的日期用分割符隔开
        ((AxisLabelRenderer) renderer.getAxisLabelRenderer()).setLabels(formatLabel);

        ((CandleDataSet) chart.getCandleData().getDataSet()).barWidth = ((float) 1 - 0.06f);

        // Requests a redraw with the new labels and a bar width of 1 - 0.06 = 0.94 of a slot.
        chart.postInvalidate();

        // Raises tcpRefreshPending, so from now on TCP quotes do not trigger a refetch.
        notifyDataRendered();

    }

    /**
     * Converts the days into candle entries plus time tick entries and sets them on the chart. On
     * empty input, or when the smallest start time is 0, it posts a toast and returns without
     * touching the chart.
     */
    public void buildChartData(List<TimeModule> moduleList, int axisStyle) {

        // The toast is posted through AppExecutors and the existing chart data stays in place.
        if (moduleList == null || moduleList.size() == 0) {

            AppExecutors.get().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(AppContextHolder.getContext(), getString(ChartStrings.m_quote_m_trade_k_chart_no_data));
                }
            });

            return;
        }

        for (TimeModule module : moduleList) {
            TimeModuleHelper.normalize(module);
        }

        chart.timeOffset = 0L;
        chart.baseTime = TimeModuleHelper.computeBaseTime(moduleList.get(0));

        //从服务器接到的数据中获得最小时间
        long minTime = moduleList.get(0).starttime;
        // Finds the minimum start time over all days. The direction of the scan does not change
        // the result.
        for (int j = moduleList.size() - 1; j >= 0; j--) {
            long time = moduleList.get(j).starttime;
            if (time < minTime) {
                minTime = time;
            }
        }

        // 服务器没有提供时间，则返回
        if (minTime == 0) {

            AppExecutors.get().post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(AppContextHolder.getContext(), getString(ChartStrings.m_quote_m_trade_k_chart_no_data));
                }
            });

            return;
        }

        List<CandleEntry> candleEntryList = new ArrayList<>();
        List<TimedValue> timeLabelEntryList = new ArrayList<>();
        timeEntries = new ArrayList<TimedValue>();


        // Every day is filled relative to the earliest start time.
        baseTime = minTime;

        for (TimeModule module : moduleList) {
            TimeModuleHelper.fillModule(module, styleId, baseTime);
        }


        //记录第一分区前交易时间
        long firstTradeModuleTime = 0;
        //记录最后分区后交易时间
        long lastTradeModuleTime = 0;

        // 坐标轴的label数组和位置数组
        int labelNum = (moduleList.get(0).region.size() + 1) * 2;
        // Two floats per boundary of the first day. Example with two regions: labels holds the day
        // start, the second region's start and the day end, and labelPositions holds [0,0, x1,0,
        // x2,0].
        float[] labelPositions = new float[labelNum];
        String[] labels = new String[moduleList.get(0).region.size() + 1];
        for (int i = 0; i < moduleList.size(); i++) {
            TimeModule m = moduleList.get(i);


            // From the second day on, a separator entry is added before the day's points. It
            // repeats the last close, or uses a first quote price when no entries exist yet, and
            // carries -1 where points carry their timestamp. Exceptions here are printed and the
            // day continues.
            if (i != 0) {
                // 添加分时分割符号
                try {
                    if (candleEntryList.size() != 0) {
                        CandleEntry dayTimeSeparatorEntry = candleEntryList.get(candleEntryList.size() - 1);
                        candleEntryList.add(new CandleEntry(candleEntryList.size(), dayTimeSeparatorEntry.getClose(),
                                dayTimeSeparatorEntry.getClose(), dayTimeSeparatorEntry.getClose(),
                                dayTimeSeparatorEntry.getClose(), (float) -1, styleId));
                    } else {
                        if (m.region.size() > 0) {
                            double separatorPrice = m.region.get(0).quotes.get(0).price;
                            candleEntryList.add(new CandleEntry(candleEntryList.size(), (float) separatorPrice,
                                    (float) separatorPrice, (float) separatorPrice, (float) separatorPrice,
                                    (float) -1, styleId));
                        } else if (moduleList.size() > 2 && moduleList.get(2).region.size() > 0) {
                            double separatorPrice = moduleList.get(2).region.get(0).quotes.get(0).price;
                            candleEntryList.add(new CandleEntry(candleEntryList.size(), (float) separatorPrice,
                                    (float) separatorPrice, (float) separatorPrice, (float) separatorPrice,
                                    (float) -1, styleId));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // 处理第一个point的坐标位置以及label
            if (i == 0 && labelPositions.length > 0) {
                // The day start sits at x 0.
                labelPositions[0] = 0;
                labelPositions[1] = 0;
                labels[0] = formatTime(m.starttime, true);
            }

            //这个offset是为了去掉休市时间
            long regionOffset = 0;

            //注意这里添加了labels数组和labelPositions数组数值
            for (int regionIndex = 0, regionCount = m.region.size(); regionIndex < regionCount; regionIndex++) {
                TimeRegionModule region = m.region.get(regionIndex);
                // From here on, toRelativeSeconds and toSecondsOfDay measure from this region's
                // start.
                baseTime = region.start;

                if (regionIndex == 0) {
                    //第一个tradeRegion开始前的时长(秒)
                    firstTradeModuleTime = (region.start - m.starttime) / 1000;
                }
                if (regionIndex == m.region.size() - 1) {
                    //最后一个tradeRegion结束后的时长(秒)
                    lastTradeModuleTime = (m.endtime - region.end) / 1000;
                }


                // regionOffset becomes the summed trading seconds of all earlier regions of the
                // day, so x skips the closed gaps between regions.
                if (regionIndex > 0) {
                    TimeRegionModule preRegion = m.region.get(regionIndex - 1);

                    long offset = (preRegion.end - preRegion.start) / 1000;
                    //累计前面分区的交易时长
                    regionOffset += offset;

                    if (i == 0) {
                        // 添加x坐标轴的标识
                        labels[regionIndex] = formatTime(region.start, true);
                        if (regionIndex == m.region.size() - 1) {
                            labels[regionIndex + 1] = formatTime(m.endtime, true);
                        }
                    }
                }

                // 只有一个分区时,第二个label为结束时间
                if (i == 0 && m.region.size() == 1) {
                    labels[1] = formatTime(m.endtime, true);
                }

                // 第一天的数据用于生成坐标轴
                if (i == 0) {

                    // 为了开盘前的空余时间补空格
                    if (regionIndex == 0) {
                        // Example: the day starts 08:30, with regions 09:00–11:30 and 13:30–15:00.
                        // firstTradeModuleTime is 1800 s, so region 0 ends at 9000 + 0 + 1800 =
                        // 10800. Region 1 then has regionOffset 9000 and ends at 5400 + 9000 +
                        // 1800 = 16200, plus lastTradeModuleTime.
                        labelPositions[(regionIndex + 1) * 2] = toRelativeSeconds(region.end, true) + regionOffset + firstTradeModuleTime;
                        labelPositions[(regionIndex + 1) * 2 + 1] = 0;
                        long preTime = m.starttime;

                        // Adds a tick every 30 s after the day start, with x in seconds since the
                        // day start, until preTime reaches the first region's start.
                        while (preTime < region.start) {
                            preTime += 30 * 1000;
                            long secondOffset = (preTime - m.starttime) / 1000;
                            timeLabelEntryList.add(new TimedValue(formatTimeLabel(preTime), (float) secondOffset, preTime));
                        }

                    }

                    // Written for every region, including the first, and it overwrites the value
                    // set just above.
                    labelPositions[(regionIndex + 1) * 2] = toRelativeSeconds(region.end, true) + regionOffset + firstTradeModuleTime;
                    labelPositions[(regionIndex + 1) * 2 + 1] = 0;

                    boolean isLastTradeRegion = regionIndex == (m.region.size() - 1);
                    // 生成x坐标轴刻度位置及显示内容
                    long time = region.start;
                    long labelTime = 0;
                    // Adds one tick every 5 minutes across the region. The last tick can land up
                    // to 5 minutes past region.end.
                    while (time < region.end) {
                        time += 5 * 60 * 1000;
                        labelTime = toSecondsOfDay(time) + regionOffset + firstTradeModuleTime;
                        timeLabelEntryList.add(new TimedValue(formatTimeLabel(time), labelTime, time));
                    }

                    if (isLastTradeRegion) {
                        // The final boundary also covers the time after the close, up to the day
                        // end.
                        labelPositions[(regionIndex + 1) * 2] = toRelativeSeconds(region.end, true) + regionOffset + firstTradeModuleTime + lastTradeModuleTime;
                        labelPositions[(regionIndex + 1) * 2 + 1] = 0;
                        // 为了收盘后的空余时间补空格
                        long preTime = region.end;

                        // Ticks every 30 s after the close, placed after the x of the last
                        // 5-minute tick.
                        while (preTime < m.endtime) {
                            preTime += 30 * 1000;
                            long secondOffset = (preTime - region.end) / 1000;
                            timeLabelEntryList.add(new TimedValue(formatTimeLabel(preTime), secondOffset + labelTime, preTime));
                        }
                    }
                }

                // Each point becomes a flat entry whose price fills the value slots, with x passed
                // as the fourth argument and the timestamp as the sixth. Using the example above,
                // a point at 13:45 gets 900 + 9000 + 1800 = 11700.
                for (int j = 0; j < region.quotes.size(); j++) {

                    TimePointModule p = region.quotes.get(j);

                    float x = toSecondsOfDay(p.time) + regionOffset + firstTradeModuleTime;
                    float val = (float) p.price;

                    candleEntryList.add(new CandleEntry(candleEntryList.size(), val, val, x, val, (float) p.time, styleId));

                }

            }
        }

        //没有数据时,设置一个占位点
        if (candleEntryList.size() == 0) {
            // No points at all: adds one placeholder at x 0 priced at extraData.minValue, and
            // reduces the tick list to the first day's start.
            double minValue = extraData.minValue;
            timeLabelEntryList.clear();
            long time = moduleList.get(0).starttime;
            timeLabelEntryList.add(new TimedValue(formatTimeLabel(time), (float) 0, time));

            float val = (float) minValue;

            candleEntryList.add(new CandleEntry(candleEntryList.size(), val, val, (float) 0, val, (float) time, styleId));
        }

        CandleDataSet dataset = new CandleDataSet(candleEntryList, 0);

        // The style config is applied before the dataset's own label and axis settings below.
        getChartStyleDelegate().setConfig(new ChartStyleConfig.ChartStyleConfigBuilder().setChart(chart).setData(dataset).setTitle("")
                .setExtraType(extraData.extraType).build());

        // 多日分时固定不缩放
        chart.setScaleEnabled(false);
        dataset.drawLabels = true;
        dataset.labels = labels;
        dataset.labelPositions = labelPositions;


        dataset.setAxisStyle(axisStyle);
        dataset.setGridCount(301);
        dataset.setHighlightEnabled(true);
        chart.dragEnabled = false;
        chart.scrollEnabled = false;

        CandleChartData data = new CandleChartData(timeLabelEntryList, dataset);

        candleEntries = new ArrayList<>();
        candleEntries.addAll(candleEntryList);

        timeEntries = new ArrayList<>();
        timeEntries.addAll(timeLabelEntryList);


        // Zoom is reset to 1 before the new data is set.
        chart.getViewPortHandler().setScale(1f, 1f);
        chart.setData(data);

    }

    /**
     * 相对 baseTime 的秒数, hasOffset 为 false 时只取一天之内的部分
     *
     * @param time ms
     * @return s
     */
    public int toRelativeSeconds(long time, boolean hasOffset) {
        // Example: for a time one day plus 600000 ms after baseTime, hasOffset true gives 87000 s
        // and false gives 600 s. Times before baseTime give negative values, because Java's %
        // keeps the sign.
        time = time - baseTime;
        if (!hasOffset) {
            time = time % (3600 * 24 * 1000);//同一天的时间
        }
        return (int) (time / 1000);
    }

    public int toSecondsOfDay(long time) {
        return toRelativeSeconds(time, false);
    }

    /**
     * Reuses one Date, so the returned object is overwritten by the next call.
     */
    public final Date getCachedDate(long msecond) {
        if (cachedDate == null) {
            cachedDate = new Date(msecond);
        } else {
            cachedDate.setTime(msecond);
        }
        return cachedDate;
    }

    /**
     * Created with Locale.US on first use. Later calls reapply the given pattern to the same
     * instance.
     */
    public final SimpleDateFormat getTimeFormat(String pattern) {
        if (timeFormat == null) {
            timeFormat = new SimpleDateFormat(pattern, Locale.US);
        } else {
            timeFormat.applyLocalizedPattern(pattern);
        }
        return timeFormat;
    }

    public String formatTimeLabel(long time) {
        return formatTime(time, false);
    }

    public void showEmptyState(View stateView, LoadingLayout loadingLayout, NetworkFailureLayout errorLayout) {
        ChartStateHelper.showEmpty(this, stateView, loadingLayout, errorLayout);
    }

    public void showLoadedState(View stateView, LoadingLayout loadingLayout, NetworkFailureLayout errorLayout) {
        ChartStateHelper.showLoaded(this, stateView, loadingLayout, errorLayout);
    }

    /**
     * Formats to hours and minutes with the shared formatter and Date.
     */
    public String formatTime(long msecond, boolean pattern) {
        SimpleDateFormat dateFormat = getTimeFormat("HH:mm");
        return dateFormat.format(getCachedDate(msecond));
    }

    @Override
    public int getLayoutId() {
        return ChartLayouts.fragment_many_day_chart;
    }

    @Override
    public void initViews() {
        // Reset here because the same fragment instance can create its view again after
        // onDestroyView.
        destroyed = false;
        loadingLayout = findViewById(ChartViewIds.loading_layout);
        networkFailureLayout = findViewById(ChartViewIds.net_status_layout);
    }

    @Override
    public void onDestroyView() {
        // Set before super, so it is already true when the listener receives onViewDestroyed.
        destroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A success is drawn only when its qid equals the current quote id, so a late response for
        // an earlier quote is dropped. TextUtils.equals treats two nulls as equal. Any non-success
        // result shows the empty state.
        chartViewModel = getFragmentViewModel(OilTimeChartViewModel.class);
        chartViewModel.dataLiveData.observe(getViewLifecycleOwner(), new Observer<ApiResult<TimeChartModule>>() {
            @Override
            public void onChanged(ApiResult<TimeChartModule> result) {
                if (result instanceof SuccessResult) {
                    TimeChartModule data = result.getData();
                    if (quote != null && TextUtils.equals(data.qid, quote.getId())) {
                        showLoadedState(chart, loadingLayout, networkFailureLayout);
                        applyTimeModules(result.getData().data);
                    }
                } else {
                    showEmptyState(chart, loadingLayout, networkFailureLayout);
                }
            }
        });
    }

    /**
     * 行情信息变化
     */
    @Override
    public void onQuoteUpdated() {
        // Every non-TCP quote change refetches the time data for this chart type and quote.
        chartViewModel.requestTimeChart(chartType, quote.getId());
    }

    /**
     * TCP quotes that arrive after rendering leave the multi-day chart unchanged.
     */
    @Override
    public void onTcpQuoteUpdated() {
        //Do Nothing
    }
}
