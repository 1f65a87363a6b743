/*
 * Loads candlestick data page by page from a fragment-scoped view model, turns the candles into
 * chart entries followed by blank padding slots, and sets or restores the main chart's horizontal
 * zoom and scroll. A new quote goes through requestCandles, then the resultLiveData observer, then
 * handleCandleData, then showCandles and renderCandles, and ends by refreshing the main and sub
 * indicators. candleHolder, lastCandleCount and the viewport snapshot taken on load-more are
 * shared between paging and rendering, so a prepended page keeps the visible bar width. Pushed
 * quotes go through sendRealtimeUpdate into kLineDataManager, whose callback from onChartSetup
 * edits the last candle or appends one. Indicator results arrive through callbacks and are posted
 * to the main thread before they touch any chart.
 */
package org.veltarel.chart_business_core.fragment;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alnobex.corechart.charts.BarLineChartBase;
import com.alnobex.corechart.charts.IndicatorCandleStickChart;
import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.KIndicatorData;
import com.alnobex.corechart.renderer.indicatordesc.IndicatorDesView;
import com.alnobex.daldario.component.vm.OilKLineViewModel;
import com.alnobex.daldario.widget.IndicatorCandleStickChartWrapper;

import resources.ChartViewIds;
import res.ChartLayouts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import indicator.IndicatorRequestManager;
import indicator.GroupIdHelper;

import listener.KLineCallback;

import kline.CandleListHolder;
import kline.IndicatorEvent;

import chart.ChartAxis;

import helper.ChartStateHelper;
import helper.ManyDayChartCallback;
import helper.SimpleTimeFormatter;

import app.chart.CandleChartData;
import app.chart.CandleDataSet;
import app.chart.TimedValue;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.chart_business_core.model.CandleBean;
import org.veltarel.chart_business_core.model.CandleStickModule;
import org.veltarel.chart_business_core.model.ResultData;
import org.veltarel.chart_business_core.vm.KIndicatorTypeViewModel;

import render.ChartRenderer;

import chart2.Transformer;
import chart2.ViewPortHandler;

import manager.KLineDataManager;
import callback.KLineDataCallback;
import realtime.KLineRealtimeUpdate;

import eh.ApiResult;
import result.EmptyResult;
import eh.ErrorResult;
import eh.SuccessResult;

import app.net2.AppContextHolder;
import com.android.sdk.util.ToastUtil;

import store.IndicatorStore;

import style.ChartStyleConfig;

import touch.ChartTouchHandler;
import touch.LoadMoreListener;

import chartdata.ChartTypes;
import chartdata.IndicatorTypes;

import settings.IndicatorSettingsFactory;
import settings.IndicatorSyncHelper;

import com.android.sdk.util.Logger;

/**
 * K线图基类
 */
public class BaseKLineChartFragment extends BaseChartFragment implements ManyDayChartCallback {

    // ===== 成员变量 =====
    /** 蜡烛数据容器 */
    public CandleListHolder candleHolder = new CandleListHolder();
    /**
     * Computes indicator series from the candle list; results come back through ResultCallback,
     * and both callers here post them to the main thread first.
     */
    public final IndicatorRequestManager indicatorRequestManager = new IndicatorRequestManager();
    /**
     * Shared by formatTime for axis labels and by each realtime update, which carries this same
     * formatter.
     */
    public final SimpleTimeFormatter timeFormatter = new SimpleTimeFormatter();
    public OilKLineViewModel kLineViewModel;
    public LoadingLayout loadingLayout;
    public NetworkFailureLayout networkFailureLayout;
    public KIndicatorTypeViewModel indicatorTypeViewModel;
    /**
     * Number of real candles before the latest page or append, with no padding counted;
     * renderCandles divides by it when it rescales a prepended page, so it must be set before
     * showCandles runs.
     */
    public int lastCandleCount;
    /**
     * Copy of the viewport taken when load-more fires; the prepend path of renderCandles returns
     * early while this is still null.
     */
    public ViewPortHandler lastViewPortHandler;
    /**
     * Copy of the snapshot's matrix; its MSCALE_X is the zoom level that a prepended page is
     * scaled from.
     */
    public Matrix lastTouchMatrix;
    /**
     * Takes realtime snapshots and calls back into the KLineDataCallback installed in onChartSetup
     * to edit or append candles.
     */
    public final KLineDataManager kLineDataManager = new KLineDataManager();
    /**
     * Passed to every CandleEntry, the data set, the renderer and each realtime update, so all of
     * them use one draw type.
     */
    public final int candleDrawType = 202;
    /**
     * One-shot flag read in onAfterAdd: when it is set and an appended candle leaves no room at
     * the right, the chart is fitted to the screen once and the flag is cleared.
     */
    public boolean fitScreenPending;
    public IndicatorDesView indicatorDesView;
    /**
     * Totals from the previous push; sent with the current totals in the next realtime update and
     * overwritten only after that update has been flushed.
     */
    public double lastDealVolume;
    public double lastDealMoney;
    /**
     * Host notified of each K-line request and of the first page; it is found in onAttach and
     * cleared in onDetach, and every call site checks it for null.
     */
    public KLineCallback kLineCallback;
    /**
     * Volatile, so a write made on the main thread is seen by other threads; it is cleared in
     * initViews and set in onDestroyView.
     */
    public volatile boolean viewDestroyed = false;

