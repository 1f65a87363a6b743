/*
 * Keeps live and cached quotes for three fixed quote ids and turns a server time-chart response
 * into a comparison chart for a header view model. Each quote is stored in quoteModules at the
 * slot matching its id's position in quoteIds, and is written to InternationalCacheData. Live
 * quotes from the data builder are stored first, then posted as message 2 to MessageHandler, so
 * onQuoteUpdated runs on the handler's looper. The batch request feeds onBatchResponse and
 * applyBatchQuotes, and the chart request feeds onTimeChartResponse, which builds entries through
 * buildTimeChart. The constructor runs init before any other call, and setupDataBuilder must run
 * before subscribe has an effect.
 */
package app.quotes.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.net2.RequestBuilder;
import app.net2.AppContextHolder.RequestListener;
import com.alnobex.tcp.quotes.QuotesListener;
import app.resource9.ResourceIds;
import app.urls.ServerUrls;
import app.util.AppContext;
import app.util.ToastUtils;

import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.veltarel.martketquotation.cache.InternationalCacheData;
import com.veltarel.martketquotation.model.PKChartInfo;
import com.veltarel.martketquotation.model.TimeChartModule1;
import com.veltarel.martketquotation.model.TimeModule1;
import com.veltarel.martketquotation.model.TimePointModule1;
import com.veltarel.martketquotation.model.TimeRegionModule1;
import com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel;

import app.chart.TimedValue;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import volley.NetError;

import params.RequestParams;

import org.json.JSONArray;

import com.android.sdk.util.Logger;

public class TimeChartPresenter {
    /**
     * Stays null until setupDataBuilder runs; subscribe and unsubscribe check for null, so calling
     * them earlier only affects the header view model.
     */
    public QuotesDataBuilder<QuoteModule> dataBuilder;
    public MessageHandler handler;
    /**
     * Stops subscribe from subscribing twice; only unsubscribe sets it back to false.
     */
    public boolean subscribed;
    public SimpleDateFormat timeFormat;
    /**
     * Slots 0 to 2 line up with quoteIds; every reader and writer indexes 0 to 2 directly, so a
     * list loaded from the cache needs at least three elements.
     */
    public ArrayList<QuoteModule> quoteModules;
    /**
     * Order matters: index 0, 1 and 2 decide the quoteModules slot for each id, and the same list
     * is sent in both requests.
     */
    public ArrayList<String> quoteIds = new ArrayList<>();
    public QuoteCustomHeaderItemViewModel headerViewModel;

    public TimeChartPresenter(Activity context) {
        subscribed = false;
        // Login state is read once here and handed to the header view model; refreshLoginState
        // re-reads it later.
        init(context, Preferences.getInstance(context.getApplicationContext()).isLogin());
    }

    public void onDestroy() {
        if (headerViewModel != null) {
            headerViewModel.markSelected();
        }
    }

    /**
     * 同步行情界面的登录状态
     */
    public void refreshLoginState() {
        boolean isLogin = Preferences.getInstance(AppContext.getContext()).isLogin();
        if (headerViewModel != null) {
            headerViewModel.setRecommendEnabled(isLogin);
        }
    }

    /**
     * Drops queued live-quote messages so none reach onQuoteUpdated after this; it neither
     * unsubscribes nor cancels network requests.
     */
    public void cancelRequests() {
        if (handler != null) {
            handler.removeMessages(2);
        }
        if (headerViewModel != null) {
            headerViewModel.pauseChart();
        }
    }

    /**
     * Being final, it cannot be overridden, so the constructor's call always runs this body. The
     * handler is created here, so it is bound to the looper of the thread that builds the
     * presenter.
     */
    public final void init(Activity context, boolean isLoginState) {
        handler = new MessageHandler(this);
        quoteIds.add("12");
        quoteIds.add("14");
        quoteIds.add("22");
        // The cached list replaces any earlier one; later set and get calls on indexes 0 to 2
        // depend on it holding at least three entries.
        quoteModules = InternationalCacheData.getInstance(context).loadTopQuotes();
        // An existing view model is kept; a new one is built only when none exists.
        if (headerViewModel == null) {
            headerViewModel = new QuoteCustomHeaderItemViewModel(context, isLoginState);
        }
    }

