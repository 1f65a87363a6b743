/*
 * Holds a quotes page card's state for data binding: three quote slots, chart data, the visibility
 * of the grid, chart and compare panels, a background drawable and a toggle flag. Each setter
 * stores a value and calls notifyPropertyChanged with the matching BR id, so bound views re-read
 * it. Static helpers push bound values into a QuotesGridView or CandleStickChart; bindChartData
 * styles the data set through applyChartTheme before loading it. Click commands copy the chosen
 * slot into quoteModule and call detailCommand, and the toggle command flips enabled2 and saves
 * it.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alnobex.corechart.axis.ChartAxis;
import com.alnobex.corechart.axis.YAxis;
import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import chart2.ViewPortHandler;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.quotes.BR;
import com.alnobex.daldario.quotes.R;
import com.alnobex.daldario.widget.QuotesGridView;
import skin.support.content.res.SkinCompatResources;

import java.util.HashMap;

/**
 * quoteModule, detailCommand and notifyPropertyChanged are not declared here and come from
 * QuoteMenuModule.
 */
public class QuotePageViewModel extends QuoteMenuModule {

    /**
     * bindChartData draws nothing while this value or its data set is null.
     */
    public ChartRangeCalculator chartData;

    /**
     * ToggleClickListener, in the same package, writes enabled2 here through setShowPkChart on
     * every toggle.
     */
    SettingData settingData;
    public boolean expanded;

    /**
     * All three visibilities start as GONE and change only in setLayoutMode, which sets all of
     * them together.
     */
    public int quotesVisibility = View.GONE;
    public int chartVisibility = View.GONE;
    public int pkVisibility = View.GONE;
    public boolean chartEnabled;
    /**
     * The constructor sets this to true, and ToggleClickListener inverts it on each toggle click.
     */
    public boolean enabled2;
    // -1 until the toggle has been used; then 1 for on and 0 for off
    public int toggleState = -1;

    /**
     * setLayoutMode replaces this drawable: trans_bg for modes 0 and 1, pk_chart_bg for modes 2
     * and 3.
     */
    public Drawable background ;

    /**
     * These slots are filled by setQuoteModules or setQuoteModule; the layout click commands copy
     * one of them into quoteModule.
     */
    public QuoteModule quoteModule1;
    public QuoteModule quoteModule2;
    public QuoteModule quoteModule3;

    /**
     * QuoteLayoutClickListener maps ids to slots exactly as layoutClickCommand below does.
     */
    public com.kelin.mvvmlight.command.Consumer<View> layoutSelectCommand = new com.kelin.mvvmlight.command.Consumer<>(QuoteLayoutClickListener.create(this));

    /**
     * Example: a click on layout_quotes2 sets quoteModule to quoteModule2; if that slot is
     * non-null, the view is passed to detailCommand.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> layoutClickCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            if(view.getId() == R.id.layout_quotes1) {
                quoteModule = quoteModule1;
            } else if (view.getId() == R.id.layout_quotes2){
                quoteModule = quoteModule2;
            } else if (view.getId() == R.id.layout_quotes3){
                quoteModule = quoteModule3;
            } else {

                quoteModule = null;
            }
            // Reached with null for an unknown id or an empty slot, so no detail is opened in
            // either case.
            if(quoteModule == null) {
                return;
            }
            detailCommand.accept(view);
        }
    });
    /**
     * Passes the view on only when clickHandler is non-null; otherwise the click is ignored.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> clickHandlerCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            if(clickHandler != null) {
                clickHandler.accept(view);
            }
        }
    });
    private com.kelin.mvvmlight.command.Consumer<View> clickHandler;

    /**
     * Each click flips enabled2, saves it, and sets toggleState to 1 or 0 (see
     * ToggleClickListener).
     */
    public com.kelin.mvvmlight.command.Consumer<View> toggleCommand = new com.kelin.mvvmlight.command.Consumer<>(ToggleClickListener.create(this));

