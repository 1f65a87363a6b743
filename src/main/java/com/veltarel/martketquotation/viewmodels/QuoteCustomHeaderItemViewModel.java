/*
 * Backs the custom-quotes header row of a list. It holds up to three quote slots, candle chart
 * data, recommended quotes and the expand state as bindable fields, and its static binding
 * adapters push those values into the chart, grid and recycler views. Each setter assigns a field
 * and then calls notifyPropertyChanged with the matching BR id, which makes data binding rerun the
 * adapter bound to that property. Clicks arrive through BindingCommand fields and are either
 * mapped to a slot or forwarded outward. Chart updates follow the chartController lifecycle:
 * subscribe to start, unsubscribe to stop or pause, and stop on recycle.
 */
package com.veltarel.martketquotation.viewmodels;

import chart2.ViewPortHandler;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.CoreChart;
import com.daldario.quoterouter.QuoterIProvider;
import com.veltarel.martketquotation.adapter.RecommendQuoteAdapter;
import com.veltarel.martketquotation.widget.DarkQuotesGridView;
import com.veltarel.martketquotation.widget.QuotesGridView;
import com.veltarel.mvvm.BaseMvvmAdapter;

import app.quotes.ui.CustomQuotesController;

import util.DensityUtils;

import command.BindingCommand;
import command.BindingConsumer;

import java.util.HashMap;
import java.util.List;

import com.alnobex.corechart.axis.YAxis;
import com.dradetra.corechart.components.XAxis;

import quotation.BR;
import quotation.R;

import app.geometry.Vector3;

import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.ChartRangeCalculator;

import com.android.sdk.util.Logger;

import xt.ColorUtil;

import z6.DebugFlags;

import app.net2.AppContextHolder;

public class QuoteCustomHeaderItemViewModel extends QuoteBaseItemViewModel {

    /**
     * Set from outside; forwardClickCommand calls it only when it is non-null, so leaving it null
     * makes those clicks no-ops.
     */
    public BindingCommand<View> externalClickCommand;

    /**
     * Data for the candle chart; bindPKCandleData ignores a null value or one without a data set.
     */
    @Bindable
    public ChartRangeCalculator candleData;

    @Bindable
    public boolean chartVisible;

    @Bindable
    public QuoteModule quoteModule1;

    @Bindable
    public QuoteModule quoteModule2;

    @Bindable
    public QuoteModule quoteModule3;

    /**
     * Visibility of each of the three quote slots; all start GONE, and only setHeaderMode changes
     * them, showing at most one at a time.
     */
    @Bindable
    public int quoteVisibility1 = View.GONE;

    @Bindable
    public int quoteVisibility2 = View.GONE;

    @Bindable
    public int quoteVisibility3 = View.GONE;

    /**
     * header展开状态：-1 未设置，1 展开，0 折叠
     */
    @Bindable
    public int headerState = -1;

    @Bindable
    public int recommendVisibility = View.GONE;

    @Bindable
    public List<QuoteModule> recommendQuotes;

    @Bindable
    public QuoteModule singleRecommendQuote;

    @Bindable
    public boolean recommendEnabled;

    /**
     * Created in the constructor around this view model; recycle stops it, and the start, stop and
     * pause methods subscribe or unsubscribe it.
     */
    public CustomQuotesController chartController;
    public SettingData settingData;
    /**
     * Expanded flag, true after construction; onExpandClick flips it and persists the new value
     * through settingData.
     */
    @Bindable
    public boolean expanded2;

    /**
     * Routes a click on one of the three slot layouts to the inherited clickCommand; see
     * onQuoteClick.
     */
    public BindingCommand<View> quoteClickListener = new BindingCommand<>(this::onQuoteClick);

