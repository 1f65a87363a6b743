/*
 * Drives a quote detail chart: it loads quote details, single-day and multi-day time-share data
 * and pages of candles over HTTP, turns them into chart entries, and folds live quotes from a
 * polling subscription into the newest point or candle. Network replies and subscription data meet
 * on UiHandler, which shows the delayed loading state, applies quote updates and copies the built
 * candle lists into xValues, yValues and candleModules. chartType picks the path: codes above 100
 * fetch time-share data bound as label 201 or 203, the others fetch candles bound as label 202.
 * Session times stored by requestIntervals, flagged by requestTimeIntervals, decide how a live
 * tick is aligned to a candle boundary and whether it updates the last candle, appends one or is
 * skipped. Subclasses supply the progress display, and the static helpers theme, bind and scroll a
 * CandleStickChart.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.Logger;
import app.util.DateUtils;
import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.corechart.axis.ChartAxis;
import com.alnobex.corechart.axis.YAxis;
import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.charts.PointView;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import app.chart.TimedValue;
import com.alnobex.corechart.renderer.CandleHighlightRenderer;
import com.alnobex.corechart.renderer.TimeLineRenderer;
import com.alnobex.corechart.renderer.LineIndicatorRenderer;
import app.chart.touch2.ChartTouchListener;
import com.alnobex.corechart.utils.DefaultValueFormatter;
import chart2.DataPoint;
import com.alnobex.corechart.utils.ChartConstants;
import chart2.Transformer;
import chart2.ViewPortHandler;
import com.alnobex.daldario.fragments.QuoteDetailBaseFragment;
import com.alnobex.daldario.fragments.QuoteDetailEditFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteDetailInfo;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.modules.CheckRefreshOrAddModel;
import com.alnobex.daldario.modules.KChartIntervalModule;
import com.alnobex.daldario.modules.MinutesBeans;
import com.alnobex.daldario.modules.QuotesKModule;
import com.alnobex.daldario.modules.QuotesKModuleInfo;
import com.alnobex.daldario.modules.QutesKData;
import com.alnobex.daldario.modules.RefreshKChartModel;
import com.alnobex.daldario.modules.TimeChartModuleInfo;
import com.alnobex.daldario.modules.TimeModule;
import com.alnobex.daldario.modules.TimePointModule;
import com.alnobex.daldario.modules.TimeRegionModule;
import com.alnobex.daldario.res.BindingIds;
import com.alnobex.daldario.res.R;
import com.alnobex.daldario.utils.FormatUtils;
import com.alnobex.daldario.utils.NumberUtils;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

public abstract class QuoteChartPresenter<T extends QuoteDetailBaseFragment> extends com.kelin.mvvmlight.base.FragmentViewModel<T, BaseRespModel> {

    /**
     * Sentinel returned by findDayOffset when no trading segment contains the timestamp;
     * isValidDayOffset rejects it only once session intervals have loaded.
     */
    private static int NO_DAY_OFFSET = -1000; // 异常约定
    /**
     * Static, so shared by every presenter: buildTimeRegions leaves here the start of the last
     * region that had quotes, and in sumSecond that region's cumulative seconds, and the static
     * appendTimePoint reads both to place a live point on the trading-seconds x axis.
     */
    static long regionStartTime;
    static int sumSecond;
    /**
     * Day labels of the multi-day chart joined with a bar, written by buildMultiDayTimeline and
     * handed to the line renderer when bindCandleData binds a 203 data set.
     */
    public static String tradeDates = "";

    /**
     * Candle x markers and entries, replaced only by UiHandler message 3 with copies of the lists
     * built in onCandlesLoaded; the last tailPadding items are padding after the newest real
     * candle.
     */
    public ArrayList<TimedValue> xValues;
    public CoreChart chart;
    protected double lastDealVolume;
    public int handWeight;
    /**
     * Reused for every live tick: onRealtimePrice fills it with the raw tick, and
     * applyRefreshModel derives candleRefreshModel from it, whose ts is the aligned candle
     * boundary rather than the tick time.
     */
    private RefreshKChartModel tickRefreshModel; // 保存临时对象
    private RefreshKChartModel candleRefreshModel;
    /**
     * Per-region start, end and cumulative seconds written by buildTimeRegions; onQuoteUpdate uses
     * the first start and the last end as the trading window of the single-day chart.
     */
    private long[] regionStarts;
    private long[] regionEnds;
    private long[] sumSeconds;
    private QuotesDataBuilder<QuoteModule> mDataBuilder;
    /**
     * Raw candles behind the chart; index 0 supplies the paging cursor for older pages, which
     * onCandlesLoaded inserts at the front, while live ticks update or append at the end.
     */
    private ArrayList<QuotesKModule> candleModules;
    /**
     * True only after requestIntervals received a status 1000 reply with data; it switches
     * boundary alignment and refresh checks from plain periodMillis arithmetic to the per-weekday
     * session times in intervalBean.
     */
    private boolean requestTimeIntervals;
    /**
     * Reused by buildMinutesBeans; only beforeMinutes is reset on each call, so the two boundary
     * times keep earlier values when a pass does not assign them.
     */
    private MinutesBeans minutesBeans;
    private long lastUpdatetime;
    private List<KChartIntervalModule.DataBean.TimeBean> prevDayTimes;
    private List<KChartIntervalModule.DataBean.TimeBean> todayTimes;
    private List<KChartIntervalModule.DataBean.TimeBean> nextDayTimes;
    /**
     * Scratch lists cleared and refilled by sortedTimeBeans on every call; the returned list is
     * this shared field, so a caller has to use it before the next call.
     */
    private List<KChartIntervalModule.DataBean.TimeBean> sortedTimes;
    /**
     * Set when a single-day time chart has been built and cleared by reloadChart; while set, each
     * accepted quote is copied into lastTimePoint and LAST_POINT is notified.
     */
    private boolean timeMode;
    /**
     * UiHandler message 0 shows the loading view only while this is false, so a reply that arrives
     * before the delay suppresses it.
     */
    public boolean dataReceived; //数据是否已经接收
    /**
     * Cleared by resetInitialQuote; the first quote accepted afterwards sets lastClose and the
     * axis limits in onQuoteUpdate.
     */
    public boolean quoteInited;
    public double lastClose;
    /**
     * Set together with quoteInited; the next single-day build clears it and reposts quoteDetail
     * 50 ms later so the live point is applied to the new chart.
     */
    public boolean firstResponse;
    /**
     * Built data set waiting to be bound; reloadChart clears it and each loader replaces it before
     * notifying CHART.
     */
    public ChartRangeCalculator candleData;
    public QuoteDetailModule quoteDetail;
    public TimePointModule lastTimePoint;
    public ViewStateModel statusView;
    public ArrayList<CandleEntry> yValues;

    public String quoteCode = "";

    public int quoteDigit = 2;
    /**
     * With the value 1, onCandlesLoaded appends one copy of the newest candle, so the last real
     * candle always sits at size - 1 - tailPadding.
     */
    public int tailPadding = 1; //k line固定product补充交易量的tail

    /**
     * Codes above 100 are time-share charts whose request sends the code minus 100; the others are
     * candle intervals, handled by typeForLabel, periodMillis, nextBoundary and checkRefreshType.
     */
    public int chartType = 101;
    public int mainIndicator = 1;
    /**
     * Stored as the tab style value plus 100; applyChartType recovers the style with % 100.
     */
    public int subIndicator = 100;
    /**
     * Set to 4 while loading or after a failure and to 0 once data is ready, published through
     * loadPhase.
     */
    public int openLoadingBar = 4;
    public int mAutoRefreshTime = 8;
    public int viewVisibility = View.VISIBLE;
    /** The live point view and its layout, which the detail binding shows; nothing hides them. */
    public int pointVisibility = View.VISIBLE, pointLayoutVisibility = View.VISIBLE;

    public int currentType = 4;

    /**
     * Size of candleModules, refreshed after each load and whenever a candle is appended.
     */
    public int totalCount = 0;
    /**
     * 0 for a fresh load; requestCandles increments it for each older page, and onCandlesLoaded
     * and UiHandler branch on it to replace or prepend.
     */
    protected int page = 0; //used in k chart
    /**
     * Shared list that timeBeansForWeekday clears, refills and returns directly.
     */
    private List<KChartIntervalModule.DataBean.TimeBean> timeBeansForToday = new ArrayList<>();
    /**
     * Starts empty, so timeBeansForWeekday finds no sessions until requestIntervals stores a
     * reply.
     */
    private KChartIntervalModule.DataBean intervalBean = new KChartIntervalModule.DataBean();

    /**
     * Bound to the retry action of statusView; reloads the current chart with no loading delay.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            reloadChart(false);
        }
    });

    /**
     * Maps the tapped tab text to a chart type through selectInterval.
     */
    public final com.kelin.mvvmlight.command.Consumer<TitleBarItem> intervalSelectCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<TitleBarItem>() {
        @Override
        public void accept(TitleBarItem tab) {
            selectInterval(tab.text);
        }
    });

    /**
     * Stores the tapped style as the main indicator, notifies the binding and persists it in the
     * settings.
     */
    public final com.kelin.mvvmlight.command.Consumer<TitleBarItem> mainIndicatorCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<TitleBarItem>() {
        @Override
        public void accept(TitleBarItem tab) {
            mainIndicator = tab.styleRes;
            QuoteChartPresenter.this.notifyPropertyChanged(BindingIds.mainIndicator);
            settings.setKindex(mainIndicator);
        }
    });
    /**
     * Example: style 3 becomes 103, which is notified and persisted as the left index.
     */
    public final com.kelin.mvvmlight.command.Consumer<TitleBarItem> subIndicatorCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<TitleBarItem>() {
        @Override
        public void accept(TitleBarItem tab) {
            subIndicator = tab.styleRes + 100;
            QuoteChartPresenter.this.notifyPropertyChanged(BindingIds.subIndicator);
            settings.setKleftIndex(subIndicator);
        }
    });

    /*********************
     * Chart Settings
     **************************/
    public SettingData settings;
    /**
     * Created in the constructor; quote updates, loading state, list copies and binds are queued
     * here so they run in posting order.
     */
    UiHandler uiHandler;

    /**
     * Order matters: settings must exist before loadChartSettings reads it, and uiHandler before
     * the subscription can deliver. chart is not assigned here and has to be set before
     * applyChartType, onQuoteUpdate or any queued bind touches it.
     */
    public QuoteChartPresenter(Context context) {

        super(context);
        settings = SettingData.getInstance(context);
        loadChartSettings();
        uiHandler = new UiHandler(this);
        initQuoteSubscription(context);
    }

    /**
     * Makes the next accepted quote repeat the first-quote setup in onQuoteUpdate.
     */
    public void resetInitialQuote() {
        quoteInited = false;
    }

    /**
     * Builds one TitleBarItem per label in array order, carrying the text only, then redraws the
     * tab strip.
     */
    public void setTabLabels(TabScrollButton tab, String[] labels) {
        ArrayList<TitleBarItem> tabs = new ArrayList<>();
        for (String label : labels) {
            TitleBarItem item = new TitleBarItem();
            item.text = label;
            tabs.add(item);
        }
        tab.setContentArray(tabs);
        tab.refresh();
    }

    /**
     * Creates the status model and the polling quote source, with the preference refresh time
     * turned from seconds into milliseconds, e.g. 8 gives 8000. Quotes for other ids are ignored;
     * a match is copied into quoteDetail, which must already be set, and sent as message 1 so
     * onQuoteUpdate runs on the handler's thread. A change of subscription fetches the detail
     * again with the progress display.
     */
    private void initQuoteSubscription(Context context) {
        statusView = new ViewStateModel(refreshCommand);
        mDataBuilder = QuotesDataBuilder.getDataGenerator(context, QuoteModule.class);
        mDataBuilder.setRefreshTime(Preferences.getInstance(context).getAutoRefreshTime() * 1000);
        mDataBuilder.setCallBack(new QuotesListener<QuoteModule>() {
            @Override
            public void onQuoteData(ArrayList<String> errorIds, QuoteModule dataGenerator) {
                if (dataGenerator != null && TextUtils.equals(dataGenerator.id, quoteCode)) {
                    //通知界面取得数据
                    quoteDetail.cloneFromQuoteModule(dataGenerator);
                    Message msg = Message.obtain();
                    msg.obj = quoteDetail;
                    msg.what = 1;
                    uiHandler.sendMessage(msg);
                    lastUpdatetime = dataGenerator.updatetime;
                }
            }

            @Override
            public void onSubscriptionChanged(ArrayList<String> configured) {
                requestQuoteDetail(false);
            }
        });
    }

    /**
     * 添加行情订阅
     */
    public void subscribeQuotes() {
        // Subscribes quoteCode together with the ids PublicUtils appends to it; skipped when the
        // quote source is null.
        if (mDataBuilder != null) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(quoteCode);
            mDataBuilder.subcribeQuoteDatas(PublicUtils.appendConfiguredList(ids));
        }
    }

    /**
     * 移除行情订阅（批量）
     */
    public void unsubscribeQuotes() {
        // Removes the configured id list from the source in one batch.
        if (mDataBuilder != null) {
            mDataBuilder.unSubcribeQuotes(PublicUtils.getConfiguredList());
        }
    }

    /**
     * A label that maps to the current type returns early, so reselecting a tab does not reload.
     * Otherwise the type is stored and persisted, the chart cleared, the loading phase set and a
     * reload started; when the status view already shows content (state 1) the loading view is
     * delayed one second and skipped if data arrives first.
     */
    public void selectInterval(String name){

        int type = typeForLabel(name);
        if (chartType == type) {
            return;
        }
        chartType = type;
        applyChartType();
        openLoadingBar = 4;
        notifyPropertyChanged(BindingIds.loadPhase);
        settings.setKtype(chartType);
        reloadChart(statusView.getViewState() == 1);
    }

    /**
     * The time-share types 101 to 103 hide the indicator panel; every other type shows it and
     * first passes the stored indicator values to the fragment's callbacks. Both paths clear chart
     * data, so the next bind starts empty.
     */
    public void applyChartType(){

        switch (chartType) {
            case 101:
            case 102:
            case 103:
                viewVisibility = View.GONE;
                chart.clearData();
                break;
            default:
                if (getFragment() != null) {
                    ((QuoteDetailBaseFragment)getFragment()).onSubIndicatorChanged(mainIndicator);
                    ((QuoteDetailBaseFragment)getFragment()).onMainIndicatorChanged(subIndicator % 100);
                }
                viewVisibility = View.VISIBLE;
                chart.clearData();
                break;
        }
        notifyPropertyChanged(BindingIds.CHART_TYPE);
    }

    /**
     * Position of the first saved tab whose label maps to chartType, or 0 when none does. Unknown
     * labels map to 101, so they match the first time-share type.
     */
    public int indexOfType(int chartType){

        String[] names = QuoteDetailEditFragment.getSelectedLableNames(getActivity());
        int size = names.length;
        for (int i = 0; i < size; i++) {
            if (chartType == typeForLabel(names[i])) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Fixed label-to-type table; any label not listed, including null, yields 101.
     */
    public int typeForLabel(String name){

        int ret = 101;
        if ("分时".equals(name)) {
            ret = 101;
        } else if ("两日".equals(name)) {
            ret = 102;
        } else if ("三日".equals(name)) {
            ret = 103;
        } else if ("4小时".equals(name)) {
            ret = 9;
        } else if ("日线".equals(name)) {
            ret = 6;
        } else if ("1分钟".equals(name)) {
            ret = 1;
        } else if ("3分钟".equals(name)) {
            ret = 10;
        } else if ("5分钟".equals(name)) {
            ret = 2;
        } else if ("8分钟".equals(name)) {
            ret = 11;
        } else if ("15分钟".equals(name)) {
            ret = 3;
        } else if ("30分钟".equals(name)) {
            ret = 4;
        } else if ("1小时".equals(name)) {
            ret = 5;
        } else if ("周线".equals(name)) {
            ret = 7;
        } else if ("月线".equals(name)) {
            ret = 8;
        }
        return ret;
    }

    /**
     * Static so both binders can style any chart. Fixed colors and strokes go to the data set and
     * axes, while skin resource colors follow the current skin. settingEnabled decides which of
     * the red and green skin colors marks rising candles, the other marking falling ones. Widths
     * are 1 dp converted through ApiCallbacks.appContext, which must be set.
     */
    public static void applyChartTheme(CoreChart chart, CandleDataSet set) {
        set.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.sk_card_bg));
        set.titleColor = SkinCompatResources.getInstance().getColor(R.color.sk_main_text);
        set.setTextColor(Color.argb(230, 145, 150, 155));
        set.setPanelColor(Color.rgb(26, 34, 46));
        set.setBorderColor(Color.argb(178,16,26,40));
        set.setLabelColor(Color.argb(203, 203,203,203));
        set.setShadowColor(Color.argb(255, 135, 151, 173));
        set.closeLineColor = SkinCompatResources.getInstance().getColor(R.color.main_color);
        set.fillColor = Color.argb(46, 232, 160 , 0);
        set.setTransparentColor(Color.argb(0,0,0,0));
        set.lineColor = Color.rgb(101, 108, 114);
        set.gradientColors = new int[]{
                Color.argb( 76, 14, 72, 122),
                Color.argb( 76, 14, 72, 122),
                Color.argb( 76, 72, 109, 56),
                Color.argb( 76, 139, 177, 74),
                Color.argb( 102, 120, 66, 44)
        };
        set.setMa1Color(Color.rgb(25, 163, 214));
        set.setMa2Color(Color.rgb(207, 125, 200));
        set.setMa3Color(Color.rgb(241, 134, 31));
        set.setMa4Color(Color.rgb(45, 113, 174));
        set.setMa5Color(Color.rgb(235, 44, 18));
        set.setMa6Color(Color.rgb(34, 143, 32));
        if (QuoteDetailBaseFragment.settingEnabled) {
            //red up green down
            set.riseColor = SkinCompatResources.getInstance().getColor(R.color.main_color_red);
            set.fallColor = SkinCompatResources.getInstance().getColor(R.color.main_color_green);
            set.setRiseFillColor(SkinCompatResources.getInstance().getColor(R.color.main_color_red));
            set.setFallFillColor(SkinCompatResources.getInstance().getColor(R.color.main_color_green));
            set.setRiseStrokeColor(SkinCompatResources.getInstance().getColor(R.color.main_color_red));
            set.setFallStrokeColor(SkinCompatResources.getInstance().getColor(R.color.main_color_green));
        }else {
            set.riseColor = SkinCompatResources.getInstance().getColor(R.color.main_color_green);
            set.fallColor = SkinCompatResources.getInstance().getColor(R.color.main_color_red);
            set.setRiseFillColor(SkinCompatResources.getInstance().getColor(R.color.main_color_green));
            set.setFallFillColor(SkinCompatResources.getInstance().getColor(R.color.main_color_red));
            set.setRiseStrokeColor(SkinCompatResources.getInstance().getColor(R.color.main_color_green));
            set.setFallStrokeColor(SkinCompatResources.getInstance().getColor(R.color.main_color_red));
        }

        set.highlightBackgroundColor  = Color.parseColor("#ED1D2127");
        set.labelTextColor = SkinCompatResources.getInstance().getColor(R.color.sk_main_text);
        set.labelSubColor = SkinCompatResources.getInstance().getColor(R.color.sk_sub_text);
        set.setRectColor(Color.argb(178,178,178,178));
        set.highlightColor  = Color.parseColor("#F77A06"); //hightlight line color
        chart.getXAxis().setTextColor(Color.argb(255, 122, 122, 122)); //text color xAxis外部
        chart.getXAxis().gridColor = Color.argb(255, 58, 58, 58); //網格內部线条
        chart.getXAxis().lineColor = Color.argb(255, 58, 58, 58); //網格外边线条
        chart.getAxisLeft().setTextColor(Color.argb(255, 122 , 122 , 122)); //text color left axis 左边外部
        chart.getAxisLeft().setGridColor(Color.argb(255, 58 , 58 , 58));
        chart.getAxisLeft().setAxisLineColor(Color.argb(255, 58 , 58 , 58));
        set.gridColor = Color.rgb(206, 205, 205); //Grid color line 网络内部线条
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setStrokeStyle(Paint.Style.STROKE);
        set.setFillStyle(Paint.Style.FILL);
        set.setShadowStyle(Paint.Style.STROKE);
        set.setBarWidth(ToastUtil.dip2px(ApiCallbacks.appContext, 1f)); //单根烛线的宽度
        set.setShadowWidth(ToastUtil.dip2px(ApiCallbacks.appContext, 1f)); // 阴影灯的宽度
        set.setStrokeWidth(ToastUtil.dip2px(ApiCallbacks.appContext, 1f));
        set.setDrawValues(false);
        chart.getAxisLeft().setDrawGridLines(false);

        chart.getXAxis().setPosition(com.dradetra.corechart.components.XAxis.XAxisPosition.BOTTOM);
        chart.getAxisLeft().setLabelPosition(YAxis.LabelPosition.INSIDE_CHART);
        chart.getAxisRight().setLabelsEnabled(false);
        chart.getAxisRight().setDrawGridLines(true);
        chart.drawBorders = true;
        chart.dragEnabled = true;
    }

    // 把保存的指标参数写入图表的全局参数
    public void loadChartSettings() {
        // ChartConstants fields are static, so these values apply to every chart in the process
        // until the next call.
        ChartConstants.macdLongPeriod = this.settings.getMacdLongPeriod();
        ChartConstants.macdShortPeriod = this.settings.getMacdShortPeriod();
        ChartConstants.macdSignalPeriod = this.settings.getMacdSignalPeriod();
        ChartConstants.bollPeriod = this.settings.getBollPeriodsCount();
        ChartConstants.kdjPeriod = this.settings.getKdjPeriodsCount();
        ChartConstants.kdjKPeriod = this.settings.getKdjPeriodsCount2();
        ChartConstants.kdjDPeriod = this.settings.getKdjPeriodsCount3();
        ChartConstants.rsiPeriod1 = this.settings.getRsiPeriodsCount1();
        ChartConstants.rsiPeriod2 = this.settings.getRsiPeriodsCount2();
        List<Integer> enabledIndexes = new ArrayList<>();
        for (int i = 0; i < ChartConstants.maPeriods.length; i++) {
            ChartConstants.maPeriods[i] = this.settings.getSmaPeriodsCount(i + 1);
            if (this.settings.isSmaChecked(i + 1)) {
                enabledIndexes.add(i);
            }
        }
        ChartConstants.selectedMaIndexes = new int[enabledIndexes.size()];
        for (int i = 0; i < enabledIndexes.size(); i++) {
            ChartConstants.selectedMaIndexes[i] = enabledIndexes.get(i);
        }
        ChartConstants.envPeriod = this.settings.getEnvPeriodsCount();
        ChartConstants.williamsRPeriod = this.settings.getWrPeriodsCount();
        ChartConstants.CCI_PERIOD = this.settings.getCciPeriodsCount();
        ChartConstants.envPeriod = this.settings.getEnvPeriodsCount();
        ChartConstants.envPercent = this.settings.getEnvPeriodsCount1();
        ChartConstants.williamsRPeriod = this.settings.getWrPeriodsCount();
        ChartConstants.CCI_PERIOD = this.settings.getCciPeriodsCount();
        ChartConstants.vrPeriod = this.settings.getVrPeriodsCount();
        ChartConstants.biasPeriod1 = this.settings.getBiasPeriodsCount1();
        ChartConstants.biasPeriod2 = this.settings.getBiasPeriodsCount2();
        ChartConstants.biasPeriod3 = this.settings.getBiasPeriodsCount3();
        ChartConstants.bbiPeriod1 = this.settings.getBbiPeriodsCount1();
        ChartConstants.bbiPeriod2 = this.settings.getBbiPeriodsCount2();
        ChartConstants.bbiPeriod3 = this.settings.getBbiPeriodsCount3();
        ChartConstants.bbiPeriod4 = this.settings.getBbiPeriodsCount4();
        ChartConstants.sarp = this.settings.getSarPeriodsCount();
        ChartConstants.sars = this.settings.getSarStep();
        ChartConstants.sare = this.settings.getSarMoveValue();
    }

    /**
     * 取得报价的数据
     * @param showPgs 为false时显示进度条
     */
    public RequestBuilder requestQuoteDetail(final boolean showPgs) {
        // Without a code there is nothing to request and null is returned.
        if (TextUtils.isEmpty(quoteCode)) {
            return null;
        }
        if (!showPgs) {
            showProgress();
        }

        com.android.sdk.volley.request.ExtraParams params = new com.android.sdk.volley.request.ExtraParams("GetQuotesDetail");
        params.put("id",quoteCode);
        String paramString = quoteCode;
        RequestBuilder builder = new RequestBuilder<QuoteDetailInfo>();
        // The detail is applied in onResponse while onSuccess stays empty. Replies that arrive
        // after the fragment detaches are dropped before touching the view.
        builder.setChannel(params)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(true)
                .setModelClass(QuoteDetailInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<QuoteDetailInfo>() {
                    @Override
                    public void onSuccess(QuoteDetailInfo s) {

                    }

                    @Override
                    public void onResponse(QuoteDetailInfo s) {
                        if (getFragment() == null) {
                            return;
                        }
                        hideProgress();
                        applyQuoteDetailInfo(s);
                    }

                    @Override
                    public void onError(com.android.sdk.volley.VolleyError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        hideProgress();
                    }
                }).send();
        return builder;
    }

    // 请求未发出，仅构建
    public void requestIntervals() {

        // Cleared first, so until a successful reply every alignment uses periodMillis arithmetic.
        requestTimeIntervals = false;
        RequestBuilder builder = new RequestBuilder<KChartIntervalModule>();
        builder.setChannel(new com.android.sdk.volley.request.ExtraParams(quoteCode))
                .setMethod(0)
                .setBody(ApiUrls.klineApiUrl)
                .setModelClass(KChartIntervalModule.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<KChartIntervalModule>() {
                    @Override
                    public void onSuccess(KChartIntervalModule s) {

                    }

                    @Override
                    public void onResponse(KChartIntervalModule s) {

                        // Only status 1000 with data enables session-aware alignment; any other
                        // reply or an error keeps plain period alignment.
                        if (s != null && s.status == 1000 && s.data != null) {
                            intervalBean = s.data;
                            requestTimeIntervals = true;
                        } else {
                            requestTimeIntervals = false;
                        }
                    }

                    @Override
                    public void onError(com.android.sdk.volley.VolleyError error) {
                        requestTimeIntervals = false;
                    }
                });
    }

    /**
     * A reply without data is ignored; the hand weight is stored before the quote is applied, then
     * the type section is passed on.
     */
    public void applyQuoteDetailInfo(QuoteDetailInfo info) {

        if (info.data == null) {
            return;
        }
        if (info.data.quotes != null) {
            handWeight = info.data.oneHandWeight;
            onQuoteUpdate(info.data.quotes);
        }
        if (info.data.type != null) {
            onQuoteTypeLoaded(info.data.type);
        }

    }

    /**
     * Accepts only quotes for quoteCode. The first accepted one fixes lastClose and asks the
     * fragment for axis limits and candle width. Candle types then feed onRealtimePrice, with
     * isDay true for types 6 to 8 so labels are dates. Type 101 ignores quotes outside the first
     * region start to last region end and shows the point view; types 102 and 103 reach neither
     * branch.
     */
    public void onQuoteUpdate(QuoteDetailModule module) {
        if (module == null || !TextUtils.equals(module.id, this.quoteCode)) {
            return;
        }
        if (!quoteInited) {
            lastClose = module.last_close;
            if (getFragment() != null) {
                ((QuoteDetailBaseFragment) getFragment()).addLeftAxisLimit(module.digits);
                ((QuoteDetailBaseFragment) getFragment()).setCandleWidth((float) lastClose);
            }
            quoteInited = true;
            firstResponse = true;
        }
        if (getFragment() == null) {
            return;
        }
        CoreChart fragmentChart = ((QuoteDetailBaseFragment) getFragment()).chart;
        int type = this.chartType;
        if (type != 101) {
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 9:
                case 10:
                case 11:
                    onRealtimePrice(module, (float) module.getDoubleNowPrice(), false);
                    break;
                case 6:
                case 7:
                case 8:
                    onRealtimePrice(module, (float) module.getDoubleNowPrice(), true);
                    break;
                default:
                    break;
            }
        } else {
            if (regionStarts == null || regionEnds == null || regionStarts.length == 0 || regionEnds.length == 0) {
                return;
            }
            long firstStart = regionStarts[0];
            long lastEnd = regionEnds[regionEnds.length - 1];
            // 不在交易时间段内的行情不更新分时图
            if (module.updatetime < firstStart || module.updatetime > lastEnd) {
                return;
            }
            chart.pointView.visible = true;
            if (timeMode) {
                if (lastTimePoint == null) {
                    lastTimePoint = new TimePointModule();
                }
                lastTimePoint.time = module.updatetime;
                lastTimePoint.price = module.getDoubleNowPrice();
                notifyChange(BindingIds.LAST_POINT, true);
            }
        }
        // While a single-day chart is built, the quote time and price are copied into
        // lastTimePoint and LAST_POINT is notified for the binding.
        if (timeMode) {
            if (lastTimePoint == null) {
                lastTimePoint = new TimePointModule();
            }
            lastTimePoint.time = module.updatetime;
            lastTimePoint.price = module.getDoubleNowPrice();
            notifyChange(BindingIds.LAST_POINT, true);
        }
    }

    /**
     * dataReceived and timeMode are cleared first so the loading check and live quotes see a fresh
     * load. Message 0 shows the loading view after 0 or 1000 ms only if no data has arrived by
     * then. Types above 100 fetch time-share data; the others fetch the first candle page.
     */
    public void reloadChart(boolean delayed) {
        Logger.i("chartdev++++++++++currentType", Integer.valueOf(chartType));
        dataReceived = false;
        timeMode = false;
        uiHandler.sendEmptyMessageDelayed(0, delayed ? 1000L : 0L);
        candleData = null;
        if (chartType > 100) {
            requestTimeChart(chartType);
        } else {
            requestCandles(chartType, false);
        }
    }

    /**
     * Hook for the type section of a detail reply; does nothing here.
     */
    public void onQuoteTypeLoaded(QuoteDetailInfo.QuoteDetailTypeEntry typeInfo) {

    }

    /**
     * 刷新实时的价格
     * @param list
     * @param quotePrice
     */
    protected void onRealtimePrice(QuoteModule list, float quotePrice, boolean isDay) {

        //取到行情的接收实际
        long updatetime = list.updatetime;
        // The session segment containing the tick on its own weekday gives the day offset used by
        // day, week and month boundaries. The tick is dropped when sessions are loaded but none
        // contains it, when no real candle exists yet, or when it lags the device clock by more
        // than 300000 ms.
        int dayOffset = findDayOffset(timeBeansForWeekday(DateUtils.calendarField(updatetime, 7)), updatetime);
        if (!isValidDayOffset(dayOffset)) {
            return;
        }
        if (lastCandleTime() == -1L) {
            return;
        }
        //如果行情时间早于当前时间5分钟以上，不做K线更新
        if (updatetime < new Date().getTime() - 300000L) {
            return;
        }

        // One model is reused for every tick; ts and timestamp both hold the raw tick time at this
        // point.
        if (tickRefreshModel == null) {
            tickRefreshModel = new RefreshKChartModel();
        }
        tickRefreshModel.isDay = isDay;
        tickRefreshModel.price = quotePrice;
        tickRefreshModel.ts = updatetime;
        tickRefreshModel.timestamp = updatetime;
        tickRefreshModel.dayOff = dayOffset;

        applyRefreshModel(list, tickRefreshModel);
    }

    /**
     * Without loaded sessions every offset passes, the sentinel included.
     */
    private boolean isValidDayOffset(int dayOffset) {
        if (requestTimeIntervals && dayOffset == NO_DAY_OFFSET) {
            return false;
        }
        return true;
    }

    /**
     * Returns the addOrSubtractDay of the first segment whose start:00 to end:59 window, laid on
     * the tick's calendar day, contains ts. Null entries are skipped; a null or empty list or a
     * non-positive ts gives the sentinel. Example: segment 09:00 to 11:30 with offset 0 and a tick
     * at 10:15 returns 0.
     */
    private int findDayOffset(List<KChartIntervalModule.DataBean.TimeBean> times, long ts) {

        if (times == null || ts <= 0 || times.size() <= 0)
            return NO_DAY_OFFSET;
        int size = times.size();
        for (int i = 0; i < size; i++)
        {
            KChartIntervalModule.DataBean.TimeBean dayTime = times.get(i);
            if (dayTime == null)
                continue;
            if (DateUtils.isBetween(ts,
                    timeOnDay(ts, dayTime.startTime, true)
                    , timeOnDay(ts, dayTime.endTime, false)))
            {
                return dayTime.addOrSubtractDay;
            }
        }
        return NO_DAY_OFFSET;
    }

    /**
     * The tick is aligned to its candle boundary, then the checker for chartType answers 0 to
     * skip, 1 to update the last candle or 2 to start a new one. A new weekly candle gets the last
     * candle time plus seven days; a new monthly one gets the last day of the boundary's month,
     * and a date failure aborts.
     */
    private void applyRefreshModel(QuoteModule dataGenerator, RefreshKChartModel model) {
        if (model == null)
            return;
        Message msg = Message.obtain();

        if (candleRefreshModel == null) {
            candleRefreshModel = new RefreshKChartModel();
        }
        candleRefreshModel.isDay = model.isDay;
        candleRefreshModel.price = model.price;
        candleRefreshModel.ts = nextBoundary(chartType, model.timestamp, model.dayOff);
        CheckRefreshOrAddModel checkType = checkRefreshType(candleRefreshModel.ts, model.timestamp);
        if (checkType == null || checkType._type == 0)
            return;
        candleRefreshModel.isAdd = checkType._type == 2;
        if (candleRefreshModel.isAdd) {
            if (chartType == 7) {
                candleRefreshModel.ts = lastCandleTime() + 7 * 24 * 3600 * 1000L;   //add one week
            } else if (chartType == 8) {
                long monthEnd = endOfMonth(candleRefreshModel.ts);
                if (monthEnd == -1)
                    return;
                candleRefreshModel.ts = monthEnd;
            }
        }
        msg.obj = candleRefreshModel;

        this.updateLastCandle(dataGenerator, candleRefreshModel.price, candleRefreshModel.isDay, candleRefreshModel.ts, candleRefreshModel.isAdd);
    }

    //refresh candle chart
    protected void updateLastCandle(QuoteModule dataGenerator, float close, boolean isDay, long ts, boolean isAdd) {

        // Needs at least two markers and entries, bound candle data and candleModules; otherwise
        // there is nothing to change.
        if (xValues == null || yValues == null || chart == null || chart.getCandleData() == null)
            return;
        if (xValues.size() == 0 || xValues.size() == 1 || yValues.size() == 0 || yValues.size() == 1) {
            return;
        }
        if (candleModules == null)
            return;
        // With n markers and one padding entry the real candles end at n - 2; e.g. 101 markers
        // give lastIndex 99 and preLastIndex 98, and both must be non-negative.
        int lastIndex = (xValues.size() - 1) - tailPadding;
        int preLastIndex = (xValues.size() - 2) - tailPadding; // 最新一根无效k线移到底部
        if(lastIndex < 0 || preLastIndex < 0)
            return;
        // Volume credited to this tick: holdNum is used only when the cumulative deal volume grew
        // since the previous tick, and the new cumulative value is kept for the next comparison.
        double lastVol = 0;
        if (dataGenerator.getDoubleDealVolume() - lastDealVolume > 0) {
            lastVol = NumberUtils.parseDouble(dataGenerator.holdNum);
        }
        lastDealVolume = dataGenerator.getDoubleDealVolume();
        Logger.d("quotedevnnnnn", Double.valueOf(dataGenerator.getDoubleDealVolume()));
        long lastTs = lastCandleTime();

        // Appending turns the first padding slot, right after lastIndex, into the new flat candle
        // at the tick price and time, then adds tailPadding fresh padding entries at the end, so
        // the padding count stays the same. Each added entry is also recorded in candleModules
        // with the credited volume.
        if (isAdd) {
            // add model
            String dateStr = formatTimestamp(ts, isDay);

            for (int i = 0; i < tailPadding + 1; i++) {

                if (i == 0) {
                    int ip = lastIndex + 1;
                    CandleEntry maxIndexModule = chart.getCandleData().getDataSet().getEntries().get(ip);
                    TimedValue xMarker = chart.getCandleData().getTimedValues().get(ip);
                    xMarker.name = dateStr;
                    xMarker.timestamp = ts;
                    maxIndexModule.setClose(close);
                    maxIndexModule.setHigh(close);
                    maxIndexModule.setLow(close);
                    maxIndexModule.setOpen(close);
                } else {

                    QuotesKModule newCandle = new QuotesKModule();
                    newCandle.close = close;
                    newCandle.open = close;
                    newCandle.high = close;
                    newCandle.low = close;
                    float volume = (float) lastVol;
                    newCandle.volume = volume;
                    newCandle.date = dateStr;
                    newCandle.ts = ts;
                    candleModules.add(newCandle);
                    totalCount = candleModules.size();

                    // Each new entry's x index and marker value follow the current list length,
                    // keeping index and x value equal.
                    CandleEntry modelToAdd = new CandleEntry(lastIndex + 1 + i, close, close, close, close, volume, 202);
                    TimedValue xMarker = new TimedValue(dateStr, (float) xValues.size(), ts);
                    chart.getCandleData().addEntry(xMarker);
                    xValues.add(xMarker);
                    chart.getCandleData().getDataSet().addEntry(modelToAdd);
                    yValues.add(modelToAdd);
                    Transformer chartTransformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
                    ViewPortHandler viewPortHandler = chart.getViewPortHandler();
                    Matrix touchMatrix = viewPortHandler.getTouchMatrix();
                    // Zoom limits are recomputed for the new count and the current zoom is
                    // stretched by (n - 2) / (n - 3); e.g. n = 102 gives 100 / 99, about 1.0101.
                    viewPortHandler.setScaleX(FormatUtils.scaleFrom127(xValues.size()));
                    viewPortHandler.setMaxScaleBound(FormatUtils.scaleFrom255(xValues.size()));
                    float matrixScaleX = (xValues.size() - 2f) / (xValues.size() - 3f);
                    touchMatrix.postScale(matrixScaleX, 1);
                    // Converting x 0 and x 1 to pixels makes pxToAdd the width of one index step.
                    // While the content is wider than one step the view moves right by half a
                    // step; otherwise it moves left by half a step, only while the highest visible
                    // index is below n - tailPadding. The remaining width, floored at 0, becomes
                    // the drag offset.
                    float[] vals = new float[4];
                    vals[0] = 0;
                    vals[1] = 1;
                    vals[2] = 1;
                    vals[3] = 1;
                    chartTransformer.pointValuesToPixel(vals, 401);
                    float pxToAdd = vals[2] - vals[0];
                    float pxSpace = viewPortHandler.getContentWidth() - pxToAdd;
                    if (pxSpace > 0) {
                        touchMatrix.postTranslate(pxToAdd / 2, 0);
                    } else {
                        if(chart.getHighestVisibleXIndex() < xValues.size() - tailPadding) {
                            touchMatrix.postTranslate(-pxToAdd / 2, 0);
                        }
                    }
                    if(pxSpace < 0)
                        pxSpace = 0;
                    chart.setDragOffsetX(pxSpace);
                    // Indicators of the new entry are computed against the whole entry list.
                    modelToAdd.setMainType(mainIndicator, chart.getCandleData().getDataSet().getEntries());
                    modelToAdd.setSubType(subIndicator, chart.getCandleData().getDataSet().getEntries());
                }
            }

        } else {
            // Updating needs the chart lists to still reach lastIndex; if they were replaced by a
            // shorter list the tick is dropped.
            if (chart.getCandleData().getDataSet().getEntries().size() - 1 < lastIndex
                    || chart.getCandleData().getTimedValues().size() - 1 < lastIndex) {
                return;
            }
            CandleEntry chartCandle = chart.getCandleData().getDataSet().getEntries().get(lastIndex);
            // size - 1 is always below the size, so the check only skips an empty list. The close
            // is replaced, high and low widen only when the close breaks them, and the credited
            // volume is added to the running volume. Example: high 10.5, low 10.0 and close 10.7
            // set the high to 10.7.
            int maxIndex = candleModules.size()-1;
            if(maxIndex < candleModules.size() && maxIndex >= 0) {
                QuotesKModule candleModuleToUpdate = candleModules.get(maxIndex);
                //update
                candleModuleToUpdate.close = close;
                chartCandle.setClose(close);
                if(close > chartCandle.getHigh()) {
                    chartCandle.setHigh(close);
                    candleModuleToUpdate.high = close;
                }
                if(close < chartCandle.getLow()) {
                    chartCandle.setLow(close);
                    candleModuleToUpdate.low = close;
                }
                candleModuleToUpdate.volume = (float) (candleModuleToUpdate.volume + lastVol);
                chartCandle.setVolume(candleModuleToUpdate.volume);
            }

            chartCandle.setMainType(mainIndicator, chart.getCandleData().getDataSet().getEntries());
            chartCandle.setSubType(subIndicator, chart.getCandleData().getDataSet().getEntries());
        }
        // Only a candle highlight renderer is refreshed here: its sub indicator is prepared again,
        // min and max recomputed and the view redrawn.
        if (chart.getRenderer() instanceof CandleHighlightRenderer) {
            CandleHighlightRenderer highlightRenderer = (CandleHighlightRenderer) chart.getRenderer();
            if (highlightRenderer.getSubIndicator() != null) highlightRenderer.getSubIndicator().prepare();
            chart.calcMinMax();
            chart.invalidate();
        }
    }

    /**
     * Dates only for daily or longer candles, month, day and time otherwise, in the default locale
     * and time zone; onCandlesLoaded labels candles with the same patterns.
     */
    protected String formatTimestamp(long timestamp, boolean isDay) {
        String format;
        if (isDay) {
            format = "yyyy-MM-dd";
        } else {
            format = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(format).format(new Date(timestamp));
    }

    /**
     * Fixed length of one candle per type: months count as 30 days, and type 6 or any unlisted
     * type uses one day. Example: type 9 gives 4 × 3,600,000 = 14,400,000 ms.
     */
    long periodMillis() {
        switch (chartType) {
            case 1:
                return 60 * 1000L;
            case 2:
                return 5 * 60 * 1000L;
            case 3:
                return 15 * 60 * 1000L;
            case 4:
                return 30 * 60 * 1000L;
            case 5:
                return 60 * 60 * 1000L;
            case 7:
                return (7 * 24 * 60 * 60 * 1000L);
            case 8:
                return 30 * (24 * 60 * 60 * 1000L);
            case 9:
                return 4 * 60 * 60 * 1000L;
            case 10:
                return 3 * 60 * 1000L;
            case 11:
                return 8 * 60 * 1000L;
            default:
                break;
        }
        return 24 * 60 * 60 * 1000L;
    }

    /**
     * 从最后一根k线时间起，按周期整数倍对齐ts
     */
    private long alignToPeriod(long ts) {

        // Integer division rounds toward the last candle. Example with 5-minute candles, last
        // candle 10:00 and tick 10:07:30: 7.5 min / 5 min gives 1 cycle, result 10:05. A tick less
        // than a period before the last candle gives 0 cycles and the last candle time.
        // onRealtimePrice returns before this point when lastCandleTime is -1.
        long lts = lastCandleTime();
        long cycles = (ts - lts) / periodMillis();//差距整周期数
        return lts + cycles * periodMillis();
    }

    /**对齐到给定刷新间隔下，当前时间的刷新分钟对齐时间
     * for min chart
     * @param ts
     * @param step
     * @return
     */
    private long alignToCycle(long ts, int step) {

        // Boundaries inside a session are counted in steps from the start of the trading day, not
        // from the clock hour. beforeMinutes is the length of the earlier segments, so its
        // remainder shows how far into a step the current segment starts, and the first aligned
        // boundary lies intervalMinutes after the segment start. Example: step 5 and beforeMinutes
        // 122 give 122 % 5 = 2, so intervalMinutes = 3; a tick 10 minutes into the segment gives a
        // delta of 7 minutes and returns start + 8 minutes.
        MinutesBeans minBeans = buildMinutesBeans(ts);
        int intervalMinutes = minBeans.beforeMinutes % step;
        //调整到刷新对齐的时间
        if (intervalMinutes > 0) {
            intervalMinutes = step - intervalMinutes;
        }

        long startAlignTs = minBeans.cycStartTime + intervalMinutes * 60 * 1000L;
        long startAlignDelta = ts - startAlignTs;
        // A tick before the first aligned boundary belongs to the step that began in the previous
        // segment, counted back from that segment's last end; in the example above, that end minus
        // 2 minutes.
        if (startAlignDelta < 0) {
            return minBeans.cycLastEndTime - (step - intervalMinutes) * 60 * 1000L;
        }
        return startAlignTs + (startAlignDelta / (step * 60 * 1000L)) * step * 60L * 1000L;// 刷新在对齐时间周期之内
    }

    /**
     * Walks the segments in sortedTimeBeans order. Segments before the one containing ts add their
     * length in minutes counted inclusively (09:00 to 11:30 gives 690 - 540 + 1 = 151), and the
     * last such segment sets cycLastEndTime at second 59; the containing segment sets cycStartTime
     * and ends the walk. All times are laid on ts's calendar day.
     */
    private MinutesBeans buildMinutesBeans(long ts) {

        List<KChartIntervalModule.DataBean.TimeBean> times = sortedTimeBeans(ts);
        if (minutesBeans == null)
            minutesBeans = new MinutesBeans();
        Date nowDay = new Date(ts);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int beforeMinutes = 0;
        for (int i = 0; i < times.size(); i++) {
            KChartIntervalModule.DataBean.TimeBean timeBean = times.get(i);
            if (DateUtils.isBetween(ts,
                    timeOnDay(ts, timeBean.startTime, true)
                    , timeOnDay(ts, timeBean.endTime, false))) {
                String cycStartTs = sdf.format(nowDay) + " " + timeBean.startTime + ":00";
                minutesBeans.cycStartTime = DateUtils.parseToMillis(cycStartTs, "yyyy-MM-dd HH:mm:ss");
                break;
            } else {
                int minutesOfStartTime = minutesOfDay(timeBean.endTime) - minutesOfDay(timeBean.startTime) + 1;
                beforeMinutes += minutesOfStartTime;
                String cycLastEndTs = sdf.format(nowDay) + " " + timeBean.endTime + ":59";
                minutesBeans.cycLastEndTime = DateUtils.parseToMillis(cycLastEndTs, "yyyy-MM-dd HH:mm:ss");
            }
        }
        minutesBeans.beforeMinutes = beforeMinutes;
        return minutesBeans;
    }

    /**
     * Groups the weekday's segments as next-day offsets first, then same-day, then previous-day,
     * keeping list order within each group.
     */
    private List<KChartIntervalModule.DataBean.TimeBean> sortedTimeBeans(long ts) {

        if (prevDayTimes == null)
            prevDayTimes = new ArrayList<>();
        if (todayTimes == null)
            todayTimes = new ArrayList<>();
        if (nextDayTimes == null)
            nextDayTimes = new ArrayList<>();
        if (sortedTimes == null)
            sortedTimes = new ArrayList<>();
        prevDayTimes.clear();
        todayTimes.clear();
        nextDayTimes.clear();
        sortedTimes.clear();
        List<KChartIntervalModule.DataBean.TimeBean> times = timeBeansForWeekday(DateUtils.calendarField(ts, 7));

        for (KChartIntervalModule.DataBean.TimeBean time : times) {
            if (time.addOrSubtractDay < 0) {
                prevDayTimes.add(time);
            } else if (time.addOrSubtractDay > 0) {
                nextDayTimes.add(time);
            } else {
                todayTimes.add(time);
            }
        }
        sortedTimes.addAll(nextDayTimes);
        sortedTimes.addAll(todayTimes);
        sortedTimes.addAll(prevDayTimes);
        return sortedTimes;
    }

    /**
     * Places an HH:mm time on ts's calendar day, at second 0 for a start and 59 for an end, so the
     * end minute is included whole.
     */
    private long timeOnDay(long ts, String hhmm, boolean isStart) {
        String dayStr = formatTimestamp(ts, true);
        return isStart ? DateUtils.parseToMillis(dayStr + " " + hhmm + ":00", "yyyy-MM-dd HH:mm:ss"):
                DateUtils.parseToMillis(dayStr + " " + hhmm + ":59", "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Minutes since midnight, e.g. 13:30 gives 810.
     */
    private int minutesOfDay(String hhmm) {
        return DateUtils.getHour(hhmm)*60 + DateUtils.getMinute(hhmm);
    }

    /**
     * Copies the session list for the weekday value into the shared list; values 1 to 7 pick sun
     * to sat, and any other value or a missing list gives an empty list.
     */
    private List<KChartIntervalModule.DataBean.TimeBean> timeBeansForWeekday(int weekDay) {

        if (timeBeansForToday != null) {
            timeBeansForToday.clear();
            if (intervalBean != null) {
                List<KChartIntervalModule.DataBean.TimeBean> todayTime = null;
                switch (weekDay) {
                    case 1://Calendar.SUNDAY:
                        todayTime = intervalBean.sun;
                        break;
                    case 2://Calendar.MONDAY:
                        todayTime = intervalBean.mon;
                        break;
                    case 3://Calendar.TUESDAY:
                        todayTime = intervalBean.tue;
                        break;
                    case 4://Calendar.WEDNESDAY:
                        todayTime = intervalBean.wed;
                        break;
                    case 5://Calendar.THURSDAY:
                        todayTime = intervalBean.thu;
                        break;
                    case 6://Calendar.FRIDAY:
                        todayTime = intervalBean.fri;
                        break;
                    case 7://Calendar.SATURDAY:
                        todayTime = intervalBean.sat;
                        break;
                    default:
                        break;
                }
                if (todayTime != null)
                    timeBeansForToday.addAll(todayTime);

            }
        }
        return timeBeansForToday;
    }

    /**
     * Picks a boundary calculator per candle type; minute types pass their step in minutes, e.g.
     * type 9 uses 240. Types 6 to 8 share the day timer with the tick's day offset, and any other
     * type gives -1.
     */
    private long nextBoundary(int chartType, long lastUpdateTs, int dayOffset) {

        CycleTimer timer;
        switch (chartType) {
            case 1:
                timer = new RealtimeCycleTimer(lastUpdateTs);
                break;
            case 2:
                timer = new MinuteCycleTimer(lastUpdateTs, 5);
                break;
            case 3:
                timer = new MinuteCycleTimer(lastUpdateTs, 15);
                break;
            case 4:
                timer = new MinuteCycleTimer(lastUpdateTs, 30);
                break;
            case 5:
                timer = new MinuteCycleTimer(lastUpdateTs, 60);
                break;
            case 6:
            case 7:
            case 8:
                timer = new DayCycleTimer(lastUpdateTs, dayOffset);
                break;
            case 9:
                timer = new MinuteCycleTimer(lastUpdateTs, 240);
                break;
            case 10:
                timer = new MinuteCycleTimer(lastUpdateTs, 3);
                break;
            case 11:
                timer = new MinuteCycleTimer(lastUpdateTs, 8);
                break;
            default:
                timer = null;
                break;
        }

        return (timer == null) ? -1 : timer.computeBoundary();
    }


    /**
     * Picks the checker for chartType, which receives the aligned boundary first and the raw tick
     * time second. Unlisted types give null, which applyRefreshModel treats as a skip.
     */
    private CheckRefreshOrAddModel checkRefreshType(long timestamp, long timestamp1) {

        RefreshChecker checker;
        switch (chartType) {
            case 1:
                checker = new TimeChartRefreshChecker();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
            case 10:
            case 11:
                checker = new MinuteRefreshChecker();
                break;
            case 6:
                checker = new DayRefreshChecker();
                break;
            case 7:
                checker = new WeekRefreshChecker();
                break;
            case 8:
                checker = new MonthRefreshChecker();
                break;
            default:
                checker = null;
                break;
        }
        return (checker == null) ? null : checker.checkRefresh(timestamp, timestamp1);
    }

    /**
     * Check against the last real candle: an earlier time gives 0, at least one periodMillis later
     * gives 2, anything between gives 1. Example with daily candles: 25 hours after the last
     * candle appends one, 23 hours updates it.
     */
    private CheckRefreshOrAddModel checkRefreshByDay(long ts) {
        long lts = lastCandleTime();
        if (ts >= lts) {

            long delta = ts - lts;
            if (delta >= periodMillis()) {
                Logger.v("CheckRefreshOrAddModel ts="+ts + "last="+lts + "ts-last="+delta);
                return CheckRefreshOrAddModel.create(2);
            } else {
                return CheckRefreshOrAddModel.create(1);
            }
        } else {
            return CheckRefreshOrAddModel.create(0);
        }
    }

    //取到当前最新的 candle time
    private long lastCandleTime() {

        // Returns -1 unless both lists hold at least two items and candleModules exists; otherwise
        // the time of the last real candle before the padding, e.g. index 99 of 101 markers.
        if (xValues == null || yValues == null || xValues.size() == 0 || xValues.size() == 1 || yValues.size() == 0 || yValues.size() == 1 || candleModules == null) {
            return -1;
        }
        int lastIndex = (xValues.size() - 1) - tailPadding;
        Logger.v("getLastTS="+lastIndex);
        int preLastIndex = (xValues.size() - 2) - tailPadding; // 最新一根无效k线移到底部
        if(lastIndex < 0 || preLastIndex < 0)
            return -1;
        return xValues.get(lastIndex).timestamp;
    }

    private int yearOf(long ts) {
        return DateUtils.calendarField(ts, 1);
    }

    private int monthOf(long ts) {
        return DateUtils.calendarField(ts, 2);
    }

    /**
     * Truncates the time to the start of its day by formatting and parsing, then moves to the
     * month's last day; the result is 00:00 of that day, e.g. day 30 in a 30-day month. A parse
     * failure returns -1.
     */
    private long endOfMonth(long timestamp) {
        Date nextDay;

        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

        try {
            nextDay = sdf.parse(sdf.format(timestamp));

            Calendar time = Calendar.getInstance();
            time.setTime(nextDay);
            time.set(Calendar.DATE, time.getActualMaximum(Calendar.DATE));
            return time.getTime().getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Types whose candle labels show dates only.
     */
    boolean isDailyOrLonger() {
        return chartType == 6 || chartType == 8 || chartType == 7;
    }

    /**
     * Sends the code minus 100, e.g. 102 sends 2. The reply is handled in onSuccess while
     * onResponse stays empty, and the captured type lets the handlers ignore replies for a type no
     * longer selected.
     */
    public RequestBuilder requestTimeChart(final int type) {

        if (TextUtils.isEmpty(quoteCode)) {
            return null;
        }
        com.android.sdk.volley.request.ExtraParams params = new com.android.sdk.volley.request.ExtraParams("TimeChartV4");
        params.put("qid",quoteCode);
        params.put("type",""+(type-100));
        RequestBuilder builder = new RequestBuilder<TimeChartModuleInfo>();
        builder.setChannel(params)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(true)
                .setModelClass(TimeChartModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<TimeChartModuleInfo>() {
                    @Override
                    public void onSuccess(TimeChartModuleInfo s) {
                        if (getFragment() == null) {
                            return;
                        }
                        onTimeChartLoaded(s, type);
                    }

                    @Override
                    public void onResponse(TimeChartModuleInfo s) {

                    }

                    @Override
                    public void onError(com.android.sdk.volley.VolleyError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        showTimeChartError(type);
                    }
                }).send();
        return builder;
    }

    /**
     * Static so the binding can feed live points to any CandleStickChart. Only a single-day set
     * (label 201) with two or more entries is extended. Times are compared with the second-to-last
     * entry: more than 60 s past it appends a point, otherwise a later time updates the last
     * point. Example: entries ending at 10:00:00 and 10:00:30; a quote at 10:00:40 updates the
     * last point, one at 10:01:05 appends.
     */
    public static void appendTimePoint(CandleStickChart candleChart, TimePointModule point) {
        CoreChart chart = candleChart.getmChart();
        ChartRangeCalculator data = chart.getCandleData();
        if (data == null || data.getDataSet() == null || data.getEntryCount() < 2 || point == null
                || data.getDataSet().getLabelIndex() != 201) {
            return;
        }
        long time = point.time;
        double price = point.price;
        int preLastIndex = data.getEntryCount() - 2;
        int lastIndex = data.getEntryCount() - 1;
        long preLastTime = data.getTimedValues().get(preLastIndex).timestamp;
        long nextMinute = 60000L + preLastTime;
        CandleEntry entry;
        if (time > nextMinute) {
            // 超过一分钟，追加一个新点
            DataPoint[] highlighted = chart.getHighlighted();
            // A highlight sitting on the last point moves to the new last point.
            if (highlighted != null && highlighted.length > 0 && highlighted[0].getIndex() == lastIndex) {
                chart.setmIndicesToHightlight(new DataPoint[]{new DataPoint(lastIndex + 1, 0.0F)});
            }
            float value = (float) price;
            entry = new CandleEntry(lastIndex + 1, value, value, value, value, 0.0F, 201);
            // The x value is trading seconds: the offset from the stored region start plus the
            // seconds of earlier regions, as in buildTimeRegions.
            int xSeconds = secondsBetween(regionStartTime, time) + sumSecond;
            if (xSeconds == -1) {
                return;
            }
            PointView pointView = chart.pointView;
            float xValue = xSeconds;
            pointView.setPosition(xValue, value);
            chart.getCandleData().addEntry(new TimedValue(DateUtils.format(time, "HH:mm:ss"), xValue, time));
            chart.getCandleData().getDataSet().addEntry(entry);
        } else {
            if (time <= preLastTime || time > nextMinute) {
                chart.calcMinMax();
                chart.invalidate();
                return;
            }
            // 一分钟之内，更新最后一个点
            entry = chart.getCandleData().getDataSet().getEntries().get(lastIndex);
            float value = (float) price;
            entry.setClose(value);
            TimedValue marker = chart.getCandleData().getTimedValues().get(lastIndex);
            marker.name = DateUtils.format(time, "HH:mm:ss");
            int xSeconds = secondsBetween(regionStartTime, time) + sumSecond;
            if (xSeconds == -1) {
                return;
            }
            marker.value = xSeconds;
            marker.timestamp = time;
            chart.pointView.setPosition(marker.value, value);
        }
        // The new or changed entry is recomputed against all entries and the renderer buffers
        // rebuilt before min, max and the redraw.
        entry.setSubType(201, chart.getCandleData().getDataSet().getEntries());
        ((TimeLineRenderer) chart.getRenderer()).initBuffers();
        chart.calcMinMax();
        chart.invalidate();
        chart.calcMinMax();
    }

    /**
     * The chart is cleared, themed and given the data with the set's decimal count as the label
     * format, then the viewport is set by label. 201: highlight and point on the last entry, no
     * drag or zoom, identity matrix. 202: zoom from the entry count and scroll to the newest
     * candles. 203: drag only, identity matrix and the trade dates for the renderer. Other labels
     * keep the previous viewport settings.
     */
    public static void bindCandleData(CandleStickChart candleChart, ChartRangeCalculator chartRangeCalculator) {

        if (chartRangeCalculator == null || chartRangeCalculator.getDataSet() == null) {
            return;
        }
        CoreChart chart = candleChart.getmChart();
        chart.clearData();
        //chart Line color
        applyChartTheme(chart, chartRangeCalculator.getDataSet());
        candleChart.setVisibility(View.VISIBLE);
        chart.setData(chartRangeCalculator);
        chart.getAxisLeft().setValueFormatter(new DefaultValueFormatter(chartRangeCalculator.getDataSet().dataIndex));
        //以下为Chart实际查看位置的逻辑
        final ViewPortHandler h = chart.getViewPortHandler();
        switch (chartRangeCalculator.getDataSet().getLabelIndex()) {

            case 201:

                chart.setmIndicesToHightlight(new DataPoint[]{new DataPoint(chartRangeCalculator.getDataSet().getEntries().size() - 1, 0)});
                float lastPrice = chartRangeCalculator.getDataSet().getEntries().get(chartRangeCalculator.getDataSet().getEntries().size() - 1).getOpen();
                float last_index = chartRangeCalculator.getTimedValues().get(chartRangeCalculator.getTimedValues().size() - 1).value;

                chart.pointView.setPosition(last_index, lastPrice);
                chart.pointView.visible = true;
                chart.calcMinMax();
                chart.dragEnabled = false;
                chart.scaleXEnabled = false;
                chart.scaleYEnabled = false;
                h.refreshMatrix(new Matrix(), chart, true);
                break;

            case 202:
                chart.dragEnabled = true;
                // Example with 254 markers: bar scale 254 / 127 × 5 = 10, max bound 254 / 255
                // floored to 1, and a zoom of 254 / 60, about 4.23, before shifting to the end.
                h.setScaleX(toBarScale((float) chartRangeCalculator.getTimedValues().size()));
                h.setMaxScaleBound(toMinScaleOf255((float)chartRangeCalculator.getTimedValues().size()));

                Matrix matrix = h.getTouchMatrix();
                float minScaleX = toMinScaleOf60((float) chartRangeCalculator.getTimedValues().size());
                matrix.setScale(1.f,1.f);
                matrix.postScale(minScaleX, 1.f);
                shiftToEnd(h, chartRangeCalculator.getTimedValues().size());
                chart.scaleXEnabled = true;
                chart.scaleYEnabled = true;
                break;

            case 203:
                chart.dragEnabled = true;
                chart.scaleXEnabled = false;
                chart.scaleYEnabled = false;
                h.refreshMatrix(new Matrix(), chart, true);
                ((LineIndicatorRenderer)chart.getRenderer()).setText(tradeDates);
                break;

            default:
                break;
        }
        chart.invalidate();
    }

    /**
     * Ignored once another type is selected; otherwise marks data received so the delayed loading
     * view stays hidden, and shows the error state.
     */
    public void showTimeChartError(int type) {

        if (chartType != type) {
            return;
        }
        dataReceived = true;
        openLoadingBar  = 4;
        statusView.setViewState(2);
        notifyPropertyChanged(BindingIds.loadPhase);
    }


    /**
     * Drops replies for a type no longer selected. More than one day builds the multi-day line,
     * one day the single-day line; missing or empty data shows the empty state with a message.
     */
    public void onTimeChartLoaded(TimeChartModuleInfo s, int type) {

        if (type != chartType) {
            return;
        }
        dataReceived = true;
        if (s.data == null || s.data.data == null) {
            statusView.setViewState(3);
            ToastUtil.show(context, "暂无此类别行情");
            return;
        }
        //if region size > 1 合成多日图
        if (s.data.data.size() > 1) {
            buildMultiDayTimeline(s.data.data);
        } else {
            if (s.data.data.size() > 0) {
                buildTimeRegions(s.data.data.get(0));
            } else {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        statusView.setViewState(3);
                        ToastUtil.show(context, "暂无此类别行情");
                    }
                });
            }
        }
    }

    /**
     * Breaks between regions are removed from the x axis: each point's x is the seconds since its
     * region start plus the lengths of earlier regions. xtimes holds x,0 pairs at the day start
     * and each region end, and times the matching labels. Example with regions 09:30 to 11:30 and
     * 13:00 to 15:00: times are 09:30, 11:30/13:00 and 15:00, and xtimes is 0,0, 7200,0, 14400,0.
     */
    public void buildTimeRegions(TimeModule timeData) {

        if (timeData.region == null || timeData.region.size() == 0) {
            statusView.setViewState(3);
            ToastUtil.show(context, "暂无此类别行情");
            return;
        }
        trimTimeQuotes(timeData);
        //Data Set
        ArrayList<CandleEntry> yVals = new ArrayList<CandleEntry>();
        ArrayList<TimedValue> xVals = new ArrayList<TimedValue>();
        float[] xtimes = new float[(timeData.region.size() + 1) * 2];
        String[] times = new String[timeData.region.size() + 1];
        regionStarts = new long[timeData.region.size()];
        regionEnds = new long[timeData.region.size()];
        sumSeconds = new long[timeData.region.size()];


        if (xtimes.length > 0) {
            TimeRegionModule firstItem = timeData.region.get(0);
            xtimes[0] = 0;
            xtimes[1] = 0;
            times[0] = DateUtils.format(firstItem.start, "HH:mm");
            sumSeconds[0] = 0;
        }
        // This local total shadows the sumSeconds field, so the array is written through
        // this.sumSeconds.
        int sumSeconds = 0;
        for (int i = 0; i < timeData.region.size(); i++) {

            TimeRegionModule regionModule = timeData.region.get(i);
            this.regionStarts[i] = regionModule.start;
            this.regionEnds[i] = regionModule.end;
            if (i > 0) {
                TimeRegionModule preRegionModule = timeData.region.get(i - 1);
                sumSeconds = (int) (sumSeconds + (preRegionModule.end - preRegionModule.start) / 1000L);
                this.sumSeconds[i] = sumSeconds;
                times[i] = DateUtils.format(preRegionModule.end, "HH:mm") + "/" + DateUtils.format(regionModule.start, "HH:mm");
                if (i == timeData.region.size() - 1) {
                    times[i + 1] = DateUtils.format(regionModule.end, "HH:mm");
                }
            }
            if (timeData.region.size() == 1) {
                times[1] = DateUtils.format(regionModule.end, "HH:mm");
            }
            xtimes[(i + 1) * 2] = sumSeconds + secondsBetween(regionModule.start, regionModule.end);
            xtimes[(i + 1) * 2 + 1] = 0;
            if (regionModule.quotes == null) {
                continue;
            }
            for (int j = 0; j < regionModule.quotes.size(); j++) {
                TimePointModule itemModule = regionModule.quotes.get(j);
                float dis = sumSeconds + secondsBetween(regionModule.start, itemModule.time);
                // The static values end up holding the last region that had quotes, where
                // appendTimePoint continues the line.
                regionStartTime = regionModule.start;
                sumSecond = sumSeconds;
                xVals.add(new TimedValue(DateUtils.format(itemModule.time, "HH:mm:ss"), dis, itemModule.time));
                yVals.add(new CandleEntry(yVals.size(), (float) itemModule.price, (float) itemModule.price, (float) itemModule.price, (float) itemModule.price, (float) itemModule.price, 201));
            }
        }

        // With no quotes at all, one point at lastClose at the first region start keeps the data
        // set non-empty.
        if (yVals.size() == 0) {
            //Add a fake data
            xVals.add(new TimedValue(DateUtils.format(regionStarts[0], "HH:mm:ss"), 0, regionStarts[0]));
            yVals.add(new CandleEntry(yVals.size(), (float) lastClose, (float) lastClose, (float) lastClose, (float) lastClose, (float) lastClose, 201));
        }

        for (CandleEntry item : yVals) {
            item.setSubType(201, yVals);
        }

        // A known lastClose replaces the first close as the set's base value.
        CandleDataSet set = new CandleDataSet(yVals, yVals.get(0).getClose());
        if (lastClose != 0) {
            set.setBaseValue((float) lastClose);
        }
        set.setLabelIndex(201);
        set.drawEnabled = true;
        set.timeLabels = times;
        set.timeValues = xtimes;
        set.startTime = 0;
        set.dataIndex = quoteDigit;
        set.endTime = totalTradingSeconds(timeData);
        set.setLabelCount(301);
        set.setDrawShadow(true);
        set.barSpaceRatio = 0.92f;

        candleData = new ChartRangeCalculator(xVals, set);
        timeMode = true;
        openLoadingBar = 0;
        notifyPropertyChanged(BindingIds.loadPhase);
        notifyPropertyChanged(BindingIds.CHART);
        statusView.setViewState(1);
        // The latest detail is reposted once after the first build so the live point lands on the
        // new chart.
        if (firstResponse){
            firstResponse = false;
            Message msg = Message.obtain();
            msg.obj = quoteDetail;
            msg.what = 1;
            uiHandler.sendMessageDelayed(msg, 50);
        }

    }

    /**
     * Each day is trimmed and the earliest regionStime must be nonzero. Axis labels, boundary
     * pairs and the one-minute x markers come from the first day only, so later days are placed on
     * its axis. Between days a separator entry with Float.MIN_VALUE prices and volume -1 is
     * inserted.
     */
    protected void buildMultiDayTimeline(ArrayList<TimeModule> timeStats) {

        for (TimeModule timeData : timeStats) {
            trimTimeQuotes(timeData);
        }
        if (timeStats.size() == 0) {
            statusView.setViewState(3);
            ToastUtil.show(context, "暂无此类别行情");
            return;
        }
        //Error Code : region time 0
        long regionMsTime = timeStats.get(0).regionStime;
        // Finds the earliest regionStime over all days; zero there shows the empty state.
        for (int i = timeStats.size() -1; i >= 0; i--) {
            if (timeStats.get(i).regionStime < regionMsTime ) {
                regionMsTime = timeStats.get(i).regionStime;
            }
        }
        if (regionMsTime  == 0) {
            statusView.setViewState(3);
            ToastUtil.show(context, "暂无此类别行情");
            return;
        }

        //Data Set
        ArrayList<CandleEntry> yVals = new ArrayList<CandleEntry>();
        ArrayList<TimedValue> xVals = new ArrayList<TimedValue>();
        float[] xtimes = new float[(timeStats.get(0).region.size() + 1) * 2];
        String[] times = new String[timeStats.get(0).region.size() + 1];
        for (int index = 0; index < timeStats.size(); index++) {
            TimeModule timeData = timeStats.get(index);
            if (index != 0) { //增加间隔线
                yVals.add(new CandleEntry(yVals.size(), Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, -1, 203));
            }
            if (index == 0) {
                if (xtimes.length > 0) {
                    TimeRegionModule firstItem = timeData.region.get(0);
                    xtimes[0] = 0;
                    xtimes[1] = 0;
                    times[0] = DateUtils.format(firstItem.start, "HH:mm");
                }
            }
            int sumS = 0;
            for (int i = 0; i < timeData.region.size(); i++) {

                TimeRegionModule regionModule = timeData.region.get(i);
                long startms = regionModule.start;
                //用第一天数据填充region标记
                if (i > 0) {
                    TimeRegionModule preRegionModule = timeData.region.get(i - 1);
                    sumS = (int) (sumS + (preRegionModule.end - preRegionModule.start) / 1000L);
                    if (index == 0) {
                        times[i] = DateUtils.format(preRegionModule.end, "HH:mm") + "/" + DateUtils.format(regionModule.start, "HH:mm");
                        if (i == timeData.region.size() - 1) {
                            times[i + 1] = DateUtils.format(regionModule.end, "HH:mm");
                        }
                    }
                }
                if (index == 0) {
                    if (timeData.region.size() == 1) {
                        times[1] = DateUtils.format(regionModule.end, "HH:mm");
                    }
                }

                //填充时间
                if (index == 0) {
                    // The region end uses the raw delta, while the markers and points below use
                    // intradaySeconds, which takes the delta modulo one day.
                    xtimes[(i + 1) * 2] = sumS + dayWrappedSeconds(startms, regionModule.end, true);
                    xtimes[(i + 1) * 2 + 1] = 0;
                    // Markers start one minute after the region start and run up to its end; a
                    // 2-hour region gives 120 markers.
                    for (long m = regionModule.start; m < regionModule.end; ) {
                        m += 60000L;
                        xVals.add(new TimedValue(DateUtils.format(m, "HH:mm:ss"),  sumS + intradaySeconds(startms, m), m));
                    }
                }

                if (regionModule.quotes == null) {
                    continue;
                }
                // The price fills the high, low and close slots; the slot onCandlesLoaded fills
                // with the open carries the x seconds here, and the volume slot carries the quote
                // time.
                for (int j = 0; j < regionModule.quotes.size(); j++) {
                    TimePointModule itemModule = regionModule.quotes.get(j);
                    float secd = sumS + intradaySeconds(startms, itemModule.time);
                    double price = itemModule.price;
                    CandleEntry candleEntry = new CandleEntry(yVals.size(), (float) price, (float) price, secd, (float) price, itemModule.time, 203);
                    yVals.add(candleEntry);
                    if (index == 2) {
                        Logger.i("chartdev+++++++++", yVals.get(yVals.size() - 1).toString());
                    }
                }
            }
        }

        // With no quotes the markers are replaced by one at the first day's regionStime with one
        // flat point at lastClose.
        if (yVals.size() == 0) {
            //Add a fake data
            double price = lastClose;
            xVals.clear();
            long beginTime = timeStats.get(0).regionStime;
            xVals.add(new TimedValue(DateUtils.format(beginTime, "HH:mm:ss"), 0, beginTime));
            yVals.add(new CandleEntry(yVals.size(), (float) price, (float) price, (float) 0, (float) price, beginTime, 203));

        }

        CandleDataSet set = new CandleDataSet(yVals, 0);
        set.setLabelIndex(203);
        ((QuoteDetailBaseFragment) getFragment()).addLeftAxisLimit(quoteDigit);
        set.drawEnabled = true;
        set.timeLabels = times;
        set.timeValues = xtimes;
        set.startTime = 0;
        set.endTime = totalTradingSeconds(timeStats.get(0));
        set.barSpaceRatio = 0.92f;
        set.dataIndex = quoteDigit; //传入小数位
        set.setLabelCount(301);
        set.dataIndex = quoteDigit;
        set.setDrawShadow(false);
        ChartRangeCalculator data = new ChartRangeCalculator(xVals, set);

        //Get Trade dates
        tradeDates = "";
        for (int i = 0; i < timeStats.size(); i++) {
            if (i == 0) {
                tradeDates += timeStats.get(i).date;
            }else {
                tradeDates = tradeDates + "|" + timeStats.get(i).date;
            }
        }

        for (CandleEntry item : yVals) {
            item.setSubType(203, yVals);
        }
        candleData = data;

        openLoadingBar = 0;
        notifyPropertyChanged(BindingIds.loadPhase);
        notifyPropertyChanged(BindingIds.CHART);
        statusView.setViewState(1);
    }

    /**
     * Regions without quotes are skipped. Points outside their region and points out of time
     * order are dropped. Iterating backwards keeps the unvisited indexes valid when items are
     * removed.
     */
    public void trimTimeQuotes(TimeModule timeStat) {
        boolean firstAssigned = false;
        TimePointModule firstItemModule = new TimePointModule();
        for (int i = 0; i < timeStat.region.size(); i++) {
            TimeRegionModule regionModule = timeStat.region.get(i);
            long startms = regionModule.start;
            long endms = regionModule.end;
            if (regionModule.quotes == null) {
                continue;
            }
            //移除区域外的点
            for (int j = regionModule.quotes.size() -1; j >= 0; j--) {
                TimePointModule itemModule = regionModule.quotes.get(j);
                if (itemModule.time < startms || itemModule.time > endms) {
                    regionModule.quotes.remove(itemModule);
                }
                if (j > 0) {
                    TimePointModule lastItem = regionModule.quotes.get(j - 1);
                    if (itemModule.time < lastItem.time) {
                        regionModule.quotes.remove(itemModule);
                    }
                }
                if (j == 0) {
                    if (firstAssigned == false) {
                        firstItemModule.price = itemModule.price;
                        firstItemModule.time = timeStat.regionStime;
                        firstAssigned = true;
                    }
                }
            }
        }
        //fill zero point data
        if (timeStat.region.size() > 0) {
            if (timeStat.region.get(0).quotes != null) {
                timeStat.region.get(0).quotes.add(0, firstItemModule);
            }
        }
    }

    /**
     * Whole seconds, truncated toward zero: 1,999 ms gives 1.
     */
    public static int secondsBetween(long startTime, long endTime) {
        return (int) ((endTime - startTime) / 1000);
    }


    public int intradaySeconds(long t1, long t2) {
        return dayWrappedSeconds(t1, t2, false);
    }


    /**
     * Raw seconds when fromRegionStart is true; otherwise the delta is taken modulo one day first,
     * e.g. 25 hours gives 3600. A negative delta stays negative.
     */
    public int dayWrappedSeconds(long t1, long t2, boolean fromRegionStart) {

        long delta = t2 - t1;
        long discrete = delta;
        if (!fromRegionStart)
            discrete %= 86400000;
        return (int) (discrete / 1000);
    }

    /**
     * Sum of region lengths in seconds, the x range of the line; e.g. two 2-hour regions give
     * 14400.
     */
    protected long totalTradingSeconds(TimeModule data) {
        long seconds = 0;
        for (int i = 0; i < data.region.size(); i++) {

            TimeRegionModule regionModule = data.region.get(i);
            seconds += (regionModule.end - regionModule.start)/1000;
        }
        return seconds;
    }

    /**
     * A fresh load (flag false) resets page, empties candleModules and sends no cursor. Loading
     * more (flag true) needs candleModules set and non-empty, increments page and uses the ts at
     * index 0 as the cursor.
     */
    public void requestCandles(final int type, boolean flag) {
        if(!flag) {
            page = 0;
        }
        long ts;
        if (flag && candleModules.size() > 0) {
            page++;
            QuotesKModule module = candleModules.get(0);
            ts = module.ts;
        }else {
            if(candleModules != null) {
                candleModules.clear();
            }
            ts = 0;
        }
        requestCandleData(type, ts, page, chartType);
    }

    /**
     * A ts of 0 leaves the cursor out. page and the type current at send time are stamped on the
     * reply, which is handled in onSuccess.
     */
    public RequestBuilder requestCandleData(final int type, long ts,
                                            final int page, final int currentType) {
        com.android.sdk.volley.request.ExtraParams params = new com.android.sdk.volley.request.ExtraParams("CandleStick");
        params.put("qid",quoteCode);
        params.put("type",""+type);
        if (ts != 0)
            params.put("ts", "" + ts);
        RequestBuilder builder = new RequestBuilder<QuotesKModuleInfo>();
        builder.setChannel(params)
                .setMethod(0)
                .setBody(ApiUrls.klineApiUrl)
                .setCacheEnabled(true)
                .setModelClass(QuotesKModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<QuotesKModuleInfo>() {
                    @Override
                    public void onSuccess(QuotesKModuleInfo s) {
                        if (getFragment() == null) {
                            return;
                        }
                        if (s != null) {
                            s.page = page;
                            s.type = currentType;
                        }
                        onCandlesLoaded(s, type);
                    }

                    @Override
                    public void onResponse(QuotesKModuleInfo s) {

                    }

                    @Override
                    public void onError(com.android.sdk.volley.VolleyError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        onCandleFailed(type);
                    }
                }).send();
        return builder;
    }

    /**
     * Same stale-type guard and error state as showTimeChartError.
     */
    public void onCandleFailed(int type) {

        if (type != chartType) {
            return;
        }
        dataReceived = true;
        openLoadingBar  = 4;
        notifyPropertyChanged(BindingIds.loadPhase);
        statusView.setViewState(2);
    }

    /**
     * Replies for another type are dropped. A non-empty page 0 replaces candleModules; a later
     * page inserts its candles at the front and enables loading more again. Markers use the list
     * position as x, so x equals the entry index, and the newest candle is followed by one padding
     * copy with volume 0, matching tailPadding 1.
     */
    public void onCandlesLoaded(QuotesKModuleInfo s, int requestType) {

        if (requestType != chartType) {
            return;
        }
        dataReceived = true;

        if (s == null || s.data == null || s.data.candle == null) {
            onCandleFailed(requestType);
            return;
        }
        // Chart changes are posted to the UI thread.
        ArrayList<QuotesKModule> theData = s.data.candle;
        if (theData.size() > 0) {
            if (page == 0) {
                //移除chart上的data,防止panel中的数据变更前报错
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        chart.clearData();
                    }
                });
                candleModules = theData;
                totalCount = candleModules.size();
            }else {
                ((ChartTouchListener)chart.getmChartTouchListener()).canLoadMore = true;
                totalCount = candleModules.size();
                candleModules.addAll(0, theData);
            }

            //CandleDataSet
            ArrayList<CandleEntry> yVals = new ArrayList<CandleEntry>();
            ArrayList<TimedValue> xVals = new ArrayList<TimedValue>();
            String pattern = isDailyOrLonger() ? "yyyy-MM-dd" : "MM-dd HH:mm";
            for (int i = 0; i < candleModules.size(); i++) {
                QuotesKModule itemModule = candleModules.get(i);
                xVals.add(new TimedValue(DateUtils.format(itemModule.ts, pattern), (float) yVals.size(), itemModule.ts));
                yVals.add(new CandleEntry(yVals.size(), itemModule.high, itemModule.low, itemModule.open, itemModule.close, itemModule.volume, 202));
                if (i == candleModules.size() - 1) {
                    //Add a fake data
                    for (int m = 0; m < 1; m++) {
                        xVals.add(new TimedValue(DateUtils.format(itemModule.ts, pattern), (float) yVals.size(), itemModule.ts));
                        yVals.add(new CandleEntry(yVals.size(), itemModule.high, itemModule.low, itemModule.open, itemModule.close, 0, 202));
                    }

                }

            }
            // Entries are built on the calling thread, while the clear, message 3 and the bind are
            // queued on uiHandler and run in that order.
            CandleDataSet set = new CandleDataSet(yVals);
            set.setLabelIndex(202);
            set.drawEnabled = false;
            set.valueIndex = 1; //接管value设置
            set.setLabelCount(301);
            set.setDrawShadow(true);
            set.barSpaceRatio = 0.7f;
            set.dataIndex = quoteDigit;
            candleData = new ChartRangeCalculator(xVals, set);

            QutesKData data = new QutesKData();
            data.xVals = xVals;
            data.yVals1 = yVals;
            data.candle = candleModules;
            if (getActivity() == null) {
                return;
            }
            // Message 3 copies the lists into xValues, yValues and candleModules before the bind
            // below runs.
            Message msg = Message.obtain();
            msg.obj = data;
            msg.what = 3;
            uiHandler.sendMessage(msg);

            // Posted behind the page-0 clear above: the request layer delivers on the main thread,
            // where runOnUiThread would bind the candles before that clear ran and removed them.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    openLoadingBar  = 0;
                    notifyChange(BindingIds.loadPhase, true);
                    // A first page is bound through the CHART binding; a later page is themed and
                    // set on the chart directly.
                    if (page == 0) {
                        notifyChange(BindingIds.CHART, true);
                    }else {
                        applyChartTheme(chart, candleData.getDataSet());
                        chart.setData(candleData);
                        chart.invalidate();
                    }
                    statusView.setViewState(1);
                    notifyPropertyChanged(BindingIds.mainIndicator);
                    notifyPropertyChanged(BindingIds.subIndicator);
                }
            });
            return;
        }
        // An empty older page ends paging and shows a message; an empty first page changes
        // nothing.
        if (page > 0) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    //重置加载更多的状态
                    ((ChartTouchListener)chart.getmChartTouchListener()).disableLoadMore();
                    ToastUtil.show(getActivity(), "暂无更多数据");
                }
            });
        }

    }

    /**
     * offset k线右对齐真实点
     * @param viewPortHandler
     * @param size
     */
    public static void shiftToEnd(ViewPortHandler viewPortHandler, int size) {
        // Moves the view left by the width hidden by the zoom so the newest candles show. Example:
        // 300 entries give a zoom of 5; with 1000 px of content the matrix moves 4000 px left.
        float contentWidth = viewPortHandler.getContentRight() - viewPortHandler.getContentLeft();
        float minScaleX = toMinScaleOf60((float) size);
        float shiftToEndX = contentWidth * (minScaleX - 1);
        Matrix matrix = viewPortHandler.getTouchMatrix();
        matrix.postTranslate(-shiftToEndX, 0);
    }

    /**
     * Example: 254 entries give 10.
     */
    public static float toBarScale(float size) {
        return (size / 127.0f) * 5.0f;
    }

    /**
     * Entries per 255, never below 1.
     */
    public static float toMinScaleOf255(float size) {
        float minScaleX = (size / 255f);
        return minScaleX < 1 ? 1 : minScaleX;
    }

    /**
     * Entries per 60, never below 1; e.g. 30 entries give 1.
     */
    public static float toMinScaleOf60(float size) {
        float minScaleX = (size / 60f);
        return minScaleX < 1 ? 1 : minScaleX;
    }

    /**
     * State 0 is the loading view.
     */
    public void showLoading() {
        statusView.setViewState(0);
    }

    public abstract void showProgress();

    public abstract void hideProgress();

    /**
     * Lets the fragment adjust its viewport after an older page has been copied in.
     */
    public void notifyFragmentRefresh() {
        ((QuoteDetailBaseFragment)getFragment()).adjustViewPort();
    }

    /********************
     * UI Handler Async
     ******************************/

    static class UiHandler extends Handler {

        /**
         * Weak, so queued messages do not keep a finished presenter alive; messages for a
         * collected presenter or one without a fragment are dropped.
         */
        WeakReference<QuoteChartPresenter> presenterRef;

        /**
         * The no-argument Handler uses the looper of the thread that builds the presenter.
         */
        UiHandler(QuoteChartPresenter cp) {
            this.presenterRef = new WeakReference<>(cp);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteChartPresenter cp = presenterRef.get();
            if (cp==null || cp.getFragment() == null) {
                return;
            }
            switch (msg.what) {
                // Delayed loading view from reloadChart, skipped once data has arrived.
                case 0:
                    if (!cp.dataReceived) {
                        cp.showLoading();
                    }
                    break;
                case 1:
                    cp.onQuoteUpdate((QuoteDetailModule) msg.obj);
                    break;
                // The clones are shallow: the lists are new while the markers, entries and candles
                // stay shared with the chart data.
                case 3:
                    QutesKData data = (QutesKData)msg.obj;
                    cp.xValues = (ArrayList<TimedValue>) data.xVals.clone();
                    cp.yValues = (ArrayList<CandleEntry>) data.yVals1.clone();
                    cp.candleModules = (ArrayList<QuotesKModule>) data.candle.clone();
                    if (cp.page != 0) {
                        cp.notifyFragmentRefresh();
                    }
                    cp.totalCount = cp.candleModules.size();
                    break;
                default:
                    break;
            }
        }

    }

    /*********************************************************
     * Data Abstract class
     *********************************************************/

    /**
     * 月线
     */
    private class MonthRefreshChecker implements RefreshChecker {
        /**
         * Without sessions the raw tick goes to checkRefreshByDay. Otherwise a boundary in a later
         * year or a later month appends a candle, the same month updates, and an earlier month or
         * no candle skips.
         */
        @Override
        public CheckRefreshOrAddModel checkRefresh(long a, long b) {
            if (!requestTimeIntervals) {
                return checkRefreshByDay(b);
            }

            long lts = lastCandleTime();
            if (lts == -1) {
                return CheckRefreshOrAddModel.create(0);
            } else if (yearOf(a) > yearOf(lts)) {
                return CheckRefreshOrAddModel.create(2);
            } else if (yearOf(a) == yearOf(lts)) {
                if (monthOf(a) > monthOf(lts)) {
                    return CheckRefreshOrAddModel.create(2);
                } else if (monthOf(a) == monthOf(lts)) { // 在下一根k线之前,用成交价更新当前k线
                    return CheckRefreshOrAddModel.create(1);
                } else {
                    return CheckRefreshOrAddModel.create(0);
                }
            }
            return CheckRefreshOrAddModel.create(0);
        }
    }

    /**
     * 周线
     */
    private class WeekRefreshChecker implements RefreshChecker {
        /**
         * Same shape as the month check, comparing calendar field 3 within a year; a later year
         * appends, a later value appends, an equal one updates.
         */
        @Override
        public CheckRefreshOrAddModel checkRefresh(long a, long b) {
            if (!requestTimeIntervals) {
                return checkRefreshByDay(b);
            }
            long lts = lastCandleTime();
            if (lts == -1) {
                return CheckRefreshOrAddModel.create(0);
            } else if (yearOf(a) > yearOf(lts)) {
                return CheckRefreshOrAddModel.create(2);
            } else if (yearOf(a) == yearOf(lts)) {
                if (DateUtils.calendarField(a, 3) > DateUtils.calendarField(lts, 3)) {
                    return CheckRefreshOrAddModel.create(2);
                } else if (DateUtils.calendarField(a, 3) == DateUtils.calendarField(lts, 3)) {
                    return CheckRefreshOrAddModel.create(1);
                } else {
                    return CheckRefreshOrAddModel.create(0);
                }
            }
            return CheckRefreshOrAddModel.create(0);
        }
    }

    /**
     * 3M,5M,15M,30M,1H,4H,8M等周期
     */
    private class MinuteRefreshChecker implements RefreshChecker {
        /**
         * With sessions any boundary after the last candle appends one and anything else updates;
         * without sessions the raw tick goes to checkRefreshByDay.
         */
        @Override
        public CheckRefreshOrAddModel checkRefresh(long a, long b) {
            if (requestTimeIntervals) {
                long lts = lastCandleTime();
                if (lts == -1) {
                    return CheckRefreshOrAddModel.create(0);
                } else if (a > lts) {
                    return CheckRefreshOrAddModel.create(2);
                } else {
                    return CheckRefreshOrAddModel.create(1);
                }
            } else {
                return checkRefreshByDay(b);
            }
        }
    }

    /**
     * 1分钟线
     */
    private class TimeChartRefreshChecker implements RefreshChecker {
        /**
         * Needs more than 2 + tailPadding markers; then the aligned boundary goes to
         * checkRefreshByDay.
         */
        @Override
        public CheckRefreshOrAddModel checkRefresh(long a, long b) {
            if (xValues != null && xValues.size() > 2 + tailPadding && lastCandleTime() != -1) {
                return checkRefreshByDay(a);
            } else {
                return CheckRefreshOrAddModel.create(0);
            }
        }
    }

    /**
     * 日k线
     */
    private class DayRefreshChecker implements RefreshChecker {
        /**
         * Within one year the days are compared as yyyy-MM-dd strings; a different day or a later
         * year appends, the same day updates.
         */
        @Override
        public CheckRefreshOrAddModel checkRefresh(long a, long b) {
            if (!requestTimeIntervals) {
                return checkRefreshByDay(b);
            }

            long lts = lastCandleTime();
            if (lts == -1) {
                return CheckRefreshOrAddModel.create(0);
            } else if (yearOf(a) > yearOf(lts)) {
                return CheckRefreshOrAddModel.create(2);
            } else if (yearOf(a) == yearOf(lts)) {
                if (!formatTimestamp(a, true).equals(formatTimestamp(lts, true))) {
                    return CheckRefreshOrAddModel.create(2);
                } else {
                    return CheckRefreshOrAddModel.create(1);
                }
            }
            return CheckRefreshOrAddModel.create(0);
        }
    }

    /**
     * a is the aligned boundary and b the raw tick time, as passed by checkRefreshType; the result
     * 0 skips, 1 updates the last candle and 2 appends one.
     */
    private interface RefreshChecker {
        CheckRefreshOrAddModel checkRefresh(long a, long b);
    }


    /**
     * With sessions the boundary is the tick moved by offsetDays whole days, e.g. offset 1 gives
     * the same clock time next day; without them it snaps to the last candle plus whole periods.
     */
    private class DayCycleTimer implements CycleTimer {
        private long startTime;
        private int offsetDays;

        public DayCycleTimer(long startTime, int offsetDays) {
            this.startTime = startTime;
            this.offsetDays = offsetDays;
        }
        @Override
        public long computeBoundary() {
            return requestTimeIntervals ? startTime + offsetDays*3600*24*1000L
                : alignToPeriod(startTime);
        }
    }


    /**
     * Session-aware stepping through alignToCycle when sessions are loaded, period arithmetic
     * otherwise.
     */
    private class MinuteCycleTimer implements CycleTimer {

        private long startTime;
        private int stepMinutes;

        public MinuteCycleTimer(long startTime, int stepMinutes) {
            this.startTime = startTime;
            this.stepMinutes = stepMinutes;
        }
        @Override
        public long computeBoundary() {
            return requestTimeIntervals ? alignToCycle(startTime, stepMinutes)
                    : alignToPeriod(startTime);
        }
    }

    /**
     * Uses period arithmetic whether or not sessions are loaded.
     */
    private class RealtimeCycleTimer implements CycleTimer {
        private long startTime;

        public RealtimeCycleTimer(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public long computeBoundary() {
            return alignToPeriod(startTime);
        }
    }

    /**
     * Each timer holds one tick time and returns the candle boundary for it, or the caller gets -1
     * when no timer fits the type.
     */
    private interface CycleTimer {
        /**
         * @return
         * return next update time with different cycle type.
         */
        long computeBoundary();
    }
}
