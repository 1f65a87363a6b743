/*
 * Builds and refreshes an intraday price line chart for the current quote from session regions,
 * along with optional sub-indicator charts underneath it. onViewReady observes the time-chart view
 * model, and a successful result for the current quote flows through dispatchTimeModules,
 * renderTimeModule, fillTimeRegions and addCandleEntry into setupCandleData, followed by the
 * indicator loads. Live ticks go through onTcpQuoteUpdated and updateChartData into
 * DrawDataManager, which answers through candleListener. Indicator tabs write to
 * TimeIndicatorTypeViewModel, and its change events drive the wrapper and loadIndicatorData.
 * Fields such as baseTime, the region arrays and candleEntries are shared between the render path
 * and the live-update path, so a render has to happen before ticks are useful.
 */
package org.veltarel.chart_business_core.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.charts.PointView;
import com.alnobex.corechart.charts.StarViews;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.KIndicatorData;
import com.alnobex.corechart.data.TimeEntry;
import com.alnobex.daldario.component.vm.OilTimeChartViewModel;
import com.alnobex.daldario.modules.IndicatorBean;
import com.alnobex.daldario.presenters.QuoteDetailBaseViewModel;
import com.alnobex.daldario.widget.IndicatorCandleStickChartWrapper;
import com.alnobex.daldario.widget.IndicatorTabGroup;

import app.net2.AppContextHolder;
import common.DecimalUtils;
import common.NumberUtils;
import com.android.sdk.util.ToastUtil;

import resources.ChartViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import indicator.GroupIdHelper;
import indicator.IndicatorNames;
import indicator.IndicatorRequestManager;

import callback.ChartListener;

import event.IndicatorEvent;

import store.IndicatorStore;

import style.ChartStyleConfig;

import chartutil.ChartStateHelper;
import chartutil.ManyDayChartCallback;
import chartutil.ScreenUtils;
import chartutil.SimpleTimeFormatter;
import chartutil.TimeModuleHelper;

import app.chart.CandleChartData;
import app.chart.CandleDataSet;
import com.alnobex.corechart.indicator.ChartData;
import chartdata.IndicatorTypes;
import app.chart.TimedValue;

import eh.ApiResult;
import eh.SuccessResult;

import listener.CandleListener;

import draw.DrawDataManager;

import params.DrawParams;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.chart_business_core.model.ResultData;
import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.chart_business_core.model.TimeModule;
import org.veltarel.chart_business_core.model.TimePointModule;
import org.veltarel.chart_business_core.model.TimeRegionModule;
import org.veltarel.chart_business_core.vm.TimeIndicatorTypeViewModel;

import render.ChartRenderer;
import render.IndicatorRenderer;

import util.DigitsValueFormatter;
import com.alnobex.corechart.utils.Highlight;

import com.android.sdk.util.Logger;

import guide.IndicatorGuide;

import chartsync.ChartSyncHelper;
import chartsync.IndicatorSettingsFactory;

/**
 * Abstract base for the intraday chart screens; it relies on chart, quote, extraData,
 * indicatorWrapper and isPortrait from BaseChartFragment, and subclasses supply the layout that
 * the ChartViewIds lookups resolve against.
 */