    public void setupDataBuilder() {
        dataBuilder = QuotesDataBuilder.getDataGenerator(AppContext.getContext(), QuoteModule.class);
        // The stored refresh setting is multiplied by 1000 before it is passed on, so a setting of
        // 5 becomes 5000.
        dataBuilder.setRefreshTime(Preferences.getInstance(AppContext.getContext()).getAutoRefreshTime() * 1000);
        dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> list, QuoteModule quoteModule) {
                if (quoteModule == null) {
                    return;
                }
                // The quote is stored and cached on the callback's thread; only the view update is
                // deferred through the handler.
                saveQuote(quoteModule);
                Message msg = Message.obtain();
                msg.obj = quoteModule;
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> list) {
                // A subscription change triggers a fresh batch request with fromCache false.
                buildBatchQuotesRequest(false);
            }

        });
    }

    public QuoteCustomHeaderItemViewModel getHeaderViewModel() {
        return headerViewModel;
    }

    public void onQuoteUpdated(QuoteModule quoteModule) {
        if (quoteModule == null) {
            return;
        }
        // Ids outside quoteIds return -1 and leave the header untouched.
        int idx = updateQuote(quoteModule);
        if (idx != -1) {
            headerViewModel.setQuoteModule(idx, quoteModule);
        }
    }

    /**
     * Runs from onModelReady. It replaces matching slots and writes the cache, but does not update
     * the view. With duplicate ids the later entry wins, and null data skips the cache write.
     */
    public void applyBatchQuotes(QuotesModelInfo modelInfo) {
        ArrayList<QuoteModule> qs = modelInfo.data;
        if (qs != null) {
            int size = qs.size();
            for (int i = 0; i < size; i++) {
                QuoteModule quoteModule = modelInfo.data.get(i);
                if (TextUtils.equals(quoteModule.id, quoteIds.get(0))) {
                    quoteModules.set(0, quoteModule);
                } else if (TextUtils.equals(quoteModule.id, quoteIds.get(1))) {
                    quoteModules.set(1, quoteModule);
                } else if (TextUtils.equals(quoteModule.id, quoteIds.get(2))) {
                    quoteModules.set(2, quoteModule);
                }
            }
            InternationalCacheData.getInstance(AppContext.getContext()).saveTopQuotes(quoteModules);
        }
    }

    public void onBatchResponse(QuotesModelInfo modelInfo) {
        // Null or empty data leaves both the slots and the header unchanged.
        if (modelInfo == null || modelInfo.data == null || modelInfo.data.size() == 0) {
            return;
        }
        int size = modelInfo.data.size();
        for (int i = 0; i < size; i++) {
            updateQuote(modelInfo.data.get(i));
        }
        // All three slots are pushed to the header, so slots missing from the response keep their
        // previous quotes.
        headerViewModel.setQuoteModules(quoteModules.get(0), quoteModules.get(1), quoteModules.get(2));
    }

    public void loadCachedQuotes() {
        quoteModules = InternationalCacheData.getInstance(AppContext.getContext()).loadTopQuotes();
        if (headerViewModel != null) {
            headerViewModel.setQuoteModules(quoteModules.get(0), quoteModules.get(1), quoteModules.get(2));
        }
    }

    /**
     * Takes only the first TimeModule1 of each chart entry and stamps it with that entry's qid.
     * Entries with null or empty data are skipped, so the list can hold fewer than three modules
     * and later ones move up a position.
     */
    public void onTimeChartResponse(PKChartInfo modelInfo) {
        if (modelInfo == null || modelInfo.data == null || modelInfo.data.data == null) {
            return;
        }
        ArrayList<TimeModule1> timeModules = new ArrayList<>();
        int i = 0, size;
        for (size = modelInfo.data.data.size(); i < size; i++) {
            TimeChartModule1 timeChartModule = modelInfo.data.data.get(i);
            if (timeChartModule.data != null && timeChartModule.data.size() > 0) {
                timeChartModule.data.get(0).id = timeChartModule.qid;
                timeModules.add(timeChartModule.data.get(0));
            }
        }
        buildTimeChart(timeModules);
    }

    /**
     * With chart data already shown, the toast appears and mode 1 keeps the existing chart; with
     * no data it switches to mode 2 without a toast.
     */
    public void showLoadError() {
        if (headerViewModel.candleData != null) {
            ToastUtils.show(AppContext.getContext(), "数据加载失败");
            headerViewModel.setHeaderMode(1);
        } else {
            headerViewModel.setHeaderMode(2);
        }
    }

    /**
     * Uses the same matching as updateQuote but returns nothing and writes the cache even when no
     * slot matched.
     */
    public void saveQuote(QuoteModule quoteModule) {
        if (TextUtils.equals(quoteModule.id, quoteIds.get(0))) {
            quoteModules.set(0, quoteModule);
        } else if (TextUtils.equals(quoteModule.id, quoteIds.get(1))) {
            quoteModules.set(1, quoteModule);
        } else if (TextUtils.equals(quoteModule.id, quoteIds.get(2))) {
            quoteModules.set(2, quoteModule);
        }
        InternationalCacheData.getInstance(AppContext.getContext()).saveTopQuotes(quoteModules);
    }

    /**
     * Edits the module in place: drops points outside their region's start to end range and points
     * earlier than their predecessor, then prepends an anchor point to region 0.
     */
    public void trimTimeRegions(TimeModule1 timeModule) {
        if (timeModule == null || timeModule.region == null) {
            return;
        }

        // Becomes true once pre is filled, so only the first region that still has quotes after
        // trimming supplies the anchor price.
        boolean preIsNull = false;
        TimePointModule1 pre = new TimePointModule1();
        for (int i = 0; i < timeModule.region.size(); i++) {
            TimeRegionModule1 region = timeModule.region.get(i);
            long begin = region.start;
            long end = region.end;
            if (region.quotes == null) {
                continue;
            }
            // Walking backward means a removal never shifts the indexes still to be visited; for a
            // 9:30 to 11:30 region, a point stamped 11:31 is dropped.
            for (int j = region.quotes.size() - 1; j >= 0; j--) {
                TimePointModule1 current = region.quotes.get(j);
                long time = current.time;
                // 删除不在时间段范围内的数据
                if (time < begin || time > end) {
                    region.quotes.remove(current);
                }
                // 删除逆序数据
                if (j > 0) {
                    TimePointModule1 pre1 = region.quotes.get(j - 1);
                    if (current.time < pre1.time) {
                        region.quotes.remove(current);
                    }
                }
                // Reached at the region's first kept point; pre copies its price and takes
                // regionStime as its time.
                if (j == 0 && !preIsNull && region.quotes.size() > 0) {
                    pre.price = region.quotes.get(0).price;
                    pre.time = timeModule.regionStime;
                    preIsNull = true;
                }
            }
        }
        // For example, if the first kept price is 10.0, region 0 gains a 10.0 point at
        // regionStime, so the line starts at the session open. The anchor is added whenever region
        // 0 has a quote list, even if no price was found.
        if (timeModule.region.size() > 0 && timeModule.region.get(0).quotes != null) {
            timeModule.region.get(0).quotes.add(0, pre);
        }

    }

    /**
     * 格式化时间
     */
    @SuppressLint("SimpleDateFormat")
    public String formatTime(long time) {
        Date date = new Date(time);
        if (timeFormat == null) {
            // One formatter is created lazily and reused; it formats epoch milliseconds as hour
            // and minute in the default time zone.
            timeFormat = new SimpleDateFormat("HH:mm");
        }
        return timeFormat.format(date);
    }

    /**
     * 最大可展示时间
     */
    public long maxDuration(ArrayList<TimeModule1> timeModules) {
        // Result is in seconds, the largest span over all modules.
        long maxDuration = 0;
        for (int i = 0; i < timeModules.size(); i++) {
            long seconds = 0;
            TimeModule1 timeModule = timeModules.get(i);
            if (timeModule.region != null) {
                boolean isFirst = false;
                // Scanning from the last region, the last region with quotes counts from its start
                // to its last quote. Each earlier region with a non-null list counts in full, and
                // regions with null lists count nothing. For 9:30 to 11:30 and 13:00 to 15:00 with
                // a last quote at 14:00, that is 7200 + 3600 = 10800.
                for (int j = timeModule.region.size() - 1; j >= 0; j--) {
                    TimeRegionModule1 region = timeModule.region.get(j);
                    if (region.quotes != null) {
                        if (!isFirst && region.quotes.size() > 0) {
                            seconds += (region.quotes.get(region.quotes.size() - 1).time - region.start) / 1000;
                            isFirst = true;
                        } else if (isFirst) {
                            // 不是最后一节点，都取全部时间
                            seconds += (region.end - region.start) / 1000;
                        }
                    }
                }
            }
            if (seconds > maxDuration)
                maxDuration = seconds;
        }
        return maxDuration;
    }

    /**
     * 更新对应位置的行情数据，返回位置，未找到时返回 -1
     */
    public int updateQuote(QuoteModule quoteModule) {
        // TextUtils.equals compares null-safely; the first matching slot wins.
        if (TextUtils.equals(quoteModule.id, quoteIds.get(0))) {
            quoteModules.set(0, quoteModule);
            return 0;
        } else if (TextUtils.equals(quoteModule.id, quoteIds.get(1))) {
            quoteModules.set(1, quoteModule);
            return 1;
        } else if (TextUtils.equals(quoteModule.id, quoteIds.get(2))) {
            quoteModules.set(2, quoteModule);
            return 2;
        }
        return -1;
    }

    /**
     * 构建时间图
     */
    public void buildTimeChart(ArrayList<TimeModule1> timeModules) {
        // 时间修剪
        for (TimeModule1 timeModule : timeModules) {
            // Trimming mutates the lists before points are counted below.
            trimTimeRegions(timeModule);
        }

        // 生成图表数据
        ArrayList<CandleEntry> yVals1 = new ArrayList<>();
        ArrayList<TimedValue> xVals = new ArrayList<>();

        // An empty list leaves both times at 0 and uses the 144-label fallback below.
        long earliestTime = timeModules.size() > 0 ? timeModules.get(0).regionStime : 0;
        long lastTime = timeModules.size() > 0 ? timeModules.get(0).regionEtime : 0;
        // idx picks the module with the most points, which alone supplies x-axis labels; ties keep
        // the earlier module, and all-empty lists leave idx at 0.
        int maxCount = 0;
        int idx = 0;
        for (int i = 0; i < timeModules.size(); i++) {
            TimeModule1 timeModule = timeModules.get(i);
            if (timeModule.regionStime < earliestTime) {
                earliestTime = timeModule.regionStime;
            }
            if (timeModule.regionEtime > lastTime) {
                lastTime = timeModule.regionEtime;
            }

            int count = 0;
            for (int j = 0; j < timeModule.region.size(); j++) {
                if (timeModule.region.get(j) != null && timeModule.region.get(j).quotes != null) {
                    count += timeModule.region.get(j).quotes.size();
                }
            }
            if (count > maxCount) {
                maxCount = count;
                idx = i;
            }
        }

        // Overwritten whenever modules exist; 86400 is used only for the empty case.
        long maxDuration = 86400;
        if (timeModules.size() > 0) {
            maxDuration = maxDuration(timeModules);
            for (int i = 0; i < timeModules.size(); i++) {
                TimeModule1 timeModule = timeModules.get(i);
                // Each module after the first is preceded by a separator entry of Float.MIN_VALUE
                // values and time -1.
                if (i != 0) {
                    // 品种之间插入一个空点
                    yVals1.add(new CandleEntry(
                            yVals1.size(),
                            Float.MIN_VALUE,
                            Float.MIN_VALUE,
                            Float.MIN_VALUE,
                            Float.MIN_VALUE,
                            -1,
                            205));
                }
                long firstPeriodTime = timeModule.regionStime;
                // Offset in seconds from the earliest module start, so a module starting at 9:30
                // when the earliest starts at 9:00 gets 1800.
                int startX = (int) ((firstPeriodTime - earliestTime) / 1000);
                float xstart = 0;
                for (int k = 0; k < timeModule.region.size(); k++) {
                    TimeRegionModule1 regionModule = timeModule.region.get(k);
                    long stime = regionModule.start;

                    // Region数量大于1时，累加上一个Region的时长
                    if (k > 0) {
                        TimeRegionModule1 preRegionModule = timeModule.region.get(k - 1);
                        // Adds the previous region's length so sessions sit end to end with no gap
                        // between them: after 9:30 to 11:30, a 13:00 region begins at startX +
                        // 7200, not + 12600.
                        startX = (int) (startX + (preRegionModule.end - preRegionModule.start) / 1000);
                    }

                    // Region内，按一分钟的数据递增
                    if (i == idx) {
                        long duration = 60 * 1000;
                        // One label per minute from region start up to but not including its end;
                        // labels at or beyond maxDuration are dropped.
                        for (long ttime = regionModule.start; ttime < regionModule.end; ttime += duration) {
                            int seconds = diffSeconds(stime, ttime) + startX;
                            if (seconds < maxDuration) {
                                xVals.add(new TimedValue(formatTime(ttime), seconds, ttime));
                            }
                        }
                    }

                    // Region内，按Quotes列表数据递增
                    if (regionModule.quotes != null) {
                        for (int j = 0; j < regionModule.quotes.size(); j++) {
                            TimePointModule1 point = regionModule.quotes.get(j);
                            long ttime = point.time;
                            // Points with time 0 are skipped and add no entry.
                            if (ttime == 0) {
                                continue;
                            }

                            int diffSec = diffSeconds(stime, ttime) + startX;
                            float yval = (float) point.price;
                            // xstart resets for each module, so each line is its percentage change
                            // from its own first price: base 10.0 and price 10.5 give 5.0.
                            if (xstart == 0) {
                                xstart = yval;
                            }
                            float value = ((yval - xstart) / xstart) * 100;

                            // diffSec is passed in the fourth argument position, while the other
                            // value positions carry the percentage.
                            yVals1.add(new CandleEntry(yVals1.size(), value, value, diffSec, value, point.time,
                                    205));
                            if (i == 2) {
                                Logger.debug("chartdebug+++++++++", yVals1.get(yVals1.size() - 1).toString());
                            }
                        }

                    }
                }
            }
        } else {
            // With no modules, 144 blank labels 600 seconds apart span 0 to 85800 of the 86400
            // default.
            for (int i = 0; i < 144; i++) {
                xVals.add(new TimedValue("", i * 600, 0));
            }
        }

        // With no entries, an existing chart stays at mode 1 with a toast; otherwise mode 3 is
        // set.
        if (yVals1.size() == 0) {
            if (headerViewModel.candleData != null) {
                ToastUtils.show(AppContext.getContext(), AppContext.getContext().getString(ResourceIds.public_null_content));
                headerViewModel.setHeaderMode(1);
            } else {
                headerViewModel.setHeaderMode(3);
            }
            return;
        }

        ChartRangeCalculator chartBounds;
        CandleDataSet set1 = new CandleDataSet(yVals1, 0);
        set1.setLabelIndex(205);
        set1.highlightEnabled = true;
        set1.startTime = 0;
        // The set's x range runs from 0 to maxDuration seconds, the same bound used to drop
        // labels.
        set1.endTime = maxDuration;
        set1.barSpaceRatio = (float) 0.85;
        set1.setLabelCount(301);

        chartBounds = new ChartRangeCalculator(xVals, set1);
        for (CandleEntry entry : yVals1) {
            entry.setSubType(205, yVals1);
        }

        if (headerViewModel != null) {
            headerViewModel.setCandleData(chartBounds);
            headerViewModel.setHeaderMode(1);
        }
    }

    public void subscribe(boolean resubscribe) {
        // Subscribes only with a builder and while not already subscribed. When resubscribe is
        // true, unsubscribe runs first, which also stops chart updates before they restart below.
        if (dataBuilder != null && !subscribed) {
            if (resubscribe) {
                unsubscribe();
            }
            subscribed = true;
            if (quoteIds.size() > 0) {
                dataBuilder.subcribeQuoteDatas(quoteIds);
            }
        }
        if (headerViewModel != null) {
            // Chart updates start even when the guard above skipped subscribing.
            headerViewModel.startChartUpdates();
        }
    }

    public void unsubscribe() {
        subscribed = false;
        if (dataBuilder != null) {
            dataBuilder.unSubcribeQuotes(quoteIds);
        }
        if (headerViewModel != null) {
            headerViewModel.stopChartUpdates();
        }
    }

    /**
     * 获取相距时间（秒）
     */
    public int diffSeconds(long p, long q) {
        // Ignores whole days, so only the time-of-day difference counts.
        return secondsBetween(p, q, false);
    }

    /**
     * 获取差距时间（秒）
     */
    public int secondsBetween(long p, long q, boolean fullDay) {
        // Milliseconds are reduced modulo one day unless fullDay is set: 90,061,000 ms becomes
        // 3,661,000 and returns 3661. Java's % keeps the sign, so a negative difference stays
        // negative.
        long seconds = q - p;
        if (!fullDay) {
            // 去掉天数
            seconds = seconds % (60 * 60 * 24 * 1000);
        }
        return (int) (seconds / 1000);
    }

    /**
     * 更新行情数据的请求
     */
    public RequestBuilder<?> buildBatchQuotesRequest(final boolean fromCache) {
        RequestParams requestParams = new RequestParams("GetBatchQuotes");
        // The list's toString sends the ids as "[12, 14, 22]".
        requestParams.add("ids", quoteIds.toString());
        RequestBuilder<QuotesModelInfo> requestBuilder = new RequestBuilder<>();
        requestBuilder.setConfig(requestParams)
                .setMethod(0)
                .setHost(ServerUrls.baseServerUrl)
                .setFromCache(fromCache)
                .setModelClass(QuotesModelInfo.class)
                .setListener(new RequestListener<QuotesModelInfo>() {
                    @Override
                    public void onResponse(QuotesModelInfo response) {
                        onBatchResponse(response);
                    }

                    @Override
                    public void onErrorResponse(NetError error) {

                    }

                    @Override
                    public void onModelReady(QuotesModelInfo response) {
                        applyBatchQuotes(response);
                    }
                }).execute();

        return requestBuilder;
    }

    /**
     * 请求时间图
     */
    public RequestBuilder<?> buildTimeChartRequest() {
        // Mode 0 is set before the request; onModelReady or onErrorResponse later replaces it.
        headerViewModel.setHeaderMode(0);

        RequestParams params = new RequestParams("TimeChartCompare");

        JSONArray array = new JSONArray();
        array.put(quoteIds.get(0));
        array.put(quoteIds.get(1));
        array.put(quoteIds.get(2));
        // The ids go out as a JSON array string, ["12","14","22"].
        params.add("qids", array.toString());
        RequestBuilder<PKChartInfo> requestBuilder = new RequestBuilder<>();
        requestBuilder.setConfig(params)
                .setMethod(0)
                .setHost(ServerUrls.baseServerUrl)
                .setFromCache(true)
                .setModelClass(PKChartInfo.class)
                .setListener(new RequestListener<PKChartInfo>() {
                    @Override
                    public void onResponse(PKChartInfo response) {
                    }

                    @Override
                    public void onModelReady(PKChartInfo response) {
                        onTimeChartResponse(response);
                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        showLoadError();
                    }
                }).execute();
        return requestBuilder;
    }

    public void onResume() {
        if (headerViewModel != null) {
            headerViewModel.refreshContentHead();
        }
    }

    public void onRelease() {
        headerViewModel.recycle();
    }

    /**
     * Holds the presenter weakly so queued messages do not keep it alive; once it is collected,
     * messages are dropped.
     */
    public static class MessageHandler extends Handler {
        public WeakReference<TimeChartPresenter> presenter;

        public MessageHandler(TimeChartPresenter presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            TimeChartPresenter presenter = this.presenter.get();
            if (presenter == null) {
                return;
            }
            switch (msg.what) {
                // Only code 2, posted by onQuoteData, is handled; other codes are ignored.
                case 2:
                    presenter.onQuoteUpdated((QuoteModule) msg.obj);
                    break;
            }
        }

    }

}