    public QuotePageViewModel(Activity activity, boolean expanded) {
        super(activity, null);
        this.expanded = expanded;
        settingData = SettingData.getInstance(activity.getApplicationContext());
        // The toggle starts on, so the first toggle click turns it off and sets toggleState to 0.
        enabled2=true;

        // This is the same drawable that setLayoutMode uses for modes 0 and 1.
        background = SkinCompatResources.getInstance().getDrawable(R.drawable.trans_bg);
    }

    /**
     * Unlike the constructor, which sets the field without notifying, this setter notifies
     * BR.expanded.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(BR.expanded);
    }

    /**
     * Passes the module and the price map to the grid unchanged; no null check is done here.
     */
    public static void bindQuotes(QuotesGridView gridView,final  QuoteModule quoteModule, final HashMap<String, PriceModule> pMap) {
        gridView.bindQuote(quoteModule, pMap);
    }

    /**
     * Every call refreshes the grid's prices, whatever refreshEnabled holds.
     */
    public static void refreshGrid(QuotesGridView gridView, boolean refreshEnabled) {
        gridView.refreshPrices();
    }

    /**
     * Skips -1, the initial toggleState, so the grid is not animated before the first toggle; 1
     * passes true and 0 passes false.
     */
    public static void setGridMode(QuotesGridView gridView,final  int toggleState) {
        if(toggleState != -1) {
            gridView.toggleAnimation(toggleState == 1);
        }
    }

    /**
     * Rebuilds the chart on every call: it clears the old data, themes the new data set, shows the
     * view, loads the data, sets scaling flags, refreshes the viewport with a new Matrix, then
     * redraws and animates. When there is no data or no data set it returns early and leaves the
     * view's visibility unchanged.
     */
    public static void bindChartData(CandleStickChart candleStickChart, ChartRangeCalculator chartData) {
        if (chartData == null || chartData.getDataSet() == null) return;
        CoreChart chart = candleStickChart.getmChart();
        chart.clearData();
        // The data set is styled before setData hands it to the chart.
        applyChartTheme(chart, chartData.getDataSet());
        candleStickChart.setVisibility(View.VISIBLE);
        chart.setData(chartData);
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        chart.autoScaleMinMaxEnabled = true;
        chart.scaleYEnabled = false;
        chart.scaleXEnabled = false;
        viewPortHandler.refreshMatrix(new android.graphics.Matrix(), chart, true);
        chart.invalidate();
        chart.animateXY(1000, 1000);
    }