public abstract class BaseTimeChartFragment extends BaseChartFragment
        implements ManyDayChartCallback {

    /**
     * Chart type code passed to data sets, entries, renderers, DrawParams and indicator requests;
     * its meaning is defined by those consumers.
     */
    public final int TYPE = 201;

    public OilTimeChartViewModel timeChartViewModel;

    /**
     * X index of the most recently placed quote, written during fillTimeRegions.
     */
    public int quoteIndex;
    /**
     * Deal volume and money from the previous tick; updateChartData sends these and only then
     * replaces them with the current quote's values.
     */
    public double lastDealVolume;
    public double lastDealMoney;
    /**
     * Entries and labels of the last render; renderTimeModule replaces them with fresh lists, and
     * live updates and setupCandleData read them.
     */
    public ArrayList<CandleEntry> candleEntries;
    public ArrayList<TimedValue> timeLabelEntries;

    public StarViews starViews;
    public LoadingLayout loadingLayout;
    public NetworkFailureLayout networkFailureLayout;
    public View viewContent;
    public PointView pointView;

    /**
     * Running sum in seconds of the durations of earlier regions, added to every in-region index
     * so that sessions sit back to back on the x axis with no gap between them.
     */
    public int accumulatedSeconds;
    /**
     * Start time in epoch milliseconds that timeToIndex measures from. After fillTimeRegions it
     * holds the start of the last region, and that value is what updateChartData sends.
     */
    public long baseTime;
    public long[] startTimes;
    public long[] endTimes;

    /**
     * Per-region x offset in seconds (equal to accumulatedSeconds when the region begins),
     * parallel to startTimes and endTimes and sized to the region count on each render.
     */
    public long[] regionOffsets;
    /**
     * A value of -1 means no night boundary is set, and setupCandleData then skips setNightX.
     */
    public float nightX = -1.0F;
    public FrameLayout chartContainer;
    public NestedScrollView scrollView;
    public View llTimeChart;
    /**
     * Issues the indicator and K-indicator requests; it is bound to the chart in onViewReady and
     * released in onDestroyView.
     */
    public IndicatorRequestManager chartPresenter = new IndicatorRequestManager();

    public TimeIndicatorTypeViewModel indicatorTypeViewModel;
    public IndicatorTabGroup indicatorTabGroup;

    public final SimpleTimeFormatter timeFormat = new SimpleTimeFormatter("HH:mm");
    public ChartListener chartListener;
    public final DrawDataManager drawDataManager = new DrawDataManager();
    /**
     * Maps each quote's epoch time to its x index; it is rebuilt on every render.
     */
    public HashMap<Long, Integer> timeIndexMap;

    /**
     * Captures the host as a ChartListener when it implements one, and hooks candleListener up for
     * live draw callbacks; onDetach undoes both steps.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ChartListener) {
            chartListener = (ChartListener) context;
        }
        drawDataManager.setCandleListener(candleListener);
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView so that pending indicator callbacks are dropped
        // while the views still exist.
        chartPresenter.release();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        chartListener = null;
        drawDataManager.setCandleListener(null);
    }

    /**
     * Resolves the views and links the point and star overlays to the chart in both directions,
     * because the chart draws through pointLayer and starLayer and the overlays read from the
     * chart.
     */
    @Override
    public void initViews() {

        viewContent = findViewById(ChartViewIds.view_content);
        llTimeChart = findViewById(ChartViewIds.ll_time_chart);
        chartContainer = (FrameLayout) findViewById(ChartViewIds.fl_chart);
        loadingLayout = (LoadingLayout) findViewById(ChartViewIds.loading_layout);
        networkFailureLayout = (NetworkFailureLayout) findViewById(ChartViewIds.net_status_layout);
        indicatorWrapper = (IndicatorCandleStickChartWrapper) findViewById(ChartViewIds.indicator_chart_wrapper);
        indicatorWrapper.setPortrait(isPortrait);
        indicatorWrapper.setIsTimeCandleType(true);
        pointView = (PointView) findViewById(ChartViewIds.pointview);
        starViews = (StarViews) findViewById(ChartViewIds.star_view);
        chart.pointLayer = pointView;
        pointView.setmChart(chart);
        starViews.setmChart(chart);
        chart.starLayer = starViews;
        initIndicatorTabs();
        // The scroll view exists only in the landscape layout; later code null-checks scrollView
        // for that reason.
        if (!isPortrait) {
            scrollView = (NestedScrollView) findViewById(ChartViewIds.nsl_time_chart);
        }
    }

    /**
     * Portrait and landscape layouts each carry their own tab group, and the listener turns tab
     * taps into view-model add and remove calls.
     */
    public final void initIndicatorTabs() {
        if (isPortrait) {
            indicatorTabGroup = (IndicatorTabGroup) findViewById(ChartViewIds.time_h_option);
        } else {
            indicatorTabGroup = (IndicatorTabGroup) findViewById(ChartViewIds.time_v_option);
        }
        indicatorTabGroup.setVisibility(View.VISIBLE);
        indicatorTabGroup.setSelectionListener(new IndicatorTabGroup.IndicatorTabListener() {
            @Override
            public boolean canSelect(int selectedCount) {
                // Returns true, after showing the three-indicator limit toast, only when three or
                // more indicators are already lit; for any lower count it returns false.
                if (selectedCount > 2) {
                    ToastUtil.show(AppContextHolder.getContext(), "最多点亮3个副图指标");
                    return true;
                }
                return false;
            }

            @Override
            public boolean canDeselect(int selectedCount) {
                return false;
            }

            // The tab's selected flag decides the direction: when it is selected the type is added
            // against the full list of types, otherwise it is removed. Events are dropped until
            // onViewReady has set the view model.
            @Override
            public void onItemSelected(IndicatorBean item, int position) {
                if (indicatorTypeViewModel != null) {
                    if (item.isSelected()) {
                        indicatorTypeViewModel.addIndicator(item.getIndicatorType(),
                                indicatorTypeViewModel.getIndicatorTypes());
                    } else {
                        indicatorTypeViewModel.removeIndicator(item.getIndicatorType());
                    }
                }
            }
        });
    }

    /**
     * Called once the views exist. It wires the chart-data observer, binds the presenter,
     * subscribes to indicator-change events and then restores the saved indicator selection, which
     * in turn fires those events.
     */
    @Override
    public void onViewReady() {
        timeChartViewModel = getFragmentViewModel(OilTimeChartViewModel.class);
        timeChartViewModel.dataLiveData.observe(getViewLifecycleOwner(), new Observer<ApiResult<TimeChartModule>>() {
            @Override
            public void onChanged(ApiResult<TimeChartModule> timeChartModuleApiResult) {
                if (timeChartModuleApiResult instanceof SuccessResult) {
                    TimeChartModule timeChartModule = timeChartModuleApiResult.getData();
                    // A successful result that belongs to a different quote is ignored without
                    // changing the state; only non-success results clear the chart and show the
                    // error view.
                    if (quote != null && TextUtils.equals(timeChartModule.qid, quote.getId())) {
                        showContentState(viewContent, loadingLayout, networkFailureLayout);
                        dispatchTimeModules(timeChartModuleApiResult.getData().data);
                    }
                } else {
                    chart.clearData();
                    showErrorState(viewContent, loadingLayout, networkFailureLayout);
                }
            }
        });
        chartPresenter.bind(chart);
        // Scoped to the activity, so indicator choices are shared with other fragments of the same
        // activity.
        indicatorTypeViewModel = getActivityViewModel(TimeIndicatorTypeViewModel.class);
        Logger.debug("jdoe", "action.action mIndicatorChooseViewModel = " + indicatorTypeViewModel);
        // The action codes are 0 for add, 1 for remove, 2 for reset order and 3 for hide. For
        // every action, including unknown ones, the landscape container is then resized to match
        // the selected count.
        indicatorTypeViewModel.getIndicatorChange().observe(getViewLifecycleOwner(), new Observer<IndicatorEvent>() {
            @Override
            public void onChanged(IndicatorEvent action) {
                Logger.debug("jdoe", "action.action = " + action.action);
                switch (action.action) {
                    case 0:
                        indicatorWrapper.addIndicator(action.indicatorType, indicatorTypeViewModel.getIndicatorTypes());
                        loadIndicatorData();
                        // Adding type 8 clears the guide flag and removing it sets the flag, which
                        // loadIndicatorSelection checks before auto-selecting that type.
                        if (action.indicatorType == 8) {
                            IndicatorGuide.guideShown = false;
                        }
                        if (scrollView != null) {
                            // Posted so that the scroll runs after the newly added indicator has
                            // been laid out, which lets FOCUS_DOWN reach the real bottom.
                            scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (scrollView != null) {
                                        scrollView.fullScroll(View.FOCUS_DOWN);
                                    }
                                }
                            });
                        }
                        break;
                    case 1:
                        indicatorWrapper.removeIndicator(action.indicatorType);
                        if (action.indicatorType == 8) {
                            IndicatorGuide.guideShown = true;
                        }
                        break;
                    case 2:
                        CopyOnWriteArrayList<Integer> list = indicatorTypeViewModel.getSelectedIndicators();
                        indicatorWrapper.resetOrderedIndicators(list, indicatorTypeViewModel.getIndicatorTypes());
                        loadIndicatorData();
                        break;
                    case 3:
                        indicatorWrapper.setVisibility(View.GONE);
                        break;
                }
                updateIndicatorSize(indicatorTypeViewModel.getSelectedIndicators().size());
            }
        });
        loadIndicatorSelection();
    }

    /**
     * A new quote triggers a full reload of the time chart, and the result arrives through the
     * dataLiveData observer.
     */
    @Override
    public void onQuoteUpdated() {
        timeChartViewModel.requestTimeChart(101, quote.getId());
    }

    /**
     * TCP ticks skip the reload and only patch the existing chart through updateChartData.
     */
    @Override
    public void onTcpQuoteUpdated() {
        updateChartData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onChartSetup() {
    }

    /**
     * Restores the sub-indicator selection from IndicatorStore, filtered by the detail view
     * model's static market flags, and pushes it to both the view model and the tab group.
     */
    public void loadIndicatorSelection() {
        List<IndicatorBean> list = IndicatorStore.getInstance().getIndicators();
        List<Integer> fromDefault;
        fromDefault = IndicatorNames.selectedTypes(list, QuoteDetailBaseViewModel.isCh,
                QuoteDetailBaseViewModel.exchangeCode, QuoteDetailBaseViewModel.mainContinuous,
                QuoteDetailBaseViewModel.tradeable);
        List<Integer> allTypes = IndicatorNames.defaultTypes(QuoteDetailBaseViewModel.isCh,
                QuoteDetailBaseViewModel.exchangeCode, QuoteDetailBaseViewModel.mainContinuous,
                QuoteDetailBaseViewModel.tradeable);
        indicatorTypeViewModel.setIndicatorTypes(allTypes);
        Integer[] typeArray = allTypes.toArray(new Integer[0]);
        // When the store already holds selections, they are used as they are.
        if (!fromDefault.isEmpty()) {
            indicatorTypeViewModel.resetIndicators(fromDefault, indicatorTypeViewModel.getIndicatorTypes());
            indicatorTabGroup.bindIndicators(typeArray, fromDefault);
        } else if (typeArray[0] == 8
                && !IndicatorGuide.guideShown
                && !IndicatorStore.getInstance().hasIndicators()) {
            // With nothing stored, type 8 is auto-selected only when it is the first default, its
            // guide has not been shown and the store is empty. It is also persisted, so later
            // calls take the first branch.
            IndicatorBean item = new IndicatorBean();
            item.setIndicatorType(typeArray[0]);
            item.setName(IndicatorNames.nameOf(typeArray[0]));
            list.add(item);
            IndicatorStore.getInstance().saveIndicators(list);
            List<Integer> newSelection = Collections.singletonList(typeArray[0]);
            indicatorTabGroup.bindIndicators(typeArray, newSelection);
            indicatorTypeViewModel.resetIndicators(newSelection, indicatorTypeViewModel.getIndicatorTypes());
        } else {
            // Any other case starts with no sub-indicators selected.
            indicatorTabGroup.bindIndicators(typeArray, new ArrayList<>());
            indicatorTypeViewModel.clearIndicators();
        }
    }

    /**
     * Only the first module is rendered. It is skipped when it carries a non-empty id that differs
     * from the current quote's id, and an empty list renders nothing.
     */
    public final void dispatchTimeModules(ArrayList<TimeModule> modules) {
        if (modules.size() > 0 && !TextUtils.isEmpty(modules.get(0).id) && quote != null && !modules.get(0).id.equals(quote.getId())) {
            return;
        }
        if (modules.size() > 0) {
            renderTimeModule(modules.get(0));
        }
    }

    /**
     * Converts every region's quotes into entries whose x index is seconds since the region start
     * plus accumulatedSeconds. For example, a 09:00–11:30 region spans 9000 s, so a 13:30 quote in
     * the next region gets index 0 + 9000. It also fills the label and position arrays, the region
     * bounds and timeIndexMap. The caller has to reset accumulatedSeconds and size the arrays
     * first.
     */
    public void fillTimeRegions(ArrayList<CandleEntry> candleEntries,
                                ArrayList<TimedValue> timeEntries,
                                TimeModule timeModule,
                                float[] timePositions,
                                String[] timeLabels,
                                int indicatorTotalType,
                                int type, int minute) {
        int size = timeModule.region.size();
        double totalAmount = 0.0;
        double totalVol = 0.0;
        int regionIndex = 0;
        while (regionIndex < size) {
            TimeRegionModule region = timeModule.region.get(regionIndex);
            if (regionIndex > 0) {
                // Regions are laid out back to back, so offset by the length of the previous one
                TimeRegionModule previous = timeModule.region.get(regionIndex - 1);
                accumulatedSeconds = (int) (accumulatedSeconds + (previous.end - previous.start) / 1000L);
            }
            long start = region.start;
            // baseTime moves to each region's start so that timeToIndex measures within the
            // current region.
            baseTime = start;
            if (regionIndex > 0) {
                // Region 0's offset is written as 0 by renderTimeModule; later regions record the
                // offset at which they start.
                regionOffsets[regionIndex] = accumulatedSeconds;
            }
            long[] starts = startTimes;
            if (starts != null && regionIndex < starts.length) {
                starts[regionIndex] = start;
            }
            long[] ends = endTimes;
            if (ends != null && regionIndex < ends.length) {
                ends[regionIndex] = region.end;
            }
            if (regionIndex > 0) {
                String label = timeFormat.format(start);
                // With type 0, as renderTimeModule passes, this is simply the region index. Index
                // 0 already holds the first region's start label, and the last region also writes
                // its end label at index size, which is the final slot of the array of size + 1.
                int labelIndex = size * type + regionIndex;
                timeLabels[labelIndex] = label;
                if (regionIndex == timeModule.region.size() - 1) {
                    String endLabel = timeFormat.format(region.end);
                    labelIndex++;
                    timeLabels[labelIndex] = endLabel;
                }
            }
            // A single region never enters the branch above, so its end label is written to slot 1
            // here.
            if (timeModule.region.size() == 1) {
                timeLabels[1] = timeFormat.format(region.end);
            }
            regionIndex++;
            // Computed after the increment, so region r writes its end x to slot 2(r+1). Using the
            // earlier example, timePositions[2] = 9000, and a following 13:30–15:00 region writes
            // 5400 + 9000 = 14400 to slot 4.
            int positionIndex = size * type + regionIndex * 2;
            timePositions[positionIndex] = timeToIndex(region.end) + accumulatedSeconds;
            timePositions[positionIndex + 1] = 0.0F;
            for (int j = 0; j < region.quotes.size(); j++) {
                TimePointModule point = region.quotes.get(j);
                // Session totals are taken from the raw strings and later decide which MA5 mode
                // every entry receives.
                totalVol += NumberUtils.parseDouble(point.v);
                totalAmount += NumberUtils.parseDouble(point.a);
                quoteIndex = timeToIndex(point.time) + accumulatedSeconds;
                double volume = DecimalUtils.toDouble(point.v);
                double low = NumberUtils.parseDouble(point.l);
                double high = NumberUtils.parseDouble(point.h);
                double position = NumberUtils.parseDouble(point.p);
                // scaleX is clamped to at least 1 before each entry copies it.
                if (extraData.scaleX < 1) {
                    extraData.scaleX = 1;
                }
                double amount = DecimalUtils.toDouble(point.a);
                double open = DecimalUtils.toDouble(point.o);
                double close = DecimalUtils.toDouble(point.c);
                addCandleEntry(candleEntries, timeEntries, timeFormat.format(point.time), quoteIndex, point.time,
                        high, low, open, close, volume, amount, position, point.virtualPoint);
                // Points dropped by addCandleEntry for going back in time are still mapped here.
                timeIndexMap.put(point.time, quoteIndex);
                // The point marker moves to the last quote of each region, so when the loop ends
                // it sits on the final quote of the last region.
                if (j == region.quotes.size() - 1) {
                    chart.pointLayer.updatePoint(quoteIndex, (float) point.price);
                }
            }
        }
        // With no quotes, a single flat entry at the minimum value and index 0 is added so that
        // the data set is not empty, provided the region arrays exist. Otherwise the last entry is
        // highlighted.
        if (candleEntries.size() == 0) {
            double price = extraData.minValue;
            long[] starts = startTimes;
            if (starts != null && starts.length > 0) {
                addCandleEntry(candleEntries, timeEntries, timeFormat.format(starts[0]), 0, startTimes[0],
                        price, price, price, price, 0.0, 0.0, 0.0, false);
            }
        } else {
            chart.setmIndicesToHightlight(new Highlight[]{new Highlight(candleEntries.size() - 1, 0.0F)});
        }
        timeModule.totalVol = totalVol;
        timeModule.totalAmount = totalAmount;
        chart.updateHighlight(null);
    }

    /**
     * Full redraw from one module. It normalizes the regions, resets every per-render field, fills
     * the entries, decides the MA5 mode, installs the data set and then notifies listeners and
     * requests indicator data. An empty module returns after the overlays have already been
     * enabled.
     */
    public void renderTimeModule(TimeModule timeModule) {
        chart.pointLayer.enabled = true;
        chart.viewConfig.enabled = true;
        chart.starLayer.drawEnabled = true;
        // TimeModuleHelper adjusts the module before the region count is read, so the emptiness
        // check sees the adjusted regions.
        TimeModuleHelper.normalize(timeModule);
        if (timeModule.region.size() == 0) {
            return;
        }
        ArrayList<CandleEntry> candleEntries = new ArrayList<>();
        ArrayList<TimedValue> timeEntries = new ArrayList<>();
        chart.startTime = 0;
        chart.setEndtime(TimeModuleHelper.endTime(timeModule));
        baseTime = timeModule.region.get(0).start;
        TimeModuleHelper.applyRegions(timeModule, TYPE, extraData.minValue);
        // Two slots (x and y) for each region boundary; a module with n regions has n + 1
        // boundaries, so 2 regions give 6 floats and 3 labels.
        int timeRegionSize = (timeModule.region.size() + 1) * 2;
        float[] timePositions = new float[timeRegionSize];
        String[] timeLabels = new String[timeModule.region.size() + 1];
        startTimes = new long[timeModule.region.size()];
        endTimes = new long[timeModule.region.size()];
        regionOffsets = new long[timeModule.region.size()];
        timeIndexMap = new HashMap<>();
        if (timePositions.length > 0) {
            timePositions[0] = 0;
            timePositions[1] = 0;
            timeLabels[0] = timeFormat.format(timeModule.region.get(0).start);
            regionOffsets[0] = 0;
        }
        // These fields accumulate inside fillTimeRegions, so leftovers from the previous render
        // would shift every index.
        accumulatedSeconds = 0;
        quoteIndex = 0;
        nightX = -1;
        fillTimeRegions(candleEntries, timeEntries, timeModule, timePositions, timeLabels, TYPE, 0, 0);
        // MA5 mode 1 needs both total amount and total volume to be positive; otherwise every
        // entry gets mode 0.
        for (int i = 0; i < candleEntries.size(); i++) {
            CandleEntry candleEntry = candleEntries.get(i);
            if (timeModule.totalAmount > 0 && timeModule.totalVol > 0) {
                candleEntry.setCacuMA5_Type(1);
            } else {
                candleEntry.setCacuMA5_Type(0);
            }
        }
        // New lists are assigned instead of clearing the old ones, and they must be filled before
        // setupCandleData, which reads these fields.
        this.candleEntries = new ArrayList<>();
        this.timeLabelEntries = new ArrayList<>();
        this.candleEntries.addAll(candleEntries);
        this.timeLabelEntries.addAll(timeEntries);
        setupCandleData(timePositions, timeLabels, TYPE);
        chart.getXAxis().setTextSize(9F, getContext());
        chart.getAxisLeft().setTextSize(9F, getContext());
        ((CandleDataSet) chart.getCandleData().getFirstDataSet()).nowPriceText = quote.getStringNowPrice();
        if (chart.getCandleData() != null && chart.getCandleData().getFirstDataSet() != null) {
            chart.invalidate();
            chart.refreshDataSet();
        }
        if (indicatorWrapper != null) {
            indicatorWrapper.setIndicatorSettings(IndicatorSettingsFactory.create(chart, 101));
        }
        if (chartListener != null) {
            chartListener.onDataLoaded();
        }
        notifyDataRendered();
        loadKIndicatorData();
        loadIndicatorData();
    }

    /**
     * Whole seconds since baseTime, truncated toward zero; for example, 90500 ms after baseTime
     * gives 90.
     */
    public int timeToIndex(long time) {
        return (int) ((time - baseTime) / 1000);
    }

    /**
     * Sends a snapshot of the live quote and the current render state to DrawDataManager. The
     * region arrays and candleEntries are passed as the same objects, not copies, so the manager
     * works on the rendered data.
     */
    public final void updateChartData() {
        DrawParams params = new DrawParams();
        params.chart = chart;
        params.price = quote.getDoubleNowPrice();
        params.updateTime = quote.getUpdateTime();
        params.id = quote.getId();
        params.dealVolume = quote.getDoubleDealVolume();
        params.holdNum = quote.getDoubleHoldNum();
        params.dealMoney = quote.getDoubleDealMoney();
        params.type = TYPE;
        params.trueHoldNum = quote.getTrueHoldNum();
        params.baseTime = baseTime;
        params.timeFormat = timeFormat;
        params.minValue = extraData.minValue;
        params.lastDealMoney = lastDealMoney;
        params.lastDealVolume = lastDealVolume;
        params.scaleX = extraData.scaleX;
        params.startTimes = startTimes;
        params.endTimes = endTimes;
        params.regionOffsets = regionOffsets;
        params.candleEntries = candleEntries;
        drawDataManager.submit(params);
        drawDataManager.refresh();
        // Updated only after submit, so the params just sent carried the previous tick's volume
        // and money.
        lastDealVolume = quote.getDoubleDealVolume();
        lastDealMoney = quote.getDoubleDealMoney();
    }

    /**
     * Appends one point. The chart x of the entry is its position in candleEntries, while the
     * TimedValue keeps the seconds-based index and time, and the two lists grow in step. An index
     * equal to the last one is still accepted.
     */
    public void addCandleEntry(ArrayList<CandleEntry> candleEntries,
                               ArrayList<TimedValue> timeEntries,
                               String timeLabel,
                               int index,
                               long startTime,
                               double high,
                               double low,
                               double open,
                               double close,
                               double deal,
                               double amount,
                               double settlePrice,
                               boolean virtualPoint) {
        // Points that would go back in time are dropped
        if (timeEntries.size() > 0 && index < timeEntries.get(timeEntries.size() - 1).index) {
            return;
        }
        timeEntries.add(new TimedValue(timeLabel, index, startTime));
        // Prices are narrowed to float, and amount is kept as a double.
        CandleEntry entry = new CandleEntry(candleEntries.size(), (float) high, (float) low, (float) open,
                (float) close, (float) deal, extraData.scaleX, amount, TYPE);
        entry.virtualPoint = virtualPoint;
        entry.setmPosition((float) settlePrice);
        candleEntries.add(entry);
    }

    /**
     * Installs candleEntries into a single filled line data set and configures the chart as fixed
     * and non-zoomable, with the supplied boundary labels and positions. The first close becomes
     * the data set's reference value, or 0 when there are no entries.
     */
    public void setupCandleData(float[] timePositions, String timeLabels[], int type) {
        CandleDataSet dataSet;
        if (candleEntries.size() > 0) {
            ArrayList<CandleEntry> entries;
            dataSet = new CandleDataSet(entries = candleEntries, entries.get(0).getClose());
        } else {
            dataSet = new CandleDataSet(candleEntries, 0.0F);
        }
        getChartStyleDelegate().applyConfig(new ChartStyleConfig.Builder().chart(chart).dataSet(dataSet)
                .quoteId(quote.getId()).digits(extraData.extraType).build());
        chart.setScaleEnabled(false);
        dataSet.setHighlightEnabled(true);
        int digits = extraData.extraType;
        // A value of -1 for extraType leaves the axis formatter and the data set digits at their
        // defaults.
        if (digits != -1) {
            chart.getAxisLeft().setValueFormatter(new DigitsValueFormatter(digits));
            dataSet.digits = digits;
        }
        float minValue = extraData.minValue;
        if (minValue != 0.0F) {
            dataSet.setMinValue(minValue);
        }
        float night = nightX;
        if (night != -1.0F) {
            dataSet.setNightX(night);
        }
        dataSet.setType(type);
        dataSet.showTimeLabels = true;
        dataSet.timeLabels = timeLabels;
        dataSet.timePositions = timePositions;
        dataSet.setLineType(301);
        dataSet.setDrawFilled(true);
        dataSet.setLineWidth(1.0F);
        chart.dragEnabled = false;
        chart.pinchZoomEnabled = false;
        // x labels come from timeLabelEntries, so that list has to correspond to candleEntries, as
        // renderTimeModule ensures.
        ChartData<CandleDataSet> data = new CandleChartData(timeLabelEntries, dataSet);
        data.setGroupId(GroupIdHelper.getGroupId(quote.getId()));
        chart.getViewPortHandler().setZoom(1.0F, 1.0F);
        chart.setData(data);
        // The main type is set only after setData, against the entries now held by the chart's
        // data set, because each entry is computed relative to the whole list.
        List<CandleEntry> entries = ((CandleDataSet) chart.getCandleData().getFirstDataSet()).getEntries();
        for (CandleEntry entry : entries) {
            entry.setMainType(type, entries, extraData.showCallAuction, extraData.extraType);
        }
        // Clears any main or sub indicator state that a previous chart mode left in the shared
        // renderer.
        ChartRenderer renderer = (ChartRenderer) chart.getRenderer();
        renderer.setChartType(type);
        renderer.setMainIndicator(-1);
        renderer.setIndicatorValues(null);
        renderer.setSubIndicator(-1);
        chart.setmTouchUpClear(true);
        ((IndicatorRenderer) renderer.getMainRenderer()).setShowCallAuction(extraData.showCallAuction);
    }

    /**
     * Requests data for the selected sub-indicators and applies it on the main thread. It does
     * nothing unless tcpRefreshPending is set or when nothing is selected.
     */
    public final void loadIndicatorData() {
        if (!tcpRefreshPending) {
            return;
        }
        CopyOnWriteArrayList<Integer> selectedIndicators = indicatorTypeViewModel.getSelectedIndicators();
        if (selectedIndicators == null || selectedIndicators.size() == 0) {
            return;
        }
        chartPresenter.request(false, TYPE, 101, selectedIndicators, -1, new IndicatorRequestManager.ResultCallback() {
            @Override
            public void onResult(final ResultData resultData) {
                // The callback thread is not guaranteed, so chart and view work is posted to the
                // main thread.
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        List<KIndicatorData> datas = resultData.indicatorDates;
                        List<Integer> types = resultData.indicatorTypes;
                        // Types and data are paired by position, so a result whose lists differ in
                        // length is discarded as a whole.
                        if (datas == null || types == null || datas.size() == 0
                                || datas.size() != types.size()) {
                            return;
                        }
                        for (int i = 0; i < types.size(); i++) {
                            int key = types.get(i);
                            KIndicatorData data = datas.get(i);
                            if (IndicatorTypes.isMainIndicator(key) || IndicatorTypes.isSubIndicator(key)) {
                                // The selection is checked again at delivery, so an indicator
                                // removed while the request was in flight is not drawn.
                                if (indicatorTypeViewModel.getSelectedIndicators().contains(key)) {
                                    // The try sits inside the loop, so a failure on one indicator
                                    // does not prevent the others from updating.
                                    try {
                                        // Type 108 follows the quote's precision when one is
                                        // known; every other indicator uses 2 digits.
                                        if (key == 108 && extraData.extraType != -1) {
                                            data.digits = extraData.extraType;
                                        } else {
                                            data.digits = 2;
                                        }
                                        getChartStyleDelegate().applyIndicatorStyle(key,
                                                chart.getCandleData().getFirstDataSet());
                                        data.setNightX(nightX);
                                        indicatorWrapper.updateIndicatorData(key, data,
                                                ((CandleChartData) chart.getData()).getDataSets(), 101, extraData.enabled);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // After the data update, each indicator chart is synced with the main
                        // chart through ChartSyncHelper.
                        indicatorWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.IndicatorChartConsumer<IndicatorCandleStickChart>() {
                            @Override
                            public void apply(IndicatorCandleStickChart indicatorChart) {
                                ChartSyncHelper.sync(chart, indicatorChart);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Landscape only. With at least one sub-indicator, the main chart takes 61% of the screen
     * height (a 1080 px height gives 658 px after truncation); with none, it fills its parent.
     */
    public final void updateIndicatorSize(int size) {
        if (!isPortrait) {
            ViewGroup.LayoutParams params = chartContainer.getLayoutParams();
            if (size > 0) {
                params.height = (int) (ScreenUtils.getScreenHeight(false) * 0.61);
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            chartContainer.setLayoutParams(params);
        }
    }


    /**
     * Receives DrawDataManager's results for live ticks and is attached only between onAttach and
     * onDetach.
     */
    public final CandleListener candleListener = new CandleListener() {
        @Override
        public void onCandleUpdated(CandleEntry updatedCandle, double volume, double newPrice) {
            final CandleEntry candleEntry = updatedCandle;
            List<CandleEntry> candleCaculate = ((CandleDataSet) chart.getCandleData().getFirstDataSet()).getEntries();
            candleEntry.setMainType(TYPE, candleCaculate, extraData.showCallAuction, extraData.extraType);
            // Reads the list stored by renderTimeModule, so a render has to have produced at least
            // one entry before ticks arrive.
            CandleEntry lastEntry = candleEntries.get(candleEntries.size() - 1);
            TimeEntry lastTimeEntry = (TimeEntry) lastEntry.getMainEntry();
            lastTimeEntry.setTotalPrice(newPrice);
            lastTimeEntry.setTotalVolume(volume);
            ChartRenderer rendererTarget = (ChartRenderer) chart.getRenderer();
            if (rendererTarget.getMainRenderer() != null) {
                if (rendererTarget.getMainRenderer() instanceof IndicatorRenderer) {
                    ((IndicatorRenderer) rendererTarget.getMainRenderer()).setShowCallAuction(extraData.showCallAuction);
                }
                rendererTarget.getMainRenderer().refresh();
            }
            if (rendererTarget.getSubRenderer() != null) {
                rendererTarget.getSubRenderer().refresh();
            }
            loadKIndicatorData();
            loadIndicatorData();
            ((CandleDataSet) chart.getCandleData().getFirstDataSet()).nowPriceText = quote.getStringNowPrice();
            chart.refreshChart();
            chart.invalidate();
        }

        // Moves the point marker to the tick's x index and price.
        @Override
        public void onPointChanged(String diff, int quoteIndex, double curPrice, long timePoint) {
            chart.pointLayer.updatePoint(quoteIndex, (float) curPrice);
        }

        @Override
        public void onTimePointChanged(TimedValue timeEntry, float curPrice) {
            chart.pointLayer.updatePoint(timeEntry.index, curPrice);
        }
    };

    /**
     * Fetches K-indicator data for this chart type and hands only the first result to the chart on
     * the main thread; empty results are ignored.
     */
    public final void loadKIndicatorData() {
        chartPresenter.requestKIndicator(201, 101, new IndicatorRequestManager.ResultCallback() {
            @Override
            public void onResult(final ResultData resultData) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        List<KIndicatorData> datas = resultData.indicatorDates;
                        if (datas == null || datas.isEmpty()) {
                            return;
                        }
                        KIndicatorData data = datas.get(0);
                        if (data == null) {
                            return;
                        }
                        chart.setKIndicatorDate(data);
                    }
                });
            }
        });
    }

    /**
     * Both state switches delegate to ChartStateHelper with this fragment and the three state
     * views.
     */
    public void showErrorState(View viewContent, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        ChartStateHelper.showError(this, viewContent, loadingLayout, networkFailureLayout);
    }

    public void showContentState(View viewContent, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        ChartStateHelper.showContent(this, viewContent, loadingLayout, networkFailureLayout);
    }
}
