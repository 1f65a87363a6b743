/*
 * Drives a quote detail screen: requestDetail fetches the quote detail, and its response runs
 * onRequestDone, applyQuoteDetail, loadQuoteChanges and loadKChartIntervals in turn, each passing
 * results to the bound fragment when one is attached. applyQuoteDetail copies header fields onto
 * the nested quote and publishes some of them in static fields. Through updateDetail it also
 * derives the previous close once per quote, until clear resets that. Chart tab labels map to
 * numeric chart types through periodToType, the chosen type is stored in SettingData, and
 * reloadData asks the fragment to redraw. Indicator parameters are copied from SettingData into
 * the static ChartConfig by loadSettings, and favourites are toggled against the shared custom
 * quote store.
 */
package com.alnobex.daldario.presenters;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import quotechange.ApiCallback;
import quotechange.QuoteChangeApi;

import com.component.tab.TabButtonItem;
import com.component.tab.TabScrollButton;
import com.alnobex.daldario.fragments.QuoteDetailBaseFragment;
import com.alnobex.daldario.middleware.common.preference.BaseCustomQuoteData;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteChangeModule;
import com.alnobex.daldario.middleware.modules.QuoteDetailInfo;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.modules.KChartIntervalModule;
import com.daldario.oilnet.model.BaseListResponse;

import utils.DecimalStrings;
import util.PriceFormatter;
import com.android.sdk.util.ToastUtil;

import network.NetError;

import binding.BindingAction;
import binding.BindingCommand;

import quotes.BR;
import quotes.ChartStrings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import numbers.GroupIdHelper;

import indicator.IndicatorTypes;
import indicator.QuoteChangeItem;

import quotehelper.QuoteStats;
import quotehelper.QuoteTabConfig;

import org.json.JSONObject;

import chart.QuoteChart;

import request.RequestBuilder;
import request.RequestCallbacks;
import params.RequestParams;
import netconfig.NetConfig;
import store.IndicatorStore;
import bus.QuoteEventBus;
import quoteevent.QuoteRefreshEvent;
import com.android.sdk.util.Logger;
import dialog.DialogBuilder;
import chartconfig.ChartConfig;

/**
 * Subclasses supply onRequestDone and resetLoading2, and the fragment type T receives the chart,
 * interval, change-list and detail callbacks made here.
 */
public abstract class QuoteDetailBaseViewModel<T extends QuoteDetailBaseFragment> extends QuoteDetailTCPViewModel<T> {
    /**
     * isCh, mainContinuous, tradeable, exchangeCode and industryFlag are static, so every instance
     * shares them, and each applyQuoteDetail call overwrites them with the latest detail.
     */
    public static boolean isCh;
    public static int mainContinuous;

    public static int tradeable;
    public static String exchangeCode;

    @Bindable
    public ArrayList<String> tabLabels;
    /**
     * Stays null until loadCustomQuotes runs; onFavoriteClick returns early while it is null, and
     * refreshStarState dereferences it without a check.
     */
    public BaseCustomQuoteData customQuoteData;

    public static int industryFlag;
    @Bindable
    public boolean isStarred;
    public List<QuoteChangeModule> quoteChanges;

    @Bindable
    public QuoteChangeModule selectedChange;
    /**
     * buildChangeItems compares this with each change's changeTime to flag the selected entry.
     */
    public String selectedChangeTime;
    public int oneHandWeight;

    public AlertDialog noContractDialog;
    public StarChangeListener starChangeListener;

    public QuoteDetailInfo.QuoteDatailData quoteDetailData;
    public String pendingQuoteId;

    /**
     * Once true, updateDetail skips the previous-close computation for every later update until
     * clear() sets it back to false.
     */
    public boolean lastCloseComputed;
    /**
     * Precision used when the previous close has to be derived; -1 switches to the larger decimal
     * count of the margin and sell strings, and any result above 5 is capped at 5.
     */
    public int decimalPlaces = 2;
    public int defaultTabIndex = 1;
    /**
     * Chart type code; 101 is what periodToType returns for "分时" and for any unknown label.
     */
    public int currentType = 101;

    @Bindable
    public int subIndicatorType = 1;
    @Bindable
    public int mainIndicatorType = 101;

    /**
     * onTabSelected sets this back to INVISIBLE on every real tab change.
     */
    @Bindable
    public int tabVisibility = View.INVISIBLE;

