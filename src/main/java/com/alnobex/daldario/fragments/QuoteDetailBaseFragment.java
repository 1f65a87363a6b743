/*
 * Base for quote detail screens that draw a candle chart driven by a QuoteChartPresenter view
 * model. initView links the chart, the point view and the view model, saves the viewport when the
 * chart asks for older candles, and lets a double tap cycle the two indicator layers. It also
 * redraws a layer whenever the view model reports that layer's index changed. onResume restores
 * chart type and indicators from saved settings, schedules a chart reload, then requests detail
 * data and subscribes to live quotes, which onReady undoes. Subclasses react through the three
 * abstract callbacks.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.corechart.axis.YAxis;
import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.charts.PointView;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.renderer.CandleHighlightRenderer;
import gesture.OnChartGestureListener;
import app.chart.ChartIndicator;
import app.chart.TimedValue;
import com.alnobex.corechart.listener.OnLoadMoreListener;
import com.alnobex.corechart.utils.DefaultValueFormatter;
import chart2.ViewPortHandler;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.CloseEvent;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.utils.FormatUtils;
import com.alnobex.daldario.viewmodel.QuoteChartPresenter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 行情详情公共 Fragment
 */
public abstract class QuoteDetailBaseFragment<V extends QuoteChartPresenter, T extends ViewDataBinding> extends
        BaseVMFragment<V, T> {

    /**
     * When chart is null at initView, only the event bus registration happens, and the update
     * methods below return at once.
     */
    public CoreChart chart;
    public PointView pointView;
    boolean ready = true;
    /**
     * Static, so the value read from settings in initView is shared by every instance of every
     * subclass.
     */
    public static boolean settingEnabled;

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        if (chart == null) {
            return;
        }
        // These links are made only when a chart exists. The view model and the point view both
        // reach the chart through them.
        viewModel.chart = chart;
        chart.pointView = pointView;
        pointView.setmChart(chart);
        chart.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void LoadMore(ViewPortHandler viewPortHandler) {
                try {
                    // The viewport is cloned and its touch matrix copied as they stand when older
                    // data is requested, so adjustViewPort can rebuild the zoom from them later.
                    // If cloning fails, both fields keep their previous values, and adjustViewPort
                    // does nothing while clonedViewPort is null.
                    clonedViewPort = (ViewPortHandler) viewPortHandler.clone();
                    savedMatrix = new Matrix();
                    savedMatrix.set(clonedViewPort.getTouchMatrix());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // Requests more candles of the current chart type, passing true as the second
                // argument.
                viewModel.requestCandles(viewModel.chartType, true);
            }

            @Override
            public void LoadHigh(ViewPortHandler viewPortHandler) {

            }
        });
        settingEnabled = SettingData.getInstance(getContext()).isSettingRedup();
        chart.setOnChartGestureListener(new OnChartGestureListener() {

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                // a tap in the upper chart area switches the candle overlay, a tap below switches the lower indicator
                if (me.getY() < chart.getHeight() * chart.getData().getDataSet().barSpaceRatio) {
                    // Upper-area cycle, where subIndicator is stored with an offset of 100. From
                    // 103 it becomes 104, then 4 after the modulo, which is below 6. The subclass
                    // hears 4 and the stored value becomes 104. From 105 it becomes 6, wraps to 0
                    // and ends as 100, so stored values run from 100 to 105.
                    viewModel.subIndicator++;
                    viewModel.subIndicator %= 100;
                    if (viewModel.subIndicator >= 6) {
                        viewModel.subIndicator = 0;
                    }
                    onMainIndicatorChanged(viewModel.subIndicator);
                    viewModel.subIndicator += 100;
                    updateMainIndicator();
                    viewModel.settings.setKleftIndex(viewModel.subIndicator);
                } else {
                    // Lower-area cycle: mainIndicator runs from 0 to 7, so 7 wraps to 0. The
                    // choice is saved through setKindex so that onResume restores it.
                    viewModel.mainIndicator++;
                    viewModel.mainIndicator %= 8;
                    updateSubIndicator();
                    viewModel.settings.setKindex(viewModel.mainIndicator);
                    onSubIndicatorChanged(viewModel.mainIndicator);
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
                    float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartTouch(View v, MotionEvent me) {

            }

            @Override
            public void setGestureIdle(boolean idle) {

            }

            @Override
            public void onPressStateChanged(boolean pressed) {

            }

            @Override
            public void onHighlightCleared(boolean byUser) {

            }

            @Override
            public void onLeftEdgeChanged(boolean atEdge) {

            }

            @Override
            public void onRightEdgeChanged(boolean atEdge) {

            }

            @Override
            public void onHintTapped() {

            }

            @Override
            public void onIndicatorTapped(ChartIndicator box, float x) {

            }

            @Override
            public void onHighlight(com.alnobex.corechart.data.CandleEntry entry, TimedValue label, float x) {

            }
        });
        //设置后重画
        onSubIndicatorChanged(viewModel.mainIndicator);

        // View model notifications redraw the matching layer. A mainIndicator change goes through
        // updateSubIndicator and a subIndicator change through updateMainIndicator, the same
        // pairing the double tap uses.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BindingIds.mainIndicator) {
                    updateSubIndicator();
                } else if(propertyId == BindingIds.subIndicator){
                    updateMainIndicator();
                }
            }
        });
    }

    public abstract void onSubIndicatorChanged(int indicator);

    public abstract void onMainIndicatorChanged(int indicator);

    public abstract void onDataCountChanged(int chartType);

    /**
     * Sets the data set's base value and the first candle's close to price, then recomputes the
     * range and redraws. It returns silently while there is no chart, data set or candle.
     */
    public void setCandleWidth(float price) {
        if (chart == null || chart.getCandleData() == null
                || chart.getCandleData().getDataSet() == null) {
            return;
        }
        if (chart.getCandleData().getDataSet().getEntries().size() <= 0) {
            return;
        }
        chart.getCandleData().getDataSet().setBaseValue(price);
        chart.getCandleData().getDataSet().getEntries().get(0).setClose(
                price);

        chart.calcMinMax();
        chart.invalidate();
    }

    /**
     * The left axis formatter is always replaced. The count is also stored as the data set's
     * dataIndex, but only once candle data exists.
     */
    public void addLeftAxisLimit(int intervalCount) {
        chart.getAxisLeft().setValueFormatter(new DefaultValueFormatter(intervalCount));
        if (chart.getCandleData() == null || chart.getCandleData().getDataSet() == null) {
        } else {
            chart.getCandleData().getDataSet().dataIndex = intervalCount;
        }
    }

    ViewPortHandler clonedViewPort;
    /**
     * Copy of the touch matrix taken in the load-more callback. It is assigned only after
     * clonedViewPort, so it is non-null whenever adjustViewPort gets past its null check.
     */
    Matrix savedMatrix;

    /**
     * Restores the zoom and scroll after older candles are added, using the scale saved at
     * load-more time. The saved horizontal scale is multiplied by the new x count over totalCount.
     * The matrix is then shifted left by the content width times that scale times the share of
     * points beyond totalCount and tailPadding. Example: saved scale 2, 300 x values, totalCount
     * 200 and tailPadding 0 give scale 3 and ratio 100/300, so the shift is one full content
     * width.
     */
    public void adjustViewPort() {
        if (clonedViewPort == null)
            return;
        final float toX = clonedViewPort.contentRight() - clonedViewPort.contentLeft();
        float[] matrixValues = new float[9];
        savedMatrix.getValues(matrixValues);
        float scaleX = matrixValues[0];
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        viewPortHandler.setMaxScaleBound(FormatUtils.scaleFrom127(viewModel.xValues.size()));
        viewPortHandler.setScaleX(FormatUtils.scaleFrom255(viewModel.xValues.size()));
        scaleX = scaleX * viewModel.xValues.size() / viewModel.totalCount;
        Matrix matrix = viewPortHandler.getTouchMatrix();
        // setScale replaces the whole matrix, dropping any old translation before the new scale
        // and shift are applied.
        matrix.setScale(1, 1);
        matrix.postScale(scaleX, 1);
        float ratio = (float) (viewModel.xValues.size() - viewModel.totalCount - viewModel.tailPadding)
                / viewModel.xValues.size();
        matrix.postTranslate(-(toX * scaleX * ratio), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        int chartType = viewModel.settings.getKtype();
        int mainIndicator = viewModel.settings.getKindex();
        int subIndicator = viewModel.settings.getKleftIndex();
        // Each layer is redrawn only if the saved index differs from the one in memory, for
        // example after the stored values were changed while this screen was paused.
        if (viewModel.mainIndicator != mainIndicator) {
            viewModel.mainIndicator = mainIndicator;
            updateSubIndicator();
        }
        if (viewModel.subIndicator != subIndicator) {
            viewModel.subIndicator = subIndicator;
            updateMainIndicator();
        }
        viewModel.chartType = chartType;
        viewModel.mainIndicator = mainIndicator;
        viewModel.subIndicator = subIndicator;
        // applyChartType runs after chartType is taken from settings. onDataCountChanged then
        // receives that type's position as given by indexOfType.
        viewModel.applyChartType();
        onDataCountChanged(viewModel.indexOfType(viewModel.chartType));
        viewModel.openLoadingBar = 4;
        viewModel.notifyPropertyChanged(BindingIds.loadPhase);

        // The chart reload is posted 50 ms later on the current thread's looper rather than run
        // inside onResume, so the detail and interval requests below are issued first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.reloadChart(false);
            }
        }, 50);

        viewModel.requestQuoteDetail(false);
        viewModel.requestIntervals();
        // This subscription is paired with the unsubscribe in onReady.
        viewModel.subscribeQuotes();
    }

    /**
     * Clears any highlight and recomputes every candle's upper-area values against the full entry
     * list. It then rebuilds the renderer's layer and colours, recomputes the range and redraws.
     * Any exception, such as missing candle data or a renderer that is not a
     * CandleHighlightRenderer, is swallowed and ends the update without a redraw.
     */
    public void updateMainIndicator() {
        if (chart == null) {
            return;
        }
        chart.setmIndicesToHightlight(null);
        try {
            List<CandleEntry> entries = chart.getCandleData().getDataSet().getEntries();
            for (CandleEntry candle : entries) {
                candle.setSubType(viewModel.subIndicator, entries);
            }
            ((CandleHighlightRenderer) chart.getRenderer()).createSubIndicator(viewModel.subIndicator);
            applyMainIndicatorColors(viewModel.subIndicator);
            chart.calcMinMax();
            chart.invalidate();
        } catch (Exception e) {
        }
    }

    /**
     * Band colours for the upper-area layer, keyed by the offset index 100 to 103. The shadow
     * colour is set first in every case. For 104 and 105 it is the only change, so the band
     * colours keep their earlier values.
     */
    private void applyMainIndicatorColors(int subIndicator) {
        chart.getCandleData().getDataSet().setShadowColor(Color.argb(255, 135, 151, 173));
        switch (subIndicator) {
            case 100:
                chart.getCandleData().getDataSet()
                        .setBandColor1(getResources().getColor(AppResources.ModuleColorRes.setting_quota_ma5));
                chart.getCandleData().getDataSet()
                        .setBandColor0(getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                chart.getCandleData().getDataSet()
                        .setBandColor2(getResources().getColor(AppResources.ModuleColorRes.setting_quota_ma20));
                break;
            case 101:
                chart.getCandleData().getDataSet()
                        .setBandColor0(getResources().getColor(AppResources.ModuleColorRes.setting_quota_up));
                chart.getCandleData().getDataSet()
                        .setBandColor1(getResources().getColor(AppResources.ModuleColorRes.setting_quota_mid));
                chart.getCandleData().getDataSet()
                        .setBandColor2(getResources().getColor(AppResources.ModuleColorRes.setting_quota_low));
                break;
            case 102:
                chart.getCandleData().getDataSet()
                        .setBandColor1(getResources().getColor(AppResources.ModuleColorRes.setting_quota_ma5));
                chart.getCandleData().getDataSet()
                        .setBandColor0(getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                chart.getCandleData().getDataSet()
                        .setBandColor2(getResources().getColor(AppResources.ModuleColorRes.setting_quota_ma20));
                chart.getCandleData().getDataSet()
                        .setBandColor0(getResources().getColor(AppResources.ModuleColorRes.setting_quota_up));
                chart.getCandleData().getDataSet()
                        .setBandColor1(getResources().getColor(AppResources.ModuleColorRes.setting_quota_mid));
                chart.getCandleData().getDataSet()
                        .setBandColor2(getResources().getColor(AppResources.ModuleColorRes.setting_quota_low));
                break;
            case 103:
                chart.getCandleData().getDataSet().setBandColor2(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dea));
                chart.getCandleData().getDataSet().setBandColor0(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                break;
        }
    }

    /**
     * Line colours for the lower-area layer, keyed by mainIndicator 1 to 7. Index 0 gets only the
     * shadow colour, and any line not set in a case keeps its earlier colour.
     */
    private void applySubIndicatorColors(int index) {
        chart.getCandleData().getDataSet().setShadowColor(Color.argb(255, 135, 151, 173));
        switch (index) {
            case 1:
                chart.getCandleData().getDataSet().setLineColor0(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_macd));
                chart.getCandleData().getDataSet().setLineColor1(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                chart.getCandleData().getDataSet().setLineColor2(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dea));
                break;
            case 2:
                chart.getCandleData().getDataSet().setLineColor0(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                chart.getCandleData().getDataSet().setLineColor1(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dea));
                chart.getCandleData().getDataSet().setLineColor2(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_j));
                break;
            case 3:
                chart.getCandleData().getDataSet().setLineColor0(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_ma5));
                chart.getCandleData().getDataSet().setLineColor1(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                break;
            case 4:
                chart.getCandleData().getDataSet().setLineColor0(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                break;
            case 5:
                chart.getCandleData().getDataSet().setLineColor0(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_ma5));
                break;
            case 6:
                chart.getCandleData().getDataSet().setLineColor0(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                break;
            case 7:
                chart.getCandleData().getDataSet().setLineColor0(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dif));
                chart.getCandleData().getDataSet().setLineColor1(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_dea));
                chart.getCandleData().getDataSet().setLineColor2(
                        getResources().getColor(AppResources.ModuleColorRes.setting_quota_j));
                break;
        }
    }

    /**
     * Same steps as updateMainIndicator but for the lower layer, with exceptions swallowed the
     * same way.
     */
    public void updateSubIndicator() {
        if (chart == null) {
            return;
        }
        chart.setmIndicesToHightlight(null);
        YAxis v = chart.getAxisRight();
        // Right axis labels show only for index 0.
        if (viewModel.mainIndicator == 0) {
            v.setLabelsEnabled(true);
        } else {
            v.setLabelsEnabled(false);
        }
        try {
            List<CandleEntry> entries = chart.getCandleData().getDataSet().getEntries();
            for (CandleEntry candle : entries) {
                candle.setMainType(viewModel.mainIndicator, entries);
            }
            ((CandleHighlightRenderer) chart.getRenderer()).createPrimaryIndicator(viewModel.mainIndicator);
            applySubIndicatorColors(viewModel.mainIndicator);
            chart.calcMinMax();
            // The highlight layer above the chart is invalidated separately from the chart.
            chart.highlightLayer.invalidate();
            chart.invalidate();
        } catch (Exception e) {
        }
    }

    /**
     * EventBus delivers CloseEvent here by its onEvent naming convention. Settings are reloaded
     * into the view model first, then both layers are redrawn from them.
     */
    public void onEvent(CloseEvent ev) {
        viewModel.loadChartSettings();
        updateMainIndicator();
        updateSubIndicator();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.IdRes.iv_setting) {
            // QuoteDetailFragment opens the indicator settings in a fragment activity. Every other
            // subclass opens them through EmptyActivity, with portrait orientation and shouldFill
            // extras.
            if (this instanceof QuoteDetailFragment) {
                PublicUtils.startFragmentActivity(getActivity(), SettingIndicatorFragment.class.getName());
            } else {
                Intent intent = new Intent(getActivity(), EmptyActivity.class);
                intent.putExtra("orientation", Configuration.ORIENTATION_PORTRAIT);
                intent.putExtra("shouldFill", true);
                PublicUtils.startFragmentIntent(getActivity(), SettingIndicatorFragment.class.getName(), intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView(), which runs even when there is no chart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ends the live quote subscription started in onResume once the base class calls onReady.
     */
    @Override
    public void onReady() {
        super.onReady();
        viewModel.unsubscribeQuotes();
    }
}