    /**
     * Colors the data set and axes according to the current skin, then applies styles, widths and
     * axis layout shared by both skins. The branches differ in three ways: close line and fill
     * colors are set only for the default skin; moving-average colors come from skin resources in
     * the default skin and from fixed RGB values otherwise; grid and axis lines are translucent
     * gray in the default skin and solid dark otherwise.
     */
    public static void applyChartTheme(CoreChart chart, CandleDataSet chartDataSet) {
        chartDataSet.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.sk_card_bg));
        chartDataSet.titleColor = SkinCompatResources.getInstance().getColor(R.color.sk_main_text);
        if (SkinCompatResources.getInstance().isDefaultSkin()) {
            chartDataSet.setTextColor(Color.argb(230, 145, 150, 155));
            chartDataSet.setPanelColor(Color.rgb(26, 34, 46));
            chartDataSet.setBorderColor(Color.argb(178, 16, 26, 40));
            chartDataSet.setHighlightColor(Color.argb(203, 203, 203, 203));
            chartDataSet.setShadowColor(Color.argb(122, 122, 122, 122));
            chartDataSet.closeLineColor = SkinCompatResources.getInstance().getColor(R.color.main_color);
            chartDataSet.fillColor = Color.argb(51, 232, 160, 88);
            // This transparent shadow color is set after the gray one, so it is the one left in
            // effect; the other branch does the same.
            chartDataSet.setShadowColor(Color.argb(0, 0, 0, 0));

            chartDataSet.lineColor = Color.rgb(101, 108, 114);
            // The same five translucent gradient colors are used in both branches.
            chartDataSet.gradientColors = new int[]{Color.argb(76, 14, 72, 122), Color.argb(76, 14, 72, 122), Color.argb(76, 72, 109, 56), Color.argb(76, 139, 177, 74), Color.argb(102, 120, 66, 44)};
            chartDataSet.setMa4Color(SkinCompatResources.getInstance().getColor(R.color.m_quote_head_custom_flag33));
            chartDataSet.setMa5Color(SkinCompatResources.getInstance().getColor(R.color.m_quote_head_custom_flag22));
            chartDataSet.setMa6Color(SkinCompatResources.getInstance().getColor(R.color.m_quote_head_custom_flag11));

            // Up and down colors come from the resource ids held in AppConfig in both branches, so
            // they do not depend on which branch runs.
            chartDataSet.setUpColor(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            chartDataSet.setDownColor(SkinCompatResources.getInstance().getColor(AppConfig.downColor));
            chartDataSet.setRiseStrokeColor(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            chartDataSet.setRectColor(Color.argb(178, 178, 178, 178));
            chart.getXAxis().setTextColor(Color.argb(127, 122, 122, 122));
            chart.getXAxis().gridColor = Color.argb(51, 117, 117, 117);
            chart.getXAxis().lineColor = Color.argb(51, 117, 117, 117);
            chart.getAxisLeft().setTextColor(Color.argb(127, 122, 122, 122));
            chart.getAxisLeft().setGridColor(Color.argb(51, 117, 117, 117));
            chart.getAxisLeft().setAxisLineColor(Color.argb(51, 117, 117, 117));

        } else {
            chartDataSet.setTextColor(Color.argb(230, 145, 150, 155));
            chartDataSet.setPanelColor(Color.rgb(26, 34, 46));
            chartDataSet.setBorderColor(Color.argb(178, 16, 26, 40));
            chartDataSet.setHighlightColor(Color.argb(203, 203, 203, 203));
            chartDataSet.setShadowColor(Color.argb(122, 122, 122, 122));
            chartDataSet.setShadowColor(Color.argb(0, 0, 0, 0));

            chartDataSet.lineColor = Color.rgb(101, 108, 114);
            chartDataSet.gradientColors = new int[]{Color.argb(76, 14, 72, 122), Color.argb(76, 14, 72, 122), Color.argb(76, 72, 109, 56), Color.argb(76, 139, 177, 74), Color.argb(102, 120, 66, 44)};
            chartDataSet.setMa4Color(Color.rgb(45, 113, 174));
            chartDataSet.setMa5Color(Color.rgb(235, 44, 18));
            chartDataSet.setMa6Color(Color.rgb(34, 143, 32));

            chartDataSet.setUpColor(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            chartDataSet.setDownColor(SkinCompatResources.getInstance().getColor(AppConfig.downColor));
            chartDataSet.setRiseStrokeColor(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            chartDataSet.setRectColor(Color.argb(178, 178, 178, 178));
            chart.getXAxis().setTextColor(Color.argb(127, 122, 122, 122));
            chart.getXAxis().gridColor = Color.rgb(40, 46, 57);
            chart.getXAxis().lineColor = Color.rgb(40, 46, 57);
            chart.getAxisLeft().setTextColor(Color.argb(127, 122, 122, 122));
            chart.getAxisLeft().setGridColor(Color.rgb(40, 46, 57));
            chart.getAxisLeft().setAxisLineColor(Color.rgb(40, 46, 57));
        }

        // Set after the branches, so the highlight color is the same for both skins.
        chartDataSet.highlightColor = Color.rgb(232, 179, 105);


        chartDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        chartDataSet.setStrokeStyle(Paint.Style.STROKE);
        chartDataSet.setFillStyle(Paint.Style.FILL);
        chartDataSet.setShadowStyle(Paint.Style.STROKE);

        // Widths are 1 converted through dip2px with the app context, so they scale with the
        // screen.
        chartDataSet.setShadowWidth(com.android.sdk.util.ToastUtil.dip2px(ApiCallbacks.appContext, 1));
        chartDataSet.setLineWidth(com.android.sdk.util.ToastUtil.dip2px(ApiCallbacks.appContext, 1));
        chartDataSet.setStrokeWidth(com.android.sdk.util.ToastUtil.dip2px(ApiCallbacks.appContext, 1));
        chartDataSet.setDrawValues(false);
        // Of the two Y axes only the right one draws grid lines, with its labels turned off; the
        // left axis keeps its labels, placed inside the chart.
        chart.getAxisLeft().setDrawGridLines(false);

        chart.getXAxis().setPosition(com.dradetra.corechart.components.XAxis.XAxisPosition.BOTTOM);
        chart.getAxisLeft().setLabelPosition(YAxis.LabelPosition.INSIDE_CHART);


        chart.getAxisRight().setLabelsEnabled(false);
        chart.getAxisRight().setDrawGridLines(true);

        chart.highlightEnabled = true;
        chart.autoScaleMinMaxEnabled = true;

    }

    /**
     * Notifies BR.chartData so bound views re-read the data; passing null makes bindChartData
     * return without redrawing.
     */
    public void setChartData(ChartRangeCalculator chartData) {
        this.chartData = chartData;
        notifyPropertyChanged(BR.chartData);
    }

    /**
     * Replaces all three slots and notifies each one, but leaves the selected quoteModule alone,
     * so it can still point at an old module until the next layout click.
     */
    public void setQuoteModules(QuoteModule quoteModule1, QuoteModule quoteModule2, QuoteModule quoteModule3) {
        this.quoteModule1 = quoteModule1;
        this.quoteModule2 = quoteModule2;
        this.quoteModule3 = quoteModule3;
        notifyPropertyChanged(BR.quoteModule1);
        notifyPropertyChanged(BR.quoteModule2);
        notifyPropertyChanged(BR.quoteModule3);
    }

    /**
     * position is 0-based: 0, 1 and 2 fill quoteModule1, 2 and 3; any other value changes nothing
     * and sends no notification.
     */
    public void setQuoteModule(int position, QuoteModule tradeInfo) {
        if (position == 0) {
            this.quoteModule1 = tradeInfo;
            notifyPropertyChanged(BR.quoteModule1);
        } else if (position == 1) {
            this.quoteModule2 = tradeInfo;
            notifyPropertyChanged(BR.quoteModule2);
        } else if (position == 2) {
            this.quoteModule3 = tradeInfo;
            notifyPropertyChanged(BR.quoteModule3);
        }
    }

    /**
     * Mode 0 shows only the quotes grid, mode 1 hides all three panels, mode 2 shows only the
     * chart and mode 3 only the compare panel.
     */
    public void setLayoutMode(int mode) {
        switch (mode) {
            case 0:
                chartVisibility = View.GONE;
                quotesVisibility = View.VISIBLE;
                pkVisibility = View.GONE;

                background = SkinCompatResources.getInstance().getDrawable(R.drawable.trans_bg);

                break;
            case 1:
                chartVisibility = View.GONE;
                quotesVisibility = View.GONE;
                pkVisibility = View.GONE;

                background = SkinCompatResources.getInstance().getDrawable(R.drawable.trans_bg);
                break;
            case 2:
                // chart
                chartVisibility = View.VISIBLE;
                quotesVisibility = View.GONE;

                pkVisibility = View.GONE;

                background = SkinCompatResources.getInstance().getDrawable(R.drawable.pk_chart_bg);

                break;
            case 3:
                // compare
                chartVisibility = View.GONE;
                quotesVisibility = View.GONE;

                pkVisibility = View.VISIBLE;
                background = SkinCompatResources.getInstance().getDrawable(R.drawable.pk_chart_bg);

                break;
        }

        // All four notifications are sent even for a mode outside 0 to 3, which changes no field,
        // so bound views simply re-read the old values.
        notifyPropertyChanged(BR.quotesVisibility);
        notifyPropertyChanged(BR.chartVisibility);
        notifyPropertyChanged(BR.pkVisibility);
        notifyPropertyChanged(BR.background);
    }
}
