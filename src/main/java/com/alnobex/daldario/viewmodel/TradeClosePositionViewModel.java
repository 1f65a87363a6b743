/*
 * Backs a close-position screen: it checks a lot count typed by the user, sends the close request
 * over TCP, and shows a result dialog or toast. Quotes arrive through pushQuote or updateFromTrade
 * and are appended to realtimeModule.candle, a buffer capped at 1000 points. Unless isPaused is
 * set, each quote rebuilds a fresh ChartRangeCalculator, which is announced through BR.candleData.
 * pushQuote reaches the chart through UiHandler, so chart work runs on the looper thread that
 * built the view model. setOrderInfo must run before a confirm or a successful close, since both
 * read orderInfo, and the lot limits come from updateMaxLots and querySymbolInfo.
 */
package com.alnobex.daldario.viewmodel;

import com.android.sdk.volley.request.ExtraParams;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.corechart.axis.ChartAxis;
import com.alnobex.corechart.axis.YAxis;
import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.Marker;
import com.alnobex.corechart.modules.RealTimePointModule;
import com.alnobex.corechart.modules.RealtimeModule;
import com.alnobex.corechart.renderer.VolumeMarkerRenderer;
import app.chart.TimedValue;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.dialog.TradeResultDialog;
import com.alnobex.daldario.fragments.TradeClosePositionFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.QuoteDetailInfo;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.TradeBaseOrderModuleInfo;
import com.alnobex.daldario.modules.TradeOrderQuoteModuleInfo;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.tcp.core.RequestManager;
import com.alnobex.tcp.request.TcpRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

/**
 * Fields the binding reads, such as panelVisible and candleData, only refresh in the view after
 * notifyPropertyChanged with their BR id, so writes to them go through a setter or are followed by
 * that call.
 */
public class TradeClosePositionViewModel extends FragmentViewModel<TradeClosePositionFragment, TradeOrderQuoteModuleInfo> {

    /**
     * Bound as BR.panelVisible; onLotsTextChanged turns it off while the typed lot count fails
     * isValidLots and turns it back on once the count passes.
     */
    public boolean                        panelVisible     = true;

    /**
     * Close button command routed to onCloseClick, which leaves the screen without sending any
     * request.
     */
    public final com.kelin.mvvmlight.command.Consumer<View>           closeClickCommand   = new com.kelin.mvvmlight.command.Consumer<>(CloseClickListener.create(this));

    public final com.kelin.mvvmlight.command.Consumer<View>           confirmClickCommand   = new com.kelin.mvvmlight.command.Consumer<>(OrderClickBinding.create(this));

    /**
     * Model that onCloseFailed hands to TradeResultDialog; its product-name slot carries the error
     * text.
     */
    public TradeOrderViewModel            failureNotice;

    /**
     * Model that onCloseSuccess hands to TradeResultDialog, filled with the symbol and the closed
     * lot text.
     */
    private TradeOrderViewModel           successNotice;

    /**
     * Lot-count input; its text is what onConfirmClick sends as the close volume, and its limits
     * come from updateMaxLots and querySymbolInfo.
     */
    public OrderInputViewModel            lotsInput;

    /**
     * Its candle list is the rolling buffer of quote points, at most 1000 long, that refreshChart
     * turns into chart entries.
     */
    public RealtimeModule      realtimeModule;

    public QuoteModule quote;

    /** Ui handler */
    public UiHandler uiHandler;
    /**
     * When true, addRealtimePoint still records quotes but only notifies BR.realtimeModule instead
     * of rebuilding candleData.
     */
    public boolean                isPaused;

    private AlertDialog loadingDialog;

    /**
     * Price precision from the last updateFromTrade, copied into each rebuilt data set's
     * dataIndex; it stays 0 until then.
     */
    private 
    int digits;

    /**
     * Handle of the most recent TCP request; each querySymbolInfo or closeOrder call replaces it.
     */
    private TcpRequest request;

    /** 展示的蜡烛图 */
    public ChartRangeCalculator            candleData;

    /**
     * Lower bound from querySymbolInfo; it is 0 until then, and isValidLots skips the lower check
     * while it is 0.
     */
    private double minLots;
    /**
     * Upper bound from updateMaxLots; onConfirmClick rejects larger counts, and isValidLots skips
     * the upper check while it is 0.
     */
    double maxLots;