    // ===== 常量 =====
    private static final float VALUE_OFFSET_PX = 58f;
    /**
     * Extra offset given, together with a Context, to the right axis, the left axis and the x axis
     * in renderCandles.
     */
    private static final float VALUE_OFFSET_DP = 8f;

    // ===== 初始化与生命周期 =====

    @Override
    public int getLayoutId() {
        return ChartLayouts.fragment_k_line_chart;
    }

    /**
     * Looks up the views and installs a draw listener that keeps the indicator description in step
     * with the zoom and the highlight on each redraw.
     */
    @Override
    public void initViews() {
        // Views are created again here, so the destroyed flag from an earlier view is reset.
        viewDestroyed = false;
        indicatorWrapper = (IndicatorCandleStickChartWrapper) findViewById(ChartViewIds.indicator_chart_wrapper);
        indicatorWrapper.setPortrait(isPortrait);
        indicatorWrapper.setIsTimeCandleType(false);
        loadingLayout = (LoadingLayout) findViewById(ChartViewIds.loading_layout);
        networkFailureLayout = (NetworkFailureLayout) findViewById(ChartViewIds.net_status_layout);
        indicatorDesView = (IndicatorDesView) findViewById(ChartViewIds.indicator_des);
        // The description shows only when the chart has data and is zoomed in; when fully zoomed
        // out it is set to GONE.
        chart.setOnDrawListener(new BarLineChartBase.OnDrawListener() {
            @Override
            public void onDraw() {
                //有数据，并且有缩放时，才显示铺满时候不显示
                if (chart.getData() != null && !chart.getViewPortHandler().isFullyZoomedOut()) {
                    BaseKLineChartFragment.this.indicatorDesView.setVisibility(View.VISIBLE);
                    int xIndex;
                    // A highlighted bar takes priority. With no highlight the index one below the
                    // highest visible x index is used; for example, highest visible 120 gives 119.
                    if (chart.hasHighlightedValues()) {
                        xIndex = chart.getHighlighted()[0].getXIndex();
                    } else {
                        xIndex = chart.getHighestVisibleXIndex() - 1;
                    }
                    BaseKLineChartFragment.this.indicatorDesView.setXIndex(xIndex);
                    // The renderer is cast to ChartRenderer, so a chart with any other renderer
                    // would throw here.
                    BaseKLineChartFragment.this.indicatorDesView.setRendererType(((ChartRenderer) chart.getRenderer()).getLastIndex(),chart);
                    BaseKLineChartFragment.this.indicatorDesView.refresh();
                } else {
                    BaseKLineChartFragment.this.indicatorDesView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof KLineCallback) {
            kLineCallback = (KLineCallback) context;
        } else if (getParentFragment() instanceof KLineCallback) {
            kLineCallback = (KLineCallback) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that later requests and page loads don't call into a host that is no longer
        // attached.
        kLineCallback = null;
    }

    @Override
    public void onViewReady() {
        kLineViewModel = getFragmentViewModel(OilKLineViewModel.class);
        // Bound to the view lifecycle owner, so the observer goes away with the view and is added
        // again on the next onViewReady.
        kLineViewModel.resultLiveData.observe(getViewLifecycleOwner(), new Observer<ApiResult<CandleStickModule>>() {
            @Override
            public void onChanged(ApiResult<CandleStickModule> result) {
                // The page index from the view model decides whether the success data replaces the
                // candles (0) or is prepended (greater than 0).
                if (result instanceof SuccessResult) {
                    handleCandleData(result.getData(), kLineViewModel.getPageIndex());
                    showContentState(chart, loadingLayout, networkFailureLayout);
                } else if (result instanceof EmptyResult) {
                    if (kLineViewModel.getPageIndex() == 0) {
                        setIndicatorVisible(false);
                        showEmptyState(chart, loadingLayout, networkFailureLayout);
                        ToastUtil.showToast(AppContextHolder.get(), "暂无此类别行情");
                    } else {
                        ToastUtil.showToast(AppContextHolder.get(), "暂无更多数据");
                    }
                    setChartTouchEnabled(true);
                } else if (result instanceof ErrorResult) {
                    // A failed first page shows the error layout; a failed later page keeps the
                    // chart and only shows a toast.
                    if (kLineViewModel.getPageIndex() == 0) {
                        setIndicatorVisible(false);
                        showErrorState(chart, loadingLayout, networkFailureLayout);
                    } else {
                        ToastUtil.showToast(AppContextHolder.get(), "加载数据失败");
                    }
                    setChartTouchEnabled(true);
                }
            }
        });
        // Activity-scoped, per its getter, so indicator selection events and the K type come from
        // outside this fragment.
        indicatorTypeViewModel = getActivityViewModel(KIndicatorTypeViewModel.class);
        indicatorTypeViewModel.getIndicatorChange().observe(getViewLifecycleOwner(), new Observer<IndicatorEvent>() {
            @Override
            public void onChanged(IndicatorEvent event) {
                // 0 inserts one indicator in its place within the full type list, 1 removes one
                // without a refresh, 2 resets to the current selection and clears the highlight,
                // and 4 keeps a single indicator. Any other event type is ignored.
                switch (event.eventType) {
                    case 0:
                        List<Integer> allIndicators2 = indicatorTypeViewModel.getIndicatorTypes();
                        indicatorWrapper.insertIndicatorById(event.payload, allIndicators2);
                        refreshIndicators();
                        break;
                    case 1:
                        indicatorWrapper.removeIndicator(event.payload);
                        break;
                    case 2:
                        List<Integer> allIndicators = indicatorTypeViewModel.getIndicatorTypes();
                        CopyOnWriteArrayList<Integer> selectedIndicators = indicatorTypeViewModel.getSelectedIndicators();
                        indicatorWrapper.resetIndicators(selectedIndicators, allIndicators);
                        refreshIndicators();
                        if (chart != null) {
                            chart.highlightValue(null, true);
                        }
                        break;
                    case 4:
                        indicatorWrapper.setOneIndicator(event.payload);
                        refreshIndicators();
                        break;
                }
            }
        });
        // A change of the main indicator type only requests the main indicator again; sub
        // indicators stay as they are.
        indicatorTypeViewModel.getKTypeLive().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer kType) {
                refreshCurrentIndicator();
            }
        });
        // Default handler for main-indicator results: only the first entry is read, and it is
        // dropped when it is empty, is not a main type, or no longer matches the current K type.
        indicatorRequestManager.setResultCallback(new IndicatorRequestManager.ResultCallback() {
            @Override
            public void onResult(final ResultData result) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // The quote or the activity may be gone by the time the posted runnable
                        // runs, so the result is dropped then.
                        if (quote == null || isActivityUnavailable()) {
                            return;
                        }
                        // Only the first entry of the result is used; an empty result is dropped.
                        if (result.indicatorDates == null || result.indicatorDates.isEmpty()) {
                            return;
                        }
                        KIndicatorData indicator = result.indicatorDates.get(0);
                        int indicatorType = result.indicatorTypes.get(0);
                        if (indicator == null) {
                            return;
                        }
                        // Sub and volume results are ignored here; refreshIndicators applies them
                        // to the indicator charts.
                        if (IndicatorTypes.isMain(indicatorType)) {
                            if (indicatorType != indicatorTypeViewModel.getKType()) {
                                return;
                            }
                            // The precision for the main indicator comes from extraData.extraType;
                            // sub indicators are fixed to 2 digits in refreshIndicators.
                            indicator.digits = extraData.extraType;
                            chart.setKIndicatorDate(indicator);
                            // The result is stored against the current candle data before the data
                            // set is notified and redrawn.
                            indicatorRequestManager.setIndicatorData(result, chart.getCandleData());
                            chart.notifyDataSetChanged();
                            chart.invalidate();
                        }
                    }
                });
            }
        });
        indicatorRequestManager.bindChart(chart);
    }

    @Override
    public void onDestroyView() {
        // Pending indicator work is cancelled before the view is marked destroyed and torn down.
        indicatorRequestManager.cancelAll();
        viewDestroyed = true;
        super.onDestroyView();
    }

    // ===== 钩子方法实现 =====

    @Override
    public void onQuoteUpdated() {
        // Each quote change reloads from the first page: loadMore false clears the candles and
        // resets paging.
        requestCandles(false);
    }

    @Override
    public void onChartSetup() {
        // Load-more copies the viewport and its matrix before requesting, so renderCandles can
        // restore the zoom once the older page arrives. If cloning fails, the earlier snapshot
        // stays and the request still goes out.
        chart.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(ViewPortHandler mChartPort) {
                try {
                    BaseKLineChartFragment.this.lastViewPortHandler = (ViewPortHandler) mChartPort.clone();
                    BaseKLineChartFragment.this.lastTouchMatrix = new Matrix();
                    BaseKLineChartFragment.this.lastTouchMatrix.set(BaseKLineChartFragment.this.lastViewPortHandler.getMatrix());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                requestCandles(true);
            }
        });
        kLineDataManager.setCallback(new KLineDataCallback() {
            @Override
            public CandleBean updateLastCandle(int lastBarTs, float nowPrice, double high, double low) {
                ArrayList<CandleBean> allCandles = candleHolder.getAllCandles();
                int index = allCandles.size() - 1;
                if (index < allCandles.size() && index >= 0) {
                    allCandles.get(index).close = nowPrice;
                    if (nowPrice > allCandles.get(index).high) {
                        allCandles.get(index).high = nowPrice;
                    }
                    if (nowPrice < allCandles.get(index).low) {
                        allCandles.get(index).low = nowPrice;
                    }
                    return allCandles.get(index);
                }
                return null;
            }

            // Runs after the manager changes data: refreshes the main and sub indicators and the
            // renderer overlay, copies the latest price text into the data set, then redraws.
            @Override
            public void onDataChanged() {
                refreshCurrentIndicator();
                refreshIndicators();
                ChartRenderer renderer = (ChartRenderer) chart.getRenderer();
                if (chart != null && renderer.getOverlay() != null) {
                    renderer.getOverlay().refresh();
                }
                if (chart != null) {
                    ((CandleDataSet) chart.getCandleData().getDataSet()).nowPriceText = quote.getStringNowPrice();
                    chart.notifyDataSetChanged();
                    chart.invalidate();
                }
            }

            // Called after a realtime candle is appended. It resets the zoom limits for the new x
            // count and stretches the matrix by (n-2)/(n-3); n = 103 gives 101/100 = 1.01. The
            // width of one x unit in pixels is then measured to decide the shift.
            @Override
            public void onAfterAdd(int candleType, CandleBean bean, CandleEntry entry) {
                Transformer transformer = chart.getTransformer(ChartAxis.AxisDependency.LEFT);
                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                Matrix mMatrix = viewPortHandler.getMatrix();
                List<TimedValue> xs = chart.getXVals();
                float maxScaleX = GroupIdHelper.getMaxScale(xs.size());
                float minScaleX = GroupIdHelper.getMinScale(xs.size());
                viewPortHandler.setMaxScaleX(maxScaleX);
                viewPortHandler.setMinScaleX(minScaleX);
                float scaleX = (float) (xs.size() - 2) / (float) (xs.size() - 3);
                Logger.debug("TestChart", "==onAfterAdd: " + scaleX);
                mMatrix.postScale(scaleX, 1f);
                float[] valuesByTouchPoint = new float[]{0f, 1f, 1f, 1f};
                // Maps x values 0 and 1 to pixels; entries 2 and 0 differ by the on-screen width
                // of one bar slot.
                transformer.pixelsForValues(valuesByTouchPoint, 401);
                float width = valuesByTouchPoint[2] - valuesByTouchPoint[0];
                float space = viewPortHandler.offsetRight() - width;
                // No room left at the right edge means the appended bar would overflow, so a
                // pending fit-to-screen is done once here.
                if (space <= 0 && fitScreenPending) {
                    fitScreenPending = false;
                    chart.fitScreen();
                }
                // With room at the right the content moves half a slot right; otherwise it moves
                // half a slot left only while the view shows the trailing padding slots, so the
                // newest bar stays in view.
                if (space > 0) {
                    mMatrix.postTranslate(width / 2, 0f);
                } else {
                    if (chart.getHighestVisibleXIndex() >= xs.size() - extraData.scaleY) {
                        mMatrix.postTranslate(-width / 2, 0f);
                    }
                }
                // The spare right space, or 0 when negative, becomes the drag offset.
                width = space < 0 ? 0 : space;
                chart.setDragOffsetX(width);
                indicatorWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.IndicatorChartConsumer<IndicatorCandleStickChart>() {
                    @Override
                    public void apply(IndicatorCandleStickChart chart) {
                        // The parameter named chart hides the field, so the main chart is reached
                        // through the outer instance.
                        IndicatorSyncHelper.syncViewport(BaseKLineChartFragment.this.chart, chart);
                    }
                });
                entry.setLeftType(indicatorTypeViewModel.getKType(), ((CandleDataSet) chart.getCandleData().getDataSet()).getLeftType());
            }

            @Override
            public CandleBean addCandleBean(int candleType, CandleBean bean) {
                if (candleType != 0) {
                    candleHolder.getAllCandles().add(bean);
                    lastCandleCount = candleHolder.getAllCandles().size();
                    candleHolder.getDisplayCandles().add(bean);
                }
                return bean;
            }

            @Override
            public void onUpdateEntry(CandleBean newBean, CandleEntry currentEntry) {
                currentEntry.setLeftType(indicatorTypeViewModel.getKType(), ((CandleDataSet) chart.getCandleData().getDataSet()).getLeftType());
            }
        });
    }

    // ===== 实时推送 =====

    @Override
    public void onTcpQuoteUpdated() {
        sendRealtimeUpdate();
    }

    /**
     * Builds one realtime snapshot from the current quote and the chart settings, hands it to the
     * manager and flushes it at once. The previous totals must be read into the snapshot before
     * they are replaced; filtered quotes skip all of this.
     */
    public final void sendRealtimeUpdate() {
        if (GroupIdHelper.isFilteredQuote(quote.getId(), quote)) return;
        KLineRealtimeUpdate kLineRealtimeUpdate = new KLineRealtimeUpdate();
        kLineRealtimeUpdate.chart = chart;
        kLineRealtimeUpdate.nowPrice = quote.getDoubleNowPrice();
        kLineRealtimeUpdate.updateTime = quote.getUpdateTime();
        kLineRealtimeUpdate.id = quote.getId();
        kLineRealtimeUpdate.dealVolume = quote.getDoubleDealVolume();
        kLineRealtimeUpdate.holdNum = quote.getDoubleHoldNum();
        kLineRealtimeUpdate.dealMoney = quote.getDoubleDealMoney();
        kLineRealtimeUpdate.hasExtraData = extraData.hasExtraData;
        kLineRealtimeUpdate.candleType = this.candleDrawType;
        kLineRealtimeUpdate.dateFormatter = this.timeFormatter;
        kLineRealtimeUpdate.chartType = chartType;
        kLineRealtimeUpdate.scaleX = extraData.scaleX;
        kLineRealtimeUpdate.lastDealMoney = lastDealMoney;
        kLineRealtimeUpdate.lastDealVolume = lastDealVolume;
        kLineRealtimeUpdate.kDataBean = extraData.kDataBean;
        kLineDataManager.updateRealtime(kLineRealtimeUpdate);
        kLineDataManager.flush();
        lastDealVolume = quote.getDoubleDealVolume();
        lastDealMoney = quote.getDoubleDealMoney();
    }

    // ===== K 线数据处理 =====

    public void addCandleEntry(ArrayList<TimedValue> xs, ArrayList<CandleEntry> entries, long ts, double high, double low, double open, double close, double volume, double amount) {
        // A timestamp of 0 marks a padding slot and gets a blank label. The x index is the entry
        // count before adding, so the label and the entry share the same index.
        if (ts == 0) {
            xs.add(new TimedValue("", entries.size(), ts));
        } else {
            xs.add(new TimedValue(formatTime(ts, isSpecialChartType()), entries.size(), ts));
        }
        // Prices and volume are narrowed to float; amount stays double.
        entries.add(new CandleEntry(entries.size(), (float) high, (float) low, (float) open, (float) close, (float) volume, amount, this.candleDrawType));
    }

    /**
     * Switches the main indicator. For show types 3 and 4, type 99 is ignored. Type 99 requests
     * with rightType and then clears the stored data, type 100 only clears, main types are
     * requested, and any other type is cleared. The style update and redraw follow inside a try
     * that prints and swallows exceptions.
     */
    public void refreshIndicator(int type, int rightType, boolean onlyOne) {
        if (quote == null) return;
        if ((quote.getShowType() == 3 || quote.getShowType() == 4) && type == 99) {
            return;
        }
        chart.setmAutoScaleLastLowestVisibleXIndex(null);
        if (type == 99) {
            indicatorRequestManager.requestIndicator(false, 202, chartType, rightType, candleHolder.getAllCandles(), null);
            indicatorRequestManager.removeIndicatorData(type);
            chart.setKIndicatorDate(null);
        } else if (type == 100) {
            indicatorRequestManager.removeIndicatorData(type);
            chart.setKIndicatorDate(null);
        } else {
            if (IndicatorTypes.isMain(type)) {
                indicatorRequestManager.requestIndicator(false, 202, chartType, type, candleHolder.getAllCandles(), null);
            } else {
                indicatorRequestManager.removeIndicatorData(type);
                chart.setKIndicatorDate(null);
            }
        }
        try {
            ((ChartRenderer) chart.getRenderer()).setChartType(type);
            if (chart.getCandleData() != null) {
                getChartStyleDelegate().refreshIndicatorStyle(type, chart.getCandleData().getDataSet());
            }
            // onlyOne skips notify and invalidate, so a caller that passes true must redraw on its
            // own.
            if (!onlyOne) {
                chart.getCandleData().notifyDataChanged();
                chart.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes, in place and through the iterator, every candle with any price at or below zero;
     * the list must be mutable. Null or empty input is a no-op.
     */
    public void removeInvalidBeans(List<CandleBean> beans) {
        if (beans == null || beans.isEmpty()) return;

        Iterator<CandleBean> iterator = beans.iterator();
        while (iterator.hasNext()) {
            CandleBean bean = iterator.next();
            if (bean.open <= 0 || bean.close <= 0 || bean.high <= 0 || bean.low <= 0) {
                iterator.remove();
            }
        }
    }

    /**
     * Load-more with existing candles advances paging and pages back from the oldest candle's
     * timestamp. Any other call, including load-more with no candles, clears the holder and resets
     * paging with timestamp 0.
     */
    public void requestCandles(boolean loadMore) {
        long ts = 0;
        if (loadMore && candleHolder.count() > 0) {
            kLineViewModel.preparePaging();
            ts = getFirstCandleTs(chartType);
        } else {
            if (candleHolder != null) candleHolder.clear();
            kLineViewModel.resetPaging();
        }
        // With no quote the holder is still cleared but no request is sent and the host isn't
        // notified.
        if (quote != null) {
            if (kLineCallback != null) {
                kLineCallback.onRequestKLine(chartType, loadMore);
            }
            kLineViewModel.requestKLine(chartType, ts, quote.getId());
        }
    }

    /**
     * Builds one entry per candle plus extraData.scaleY blank slots copied from the last candle,
     * and tracks the price range. For example 100 candles and scaleY 5 give 105 entries, of which
     * the last 5 have blank labels.
     */
    public void renderCandles(List<CandleBean> beans, boolean pageOne, boolean pageTwo, boolean refreshChart) {
        if (!GroupIdHelper.isSpecialGroup(quote.getId()) && quote.isNormalQuoteType()) {
            // Non-positive candles are dropped only for normal quote types outside the special
            // groups.
            removeInvalidBeans(beans);
        }
        float highest = 0, lowest = Float.MAX_VALUE;
        ArrayList<CandleEntry> entries = new ArrayList<>();
        ArrayList<TimedValue> xs = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            CandleBean bean = beans.get(i);
            if (bean.high > highest) highest = (float) bean.high;
            if (bean.low < lowest) lowest = (float) bean.low;
            addCandleEntry(xs, entries, bean.ts, bean.high, bean.low, bean.open, bean.close, bean.volume, bean.amount);
            // 最后一条，增加空数据
            if (i == beans.size() - 1) {
                for (int j = 0; j < this.extraData.scaleY; j++) {
                    addCandleEntry(xs, entries, 0, bean.high, bean.low, bean.open, bean.close, bean.volume, bean.amount);
                }
            }
        }

        // An empty list leaves lowest at Float.MAX_VALUE, so it is reset to 0.
        if (lowest == Float.MAX_VALUE) lowest = 0f;
        final CandleDataSet set = new CandleDataSet(entries);
        // 初始化 + 应用样式
        getChartStyleDelegate().applyStyle(new ChartStyleConfig.ChartStyleConfigBuilder()
                .setChart(chart)
                .setGroupId(quote.getId())
                .setDataSet(set)
                .setExtraType(extraData.extraType)
                .build());
        chart.setScaleEnabled(true);
        chart.setScaleYEnabled(false);
        // Auto-scale is turned off for every render except a prepended page.
        if (!pageTwo) {
            chart.getViewPortHandler().setAutoScaleEnabled(false);
        }
        set.setCandleType(candleDrawType);
        ChartRenderer renderer = (ChartRenderer) chart.getRenderer();
        renderer.setCandleStyle(ChartTypes.getCandleStyle(chartType));
        renderer.setDrawType(this.candleDrawType);
        set.drawValues = false;
        if (extraData.minValue != 0) {
            set.setSpace(extraData.minValue);
        }
        // 设置右侧空数据数量
        set.emptyRight = extraData.scaleY;
        set.setValueType(301);
        set.setHighlightEnabled(true);
        chart.resetOnNewData = true;
        chart.refreshOnNewData = true;
        CandleChartData candleChartData = new CandleChartData(xs, set);
        chart.setData(candleChartData);
        chart.setKIndicatorDate(null);
        chart.getAxisRight().setExtraOffsets(VALUE_OFFSET_DP, getContext());
        chart.getAxisLeft().setExtraOffsets(VALUE_OFFSET_DP, getContext());
        chart.getXAxis().setExtraOffsets(VALUE_OFFSET_DP, getContext());
        ((CandleDataSet) chart.getCandleData().getDataSet()).valueOffset = kLineViewModel.getDisplayValue();
        ((CandleDataSet) chart.getCandleData().getDataSet()).barSpace = 0.94f;
        // The prepend path rescales from the snapshot: xScale = lastScale * n / lastCandleCount.
        // With lastScale 2, 100 old candles, 100 new ones and scaleY 5, n = 205 and xScale = 4.1.
        if (refreshChart) {
            if (pageOne) {
                if (lastViewPortHandler == null) {
                    // Without a load-more snapshot the method stops here, which skips the
                    // indicator settings, the price text, the range fields and the redraw.
                    return;
                }
                ViewPortHandler mChartPort = lastViewPortHandler;
                float[] values = new float[9];
                Matrix matrix = lastTouchMatrix;
                matrix.getValues(values);
                float lastScaleX = values[Matrix.MSCALE_X];
                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                float maxScaleX = GroupIdHelper.getMaxScale(xs.size());
                float minScaleX = GroupIdHelper.getMinScale(xs.size());
                viewPortHandler.setMaxScaleX(maxScaleX);
                viewPortHandler.setMinScaleX(minScaleX);
                float xScale = lastScaleX * xs.size() / (float) (lastCandleCount);
                Logger.debug("TestChart", "==newScaleX: " + xScale + "==lastScaleX: " + lastScaleX
                        + "==maxScale: " + maxScaleX + "==minScale: " + minScaleX + "==xSize: " + xs.size());
                Matrix mMatrix = viewPortHandler.getMatrix();
                mMatrix.setScale(1f, 1f);
                mMatrix.postScale(xScale, 1f);
                float spaceX = mChartPort.contentRight() - mChartPort.contentLeft();
                // The share of slots that are new, (205 - 100 - 5) / 205, is about 0.488. Times
                // the content width and 4.1 it gives a shift of about twice the width, which keeps
                // the old candles where they were.
                float present = (float) (xs.size() - lastCandleCount - extraData.scaleY) / xs.size();
                float tranX = -spaceX * xScale * present;
                mMatrix.postTranslate(tranX, 0f);
            } else {
                // First page: the scale comes from the stored maximum count and the maximum scale.
                // The matrix moves left by width * (xScale - 1) so the right end shows; for
                // example width 1000 and xScale 3 move it left by 2000, plus the offset.
                ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                float maxScaleX = GroupIdHelper.getMaxScale(xs.size());
                viewPortHandler.setMaxScaleX(maxScaleX);
                viewPortHandler.setMinScaleX(GroupIdHelper.getMinScale(xs.size()));
                Matrix mMatrix = viewPortHandler.getMatrix();
                float keepScaleX = IndicatorStore.getInstance().getMaxCount() * maxScaleX;
                float xScale = GroupIdHelper.calcScaleX(xs.size(), keepScaleX);
                Logger.debug("TestChart", "=origin=xScale: " + xScale + "==maxScale: " + maxScaleX + "==xSize: " + xs.size());
                mMatrix.setScale(1f, 1f);
                mMatrix.postScale(xScale, 1f);
                float space = (viewPortHandler.contentRight() - viewPortHandler.contentLeft()) * (xScale - 1);
                float offsetInPx = ToastUtil.dpToPx(AppContextHolder.get(), VALUE_OFFSET_PX);
                // With fewer than 10 x values no extra right offset is added, and the drag offset
                // is 0 too.
                if (xs.size() < 10) {
                    offsetInPx = 0;
                }
                mMatrix.postTranslate(-space - offsetInPx, 0f);
                chart.setDragOffsetX(offsetInPx);
            }
        }
        if (indicatorWrapper != null) {
            indicatorWrapper.setIndicatorSettings(IndicatorSettingsFactory.create(chart, chartType));
        }
        ((CandleDataSet) chart.getCandleData().getDataSet()).nowPriceText = quote.getStringNowPrice();
        // The price range of this render is stored in extraData.maxValue and extraData.step.
        extraData.maxValue = highest;
        extraData.step = lowest;
        chart.invalidate();
        notifyDataRendered();
    }

    /**
     * The displayed list is set to the full list before rendering; the given beans are what the
     * chart draws.
     */
    public void showCandles(ArrayList<CandleBean> beans, boolean pageOne, boolean pageTwo, boolean refreshChart) {
        chart.setVisibility(View.VISIBLE);
        candleHolder.setDisplayCandles(candleHolder.getAllCandles());
        renderCandles(beans, pageOne, pageTwo, refreshChart);
    }

    // ===== K 线数据 UI =====

    public void handleCandleData(CandleStickModule candle, int pageIndex) {
        // Page 0 replaces the candles and is fitted by the first-page path. A later page is
        // inserted at the front after the old count is saved, and touch is turned off while it
        // renders.
        ArrayList<CandleBean> bean = candle.candle;
        if (bean.size() > 0) {
            if (pageIndex == 0) {
                candleHolder.setCandles(bean);
                lastCandleCount = bean.size();
                showCandles(candleHolder.getAllCandles(), false, false, true);
            } else {
                setChartTouchEnabled(false);
                lastCandleCount = candleHolder.getAllCandles().size();
                candleHolder.insertCandles(0, bean);
                showCandles(candleHolder.getAllCandles(), true, true, true);
            }
        } else {
            // 下拉加载，拿不到数据，提示并恢复图的滑动事件
            if (pageIndex > 0) {
                setChartTouchEnabled(true);
                ToastUtil.showToast(AppContextHolder.get(), "暂无更多数据");
            }
        }
        // The host hears about the first page even when it was empty.
        if (pageIndex == 0 && kLineCallback != null) {
            kLineCallback.onFirstPageLoaded();
        }
        // Indicators are requested again after every page result, empty ones included.
        refreshCurrentIndicator();
        refreshIndicators();
    }

    /**
     * The main chart's listener is cast without a check; the sub charts are changed only when
     * their listener is a ChartTouchHandler.
     */
    public final void setChartTouchEnabled(boolean enabled) {
        // 设置主图
        ((ChartTouchHandler) chart.getTouchListener()).setTouchEnabled(enabled);

        // 设置所有副图
        indicatorWrapper.setIndicatorChartsProperty(
                new IndicatorCandleStickChartWrapper.IndicatorChartConsumer<IndicatorCandleStickChart>() {
                    @Override
                    public void apply(IndicatorCandleStickChart chart) {
                        if (chart.getmChartTouchListener() instanceof ChartTouchHandler) {
                            ((ChartTouchHandler) chart.getmChartTouchListener())
                                    .setTouchEnabled(enabled);
                        }
                    }
                }
        );
    }

    /**
     * Does nothing unless tcpRefreshPending is set. Otherwise it requests every selected indicator
     * over the displayed candles and applies the sub and volume results to the indicator charts.
     */
    public final void refreshIndicators() {
        if (!tcpRefreshPending) return;
        chart.setmAutoScaleLastLowestVisibleXIndex(null);
        indicatorRequestManager.requestIndicators(false, 202, chartType, indicatorTypeViewModel.getSelectedIndicators(), -1, candleHolder.getDisplayCandles(),
                new IndicatorRequestManager.ResultCallback() {
                    @Override
                    public void onResult(final ResultData result) {
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                List<KIndicatorData> datas = result.indicatorDates;
                                List<Integer> indicatorTypes = result.indicatorTypes;
                                // A result is dropped when its data and type lists differ in
                                // length, or when its type count no longer matches the current
                                // selection.
                                if (null == datas || null == indicatorTypes || datas.size() == 0 || datas.size() != indicatorTypes.size()) {
                                    return;
                                }
                                if (indicatorTypes.size() != indicatorTypeViewModel.getSelectedIndicators().size()) {
                                    return;
                                }
                                for (int i = 0; i < indicatorTypes.size(); i++) {
                                    int indicatorType = indicatorTypes.get(i);
                                    KIndicatorData indicatorData = datas.get(i);
                                    if (indicatorData != null) {
                                        // Each indicator gets the same number of blank right slots
                                        // as the candles, so the x indices line up.
                                        indicatorData.setEmptyRight(extraData.scaleY);
                                    }
                                    if (!IndicatorTypes.isSubIndicator(indicatorType) && !IndicatorTypes.isVolumeLike(indicatorType)) {
                                        continue;
                                    }
                                    if (indicatorTypeViewModel.getSelectedIndicators().contains(indicatorType)) {
                                        try {
                                            indicatorData.digits = 2;
                                            getChartStyleDelegate().bindIndicator(indicatorType, chart.getCandleData().getDataSet());
                                            indicatorWrapper.updateIndicatorData(indicatorType, indicatorData,
                                                    ((CandleChartData) chart.getData()).getLabels(), chartType, false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                indicatorWrapper.setIndicatorChartsProperty(new IndicatorCandleStickChartWrapper.IndicatorChartConsumer<IndicatorCandleStickChart>() {
                                    @Override
                                    public void apply(IndicatorCandleStickChart chart1) {
                                        // The parameter is named chart1, so chart here is the main
                                        // chart; each sub chart copies its viewport.
                                        IndicatorSyncHelper.syncViewport(chart, chart1);
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * The visibility changes only from GONE to VISIBLE or back; an INVISIBLE wrapper is left as it
     * is.
     */
    public void setIndicatorVisible(boolean visible) {
        if (visible) {
            if (indicatorWrapper != null && indicatorWrapper.getVisibility() == View.GONE) {
                indicatorWrapper.setVisibility(View.VISIBLE);
            }
        } else {
            if (indicatorWrapper != null && indicatorWrapper.getVisibility() == View.VISIBLE) {
                indicatorWrapper.setVisibility(View.GONE);
            }
        }
    }

    // ===== 工具方法 =====

    public String formatTime(long ts, boolean isFullDate) {
        // Chart types 6, 7 and 8 label bars with the date only; the others use month, day and
        // time.
        String fullTimeFormat = "yyyy-MM-dd";
        String shortTimeFormat = "MM-dd HH:mm";
        return timeFormatter.format(ts, isFullDate ? fullTimeFormat : shortTimeFormat);
    }

    public final long getFirstCandleTs(int chartType) {
        // Reads the oldest candle, so the holder must not be empty; requestCandles checks this
        // before calling.
        CandleBean bean = candleHolder.getAllCandles().get(0);
        return bean.ts;
    }

    public final boolean isSpecialChartType() {
        return chartType == 6 || chartType == 8
                || chartType == 7;
    }

    public void refreshCurrentIndicator() {
        // rightType -1 and onlyOne true, so this requests or clears without redrawing.
        refreshIndicator(indicatorTypeViewModel.getKType(), -1, true);
    }

    /** 显示空数据提示 */
    public void showEmptyState(View chart, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        ChartStateHelper.showEmpty(this, chart, loadingLayout, networkFailureLayout);
    }

    /** 显示错误提示 */
    public void showErrorState(View chart, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        ChartStateHelper.showError(this, chart, loadingLayout, networkFailureLayout);
    }

    /** 显示正常内容 */
    public void showContentState(View chart, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        ChartStateHelper.showContent(this, chart, loadingLayout, networkFailureLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