    @Bindable
    public int changeListVisibility = View.GONE;

    @Bindable
    public int mainTabVisibility = View.VISIBLE;

    @Bindable
    public int subTabVisibility = View.INVISIBLE;
    public double lastClosePrice;
    public boolean lastCloseReady;
    public SettingData settingData;
    /**
     * Snapshot of the favourite store's keys, refilled by loadCustomQuotes while holding the
     * store's lock.
     */
    public Set<String> customIds = new HashSet<>();

    public QuoteDetailBaseViewModel(Context context) {
        super(context);

        settingData = SettingData.getInstance(context);
        // Must run after settingData is assigned, because every value it copies into ChartConfig
        // is read from settingData.
        loadSettings();

        // refreshClick is a field initializer, so it is already built when the constructor body
        // runs after super().
        loadingViewModel = new QuoteDeailLoadingViewModel(refreshClick);
    }

    public PriceFormatter lastCloseCalculator = new PriceFormatter();

    /**
     * Toggles the current quote in or out of the favourites. It updates the bound flag first, then
     * the store, then the listener. After that it saves, broadcasts QuoteRefreshEvent, shows a
     * toast and reports the change to QuoteStats.
     */
    private void onFavoriteClick(View v) {
        if (customQuoteData == null) {//初始化没完成
            return;
        }

        // Removing the last remaining favourite is refused: when the quote is starred and the
        // store holds exactly one quote, only an error toast is shown and nothing changes.
        if (isStarred && customQuoteData.getQuotes().size() == 1) {
            ToastUtil.show(getActivity(), getActivity().getResources().getString(ChartStrings.m_quote_detail_star_error));
            return;
        }
        isStarred = !isStarred;

        notifyPropertyChanged(BR.isStarred);
        if (isStarred) {
            customQuoteData.add(detail);
        } else {
            customQuoteData.remove(detail);
        }
        if (starChangeListener != null) {
            starChangeListener.onStarChanged();
        }
        // Persisting before posting QuoteRefreshEvent means anything reacting to the event reads
        // the already-updated store.
        customQuoteData.save();
        QuoteEventBus.getInstance().post(new QuoteRefreshEvent());
        ToastUtil.show(getActivity(), isStarred ? "添加自选成功" : "删除自选成功");

        QuoteStats.onFavoriteChanged(detail.name, detail.id, isStarred ? "1" : "0");
    }

    @Bindable
    public int changeEmptyVisibility = View.GONE;

    /**
     * Clears paused and drops currentChart, then asks the fragment to show the chart for
     * currentType; without a fragment only the two fields change.
     */
    public void reloadData(boolean silent) {
        Logger.debug("jdoe++++++++++currentType", currentType);
        paused = false;
        currentChart = null;
        if (getFragment() != null) {
            getFragment().showChart(currentType);
        }
    }

    /**
     * Marks the fragment's interval holder as unloaded with no intervals before requesting
     * "configV2/" plus the quote id, so the holder does not report intervals while the request is
     * in flight.
     */
    public void loadKChartIntervals() {
        if (getFragment() != null && getFragment().getIntervalHolder() != null) {
            getFragment().getIntervalHolder().loaded = false;
            getFragment().getIntervalHolder().intervals = null;
        }
        new RequestBuilder<KChartIntervalModule>().
                params(new RequestParams("configV2/" + quoteId)).
                method(0).
                host(NetConfig.configHost).
                responseType(KChartIntervalModule.class).
                callback(new RequestCallbacks.ResponseCallback<KChartIntervalModule>() {
                    @Override
                    public void onCacheResponse(KChartIntervalModule kChartIntervalModule) {

                    }

                    @Override
                    public void onResponse(KChartIntervalModule kChartIntervalList) {
                        if (getFragment() == null) {
                            return;
                        }
                        // Only status 1000 with non-null data counts as success; a null body, any
                        // other status or missing data goes to onIntervalsFailed, the same as a
                        // network error.
                        if (kChartIntervalList == null || kChartIntervalList.status != 1000 || kChartIntervalList.data == null) {
                            getFragment().onIntervalsFailed();
                        } else {
                            getFragment().onIntervalsLoaded(kChartIntervalList.data);
                        }

                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        getFragment().onIntervalsFailed();
                    }
                }).
                send();
    }