    /**
     * Runs chart and toast work on the looper of the thread that created it, since the no-argument
     * Handler constructor binds to that thread. It holds the view model weakly, so a pending
     * message does not keep it alive.
     */
    static class UiHandler extends Handler {
        WeakReference<TradeClosePositionViewModel> viewRef;

        UiHandler(TradeClosePositionViewModel viewModel) {
            this.viewRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            TradeClosePositionViewModel viewModel = viewRef.get();
            // getFragment() is null once the view is detached; chart and toast work is skipped then.
            if (viewModel == null || viewModel.getFragment() == null) {
                return;
            }
            // Case 101 appends a quote point posted by pushQuote; case 102 clears the loading
            // dialog and shows the generic server error toast.
            switch (msg.what) {
                case 101:
                    // 添加实时报价点
                    viewModel.addRealtimePoint((QuoteModule) msg.obj);
                    break;
                case 102:
                    viewModel.dismissLoading();
                    ToastUtil.show(viewModel.getActivity(), viewModel.getActivity().getResources().getString(R.string.server_error));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Creates both notice models and the lot input, then hooks the input's text changes to
     * OrderActionBinding. The handler is created here, so construction needs a thread with a
     * looper.
     */
    public TradeClosePositionViewModel(Context ctx) {
        super(ctx);
        failureNotice = new TradeOrderViewModel(ctx);
        successNotice = new TradeOrderViewModel(ctx);
        lotsInput = new OrderInputViewModel(ctx.getResources().getString(R.string.m_trade_error_lots_default_error));
        lotsInput.setReduceIconRes(R.drawable.ic_chicang_reduce);
        lotsInput.setAddIconRes(R.drawable.ic_chicang_add);
        realtimeModule = new RealtimeModule();
        uiHandler = new UiHandler(this);
        lotsInput.setResultListener(new com.kelin.mvvmlight.command.Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>(OrderActionBinding.create(this)));
    }

    public void setPanelVisible(boolean panelVisible) {
        this.panelVisible = panelVisible;
        notifyPropertyChanged(BR.panelVisible);
    }

    /**
     * Ignores the view and closes the screen; no request is sent.
     */
    static void onCloseClick(TradeClosePositionViewModel viewModel, View view) {
        viewModel.finishActivity();
    }

    /**
     * Checks the typed lot count against maxLots before sending a close request for orderInfo.
     */
    static void onConfirmClick(TradeClosePositionViewModel viewModel, View view) {
        // Empty text shows a toast asking for the lot count and stops there.
        if (TextUtils.isEmpty(viewModel.lotsInput.inputText)) {
            viewModel.showError("请设置平仓手数");
            return;
        }
        double lots = NumberUtils.toDouble(viewModel.lotsInput.inputText);
        // Accepts 0 < lots <= maxLots: with maxLots 2, '1.5' passes while '2.5' and '0' fail. Only
        // maxLots is compared here; minLots is not checked.
        if (!(lots > viewModel.maxLots) && !(lots <= 0.0)) {
            viewModel.lotsInput.setVisibility(View.GONE);
            // Direction '0' is sent for a buy position and '1' for a sell; the volume is the raw
            // input text, not the parsed double.
            viewModel.closeOrder("" + viewModel.orderInfo.entrustNo, viewModel.orderInfo.buy ? "0" : "1", "" + viewModel.lotsInput.inputText);
        } else {
            // Out-of-range counts keep the input visible and show the failure dialog instead of a
            // toast.
            viewModel.lotsInput.setVisibility(View.VISIBLE);
            viewModel.onCloseFailed("平仓手数不在可设置范围内");
        }
    }

    /**
     * Hides the panel for invalid input and re-shows it only when it was hidden, so valid
     * keystrokes don't fire repeated notifications.
     */
    static void onLotsTextChanged(TradeClosePositionViewModel viewModel, com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange data) {
        if (!viewModel.isValidLots(data.text.toString())) {
            viewModel.setPanelVisible(false);
        } else if (!viewModel.panelVisible) {
            viewModel.setPanelVisible(true);
        }
    }

    /**
     * Sets maxLots from the string and uses the same value as the input's current value, upper
     * limit and initial text, so the field starts filled with the maximum.
     */
    public void updateMaxLots(String lots) {
        if (lotsInput != null) {
            // A result of 0 here leaves isValidLots without an upper check.
            maxLots = NumberUtils.toDouble(lots);
            lotsInput.setCurrentPrice(maxLots);
            lotsInput.setUpperLimit(maxLots);
            lotsInput.setInputText(lots);
            lotsInput.requestInputFocus();
        }
    }

    // 平仓数据
    TradePositionItem orderInfo;

    /**
     * Static, so every instance shares it and the static appendCandle and refreshChart read it;
     * the most recent setOrderInfo call decides the candle direction sign everywhere.
     */
    public static boolean isBuyDirection;

    /**
     * Must be called before a confirm or a successful close, since those read orderInfo's
     * entrustNo, buy and symbol.
     */
    public void setOrderInfo(TradePositionItem orderInfo) {
        this.orderInfo = orderInfo;
        isBuyDirection = orderInfo.buy;
    }

    /**
     * 用交易行情更新实时报价
     */
    public void updateFromTrade(TradeModule quoteModel) {
        if (quoteModel == null) {
            return;
        }
        // Only buy and sell are copied, and addRealtimePoint then runs on the calling thread
        // rather than through uiHandler as pushQuote does.
        QuoteModule qm = new QuoteModule();
        qm.buy = NumberUtils.toDouble(quoteModel.buy);
        qm.sell = NumberUtils.toDouble(quoteModel.sell);
        digits = quoteModel.digits;
        addRealtimePoint(qm);
    }

    /**
     * Fetches the symbol's trading limits over TCP; it does nothing when the view is detached or
     * no trade server is logged in.
     */
    public void querySymbolInfo(String productType){
        if (getFragment() == null) {
            return;
        }
        if (TradeUserData.getInstance(context).getLoginBroker() == null
                || TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }
        ExtraParams channel = new ExtraParams("/mt4/querySymbolInfo");
        channel.put("accessToken", UserData.getInstance(getActivity().getApplicationContext()).getUser().accessToken);
        channel.put("symbol", productType);
        channel.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        channel.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);
        // The callbacks read getFragment() again, since the view may detach before the reply
        // arrives.
        request = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), channel, TradeBaseOrderModuleInfo.class, new TradeResponseCallback<TradeBaseOrderModuleInfo>(getActivity()) {
            @Override
            public void onFailure(VolleyError error, TradeBaseOrderModuleInfo model) {
                handleError(error, model);
            }

            @Override
            public void onSuccess(TradeBaseOrderModuleInfo model) {
                handleSuccess(model);
            }

            @Override
            public void onEmpty(TradeBaseOrderModuleInfo model) {
                handleEmpty(model);
            }

            public void handleSuccess(TradeBaseOrderModuleInfo resp) {
                if(getFragment() == null) return;
                if (resp.data != null) {
                    // The server's degree becomes the input's upper limit, while maxLots keeps its
                    // updateMaxLots value, so onConfirmClick still checks against that.
                    lotsInput.setUpperLimit(NumberUtils.toDouble(resp.data.degree));
                    minLots = NumberUtils.toDouble(resp.data.lotsMin);
                    lotsInput.setLowerLimit(minLots);
                } else {
                    // A reply without data shows the generic server error toast, since showError
                    // falls back to it for null.
                    showError(null);
                }
            }


            public void handleError(VolleyError error, TradeBaseOrderModuleInfo model) {
                if(getFragment() == null) return;
                showError(error.getMessage());
            }


            // Empty replies change nothing.
            public void handleEmpty(TradeBaseOrderModuleInfo s) {

            }
        });
    }