    // 转发给外部设置的点击命令
    public final BindingCommand<View> forwardClickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            if (externalClickCommand != null) {
                externalClickCommand.execute(view);
            }
        }
    });

    public BindingCommand<View> expandClickCommand = new BindingCommand<>(this::onExpandClick);

    /**
     * Starts expanded, with a transparent background and a new content head model. headerState
     * stays -1, which bindCustomIsShow treats as no change, until the first toggle.
     */
    public QuoteCustomHeaderItemViewModel(Activity activity, boolean recommendEnabled) {
        super(activity, null);
        chartController = new CustomQuotesController(this);
        this.recommendEnabled = recommendEnabled;
        settingData = SettingData.getInstance(activity.getApplicationContext());
        this.expanded2 = true;
        background = ColorUtil.getDrawable(activity.getApplicationContext(), R.drawable.trans_bg);
        this.contentHeadModel = new QuoteCustomContentHeadItemViewModel(activity);
        notifyPropertyChanged(BR.contentHeadModel);
    }

    @Bindable
    public Drawable background;

    @Bindable
    public QuoteCustomContentHeadItemViewModel contentHeadModel;

    public void setCandleData(ChartRangeCalculator candleData) {
        this.candleData = candleData;
        notifyPropertyChanged(BR.candleData);
    }

    public void setQuoteModules(QuoteModule module1, QuoteModule module2, QuoteModule module3) {
        this.quoteModule1 = module1;
        this.quoteModule2 = module2;
        this.quoteModule3 = module3;
        notifyPropertyChanged(BR.quoteModule1);
        notifyPropertyChanged(BR.quoteModule2);
        notifyPropertyChanged(BR.quoteModule3);
    }

    /**
     * quotes must not be null, because toString is called for the log before the field is set.
     */
    public void setRecommendQuotes(List<QuoteModule> quotes) {
        Logger.debug("TestRecommend", "==setRecommendQuote=" + quotes.toString());
        this.recommendQuotes = quotes;
        notifyPropertyChanged(BR.recommendQuotes);
    }

    public void setRecommendEnabled(boolean recommendEnabled) {
        this.recommendEnabled = recommendEnabled;
        notifyPropertyChanged(BR.recommendEnabled);
    }

    public void recycle() {
        //销毁
        CustomQuotesController chartController = this.chartController;
        if (chartController != null) {
            chartController.stop();
        }
    }

    public void startChartUpdates() {
        chartController.subscribe();
    }

    /**
     * Same effect as pauseChart: both only unsubscribe, so startChartUpdates resumes after either.
     */
    public void stopChartUpdates() {
        chartController.unsubscribe();
    }
    public void pauseChart() {
        chartController.unsubscribe();
    }

    /**
     * Picks the slot from the clicked layout id and stores it in the inherited quoteModule before
     * executing clickCommand, so the handler can read which quote was chosen. An unknown id, or a
     * slot holding null, clears quoteModule and fires nothing.
     */
    private void onQuoteClick(View view) {
        if (view.getId() == R.id.layout_quotes1) {
            quoteModule = quoteModule1;
        } else if (view.getId() == R.id.layout_quotes2) {
            quoteModule = quoteModule2;
        } else if (view.getId() == R.id.layout_quotes3) {
            quoteModule = quoteModule3;
        } else {
            quoteModule = null;
        }
        if (quoteModule != null) {
            clickCommand.execute(view);
        }
    }

    private void onExpandClick(View view) {
        // The compound XOR with true flips expanded2 and yields the new value; for example, true
        // becomes false, which is saved and maps headerState to 0.
        boolean expanded = expanded2 ^= true;
        settingData.setCustomHeaderExpanded(expanded);
        notifyPropertyChanged(BR.expanded2);
        // Only 1 or 0 are assigned here, so once toggled headerState never returns to -1.
        headerState = expanded2 ? 1 : 0;
        notifyPropertyChanged(BR.headerState);
    }

    public void setSingleRecommendQuoteData(QuoteModule quoteModule) {
        // quoteModule must not be null, because it is logged through toString first.
        Logger.debug("TestRecommend", "==setSingleRecommendQuoteData=" + quoteModule.toString());
        this.singleRecommendQuote = quoteModule;
        notifyPropertyChanged(BR.singleRecommendQuote);
    }

    /**
     * position is zero-based: 0, 1 and 2 map to slots 1, 2 and 3. Any other value changes nothing
     * and fires no notification.
     */
    public void setQuoteModule(int position, QuoteModule quoteModule) {
        if (position == 0) {
            this.quoteModule1 = quoteModule;
            notifyPropertyChanged(BR.quoteModule1);
        } else if (position == 1) {
            this.quoteModule2 = quoteModule;
            notifyPropertyChanged(BR.quoteModule2);
        } else if (position == 2) {
            this.quoteModule3 = quoteModule;
            notifyPropertyChanged(BR.quoteModule3);
        }
    }

    public void setRecommendVisibility(int recommendVisibility) {
        this.recommendVisibility = recommendVisibility;
        notifyPropertyChanged(BR.recommendVisibility);
    }

    /**
     * Mode 0 shows slot 1, mode 2 shows slot 2, mode 3 shows slot 3, and mode 1 hides all three.
     * Modes 2 and 3 use the chart background, while 0 and 1 use the transparent one. Any other
     * value keeps the current fields but still notifies all four properties.
     */
    public void setHeaderMode(int state) {
        switch (state) {
            case 0:
                quoteVisibility1 = View.VISIBLE;
                quoteVisibility2 = View.GONE;
                quoteVisibility3 = View.GONE;
                background = ColorUtil.getDrawable(AppContextHolder.get(), R.drawable.trans_bg);
                break;
            case 1:
                quoteVisibility1 = View.GONE;
                quoteVisibility2 = View.GONE;
                quoteVisibility3 = View.GONE;
                background = ColorUtil.getDrawable(AppContextHolder.get(), R.drawable.trans_bg);
                break;
            case 2:
                quoteVisibility1 = View.GONE;
                quoteVisibility2 = View.VISIBLE;
                quoteVisibility3 = View.GONE;
                background = ColorUtil.getDrawable(AppContextHolder.get(), R.drawable.pk_chart_bg);
                break;
            case 3:
                quoteVisibility1 = View.GONE;
                quoteVisibility2 = View.GONE;
                quoteVisibility3 = View.VISIBLE;
                background = ColorUtil.getDrawable(AppContextHolder.get(), R.drawable.pk_chart_bg);
                break;
        }
        notifyPropertyChanged(BR.quoteVisibility1);
        notifyPropertyChanged(BR.quoteVisibility2);
        notifyPropertyChanged(BR.quoteVisibility3);
        notifyPropertyChanged(BR.background);
    }


    /**
     * Runs only for non-null data that has a data set; otherwise the view and its earlier data are
     * left as they are. It clears old data, restyles the data set, shows the view and only then
     * sets the new data.
     */
    @BindingAdapter("setPKCandleData")
    public static void bindPKCandleData(CandleStickChart candleStickChart, ChartRangeCalculator candleData) {

        if (candleData != null && candleData.getDataSet() != null) {
            CoreChart chart = candleStickChart.getmChart();
            chart.clearData();
            //设置样式
            styleCandleChart(chart, candleData.getDataSet());
            //图表显示
            candleStickChart.setVisibility(View.VISIBLE);
            chart.setData(candleData);
            ViewPortHandler viewPortHandler = chart.getViewPortHandler();
            //关闭点击高亮和Y轴缩放
            chart.setTouchEnabled(true);
            chart.highlightEnabled = false;
            chart.scaleYEnabled = false;
            viewPortHandler.setMinMaxScale(1.0F, 1.0F);
            chart.invalidate();
            // Animates both axes over 1000 ms after the redraw request.
            chart.animateXY(1000, 1000);
        }
    }

    /**
     * Applies fixed colors, widths and axis layout to the data set and the chart. Every resource
     * lookup goes through the application context from AppContextHolder, not through the bound
     * view.
     */
    public static void styleCandleChart(CoreChart chart, CandleDataSet dataSet) {
        // Half a dip converted to pixels, used as the minimum and maximum spacing on the X, left
        // and right axes.
        int space = DensityUtils.dip2px(AppContextHolder.get(), 0.5f);
        dataSet.setBackgroundColor(ColorUtil.getColor(AppContextHolder.get(), R.color.sk_card_color));
        dataSet.titleColor = ColorUtil.getColor(AppContextHolder.get(), R.color.sk_main_text);
        dataSet.lineColor = Color.parseColor("#7C7C7B");
        dataSet.markerColor = Color.WHITE;
        dataSet.setBorderColor(Color.parseColor("#5D5D5B"));
        // Alpha 122 of 255 gives roughly 48% opacity.
        dataSet.setShadowColor(Color.argb(122, 122, 122, 122));
        dataSet.closeLineColor = ColorUtil.getColor(AppContextHolder.get(), R.color.main_color);
        // Alpha 51 of 255 gives 20% opacity.
        dataSet.fillColor = Color.argb(51, 232, 160, 88);

        dataSet.setTransparentColor(Color.argb(0, 0, 0, 0));
        dataSet.gridColor = Color.rgb(101, 108, 114);
        // Five gradient stops: the first four at alpha 76 (about 30%) and the last at 102 (40%).
        dataSet.gradientColors = new int[]{
                Color.argb(76, 14, 72, 122),
                Color.argb(76, 14, 72, 122),
                Color.argb(76, 72, 109, 56),
                Color.argb(76, 139, 177, 74),
                Color.argb(102, 120, 66, 44)
        };
        dataSet.setLineColor2(ColorUtil.getColor(AppContextHolder.get(), R.color.m_quote_head_custom_flag33));
        dataSet.setLineColor1(ColorUtil.getColor(AppContextHolder.get(), R.color.m_quote_head_custom_flag22));
        dataSet.setLineColor0(ColorUtil.getColor(AppContextHolder.get(), R.color.m_quote_head_custom_flag11));

        // The up and down colors come from resource ids held in DebugFlags, and the rise stroke
        // reuses the up color.
        dataSet.setUpColor(ColorUtil.getColor(AppContextHolder.get(), DebugFlags.accentColorRes));
        dataSet.setDownColor(ColorUtil.getColor(AppContextHolder.get(), DebugFlags.valueColorRes));
        //点击后选中线颜色
        dataSet.setRiseStrokeColor(ColorUtil.getColor(AppContextHolder.get(), DebugFlags.accentColorRes));

        chart.getXAxis().setTextColor(Color.argb(255, 122, 122, 122));
        chart.getXAxis().gridColor = ColorUtil.getColor(AppContextHolder.get(), R.color.sk_weak_line);
        chart.getXAxis().lineColor = ColorUtil.getColor(AppContextHolder.get(), R.color.sk_weak_line);
        chart.getXAxis().mSpaceMin = space;
        chart.getXAxis().spaceMax = space;

        chart.getAxisLeft().setTextColor(Color.argb(255, 122, 122, 122));
        chart.getAxisLeft().setGridColor(ColorUtil.getColor(AppContextHolder.get(), R.color.sk_weak_line));
        chart.getAxisLeft().setAxisLineColor(ColorUtil.getColor(AppContextHolder.get(), R.color.sk_weak_line));

        dataSet.highlightColor = Color.rgb(232, 179, 105);
        // Ties the data set to the left axis, which is labelled inside the chart, while the right
        // axis is turned off below.
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //蜡烛样式[影线]
        dataSet.setStrokeStyle(Paint.Style.STROKE);
        dataSet.setFillStyle(Paint.Style.FILL);
        dataSet.setShadowStyle(Paint.Style.STROKE);

        //线的宽度
        dataSet.setStrokeWidth(DensityUtils.dip2px(AppContextHolder.appContext, 1f));
        dataSet.setLineWidth(DensityUtils.dip2px(AppContextHolder.appContext, 1f));
        dataSet.setShadowWidth(DensityUtils.dip2px(AppContextHolder.appContext, 1f));

        dataSet.drawValues = false;

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setSpaceMin(space);
        chart.getAxisLeft().setSpaceMax(space);

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisLeft().setLabelPosition(YAxis.LabelPosition.INSIDE_CHART);
        chart.getAxisRight().enabled = false;
        chart.getAxisRight().setDrawGridLines(true);
        chart.getAxisRight().setSpaceMin(space);
        chart.getAxisRight().setSpaceMax(space);

        chart.autoScaleMinMaxEnabled = true;
        chart.setTouchEnabled(true);
    }

    //单个金手指的推荐item
    @BindingAdapter("setSingleRecommendQuote")
    public static void bindSingleRecommendQuote(RecyclerView recommendQuoteView, QuoteModule quote) {
        // Does nothing until bindRecommendQuoteView has attached an adapter, and that adapter must
        // be a RecommendQuoteAdapter for the cast. A null quote leaves the shown item unchanged
        // but still sets the click listener.
        if (null != recommendQuoteView.getAdapter()) {
            final RecommendQuoteAdapter recommendQuoteAdapter = (RecommendQuoteAdapter) recommendQuoteView.getAdapter();
            if (null != quote) {
                recommendQuoteAdapter.updateQuote(quote);
            }
            // Replaced on each binding. A tap looks up the router provider and opens the tapped
            // quote by id, skipping the tap when no provider is found. The view's context must be
            // an Activity for the cast.
            recommendQuoteAdapter.setOnItemClickListener(new BaseMvvmAdapter.OnItemClickListener<QuoteModule>() {
                @Override
                public void onItemClick(int pos, QuoteModule quoteModule) {
                    QuoterIProvider gridQuoteRouter = ARouter.getInstance().navigation(QuoterIProvider.class);
                    if (null != gridQuoteRouter) {
                        gridQuoteRouter.openQuotePage((Activity) recommendQuoteView.getContext(), quoteModule.id);
                    }
                }
            });
        }
    }


    //推荐品种栏目的推荐item列表
    @BindingAdapter("setRecommendQuoteView")
    public static void bindRecommendQuoteView(RecyclerView recommendQuoteView, List<QuoteModule> quoteModules) {
        BaseMvvmAdapter recommendQuoteAdapter;
        // The adapter and a three-column grid layout are created once, on the first binding; later
        // bindings reuse the existing adapter.
        if (null == recommendQuoteView.getAdapter()) {
            recommendQuoteAdapter = new RecommendQuoteAdapter(recommendQuoteView.getContext());
            recommendQuoteView.setLayoutManager(new GridLayoutManager(recommendQuoteView.getContext(), 3));
            recommendQuoteView.setAdapter(recommendQuoteAdapter);
        } else {
            recommendQuoteAdapter = (RecommendQuoteAdapter) recommendQuoteView.getAdapter();
        }

        // A null list keeps the items already shown.
        if (null != quoteModules) {
            recommendQuoteAdapter.setData(quoteModules);
        }
    }

    /**
     * Shares its attribute names with bindQuotesGrid; data binding chooses between them by view
     * type, which is DarkQuotesGridView here.
     */
    @BindingAdapter({"setCustomHeaderModule", "priceMap"})
    public static void bindDarkQuotesGrid(DarkQuotesGridView darkQuotesGridView, QuoteModule quoteModule, HashMap<String, Vector3> priceMap) {
        darkQuotesGridView.bind(quoteModule, priceMap);
    }

    /**
     * Rebinding the attribute triggers a color refresh; the boolean value is not passed on.
     */
    @BindingAdapter("setCustomHeaderColor")
    public static void bindDarkHeaderColor(DarkQuotesGridView darkQuotesGridView, boolean headerState) {
        darkQuotesGridView.refreshColors();
    }

    // -1 表示不改变显示状态
    @BindingAdapter("setCustomIsShow")
    public static void bindCustomIsShow(QuotesGridView quotesGridView, int isShow) {
        // Any value other than -1 or 1, such as 0, hides the content.
        if (isShow != -1) {
            quotesGridView.setContentShown(isShow == 1);
        }
    }

    /**
     * Uses the same attributes as bindDarkQuotesGrid and is applied when the view is a
     * QuotesGridView.
     */
    @BindingAdapter({"setCustomHeaderModule", "priceMap"})
    public static void bindQuotesGrid(QuotesGridView quotesGridView, QuoteModule quoteModule, HashMap<String, Vector3> priceMap) {
        quotesGridView.bindData(quoteModule, priceMap);
    }

    @BindingAdapter("setCustomHeaderColor")
    public static void bindHeaderColor(QuotesGridView quotesGridView, boolean headerState) {
        quotesGridView.updateColors();
    }

    public void refreshContentHead() {
        this.contentHeadModel.refreshTitle();
    }
}