    /**
     * Fetches the change list for a quote. An empty result clears the list and selects a blank
     * QuoteChangeModule. Otherwise the newest entry, index 0, is selected, and the marker is shown
     * only while that change is unread. Either way the list is pushed to the fragment's
     * quoteChangeList.
     */
    public void loadQuoteChanges(final String quoteId) {
        // Guarantees a non-null list before the asynchronous result arrives, so readers such as
        // buildChangeItems see an empty list rather than null.
        if (quoteChanges == null) {
            quoteChanges = new ArrayList<>();
        }
        QuoteChangeApi.fetchChanges(quoteId, "0", new ApiCallback<BaseListResponse<QuoteChangeModule>>() {
            @Override
            public void onSuccess(BaseListResponse<QuoteChangeModule> data) {
                if (data.data == null || data.data.size() == 0) {
                    if (quoteChanges != null) {
                        quoteChanges.clear();
                    } else {
                        quoteChanges = new ArrayList<>();
                    }
                    changeEmptyVisibility = View.GONE;
                    selectedChange = new QuoteChangeModule();
                } else {

                    // The list object from the response replaces the field; it is not copied.
                    quoteChanges = data.data;
                    if (quoteChanges == null || quoteChanges.isEmpty()) {
                        selectedChange = new QuoteChangeModule();
                    } else {
                        selectedChange = quoteChanges.get(0);
                    }
                    // The change time is stored before isChangeRead is checked, so both calls use
                    // the id of the same selected change.
                    IndicatorStore.getInstance().saveChangeTime(selectedChange.id, selectedChange.changeDetailTime);
                    if (IndicatorStore.getInstance().isChangeRead(selectedChange.id)) {
                        changeEmptyVisibility = View.GONE;
                    } else {
                        // Visible only while the newest change has not been marked read in
                        // IndicatorStore.
                        changeEmptyVisibility = View.VISIBLE;
                    }
                }
                notifyPropertyChanged(BR.selectedChange);
                if (getFragment() != null && getFragment().quoteChangeList != null) {
                    getFragment().quoteChangeList.setValue(quoteChanges);
                }
                notifyPropertyChanged(BR.changeEmptyVisibility);
            }

            @Override
            public void onAsyncSuccess(BaseListResponse<QuoteChangeModule> data) {

            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // A failed fetch hides the marker but leaves quoteChanges and selectedChange as
                // they were.
                changeEmptyVisibility = View.GONE;
                notifyPropertyChanged(BR.changeEmptyVisibility);
            }
        });
    }

    /**
     * 获取当前KLineType对应索引
     */
    public int indexOfType(int type) {
        // Returns the index of the first tab title whose periodToType code equals type, or 0 when
        // none matches. For example, with titles {"分时","日线"} and type 6, the loop hits "日线" and
        // returns 1. Because unknown titles also map to 101, type 101 matches the first unknown
        // title too.
        String[] types = QuoteTabConfig.chartTabTitles(getActivity());
        for (int i = 0, len = types.length; i < len; i++) {
            if (type == periodToType(types[i]))
                return i;
        }
        return 0;
    }

    /**
     * Builds one TabButtonItem per string, keeping the array order, then refreshes the scroll
     * button.
     */
    public void setTabItems(TabScrollButton tabScrollButton, String[] tabArray) {
        ArrayList<TabButtonItem> items = new ArrayList<>();
        for (String item : tabArray) {
            TabButtonItem tabButtonItem = new TabButtonItem();
            tabButtonItem.title = item;
            items.add(tabButtonItem);
        }
        tabScrollButton.setContentArray(items);
        tabScrollButton.notifyDataSetChanged();

    }

