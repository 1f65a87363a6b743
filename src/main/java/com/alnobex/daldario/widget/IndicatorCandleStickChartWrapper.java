/*
 * Stacks indicator sub-charts vertically beneath a main candlestick chart. It keeps a list of
 * IndicatorEntry records, each owning one IndicatorChartAndDescView, and adds each view at the
 * child index that matches its entry's list position. Callers set the size delegate through
 * setChartStyleDelegate before any method adds views. setMainChart stores the main chart and
 * registers the attach listener, which links each attached sub-chart to that chart. On a
 * sub-chart's first layout after attach, the listener applies the stored IndicatorSettings and
 * installs gesture and selection listeners. updateIndicatorData builds series for one indicator id
 * and hands them to that id's sub-chart.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.data.KIndicatorData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.android.sdk.util.ToastUtil;

import chartstyle.ChartDataSource;

import indicator.IndicatorChartData;
import indicator.IndicatorSeries;
import indicator.IndicatorTypes;
import indicator.TimeLabelEntry;

import chartsync.ChartGestureListener;
import chartsync.ChartTouchHelper;
import chartsync.IndicatorSettings;
import chartsync.SelectionListener;

import gesture.OnChartGestureListener;
import gesture.SyncGestureListener;

public class IndicatorCandleStickChartWrapper extends LinearLayout {
    // 主图
    public BarLineChartBase chart;

    /**
     * Entries are read alongside the child views: the add paths insert each view at the same index
     * as its entry, so an entry's list index is its child index.
     */
    public final ArrayList<IndicatorEntry> indicators = new ArrayList<>();
    // indicator共享的chart
    public final ChartManager chartManager;
    /**
     * Created by initChartListener from the constructor, registered with chartManager in
     * setMainChart and unregistered in bindChart.
     */
    public ChartManager.ChartListener chartListener;

    // 图像滑动、缩放等监听, 图像滑动要滑动所有Chart
    public final ChartTouchHelper chartTouchHelper;

    /**
     * Last settings given to setIndicatorSettings; reapplied to each sub-chart on its first layout
     * after attach, and while null that step is skipped.
     */
    public IndicatorSettings indicatorSettings;

    /**
     * Supplies width and height for every indicator view's layout params and receives each built
     * series; getDefaultLayoutParam throws if it is still null when a view is added.
     */
    public ChartDataSource chartHeightDelegate;

    // 图表横竖屏标识
    public boolean portrait = true;

    // 特殊图表标识
    public boolean timeCandleType = false;

    public IndicatorCandleStickChartWrapper(Context context) {
        this(context, null);
    }

    public IndicatorCandleStickChartWrapper(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorCandleStickChartWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.chartManager = ChartManager.create();
        this.chartTouchHelper = ChartTouchHelper.getInstance();
        setOrientation(LinearLayout.VERTICAL);
        // Builds chartListener now so that setMainChart can register it; nothing is registered
        // with the manager yet.
        initChartListener();
        chartTouchHelper.setChartManager(chartManager);
    }

    public int getIndicatorSize() {
        return indicators.size();
    }

    public final void initChartListener() {
        this.chartListener = new ChartManager.ChartListener() {
            @Override
            public void onChartAttached(BarLineChartBase chart) {
                // Deferred to the next global layout so that settings and sync are applied once
                // the sub-chart has been laid out.
                chart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the work runs once per attach rather than on every
                        // later layout pass.
                        chart.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        if (indicatorSettings != null) {
                            indicatorSettings.applyTo(chart);
                        }
                        setupSyncCode(chart);
                        // The first argument is the wrapper's main chart (the outer this.chart);
                        // the second is the attached sub-chart.
                        ChartGestureListener.syncCharts(IndicatorCandleStickChartWrapper.this.chart, chart);
                    }
                });
            }

            @Override
            public void onChartDetached(BarLineChartBase chart) {
                // Drops the selection listener that setupSyncCode installed; the gesture listener
                // is left in place.
                chart.setSelectionListener(null);
            }
        };
    }

    /**
     * Replaces the sub-chart's gesture listener with a ChartGestureListener bound to both the main
     * chart and the sub-chart, and gives it a SelectionListener that also holds the wrapper. An
     * old SyncGestureListener is reset before it is replaced.
     */
    private void setupSyncCode(BarLineChartBase chart) {
        OnChartGestureListener gestureListener = chart.getOnChartGestureListener();
        if (gestureListener instanceof SyncGestureListener) {
            SyncGestureListener syncGestureListener = (SyncGestureListener) gestureListener;
            syncGestureListener.reset();
        }

        ChartGestureListener ggl = new ChartGestureListener(this.chart, chart);
        chart.setOnChartGestureListener(ggl);
        chart.setSelectionListener(new SelectionListener(chart, this.chart, this));
    }

    /**
     * Appends, sorts ascending by sortIndex and returns the entry's new position, which
     * addIndicator uses as the child index. ArrayList.sort is stable, so equal keys keep insertion
     * order. Example: keys 0 and 3 plus a new 2 sort to 0, 2, 3, and the call returns 1.
     */
    public final int insertIndicator(IndicatorEntry indicatorEntry) {
        indicators.add(indicatorEntry);
        indicators.sort(new Comparator<IndicatorEntry>() {
            @Override
            public int compare(IndicatorEntry o1, IndicatorEntry o2) {
                return o1.sortIndex - o2.sortIndex;
            }
        });
        return indicators.indexOf(indicatorEntry);
    }

    /**
     * sortIndex is the id's position in sortIndicatorList. Capped at the current number of
     * indicators, it is used as both the list index and the child index, so the list and the
     * views stay in the same order.
     */
    public void insertIndicatorById(int indicatorId, List<Integer> sortIndicatorList) {
        // -1 means no indicator, so nothing is added.
        if (indicatorId == -1) {
            return;
        }

        int sortIndex = -1;
        for (int i = 0; i < sortIndicatorList.size(); i++) {
            if (indicatorId == sortIndicatorList.get(i).intValue()) {
                sortIndex = i;
                break;
            }
        }

        // An id that is absent from sortIndicatorList adds nothing.
        if (sortIndex < 0) {
            return;
        }

        final IndicatorChartAndDescView chartView = createIndicatorView(getContext());
        final IndicatorEntry entry = new IndicatorEntry(indicatorId);
        entry.chartView =  chartView;
        entry.setSortIndex(sortIndex);
        // Example: with two indicators shown and the id at position 5 in the list, index is min(5,
        // 2) = 2, so the entry and its view go at the end.
        final int index = Math.min(sortIndex, indicators.size());
        indicators.add(index, entry);

        addView(chartView, index, getDefaultLayoutParam());
    }

    /**
     * A missing id is still added. For a non-empty list, indexOf returns -1, and that value, 0, or
     * a null or empty list all put the entry and view at the top without sorting. A positive
     * sortIndex goes through insertIndicator, which re-sorts the list.
     */
    public void addIndicator(int indicatorId, List<Integer> sortIndicatorList) {
        if (indicatorId == -1) {
            return;
        }

        final IndicatorChartAndDescView chartView = createIndicatorView(getContext());
        final IndicatorEntry entry = new IndicatorEntry(indicatorId);
        entry.chartView =  chartView;
        int sortIndex = 0;
        if (sortIndicatorList != null && sortIndicatorList.isEmpty() == false) {
            sortIndex = sortIndicatorList.indexOf(indicatorId);
        }
        entry.setSortIndex(sortIndex);
        if (indicators.isEmpty() == false) {
            if (sortIndex > 0) {
                int index = insertIndicator(entry);
                addView(chartView, index, getDefaultLayoutParam());
            } else {
                indicators.add(0, entry);
                addView(chartView, 0, getDefaultLayoutParam());
            }
        } else {
            indicators.add(0, entry);
            addView(chartView, 0, getDefaultLayoutParam());
        }
    }

    // 设置主图
    public void setMainChart(CandleStickChart mainChart) {
        // Stored before the listener is registered, because onChartAttached reads this field.
        this.chart = mainChart;
        chartManager.addListener(chartListener);
        chart.setOnTouchListener(chartTouchHelper);
        chartManager.attachMainChart(mainChart, false);
        // The main chart's selection listener gets the main chart in both chart positions.
        chart.setSelectionListener(new SelectionListener(chart, chart, this));
    }

    /**
     * Portrait time-candle mode fixes the height at 80dp. Every other mode reads the height from
     * chartHeightDelegate, which must already be set.
     */
    public int getHeightSetByOutside() {
        if (portrait) {
            if (timeCandleType) {
                // 特殊k线图表高度80
                return ToastUtil.dpToPx(getContext(), 80.0F);
            }
            return chartHeightDelegate.getHeight();
        } else {
            return chartHeightDelegate.getHeight();
        }
    }

    /**
     * The new view shares this wrapper's manager, so attaching it to the window registers its
     * chart with the same manager that chartListener is added to. Its chart also forwards touches
     * to chartTouchHelper.
     */
    public final IndicatorChartAndDescView createIndicatorView(Context context) {
        IndicatorChartAndDescView view = new IndicatorChartAndDescView(context);
        view.setChartManager(chartManager);
        view.getIndicatorChart().setOnTouchListener(chartTouchHelper);
        return view;
    }

    /**
     * Used by every path that adds a view, so adding a view with no delegate fails with a
     * RuntimeException.
     */
    private LinearLayout.LayoutParams getDefaultLayoutParam() {
        if (chartHeightDelegate == null) {
            throw new RuntimeException("chartHeightDelegate is null");
        }

        return new LinearLayout.LayoutParams(chartHeightDelegate.getWidth(), getHeightSetByOutside());
    }

    /**
     * Detaches the given chart from the manager and unregisters the chartListener that
     * setMainChart added.
     */
    public void bindChart(CandleStickChart chart) {
        chartManager.detachChart(chart);
        chartManager.removeListener(chartListener);
    }

    /**
     * Returns the first matching position; callers treat -1 as not shown.
     */
    public final int indexOfIndicator(int indicatorId) {
        if (indicators == null || indicators.size() == 0) {
            return -1;
        }
        int i = 0;
        for (; i < indicators.size(); i++) {
            if (indicators.get(i).indicatorId == indicatorId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes views first. Then, for each entry, it clears the chart data and drops the view
     * reference before emptying the list. Visibility is not changed here.
     */
    public void clearIndicators() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (indicators.size() > 0) {
            for (IndicatorEntry indicatorEntry : indicators) {
                final IndicatorCandleStickChart chart = indicatorEntry.chartView.getIndicatorChart();
                chart.setIndicatorData(null, null);
                indicatorEntry.chartView = null;
            }
            indicators.clear();
        }
    }

    /**
     * Removes the entry and its view. When no child is left, the wrapper hides itself;
     * updateIndicatorData shows it again.
     */
    public void removeIndicator(int indicatorId) {
        if (indicatorId == -1) {
            return;
        }
        final int index = indexOfIndicator(indicatorId);
        if (index == -1) {
            return;
        }

        if (index < indicators.size()) {
            IndicatorEntry entry = indicators.remove(index);
            if (entry != null) {
                IndicatorChartAndDescView chartView = entry.chartView;
                if (chartView != null) {
                    removeView(chartView);
                }
            }

            if (getChildCount() == 0) {
                setVisibility(GONE);
            }
        }

    }

    /**
     * Rebuilds from scratch. A null or empty oldIds hides the wrapper and leaves no entries.
     * Otherwise, a non-null ids replaces oldIds as the entry list in its own order, and oldIds
     * only decides whether anything is built. Views are made in list order, so entry i is child i.
     * The wrapper is not made visible here.
     */
    public void resetIndicators(List<Integer> oldIds, List<Integer> ids) {
        clearIndicators();
        if (oldIds == null || oldIds.size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        if (ids == null) {
            for (int id : oldIds) {
                indicators.add(new IndicatorEntry(id));
            }
        } else {
            for (int i = 0; i < ids.size(); i++) {
                int id = ids.get(i);
                IndicatorEntry entry = new IndicatorEntry(id);
                indicators.add(entry);
            }
        }

        for (int i = 0; i < indicators.size(); i++) {
            IndicatorChartAndDescView chartView = createIndicatorView(getContext());
            indicators.get(i).chartView = chartView;
            addView(chartView, i, getDefaultLayoutParam());
        }
    }

    /**
     * An id of -1, an unknown id, or an entry without a view returns early. If no series are
     * built, chartData stays null and the chart receives the raw data with null chart data.
     */
    public void updateIndicatorData(int indicatorId, KIndicatorData indicatorData, List<TimeLabelEntry> timeLabelEntries,
                                    int scale, boolean reverseColor) {
        if (indicatorId == -1) {
            return;
        }

        final int index = indexOfIndicator(indicatorId);
        if (index < 0) {
            return;
        }

        final IndicatorEntry entry = indicators.get(index);

        if (entry.chartView == null) {
            return;
        }

        List<IndicatorSeries> chartDataList = IndicatorChartData.createSeries(indicatorData, indicatorId, scale);
        IndicatorChartData chartData = null;
        if (chartDataList.size() > 0) {
            chartData = new IndicatorChartData(timeLabelEntries, chartDataList, indicatorData);
            for (IndicatorSeries data : chartDataList) {
                // Line types get renderMode 1. Scale 101 and bar types get mode 0 with highlight,
                // and only 101 takes reverseColor. A scale matching none keeps the series
                // defaults, and the line check runs first.
                if (IndicatorTypes.isLineType(scale)) {
                    data.renderMode = 1;
                } else if (scale == 101) {
                    data.highlight = true;
                    data.reverse = reverseColor;
                    data.renderMode = 0;
                } else if (IndicatorTypes.isBarType(scale)) {
                    data.highlight = true;
                    data.renderMode = 0;
                }

                // -1 means no night marker, so only a real value is copied to each series.
                if (indicatorData.getNightX() != -1.0F) {
                    data.setNightX(indicatorData.getNightX());
                }
                chartHeightDelegate.attachSeries(indicatorId, data);
            }
        }
        // Reverses the GONE set by removeIndicator or the reset methods once data arrives.
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }
        entry.chartView.getIndicatorChart().setIndicatorData(indicatorData, chartData);
    }

    /**
     * Needs both lists non-empty. It builds entries from oldIds and orders them by position in
     * ids, so an old id missing from ids gets -1 and sorts first. Example: oldIds [7, 3, 9] with
     * ids [3, 7] give keys 1, 0, -1, for the order 9, 3, 7.
     */
    public void resetOrderedIndicators(List<Integer> oldIds, List<Integer> ids) {
        clearIndicators();
        if (oldIds == null || oldIds.isEmpty()
                || ids == null || ids.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        for (int id : oldIds) {
            final IndicatorEntry entry = new IndicatorEntry(id);
            entry.setSortIndex(ids.indexOf(id));
            indicators.add(entry);
        }

        indicators.sort(new Comparator<IndicatorEntry>() {
            @Override
            public int compare(IndicatorEntry o1, IndicatorEntry o2) {
                return o1.sortIndex - o2.sortIndex;
            }
        });

        for (int i = 0; i < indicators.size(); i++) {
            IndicatorChartAndDescView chartView = createIndicatorView(getContext());
            indicators.get(i).chartView =  chartView;
            addView(chartView, i, getDefaultLayoutParam());
        }
    }

    /**
     * Does nothing when there are no entries or the callback is null. Each entry's view must be
     * set, because its chart is read directly.
     */
    public void setIndicatorChartsProperty(IndicatorChartConsumer<IndicatorCandleStickChart> supplier) {
        if (indicators == null || indicators.size() == 0 || supplier == null) {
            return;
        }
        for (IndicatorEntry indicatorEntry: indicators) {
            IndicatorCandleStickChart chart = indicatorEntry.chartView.getIndicatorChart();
            supplier.apply(chart);
        }
    }

    /**
     * Null is ignored, and the previous settings are kept. The stored value reaches charts
     * attached later through onChartAttached; the loop covers charts that exist now.
     */
    public void setIndicatorSettings(IndicatorSettings indicatorSettings) {
        if (indicatorSettings == null) {
            return;
        }
        this.indicatorSettings = indicatorSettings;
        setIndicatorChartsProperty(new IndicatorChartConsumer<IndicatorCandleStickChart>() {
            @Override
            public void apply(IndicatorCandleStickChart chart) {
                IndicatorCandleStickChartWrapper.this.indicatorSettings.applyTo(chart);
            }
        });
    }

    /**
     * With exactly one entry, only its id is swapped, and the existing view and chart data stay.
     * Any other count rebuilds a single entry with a fresh view.
     */
    public void setOneIndicator(int indicatorId) {
        if (indicators.size() != 1) {
            clearIndicators();
            IndicatorEntry entry = new IndicatorEntry(indicatorId);
            indicators.add(entry);
            IndicatorChartAndDescView chartView = createIndicatorView(getContext());
            entry.chartView =  chartView;
            addView(chartView, 0, getDefaultLayoutParam());
        } else if (indicators.get(0).indicatorId != indicatorId) {
            indicators.get(0).indicatorId = indicatorId;
        }

    }

    /**
     * Rebuilds unless the single entry already has this id. A different id gets a new view instead
     * of reusing the old one.
     */
    public void setOneIndicatorIfNeed(int indicatorId) {
        if (indicators.size() == 1 && indicators.get(0).indicatorId == indicatorId) {
            return;
        }
        clearIndicators();
        IndicatorEntry entry = new IndicatorEntry(indicatorId);
        indicators.add(entry);
        IndicatorChartAndDescView chartView = createIndicatorView(getContext());
        entry.chartView =  chartView;
        addView(chartView, 0, getDefaultLayoutParam());
    }

    /**
     * Ties an indicator id to its sort position and its view; chartView is null until a view is
     * created, and again after clearIndicators.
     */
    public static class IndicatorEntry {
        // 指标id
        public int indicatorId;

        // 指标图表排序
        public int sortIndex;

        // 在K线下显示的指标指标view
        public IndicatorChartAndDescView chartView;

        public IndicatorEntry(int id) {
            this.indicatorId = id;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }
    }

    /**
     * Callback for setIndicatorChartsProperty; with a single method, a lambda fits.
     */
    @FunctionalInterface
    public interface IndicatorChartConsumer<T> {
        void apply(T object);
    }

    /**
     * Stored as chartHeightDelegate and must be set before any indicator view is added.
     */
    public void setChartStyleDelegate(ChartDataSource chartStyleDelegate) {
        this.chartHeightDelegate = chartStyleDelegate;
    }

    public void setIsTimeCandleType(boolean timeCandleType) {
        this.timeCandleType = timeCandleType;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

}