    /**
     * Sends the close for one position using strings already formatted by onConfirmClick. It
     * returns without showing the loading dialog when the view is detached or there is no login
     * server.
     */
    public void closeOrder(String entrustNo, String directionType, String volume) {
        if (getFragment() == null) {
            return;
        }
        if (TradeUserData.getInstance(context).getLoginBroker() == null
                || TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }
        // The loading dialog is built once and shown again on later attempts instead of being
        // recreated.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.create(getActivity()).showLoadingDialog("正在平仓");
            loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            loadingDialog.show();
        }
        ExtraParams channel = new ExtraParams("/mt4/closeOrder");
        channel.put("accessToken", UserData.getInstance(getActivity().getApplicationContext()).getUser().accessToken);
        channel.put("entrustNo", entrustNo);
        channel.put("volume", volume);
        channel.put("directionType", directionType);
        channel.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        channel.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);
        request
                = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), channel, BaseRespModel.class,
                new TradeResponseCallback<BaseRespModel>(getActivity()) {
                    @Override
                    public void onEmpty(BaseRespModel model) {
                        handleEmptyResponse(model);
                    }


                    @Override
                    public void onFailure(VolleyError error, BaseRespModel model) {
                        if(getFragment() == null) return;
                        dismissLoading();
                        // A parsed reply carries a server message for the failure dialog; without
                        // one, showError("") falls back to the generic server error text.
                        if(model != null) {
                            onCloseFailed(model.desc);
                        }else{
                            showError("");
                        }
                    }

                    @Override
                    public void onSuccess(BaseRespModel model) {
                        if(getFragment() == null) return;
                        // Loading is dismissed before onCloseSuccess finishes the activity.
                        dismissLoading();
                        onCloseSuccess();
                    }

                    public void handleEmptyResponse(BaseRespModel resp) {
                    }

                });
    }

    /**
     * Requests quote detail over HTTP and hands the quotes to the fragment; returns the sent
     * builder, or null when the view is detached.
     */
    public RequestBuilder queryQuoteDetail(String productType) {
        if (getFragment() == null) {
            return null;
        }
        ExtraParams channel = new ExtraParams("GetQuotesDetail");
        channel.put("id", productType);

        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setChannel(channel).setMethod(0).setBody(ApiUrls.baseApiUrl).setCacheEnabled(true)
                .setModelClass(QuoteDetailInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<QuoteDetailInfo>() {
                    // Here onSuccess maps to a no-op, and onResponse is the branch that updates
                    // the fragment's quote.
                    @Override
                    public void onSuccess(QuoteDetailInfo model) {
                        handleEmpty(model);
                    }

                    @Override
                    public void onResponse(QuoteDetailInfo model) {
                        handleSucess(model);
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        // Errors are only logged; the user sees nothing.
                        Logger.error("TradeClosePositionViewModel", "error:" + volleyError.getMessage());
                    }

                    public void handleEmpty(QuoteDetailInfo value) {

                    }

                    public void handleSucess(QuoteDetailInfo model) {
                        if(getFragment() == null) return;
                        // Each level is checked, so a reply without data or quotes is skipped.
                        if (model != null && model.data != null && model.data.quotes != null) {
                            Logger.info("TradeClosePositionViewModel", "从http获取报价数据sell" + model.data.quotes.sell);
                            Logger.info("TradeClosePositionViewModel", "从http获取报价数据buy" + model.data.quotes.buy);
                            getFragment().updateQuote(model.data.quotes);
                        }
                    }
                }).send();
        return requestBuilder;
    }

    /**
     * Shows the success notice with the closed lot count, then calls finishActivity().
     */
    private void onCloseSuccess() {
        // orderInfo must be set, since its symbol names the product; the price slot carries the
        // lot text.
        successNotice.setAmountText("您已平仓成功！");
        successNotice.setSelected(true);
        successNotice.setProductName(orderInfo.symbol);
        successNotice.setDirectionText("平");
        successNotice.refreshCloseBackground();
        successNotice.setPriceText(lotsInput.inputText);
        // The dialog is shown with the view model's context before the activity finishes.
        TradeResultDialog.show(context, successNotice);
        finishActivity();
    }

    /**
     * Reuses failureNotice on every failure, overwriting the previous message.
     */
    final void onCloseFailed(String error) {
        failureNotice.setProductName(error);
        failureNotice.setAmountText("设置失败");
        failureNotice.setSelected(false);
        TradeResultDialog.show(context, failureNotice);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Updates the position's prices and profit on the caller's thread, then posts the quote as
     * message 101 so the chart point is added on the handler's thread. A null position or quote is
     * ignored entirely.
     */
    public void pushQuote(TradePositionItem model, QuoteModule quoteModel) {
        if (model != null && quoteModel != null) {
            // 更新报价数据
            model.updatePrices(quoteModel.buy, quoteModel.sell, quoteModel.digits);
            // 重新计算盈亏
            model.updateProfitPoints();
            Message msg = Message.obtain();
            msg.obj = quoteModel;
            msg.what = 101;
            uiHandler.sendMessage(msg);
        }
    }

    /**
     * Null or empty messages fall back to the server_error string.
     */
    public void showError(String message) {
        String msg = TextUtils.isEmpty(message) ? context.getString(R.string.server_error) : message;
        ToastUtil.show(context, msg);
    }

    /**
     * Sets colors and layout on the chart and data set. The default-skin branch and the other
     * branch differ only in the X axis line color and the left axis line color; everything else in
     * them is identical.
     */
    public static void applyChartStyle(CoreChart chart, CandleDataSet set) {
        int labelTextColor = SkinCompatResources.getInstance().getColor(R.color.sk_main_text);
        set.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.sk_card_bg));
        // Both branches later replace this with a fixed gray text color.
        set.setTextColor(labelTextColor);
        if (SkinCompatResources.getInstance().isDefaultSkin()) {
            set.setHighlightColor(Color.argb(230, 145, 150, 155));

            set.setPanelColor(Color.rgb(26, 34, 46));
            set.highlightBackgroundColor = Color.argb(178, 16, 26, 40);
            set.setLabelColor(Color.argb(203, 203, 203, 203));
            set.setBorderColor(Color.argb(122, 122, 122, 122));
            set.fillColor = Color.argb(0, 0, 0, 0);
            set.markerColor = Color.rgb(101, 108, 114);
            set.gradientColors = new int[]{
                    Color.argb(76, 14, 72, 122),
                    Color.argb(76, 14, 72, 122),
                    Color.argb(76, 72, 109, 56),
                    Color.argb(76, 139, 177, 74),
                    Color.argb(102, 120, 66, 44)};
            set.flatColor = Color.rgb(45, 113, 174);
            set.setUpColor(Color.rgb(235, 44, 18));
            set.setDownColor(Color.rgb(34, 143, 32));

            set.setUpTint(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            set.setDownTint(SkinCompatResources.getInstance().getColor(AppConfig.downColor));
            set.setNeutralTextColor(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            set.setTextColor(Color.argb(178, 178, 178, 178));

            chart.getXAxis().setTextColor(Color.argb(127, 122, 122, 122));
            chart.getXAxis().lineColor = Color.argb(0, 0, 0, 0);
            chart.getXAxis().gridColor = Color.argb(0, 0, 0, 0);
            chart.getAxisLeft().setGridColor(Color.argb(127, 122, 122, 122));
            chart.getAxisLeft().setAxisLineColor(Color.argb(0, 0, 0, 0));
            chart.getAxisLeft().setAxisLineColor(Color.argb(51, 117, 117, 117));
        } else {
            set.setHighlightColor(Color.argb(230, 145, 150, 155));

            set.setPanelColor(Color.rgb(26, 34, 46));
            set.highlightBackgroundColor = Color.argb(178, 16, 26, 40);
            set.setLabelColor(Color.argb(203, 203, 203, 203));
            set.setBorderColor(Color.argb(122, 122, 122, 122));
            set.fillColor = Color.argb(0, 0, 0, 0);
            set.markerColor = Color.rgb(101, 108, 114);
            set.gradientColors = new int[]{
                    Color.argb(76, 14, 72, 122),
                    Color.argb(76, 14, 72, 122),
                    Color.argb(76, 72, 109, 56),
                    Color.argb(76, 139, 177, 74),
                    Color.argb(102, 120, 66, 44)};
            set.flatColor = Color.rgb(45, 113, 174);
            set.setUpColor(Color.rgb(235, 44, 18));
            set.setDownColor(Color.rgb(34, 143, 32));

            set.setUpTint(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            set.setDownTint(SkinCompatResources.getInstance().getColor(AppConfig.downColor));
            set.setNeutralTextColor(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            set.setTextColor(Color.argb(178, 178, 178, 178));

            chart.getXAxis().setTextColor(Color.argb(127, 122, 122, 122));
            chart.getXAxis().lineColor = Color.rgb(40, 46, 57);
            chart.getXAxis().gridColor = Color.argb(0, 0, 0, 0);
            chart.getAxisLeft().setGridColor(Color.argb(127, 122, 122, 122));
            chart.getAxisLeft().setAxisLineColor(Color.rgb(40, 46, 57));
            chart.getAxisLeft().setAxisLineColor(Color.rgb(40, 46, 57));
        }
        // Applied after the branches, so it is the same for every skin.
        set.highlightColor = Color.rgb(232, 179, 105);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setStrokeStyle(Paint.Style.STROKE);
        set.setFillStyle(Paint.Style.FILL);
        set.setShadowStyle(Paint.Style.STROKE);
        // Each width is 1dp converted to pixels through ApiCallbacks.appContext.
        set.setBarWidth(ToastUtil.dpToPx(ApiCallbacks.appContext, 1.0F));
        set.setStrokeWidth(ToastUtil.dpToPx(ApiCallbacks.appContext, 1.0F));
        set.setLineWidth(ToastUtil.dpToPx(ApiCallbacks.appContext, 1.0F));

        set.setDrawShadow(false);

        chart.highlightEnabled = true;
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setPosition(com.dradetra.corechart.components.XAxis.XAxisPosition.BOTTOM);
        chart.getAxisLeft().setLabelPosition(YAxis.LabelPosition.INSIDE_CHART);
        chart.getAxisRight().enabled = false;
        chart.getAxisRight().setDrawGridLines(true);
        chart.autoScaleMinMaxEnabled = true;
    }

    /**
     * Replaces whatever the chart showed with candleData. It clears the chart, styles the incoming
     * data set, locks zoom and drag at scale 1, then sets the data. Null data, or a calculator
     * without a data set, leaves the chart untouched.
     */
    public static void bindCandleData(CandleStickChart chart, ChartRangeCalculator candleData) {
        if (candleData == null || candleData.getDataSet() == null) {
            return;
        }
        CoreChart chartCore = chart.getmChart();
        chartCore.clearData();
        applyChartStyle(chartCore, candleData.getDataSet());
        chartCore.scaleXEnabled = false;
        chartCore.scaleYEnabled = false;
        chartCore.dragEnabled = false;
        chartCore.getViewPortHandler().setScaleX(1f);
        chartCore.calcMinMax();
        chartCore.invalidate();

        // Data is set after styling and the viewport reset, so the new set is drawn with those
        // settings.
        chartCore.setData(candleData);
        chartCore.invalidate();
    }

    /**
     * Adds one quote point directly to the chart's existing data instead of rebuilding it as
     * refreshChart does. It does nothing until the chart already holds candle data with a data
     * set.
     */
    public static void appendCandle(CandleStickChart chart, QuoteModule quoteModule) {

        CoreChart chartCore = chart.getmChart();
        if (chartCore.getCandleData() == null
                || chartCore.getCandleData().getDataSet() == null) {
            return;
        }
        // At 1000 x values, the first x value and the first entry are removed before adding,
        // matching the 1000-point cap in addRealtimePoint.
        if (chartCore.getXValCount() >= 1000) {
            chartCore.getCandleData().removeEntry(0);
            chartCore.getCandleData().getDataSet().removeEntryForXValue(0);
        }
        // 添加一个点

        int index = chartCore.getXValCount();
        CandleEntry point = null;

        // Sell and buy are passed in that order, as in refreshChart, with 1 for a buy position and
        // -1 for a sell taken from the static isBuyDirection.
        point = new CandleEntry(index, Float.MIN_VALUE, Float.MIN_VALUE,
                (float) quoteModule.sell,
                (float) quoteModule.buy, isBuyDirection ? 1:-1, 204);

        // A marker is added at the same index as the entry, so the x list grows along with the
        // data set.
        Marker marker = new Marker("", index, 0);
        chartCore.getCandleData().addEntry(marker);
        chartCore.getCandleData().getDataSet().addEntry(point);
        CandleEntry candleEntry = point;
        // setSubType receives the full entry list, as in refreshChart.
        candleEntry.setSubType(204, chartCore.getCandleData().getDataSet().getEntries());
        // The chart builds a VolumeMarkerRenderer for label index 204, the one these entries carry.
        ((VolumeMarkerRenderer) chartCore.getRenderer()).initBuffers();

        // Min and max are recalculated after the append, so the axis range includes the new quote.
        chartCore.calcMinMax();
        chartCore.invalidate();
    }

    /**
     * 添加实时报价点到公共数据中，同时更新图表
     */
    protected void addRealtimePoint(QuoteModule data) {
        if (realtimeModule == null) {
            return;
        }
        // Quotes with a sell of 0 are dropped and never enter the buffer.
        if (data.sell == 0) {
            return;
        }
        ArrayList<RealTimePointModule> timePoints = realtimeModule.candle;
        // When the buffer holds 1000 points, the oldest is removed before the new one is added, so
        // it stays at 1000.
        if (timePoints.size() >= 1000) {
            timePoints.remove(0);
        }
        RealTimePointModule point = new RealTimePointModule();
        point.buy = data.buy;
        point.sell = data.sell;
        timePoints.add(point);
        // While paused, the point is kept but the chart isn't rebuilt; the next unpaused quote
        // rebuilds from the whole buffer, so no point is lost.
        if (!isPaused) {
            refreshChart(timePoints);
        } else {
            notifyPropertyChanged(BR.realtimeModule);
        }
    }

    /**
     * 刷新图表实时点
     */
    protected void refreshChart(ArrayList<RealTimePointModule> timePoints) {
        // A null or empty buffer leaves candleData as it was.
        if (timePoints == null || timePoints.size() == 0) {
            return;
        }
        // Every entry is rebuilt from the full buffer on each call, so the cost grows with the
        // buffer length, up to 1000.
        ArrayList<CandleEntry> YVals = new ArrayList<>();
        ArrayList<TimedValue> XVals = new ArrayList<>();
        int len = timePoints.size();
        for (int i = 0; i < len; i++) {
            RealTimePointModule point = timePoints.get(i);
            String xTimeLabel = "";
            String tag = xTimeLabel;
            // X labels are empty, and positions run 0 to n-1, matching each entry's index.
            XVals.add(new TimedValue(tag, XVals.size(), 0));
            CandleEntry candleEntry = new CandleEntry(YVals.size(), Float.MIN_VALUE, Float.MIN_VALUE, (float) point.sell, (float) point.buy, isBuyDirection ? 1:-1, 204, 204);
            YVals.add(candleEntry);
        }
        CandleDataSet set = new CandleDataSet(YVals, 0.0F);

        set.setLabelIndex(204);
        set.drawValues = false;
        set.timeUnit = 1000;
        set.setLabelCount(301);
        set.setHighlightEnabled(false);
        set.setDrawValues(false);
        set.barSpaceRatio = 0.92F;
        // Carries the price precision recorded by updateFromTrade.
        set.dataIndex = digits;
        // With the red-up setting on, up is red and down is green; otherwise the two colors swap.
        set.setUpColor(SettingData.getInstance(context).isSettingRedup() ? context.getResources().getColor(R.color.main_color_red) : context.getResources().getColor(R.color.main_color_green));
        set.setDownColor(SettingData.getInstance(context).isSettingRedup() ? context.getResources().getColor(R.color.main_color_green) : context.getResources().getColor(R.color.main_color_red));
        //重新生成实时的候选数据
        candleData = new ChartRangeCalculator(XVals, set);
        List<CandleEntry> subEntries = set.getEntries();
        for (CandleEntry et : subEntries) {
            et.setSubType(204, subEntries);
        }
        // Announces the new candleData through its BR id to whatever is bound to it.
        notifyPropertyChanged(BR.candleData);
    }

    /**
     * Compares the typed text with minLots and maxLots through NumberUtils.compare on strings, and
     * a bound of 0 means that side is not checked. With minLots 0.01 and maxLots 2, '0.005' and
     * '3' fail while '1' passes; empty text always fails.
     */
    public boolean isValidLots(String rightInput) {
        if(TextUtils.isEmpty(rightInput)) return false;
        if(minLots != 0 && NumberUtils.compare(rightInput, String.valueOf(minLots)) < 0) return false;
        if(maxLots != 0 && NumberUtils.compare(String.valueOf(maxLots), rightInput) < 0) return false;
        return true;
    }
}