    public void showContractNotExist() {

        // The dialog is built only once and reused on later calls; confirming it dismisses it and
        // finishes the activity when one is still attached.
        if (noContractDialog == null) {
            noContractDialog = DialogBuilder.with(getActivity()).createConfirm("提示", "该合约不存在", "确定", new DialogBuilder.OnConfirmListener() {
                @Override
                public void onConfirm(View view, AlertDialog dialog) {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        noContractDialog.show();
    }

    /**
     * 报价图表切换
     */
    public void onTabSelected(String selectLabel) {
        // Reselecting the current type returns at once, so nothing is persisted or reloaded. For
        // example, tapping "日线" while currentType is already 6 is a no-op.
        int type = periodToType(selectLabel);
        if (currentType == type) {
            return;
        }

        // currentType must be set before updateTabVisibility, which switches on it, and before the
        // type is saved and reloadData redraws with it.
        currentType = type;
        updateTabVisibility();
        tabVisibility = View.INVISIBLE;
        notifyPropertyChanged(BR.tabVisibility);
        settingData.setChartType(currentType);
        // reloadData receives true when the loading view model's state is 1.
        reloadData(loadingViewModel.getState() == 1);

    }

    public void loadCustomQuotes() {
        customQuoteData = CustomQuotesData.getInstance(context);
        // The keys are copied under the store's lock so the snapshot is not taken while the map is
        // being changed; unlock sits in finally so an exception cannot leave the lock held.
        customQuoteData.getLock().lock();
        try {
            customIds.clear();
            customIds.addAll(customQuoteData.getQuotes().keySet());
        } finally {
            customQuoteData.getLock().unlock();
        }
        // Must follow the assignment above, since refreshStarState reads customQuoteData without a
        // null check.
        refreshStarState();
    }

    /**
     * Copies every chart and indicator preference from SettingData into the static ChartConfig,
     * which all charts read; the constructor calls it, and changes made elsewhere only take effect
     * on the next call.
     */
    public void loadSettings() {
        ChartConfig.macdShort = settingData.getMacdShort();
        ChartConfig.macdLong = settingData.getMacdLong();
        ChartConfig.macdSignal = settingData.getMacdSignal();
        ChartConfig.kdjPeriod = settingData.getKdjPeriod();
        ChartConfig.kdjSmoothK = settingData.getKdjSmoothK();
        ChartConfig.kdjSmoothD = settingData.getKdjSmoothD();
        ChartConfig.rsiShort = settingData.getRsiShort();
        ChartConfig.rsiMiddle = settingData.getRsiMiddle();
        ChartConfig.rsiLong = settingData.getRsiLong();
        //副图数量
        ChartConfig.subChartCount = settingData.getSubChartCount();
        //主图副图小高度
        ChartConfig.mainChartHeight = settingData.getMainChartHeight();
        ChartConfig.subChartHeight = settingData.getSubChartHeight();

        List<Integer> tempSelected = new ArrayList<>();
        // SettingData numbers indicators from 1 while ChartConfig uses 0-based indices. For
        // example, with indicatorCount 3 and settings 1 and 3 selected, tempSelected ends as {0,
        // 2}.
        for (int i = 0; i < ChartConfig.indicatorCount; i++) {
            ChartConfig.indicatorParams[i] = settingData.getIndicatorParam(i + 1);
            if (settingData.isIndicatorSelected(i + 1)) {
                tempSelected.add(i);
            }
        }
        // The array is sized exactly to the number of selected indicators and is empty when none
        // are selected.
        ChartConfig.selectedIndicators = new int[tempSelected.size()];
        for (int i = 0; i < tempSelected.size(); i++) {
            ChartConfig.selectedIndicators[i] = tempSelected.get(i);
        }

        ChartConfig.bollPeriod = settingData.getBollPeriod();
        ChartConfig.wrShort = settingData.getWrShort();
        ChartConfig.wrLong = settingData.getWrLong();

        ChartConfig.bollPeriod = settingData.getBollPeriod();
        ChartConfig.bollWidth = settingData.getBollWidth();
        ChartConfig.wrShort = settingData.getWrShort();
        ChartConfig.wrLong = settingData.getWrLong();

        ChartConfig.biasPeriod = settingData.getBiasPeriod();
        //主图均线数据
        ChartConfig.maShort = settingData.getMaShort();
        ChartConfig.maMiddle = settingData.getMaMiddle();
        ChartConfig.maLong = settingData.getMaLong();
        ChartConfig.dmaShort = settingData.getDmaShort();
        ChartConfig.dmaLong = settingData.getDmaLong();
        ChartConfig.dmaAverage = settingData.getDmaAverage();
        ChartConfig.trixPeriod = settingData.getTrixPeriod();
        ChartConfig.cciPeriod = settingData.getCciPeriod();
        ChartConfig.psyPeriod = settingData.getPsyPeriod();
        ChartConfig.psyAverage = settingData.getPsyAverage();

    }

    /**
     * 详情请求结束
     */
    public abstract void onRequestDone();

    public abstract void resetLoading2();

    /**
     * Null data returns at once and leaves the statics untouched. Otherwise it resets the statics,
     * copies header fields onto the nested quote, runs updateDetail and loadCustomQuotes, then
     * applies the type entry's exchange code and passes the quote to the fragment.
     */
    public void applyQuoteDetail(QuoteDetailInfo detailInfo, boolean silent) {
        QuoteDetailInfo.QuoteDatailData datailData = detailInfo.data;
        if (datailData == null) {
            return;
        }
        QuoteDetailBaseViewModel.this.quoteDetailData = datailData;
        // isCh becomes true only for the exact string "1"; null or any other value gives false.
        isCh = "1".equals(datailData.isCH);
        // Reset before filling, so a detail without quotes or a type entry does not keep the
        // previous quote's values.
        industryFlag = 0;
        tradeable = 0;
        exchangeCode = "";

        mainContinuous = detailInfo.data.isMainContinuous;
        // The header fields are copied onto the quote module before updateDetail, so the module
        // carries them when it is handed on.
        if (detailInfo.data.quotes != null) {
            detailInfo.data.quotes.isMainContinuous = detailInfo.data.isMainContinuous;
            detailInfo.data.quotes.dominantContract = detailInfo.data.dominantContract;
            detailInfo.data.quotes.setIsCH(detailInfo.data.isCH);
            oneHandWeight = detailInfo.data.quotes.oneHandWeight = detailInfo.data.oneHandWeight;
            detailInfo.data.quotes.tradeStatus = String.valueOf(detailInfo.data.tradeStatus);
            detailInfo.data.quotes.noActive = detailInfo.data.noActive;
            detailInfo.data.quotes.closeToDelivery = detailInfo.data.closeToDelivery;
            detailInfo.data.quotes.secMain = detailInfo.data.secMain;
            industryFlag = detailInfo.data.quotes.industryFlag = detailInfo.data.industryFlag;
            detailInfo.data.quotes.oilIndustryChainJumpUrl = detailInfo.data.oilIndustryChainJumpUrl;
            detailInfo.data.quotes.oilFundamentalsJumpUrl = detailInfo.data.oilFundamentalsJumpUrl;
            detailInfo.data.quotes.showType = detailInfo.data.showType;
            detailInfo.data.quotes.havePosition = detailInfo.data.havePosition;
            updateDetail(detailInfo.data.quotes, silent);
            loadCustomQuotes();
        }
        // The exchange code is copied onto the quote only after updateDetail has run, and only
        // when both the type entry and quotes are present.
        QuoteDetailInfo.QuoteDetailTypeEntry typeEntry = datailData.type;
        if (typeEntry != null) {
            tradeable = typeEntry.tradeable;
            exchangeCode = typeEntry.exchangeCode;
            if (datailData.quotes != null) {
                datailData.quotes.exchangeCode = exchangeCode;
            }
        }
        if (getFragment() != null) {
            // The fragment is called even when quotes is null, so onQuoteDetail receives null in
            // that case.
            getFragment().onQuoteDetail(detailInfo.data.quotes, silent);
        }
    }

    @Override
    public void updateDetail(QuoteDetailModule detail, boolean silent) {
        if (detail == null || !TextUtils.equals(detail.id, quoteId)) {
            return;
        }
        // While lastCloseComputed is true, both lastClosePrice and the detail's last close keep
        // their first computed values.
        if (lastCloseComputed) {
            return;
        }
        lastClosePrice = detail.getDoubleLastClose();
        int decimals;
        // NaN and zero both mean no usable price, which sends the code to the sell-minus-margin
        // branch.
        if (!Double.isNaN(detail.getDoubleLastCloseOrSettlementPrice()) && detail.getDoubleLastCloseOrSettlementPrice() != 0) {
            lastClosePrice = detail.getDoubleLastCloseOrSettlementPrice();
        } else {
            BigDecimal sellPrice = new BigDecimal(detail.getDoubleSell());
            BigDecimal margin = new BigDecimal(detail.getMarginDouble());
            BigDecimal bigDecimal = sellPrice.subtract(margin);
            // With decimalPlaces -1 the precision is the larger of the two decimalCount results;
            // for example, counts of 1 and 4 give 4.
            if (decimalPlaces == -1) {
                int marginDecimal = GroupIdHelper.decimalCount(detail.marginString);
                int sellDecimal = GroupIdHelper.decimalCount(detail.getSell());
                decimals = Math.max(marginDecimal, sellDecimal);
            } else {
                decimals = decimalPlaces;
            }

            // For example, a derived count of 7 is lowered to 5.
            if (decimals > 5) {
                decimals = 5;
            }

            detail.setLastClose(lastCloseCalculator.format(bigDecimal.floatValue(), decimals, false));
            // The number is parsed back from the same formatted string written into the detail, so
            // lastClosePrice matches the displayed close rather than the unrounded difference.
            lastClosePrice = DecimalStrings.toDouble(lastCloseCalculator.format(bigDecimal.floatValue(), decimals, false));

        }
        lastCloseComputed = true;
        lastCloseReady = true;
    }

    public void refreshStarState() {
        // Starred means the store's quote map has quoteId as a key.
        isStarred = customQuoteData.getQuotes().containsKey(quoteId);
        notifyPropertyChanged(BR.isStarred);
    }

    @Override
    public RequestBuilder requestDetail(boolean keep, final boolean silent) {
        if (TextUtils.isEmpty(quoteId)) {
            return null;
        }
        if (!keep) {
            resetLoading2();
        }
        RequestParams params = new RequestParams("GetQuotesDetail");
        params.put("id", quoteId);
        RequestBuilder<QuoteDetailInfo> builder = new RequestBuilder<>();
        builder.params(params).method(0)
                .host(NetConfig.quoteHost)
                .cacheable(true)
                .responseType(QuoteDetailInfo.class)
                .callback(new RequestCallbacks.ResponseCallback<QuoteDetailInfo>() {
                    @Override
                    public void onCacheResponse(QuoteDetailInfo quoteDetailInfo) {

                    }

                    @Override
                    public void onResponse(QuoteDetailInfo detailInfo) {
                        // With no fragment attached the whole response is dropped, including
                        // onRequestDone.
                        if (getFragment() == null) {
                            return;
                        }
                        onRequestDone();
                        applyQuoteDetail(detailInfo, silent);
                        // Changes are loaded only when data and quotes are present, matching
                        // applyQuoteDetail, which tolerates null data.
                        if (detailInfo.data != null && detailInfo.data.quotes != null) {
                            loadQuoteChanges(detailInfo.data.quotes.id);
                        }
                        // Intervals are requested on every response that reaches this point, even
                        // when the detail data is null.
                        loadKChartIntervals();
                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        // The error message is parsed as JSON, and status 1010 opens the
                        // contract-not-found dialog. A non-JSON message, a missing status or a
                        // non-Integer value throws and is only logged. onRequestDone runs in every
                        // case.
                        try {
                            JSONObject jsonObject = new JSONObject(error.getMessage());
                            int status = (int) jsonObject.get("status");
                            if (status == 1010) {
                                showContractNotExist();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        onRequestDone();
                    }
                }).send();
        return builder;
    }

    @Bindable
    public QuoteChart currentChart;

    /**
     * 刷新-根据粒子大小重新请求数据
     */
    public final BindingCommand<View> refreshClick = new BindingCommand<View>(new BindingAction<View>() {
        @Override
        public void call(View target) {
            // A refresh tap always passes false to reloadData.
            reloadData(false);
        }
    });
    //------------ 以下是K线事件

    public final BindingCommand<View> favoriteClick = new BindingCommand<>(this::onFavoriteClick);

    /**
     * Quotes图表tab切换-一级
     */
    public final BindingCommand<TabButtonItem> mainTabClick = new BindingCommand<TabButtonItem>(new BindingAction<TabButtonItem>() {
        @Override
        public void call(TabButtonItem target) {
            // The click is reported to QuoteStats before onTabSelected, so same-tab taps are
            // reported too even though they change nothing.
            QuoteStats.onChartTabClick(target.title);
            onTabSelected(target.title);
        }
    });

    /**
     * 切换K线主指标
     */
    public final BindingCommand<TabButtonItem> mainIndicatorClick = new BindingCommand<TabButtonItem>(new BindingAction<TabButtonItem>() {
        @Override
        public void call(TabButtonItem target) {
            QuoteStats.onIndicatorClick(target.title);
            // Choosing "不显示" sends one extra stats event besides the normal indicator click.
            if (TextUtils.equals(target.title, "不显示")) {
                QuoteStats.onIndicatorHidden(contextOf(QuoteDetailBaseViewModel.this));
            }
            // The type is taken from IndicatorTypes.mainTypeOf, published to bindings, then saved
            // in SettingData.
            QuoteDetailBaseViewModel.this.mainIndicatorType = IndicatorTypes.mainTypeOf(target.title);
            notifyPropertyChanged(BR.mainIndicatorType);
            settingData.setMainIndicator(mainIndicatorType);
            Logger.debug("TestChangeIndicator", "==main=222==" + target.title);
        }
    });

    /**
     * 切换K线副指标
     */
    public final BindingCommand<TabButtonItem> subIndicatorClick = new BindingCommand<TabButtonItem>(new BindingAction<TabButtonItem>() {
        @Override
        public void call(TabButtonItem target) {
            QuoteStats.onIndicatorClick(target.title);
            // Same flow as the main indicator, using IndicatorTypes.subTypeOf and setSubIndicator.
            QuoteDetailBaseViewModel.this.subIndicatorType = IndicatorTypes.subTypeOf(target.title);
            notifyPropertyChanged(BR.subIndicatorType);
            settingData.setSubIndicator(subIndicatorType);
            Logger.debug("TestChangeIndicator", "==sub=222==" + target.title);
        }
    });

    public void updateTabVisibility() {
        // Types 101, 102 and 103, which periodToType gives for "分时", "两日" and "三日", hide the main
        // indicator tab. Every other type makes the fragment reselect the stored main and sub
        // indicators, then shows the tab.
        switch (currentType) {
            case 101:
            case 102:
            case 103: {
                mainTabVisibility = View.GONE;
            }
            break;
            default: {
                if (getFragment() != null) {
                    getFragment().selectMainIndicator(mainIndicatorType);
                    getFragment().selectSubIndicator(subIndicatorType);

                }
                mainTabVisibility = View.VISIBLE;
            }
        }
        notifyPropertyChanged(BR.mainTabVisibility);
    }


    public List<QuoteChangeItem> buildChangeItems() {
        List<QuoteChangeItem> items = new ArrayList<>();
        // A null list gives an empty result rather than null.
        if (quoteChanges == null) {
            return items;
        }
        for (int i = 0; i < quoteChanges.size(); i++) {
            QuoteChangeItem item = new QuoteChangeItem();
            item.time = quoteChanges.get(i).changeTime;
            item.id = quoteChanges.get(i).id;
            item.title = quoteChanges.get(i).changeTitle;
            item.url = quoteChanges.get(i).url;
            // TextUtils.equals treats two nulls as equal, so a change with a null changeTime is
            // flagged when selectedChangeTime is also null.
            item.selected = TextUtils.equals(selectedChangeTime, quoteChanges.get(i).changeTime);
            items.add(item);
        }
        return items;
    }

    /**
     * 周期名称转换为图表类型，未知名称按分时处理
     */
    public int periodToType(String period) {
        // The codes do not follow period order; for example, "3分钟" maps to 10 while "5分钟" maps to
        // 2, so callers must not compare codes by size.
        if ("分时".equals(period)) {
            return 101;
        } else if ("两日".equals(period)) {
            return 102;
        } else if ("三日".equals(period)) {
            return 103;

        } else if ("4小时".equals(period)) {
            return 9;
        } else if ("日线".equals(period)) {
            return 6;
        } else if ("1分钟".equals(period)) {
            return 1;
        } else if ("3分钟".equals(period)) {
            return 10;
        } else if ("5分钟".equals(period)) {
            return 2;
        } else if ("8分钟".equals(period)) {
            return 11;
        } else if ("10分钟".equals(period)) {
            return 13;
        } else if ("15分钟".equals(period)) {
            return 3;
        } else if ("30分钟".equals(period)) {
            return 4;
        } else if ("1小时".equals(period)) {
            return 5;
        } else if ("周线".equals(period)) {
            return 7;
        } else if ("月线".equals(period)) {
            return 8;
        } else {
            return 101;
        }
    }

    /**
     * Static accessor for the view model's context, used from the anonymous mainIndicatorClick
     * action.
     */
    public static Context contextOf(QuoteDetailBaseViewModel viewModel) {
        return viewModel.context;
    }

    public void setStarChangeListener(StarChangeListener starChangeListener) {
        this.starChangeListener = starChangeListener;
    }

    /**
     * onFavoriteClick calls onStarChanged after the store is updated and before it is saved.
     */
    public interface StarChangeListener {
        void onStarChanged();
    }

    public void clear() {
        // Only the once-per-quote guard is reset; lastCloseReady and lastClosePrice keep their
        // values until the next updateDetail recomputes them.
        lastCloseComputed = false;
    }
}
