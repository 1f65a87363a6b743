/*
 * Backs an order-entry screen for one quoted symbol. It keeps the sell and buy prices, the lot
 * size and the stop-loss and take-profit inputs bound to the view, and it drives a live price
 * chart. The constructor seeds everything from the quote it is given; querySymbolInfo then fetches
 * symbol limits over TCP, and onSymbolInfoLoaded replaces the precision, lot bounds and stop
 * distance. Each incoming quote passes through onQuoteChanged, which appends a chart point and,
 * while followQuote is set, refreshes prices and stop bounds through updateStopPrices. placeOrder
 * checks login and tradability before sending, but it does not call validateOrder. The constructor
 * registers with EventBus, so unregisterEventBus has to be called when the screen goes away.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.tcp.request.TcpRequest;
import com.alnobex.corechart.axis.ChartAxis;
import com.alnobex.corechart.axis.YAxis;
import com.dradetra.corechart.charts.CandleStickChart;
import com.alnobex.corechart.charts.CoreChart;
import com.alnobex.corechart.indicator.CandleDataSet;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.corechart.indicator.ChartRangeCalculator;
import com.alnobex.corechart.indicator.Marker;
import app.chart.TimedValue;
import com.alnobex.corechart.modules.RealTimePointModule;
import com.alnobex.corechart.modules.RealtimeModule;
import com.alnobex.corechart.renderer.VolumeMarkerRenderer;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.dialog.TradeResultDialog;
import com.alnobex.daldario.fragments.TradeBaseOrderFragment;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.NetworkChangeEvent;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteDetailInfo;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.TradeBaseOrderModule;
import com.alnobex.daldario.modules.TradeBaseOrderModuleInfo;
import com.alnobex.daldario.modules.TradeOrderQuoteModuleInfo;
import com.alnobex.tcp.core.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;
import skin.support.content.res.SkinCompatResources;

/**
 * Subclasses bind T to a concrete fragment. A null getFragment() is treated throughout as the sign
 * that the screen is gone, so every network callback checks it before touching state.
 */
public abstract class TradeBaseOrderViewModel<T extends TradeBaseOrderFragment> extends FragmentViewModel<T, TradeBaseOrderModuleInfo> {

    public String lotsText = "";
    public String priceText = "";
    public int orderType;
    public boolean tradable = true;
    public String tradeModel;
    public int digits;
    /**
     * Holds the TCP request sent most recently, whether a symbol-info query or an order insert;
     * each send replaces it.
     */
    TcpRequest request;
    public String maxLots;
    public String minLots;
    public String sellLabel = "卖出";
    public String buyLabel = "买入";
    /**
     * Created on the first placeOrder and reused after that; both order callbacks dismiss it.
     */
    public AlertDialog progressDialog;
    public TradeBaseOrderModule orderModule;
    /**
     * When false, onQuoteChanged still updates the chart and the seek bar but leaves sellPrice,
     * buyPrice and the stop bounds unchanged.
     */
    public boolean followQuote = true;
    /**
     * Handed to lotsSeekBar.updatePrice with every quote; this class only passes it along.
     */
    public HashMap<String, PriceModule> priceModules = new HashMap<>();
    public double sellPrice;
    public double buyPrice;
    public final Consumer<View> clickCommand = new Consumer<View>(view -> getActivity().finish());
    /**
     * Forwards the seek bar's selection to applyOrderType, so choosing a side re-points both
     * pickers and recomputes the input limits.
     */
    Consumer<Integer> seekCommand = new Consumer<Integer>(type -> applyOrderType(type));
    public QuoteModule quote;
    /**
     * The last quote with a non-zero sell price that reached the chart; appendRealtimePoint sets
     * it.
     */
    public QuoteModule currentQuote;
    public TradeOrderViewModel errorModel;
    public OrderInputViewModel lotsField;
    public int pendingCount;
    /**
     * Precision used to round sellPrice and buyPrice. It starts at the quote's digits and is
     * replaced by the symbol's validIndex when symbol info arrives.
     */
    public int decimalPlaces;
    public PriceViewModel lotsSeekBar;
    public int stopLevel;
    public OrderInputViewModel stopLossField;
    public OrderInputViewModel takeProfitField;
    public ConditionViewModel stopLossPicker = new ConditionViewModel(0);
    public ConditionViewModel takeProfitPicker = new ConditionViewModel(1);
    public int stopProfitLayout = ResourceIds.LayoutIds.layout_stop_profit_price;
    /**
     * Smallest allowed gap between the current price and a stop threshold, held as a price
     * difference.
     */
    public double stopDistance;
    public ChartRangeCalculator candleData;
    public RealtimeModule realtimeModule;
    /**
     * While false, each new point rebuilds the whole candle data set; once true, a new point only
     * raises a currentQuote change.
     */
    public boolean chartStarted;

    public TradeBaseOrderViewModel(Context context, QuoteModule quote) {
        super(context);
        // This registration pairs with unregisterEventBus; until then, posted NetworkChangeEvent
        // objects reach onEvent.
        EventBus.getDefault().register(this);

        this.quote = quote;
        // A null quote is replaced by an empty QuoteModule, so the reads of digits, sell and buy
        // below always have an object.
        if (this.quote == null) {
            this.quote = new QuoteModule();
        }
        this.currentQuote = this.quote;
        this.errorModel = new TradeOrderViewModel(context);

        // 开单手数
        lotsField = new OrderInputViewModel(context.getResources().getString(ResourceIds.StringIds.m_trade_error_lots_default_error));
        lotsField.setDecimalDigits(2);
        // Restores the volume that resetForm saved after the last successful order, when one was
        // saved.
        if (!TextUtils.isEmpty(TradeUserData.getInstance(context).getTradeVolume())) {
            lotsField.setInputText(TradeUserData.getInstance(context).getTradeVolume());
            lotsField.setCurrentPrice(NumberUtils.toDouble(TradeUserData.getInstance(context).getTradeVolume()));
        }

        this.digits = this.quote.digits;

        // 止损掉单的价格
        stopLossField = new OrderInputViewModel(context.getResources().getString(ResourceIds.StringIds.m_trade_error_lose));
        stopLossField.setAutoFill(false);

        // 止盈掉单的价格
        takeProfitField = new OrderInputViewModel(context.getResources().getString(ResourceIds.StringIds.m_trade_error_profit));
        takeProfitField.setAutoFill(false);

        // 选择结果回调到 applyOrderType
        lotsSeekBar = new PriceViewModel(context, seekCommand);

        // decimalPlaces has to be set before setSellPrice and setBuyPrice below, because both
        // round to it.
        decimalPlaces = this.quote.digits;
        stopLossField.setDecimalDigits(this.quote.digits); // 输入框精度
        takeProfitField.setDecimalDigits(this.quote.digits); // 输入框精度
        lotsSeekBar.setPriceVisibility(this.quote.digits);
        stopLossPicker.setPrecision(this.quote.digits);
        takeProfitPicker.setPrecision(this.quote.digits);
        stopLossPicker.setLabelSize(0);
        takeProfitPicker.setLabelSize(0);

        // Called once with each flag value, the same way onQuoteChanged does.
        lotsSeekBar.updatePrice(this.quote, priceModules, false);
        lotsSeekBar.updatePrice(this.quote, priceModules, true);

        // 卖出-买入
        setSellPrice(this.quote.sell);
        setBuyPrice(this.quote.buy);


        stopLevel = this.quote.stop_level;
        // The stop distance is pointValue(1, digits) times the stop level. For example, if the
        // point value is 0.00001 and stop_level is 30, the distance is 0.0003.
        stopDistance = NumberUtils.toDouble(NumberUtils.multiply(NumberUtils.pointValue(1, this.quote.digits), this.quote.stop_level + ""));
        // Needs stopDistance and both prices to be set already. orderType is still 0 here, so the
        // buy-side thresholds are computed.
        updateStopPrices();
        errorModel.setProductName(this.quote.name);

        // realtimeModule must exist before appendRealtimePoint, which returns early when it is
        // null; digits is already set for rebuildChart to copy.
        realtimeModule = new RealtimeModule();
        appendRealtimePoint(this.quote);

    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        notifyPropertyChanged(BR.decimalPlaces);
    }

    public void setSellPrice(double sellPrice) {
        // Formats the value to decimalPlaces digits and parses it back, so the bound price never
        // carries more digits than the symbol's precision.
        this.sellPrice = NumberUtils.toDouble(NumberUtils.format(sellPrice, this.decimalPlaces, false));
        notifyPropertyChanged(BR.sellPrice);
    }

    public void setTradable(boolean tradable) {
        // A tradeModel of "1" forces tradable to false whatever the argument, so the flag cannot
        // be turned back on while that mode holds.
        if (TextUtils.equals("1", tradeModel)) {
            this.tradable = false;
        } else {
            this.tradable = tradable;
        }
        notifyPropertyChanged(BR.tradable);
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = NumberUtils.toDouble(NumberUtils.format(buyPrice, this.decimalPlaces, false));
        notifyPropertyChanged(BR.buyPrice);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(BR.orderType);
    }

    public void setFollowQuote(boolean followQuote) {
        this.followQuote = followQuote;
    }

    public void showMessage(String message) {
        String messageText;
        // A null or empty message falls back to the generic server-error text.
        if (TextUtils.isEmpty(message)) {
            messageText = context.getString(ResourceIds.StringIds.server_error);
        } else {
            messageText = message;
        }
        ToastUtil.show(context, messageText);
    }

    public void resetForm() {
        // Runs after a successful order. It marks the result model as a success, puts the symbol
        // name back where showOrderError wrote its message, and saves the entered volume for the
        // next constructor and resolveLots.
        errorModel.setSelected(true);
        errorModel.setProductName(quote.name);

        TradeUserData.getInstance(context).setTradeVolume(lotsField.inputText);
    }

    public void applyOrderType(int orderType) {
        setOrderType(orderType);
        // Both pickers take the new side before updateStopPrices reads their prices and symbols.
        stopLossPicker.setDirection(orderType);
        takeProfitPicker.setDirection(orderType);
        updateStopPrices();
    }


    /**
     * Derives the stop thresholds from the current price: order type 0 uses buyPrice, and any
     * other type uses sellPrice. Example: with type 0, buyPrice 1.2000 and stopDistance 0.0030,
     * the stop-loss threshold is 1.1970 and the take-profit threshold is 1.2030; on the sell side
     * the two signs swap.
     */
    public void updateStopPrices() {
        // 限制基准是当前买卖价格
        if (orderType == 0) {
            // 止损价格
            stopLossPicker.setValue(NumberUtils.subtract(buyPrice, stopDistance));
            // 止盈价格
            takeProfitPicker.setValue(NumberUtils.add(buyPrice, stopDistance));
        } else {
            stopLossPicker.setValue(NumberUtils.add(sellPrice, stopDistance));
            takeProfitPicker.setValue(NumberUtils.subtract(sellPrice, stopDistance));
        }

        // 这里是计算输入框的最大最小值的
        if ("\u2264".equals(stopLossPicker.symbol)) {
            // Each picker's symbol decides which side of its input is bounded. With the
            // less-than-or-equal sign, the threshold becomes the upper limit; otherwise it becomes
            // the lower limit. In both cases the other limit is set to 0.
            stopLossField.setUpperLimit(stopLossPicker.price);
            stopLossField.setLowerLimit(0);
        } else {
            stopLossField.setLowerLimit(stopLossPicker.price);
            stopLossField.setUpperLimit(0);
        }
        if ("\u2264".equals(takeProfitPicker.symbol)) {
            takeProfitField.setUpperLimit(takeProfitPicker.price);
            takeProfitField.setLowerLimit(0);
        } else {
            takeProfitField.setLowerLimit(takeProfitPicker.price);
            takeProfitField.setUpperLimit(0);
        }
        // Pushes each threshold into its input as the current value, after the limits are in
        // place.
        stopLossField.setCurrentPrice(stopLossPicker.price);
        takeProfitField.setCurrentPrice(takeProfitPicker.price);
    }


    /**
     * 查询品种的 trade mode,最小变动价位,最小下单量，最大下单量等
     */
    public void querySymbolInfo(final String symbol) {

        // Returns without sending when the fragment is detached or no broker server is logged in,
        // because the account and server fields below come from that login.
        if (getFragment() == null) {
            return;
        }

        if (TradeUserData.getInstance(context).getLoginBroker() == null || TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }

        ExtraParams channel = new ExtraParams("/mt4/querySymbolInfo");
        channel.put("symbol", symbol);
        channel.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        channel.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        channel.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);

        // Both callbacks check the fragment again, because the reply can arrive after the screen
        // is gone. A response whose data is null is reported with the generic server-error text.
        request = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), channel, TradeBaseOrderModuleInfo.class, new TradeResponseCallback<TradeBaseOrderModuleInfo>(getActivity()) {

            @Override
            public void onFailure(VolleyError error, TradeBaseOrderModuleInfo info) {
                if (TradeBaseOrderViewModel.this.getFragment() == null) {
                    return;
                }

                showMessage(error.getMessage());
            }

            @Override
            public void onSuccess(TradeBaseOrderModuleInfo info) {
                if (TradeBaseOrderViewModel.this.getFragment() == null) {
                    return;
                }

                if (info.data != null) {
                    onSymbolInfoLoaded(info);
                } else {
                    showMessage(null);
                }
            }
        });

    }

    /**
     * @param info 交易基本信息
     */
    public void onSymbolInfoLoaded(TradeBaseOrderModuleInfo info) {
        // Applies the server's symbol limits over the values seeded from the quote: tradability,
        // precision, lot range and stop distance.
        final TradeBaseOrderModule module = info.data;
        tradeModel = module.tradeModel;
        if (TextUtils.equals("1", tradeModel)) {
            setTradable(false);
        }

        // From here on, validIndex replaces quote.digits as the price precision. Prices already
        // stored keep their old rounding until the next quote sets them.
        setDecimalPlaces(module.validIndex);

        maxLots = module.lotsMax;
        minLots = module.lotsMin;

        orderModule = module;

        // Picks the starting lots from the saved volume, checked against the new bounds and step.
        String value = resolveLots(module);
        lotsField.setInputText(value);

        lotsField.setCurrentPrice(NumberUtils.toDouble(value));
        lotsField.setQuantity(module.degree);
        lotsField.setUpperLimit(NumberUtils.toDouble(maxLots));
        lotsField.setLowerLimit(NumberUtils.toDouble(minLots));
        // Shows the allowed range as a hint, for example "0.01~100".
        lotsField.setPlaceholder(String.format("%s~%s", minLots, maxLots));


        stopLossField.setDecimalDigits(module.validIndex);
        takeProfitField.setDecimalDigits(module.validIndex);
        lotsSeekBar.setPriceVisibility(module.validIndex);
        stopLossPicker.setPrecision(module.validIndex);
        takeProfitPicker.setPrecision(module.validIndex);

        // Uses the same formula as the constructor, but with the server's validIndex and
        // stopsLevel, so the thresholds recomputed next follow the symbol's actual stop level.
        stopDistance = NumberUtils.toDouble(NumberUtils.multiply(NumberUtils.pointValue(1, module.validIndex), module.stopsLevel + ""));

        updateStopPrices();
        stopLevel = module.stopsLevel;
    }

    /**
     * Uses lotsMin when no volume is saved or when the saved value has more decimals than the step
     * degree; otherwise it clamps the value to lotsMax or lotsMin. Example with degree "0.01", min
     * "0.01" and max "20": a saved "0.015" gives "0.01", "50" gives "20", and "0.5" is kept.
     */
    private String resolveLots(TradeBaseOrderModule vo) {
        String value = TradeUserData.getInstance(context).getTradeVolume();
        if (TextUtils.isEmpty(value)) {
            value = vo.lotsMin;
        } else if (NumberUtils.decimalCount(value) > NumberUtils.decimalCount(vo.degree)) {
            value = vo.lotsMin;
        } else if (NumberUtils.toDouble(value) > NumberUtils.toDouble(vo.lotsMax)) {
            value = vo.lotsMax;
        } else if (NumberUtils.toDouble(value) < NumberUtils.toDouble(vo.lotsMin)) {
            value = vo.lotsMin;
        }
        return value;
    }

    /**
     * 接收到实时行情
     */
    public void onQuoteChanged(QuoteModule quoteModule) {

        // Null quotes are ignored, and so are quotes that arrive after the fragment has detached.
        if (quoteModule == null) {
            return;
        }

        if (getFragment() == null) {
            return;
        }

        // 在线走势图
        appendRealtimePoint(quoteModule);

        // The seek bar receives every quote even when followQuote is false.
        lotsSeekBar.updatePrice(quoteModule, priceModules, false);

        lotsSeekBar.updatePrice(quoteModule, priceModules, true);

        if (this.followQuote) {
            // 刷新买入卖出价格
            setBuyPrice(quoteModule.buy);
            setSellPrice(quoteModule.sell);

            updateStopPrices();
        }
    }

    /**
     * @param info 行情详情
     */
    public void onQuoteDetailLoaded(QuoteDetailInfo info) {
        // 加载报价信息
        if ((info == null) || (info.data == null) || (info.data.quotes == null)) {
            return;
        }

        // Detail responses feed into the same path as streamed quotes.
        onQuoteChanged(info.data.quotes);
    }

    public RequestBuilder fetchQuoteDetail(String id) {

        // Returns null without sending when the fragment is gone; otherwise it returns the builder
        // after calling send().
        if (getFragment() == null) {
            return null;
        }

        ExtraParams channel = new ExtraParams("GetQuotesDetail");
        channel.put("id", id);
        RequestBuilder builder = new RequestBuilder<>();
        // Only onResponse acts on the result, and only while the fragment is attached; onSuccess
        // and onError do nothing.
        builder.setChannel(channel).setMethod(0).setBody(ApiUrls.baseApiUrl).setCacheEnabled(true).setModelClass(QuoteDetailInfo.class).setCallback(new ApiCallbacks.ApiResponseListener<QuoteDetailInfo>() {
            @Override
            public void onResponse(QuoteDetailInfo info) {
                if (getFragment() == null) {
                    return;
                }
                onQuoteDetailLoaded(info);
            }

            @Override
            public void onSuccess(QuoteDetailInfo info) {
            }

            @Override
            public void onError(VolleyError error) {
            }
        }).send();
        return builder;
    }

    public void placeOrder(String entrustType, String entrustPrice, String directionType, String flag, boolean settingStopPrice) {

        // The guards run in this order: attached fragment, logged-in broker server, then
        // checkTradable, which shows its own dialog when trading is blocked.
        if (getFragment() == null) {
            return;
        }

        if (TradeUserData.getInstance(context).getLoginBroker() == null
                || TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }

        if (!checkTradable()) {
            return;
        }

        // The loading dialog is built once and shown again on later submissions.
        if (progressDialog == null) {
            progressDialog = DialogHelper.create(getActivity()).showLoadingDialog("正在提交");
        } else {
            progressDialog.show();
        }
        ExtraParams channel = new ExtraParams("/mt4/orderInsert");
        channel.put("symbol", quote.name);
        channel.put("entrustType", entrustType);
        channel.put("flag", flag);
        channel.put("entrustPrice", entrustPrice);
        channel.put("volume", lotsField.inputText);
        channel.put("directionType", directionType);
        channel.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        channel.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        channel.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);


        // Empty stop inputs are sent as "0". When settingStopPrice is false, both are sent as "0"
        // whatever the inputs hold.
        if (settingStopPrice) {
            channel.put("sl", TextUtils.isEmpty(stopLossField.inputText) ? "0" : stopLossField.inputText);
            channel.put("tp", TextUtils.isEmpty(takeProfitField.inputText) ? "0" : takeProfitField.inputText);
        } else {
            channel.put("sl", "0");
            channel.put("tp", "0");
        }
        // On success, the dialog is hidden and the form reset. On failure, a non-null response
        // body produces the order-error dialog, while a null body produces only a toast.
        request = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), channel, TradeOrderQuoteModuleInfo.class, new TradeResponseCallback<TradeOrderQuoteModuleInfo>(getActivity()) {

            @Override
            public void onSuccess(TradeOrderQuoteModuleInfo info) {
                if (TradeBaseOrderViewModel.this.getFragment() == null) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                resetForm();
            }

            @Override
            public void onFailure(VolleyError error, TradeOrderQuoteModuleInfo info) {
                if (TradeBaseOrderViewModel.this.getFragment() == null) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (info != null) {
                    showOrderError(error.getMessage());
                } else {
                    showMessage(error.getMessage());
                }
            }
        });
    }

    public boolean validateOrder() {

        // Returns true as soon as one check fails and false when all pass. The checks run in this
        // order: empty lots, below minLots, above maxLots, stop loss, take profit. Each failure
        // makes its input's prompt visible and shows the order-error dialog.
        double lots = NumberUtils.toDouble(lotsField.inputText);
        if (TextUtils.isEmpty(lotsField.inputText)) {
            lotsField.setPrompt(getActivity().getApplicationContext().getString(ResourceIds.StringIds.m_trade_error_lots_empty));
            lotsField.setVisibility(View.VISIBLE);
            showOrderError(getActivity().getApplicationContext().getString(ResourceIds.StringIds.m_trade_error_lots_empty));
            return true;
        }
        if (lots < NumberUtils.toDouble(minLots)) {
            lotsField.setPrompt(getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_lots_low));
            lotsField.setVisibility(View.VISIBLE);
            showOrderError(lotsField.prompt);
            return true;
        }
        if (lots > NumberUtils.toDouble(maxLots)) {
            lotsField.setPrompt(getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_lots_large));
            lotsField.setVisibility(View.VISIBLE);
            showOrderError(lotsField.prompt);
            return true;
        }

        // An empty stop-loss input skips this check. With the less-than-or-equal symbol, the value
        // may not exceed the picker price; otherwise it may not fall below it. For example, with
        // that symbol and a threshold of 1.1970, 1.1980 fails and 1.1960 passes.
        double lose = NumberUtils.toDouble(stopLossField.inputText);
        if (!TextUtils.isEmpty(stopLossField.inputText)) { //止损输入框
            if ("\u2264".equals(stopLossPicker.symbol)) { //方向不同，判断范围不一样
                if (lose > stopLossPicker.price) { //判断数值，提示不同的错误
                    stopLossField.setVisibility(View.VISIBLE);
                    showOrderError(stopLossField.prompt);
                    return true;

                }
            } else {
                if (lose < stopLossPicker.price) {
                    stopLossField.setVisibility(View.VISIBLE);
                    showOrderError(stopLossField.prompt);
                    return true;

                }
            }
        }

        // Take profit follows the same rule against its own picker.
        double profit = NumberUtils.toDouble(takeProfitField.inputText);
        if (!TextUtils.isEmpty(takeProfitField.inputText)) { //止盈输入框
            if ("\u2264".equals(takeProfitPicker.symbol)) { //方向不同，判断范围不一样
                if (profit > takeProfitPicker.price) { //判断数值，提示不同的错误
                    takeProfitField.setVisibility(View.VISIBLE);
                    showOrderError(takeProfitField.prompt);
                    return true;

                }
            } else {
                if (profit < takeProfitPicker.price) {
                    takeProfitField.setVisibility(View.VISIBLE);
                    showOrderError(takeProfitField.prompt);
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Styles a candle data set and the chart axes for the current skin. The two skin branches set
     * the same data-set colors and differ only in the X-axis line color and the left axis's line
     * and grid colors.
     */
    public static void applyChartTheme(CoreChart chart, CandleDataSet dataSet) {
        dataSet.setBackgroundColor(SkinCompatResources.getInstance().getColor(ResourceIds.ColorIds.sk_card_bg));
        dataSet.setTextColor(SkinCompatResources.getInstance().getColor(ResourceIds.ColorIds.sk_main_text));

        if (SkinCompatResources.getInstance().isDefaultSkin()) {
            dataSet.setLabelColor(Color.argb(230, 145, 150, 155));
            dataSet.setPanelColor(Color.rgb(26, 34, 46));

            // chart
            dataSet.highlightBackgroundColor = Color.argb(178, 16, 26, 40);
            dataSet.titleColor = Color.argb(203, 203, 203, 203);
            dataSet.lineColor = Color.argb(0x7A, 0x7A, 0x7A, 0x7A);
            dataSet.fillColor = Color.argb(0x00, 0x00, 0x00, 0x00);
            dataSet.labelTextColor = (Color.rgb(101, 108, 114));
            dataSet.gradientColors = new int[]{
                    Color.argb(0x4c, 0x0e, 0x48, 0x7a), Color.argb(0x4c, 0x0e, 0x48, 0x7a), Color.argb(0x4c, 0x48, 0x6d, 0x38), Color.argb(0x4c, 0x8b, 0xb1, 0x4a), Color.argb(0x66, 0x78, 0x42, 0x2c)
            };
            dataSet.flatColor = Color.rgb(45, 113, 174);
            dataSet.riseColor = Color.rgb(235, 44, 18);
            dataSet.fallColor = Color.rgb(0x22, 0x8F, 0x20);
            dataSet.setUpTint(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            dataSet.setDownTint(SkinCompatResources.getInstance().getColor(AppConfig.downColor));
            dataSet.setNeutralTextColor(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            dataSet.setShadowColor(Color.argb(178, 178, 178, 178));
            chart.getXAxis().setTextColor(Color.argb(0x7F, 0x7a, 0x7a, 0x7a));
            chart.getXAxis().lineColor = Color.argb(0x00, 0x00, 0x00, 0x00);
            chart.getXAxis().gridColor = Color.argb(0x00, 0x00, 0x00, 0x00);
            chart.getAxisLeft().setTextColor(Color.argb(0x7F, 0x7a, 0x7a, 0x7a));
            chart.getAxisLeft().setAxisLineColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            chart.getAxisLeft().setGridColor(Color.argb(0x33, 0x75, 0x75, 0x75));
        } else {
            dataSet.setLabelColor(Color.argb(230, 145, 150, 155));
            dataSet.setPanelColor(Color.rgb(26, 34, 46));

            // chart
            dataSet.highlightBackgroundColor = Color.argb(178, 16, 26, 40);
            dataSet.titleColor = Color.argb(203, 203, 203, 203);
            dataSet.lineColor = Color.argb(0x7A, 0x7A, 0x7A, 0x7A);
            dataSet.fillColor = Color.argb(0x00, 0x00, 0x00, 0x00);
            dataSet.labelTextColor = (Color.rgb(0x65, 0x6C, 0x72));
            dataSet.gradientColors = new int[]{
                    Color.argb(0x4c, 0x0e, 0x48, 0x7a), Color.argb(0x4c, 0x0e, 0x48, 0x7a), Color.argb(0x4c, 0x48, 0x6d, 0x38), Color.argb(0x4c, 0x8b, 0xb1, 0x4a), Color.argb(0x66, 0x78, 0x42, 0x2c)
            };
            dataSet.flatColor = Color.rgb(45, 113, 174);
            dataSet.riseColor = Color.rgb(235, 44, 18);
            dataSet.fallColor = Color.rgb(0x22, 0x8F, 0x20);
            dataSet.setUpTint(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            dataSet.setDownTint(SkinCompatResources.getInstance().getColor(AppConfig.downColor));
            dataSet.setNeutralTextColor(SkinCompatResources.getInstance().getColor(AppConfig.upColor));
            dataSet.setShadowColor(Color.argb(178, 178, 178, 178));
            chart.getXAxis().setTextColor(Color.argb(0x7F, 0x7a, 0x7a, 0x7a));
            chart.getXAxis().lineColor = Color.rgb(0x28, 0x2E, 0x39);
            chart.getXAxis().gridColor = Color.argb(0x00, 0x00, 0x00, 0x00);
            chart.getAxisLeft().setTextColor(Color.argb(0x7F, 0x7a, 0x7a, 0x7a));
            chart.getAxisLeft().setAxisLineColor(Color.rgb(0x28, 0x2E, 0x39));
            chart.getAxisLeft().setGridColor(Color.rgb(0x28, 0x2E, 0x39));
        }

        // Everything from here on applies to both skins.
        dataSet.highlightColor = (Color.rgb(232, 179, 105));

        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //蜡烛绘制样式
        dataSet.setStrokeStyle(Paint.Style.STROKE);
        dataSet.setFillStyle(Paint.Style.FILL);
        dataSet.setShadowStyle(Paint.Style.STROKE);
        // The 1dp widths are converted to pixels with the application context held by
        // ApiCallbacks.
        dataSet.setShadowWidth(ToastUtil.dip2px(ApiCallbacks.appContext, 1.0f));
        dataSet.setStrokeWidth(ToastUtil.dip2px(ApiCallbacks.appContext, 1.0f));
        dataSet.setLineWidth(ToastUtil.dip2px(ApiCallbacks.appContext, 1.0f));
        dataSet.setDrawShadow(false);

        chart.getAxisLeft().setDrawAxisLine(false);

        chart.getXAxis().setPosition(com.dradetra.corechart.components.XAxis.XAxisPosition.BOTTOM);

        chart.getAxisLeft().setLabelPosition(YAxis.LabelPosition.INSIDE_CHART);
        // The right axis is disabled, leaving the left axis with labels inside the chart as the
        // only price scale.
        chart.getAxisRight().enabled = false;
        chart.getAxisRight().setDrawAxisLine(true);
        chart.autoScaleMinMaxEnabled = true;
        chart.drawHighlightsEnabled = true;
    }

    public static void appendCandle(CandleStickChart stickChart, QuoteModule quote) {
        final CoreChart mChart = stickChart.getmChart();
        // Needs data already installed by showCandleData; without it, nothing is added.
        if (null == mChart.getCandleData() || null == mChart.getCandleData().getDataSet()) {
            return;
        }

        // 最多保留 1000 个点
        if (mChart.getXValCount() >= 1000) {
            mChart.getCandleData().removeEntry(0);
            mChart.getCandleData().getDataSet().removeEntryForXValue(0);
        }

        // The new point's x index is the current count, which places it after the last point.
        int size = mChart.getXValCount();
        CandleEntry candleEntry = new CandleEntry(size, (float) quote.sell, (float) quote.sell,
                (float) quote.buy, (float) quote.sell, 0, 0xcc);
        Marker mk = new Marker("", size, 0);
        mChart.getCandleData().addEntry(mk);
        mChart.getCandleData().getDataSet().addEntry(candleEntry);
        candleEntry.setSubType(0xcc, mChart.getCandleData().getDataSet().getEntries());

        ((VolumeMarkerRenderer) mChart.getRenderer()).initBuffers();
        mChart.calcMinMax();
        mChart.invalidate();
    }

    public static void showCandleData(CandleStickChart stickChart, ChartRangeCalculator data) {
        if (null == data || data.getDataSet() == null) {
            return;
        }

        final CoreChart mChart = stickChart.getmChart();
        // Clears the chart, applies the theme and fixes the scale at 1 with scaling and dragging
        // turned off, then installs the data and redraws.
        mChart.clearData();
        applyChartTheme(mChart, data.getDataSet());
        mChart.scaleXEnabled = false;
        mChart.scaleYEnabled = false;
        mChart.dragEnabled = false;
        mChart.getViewPortHandler().setScaleX(1f);
        mChart.calcMinMax();
        mChart.invalidate();
        mChart.setData(data);
        mChart.invalidate();
    }

    protected void appendRealtimePoint(final QuoteModule quote) {
        if (realtimeModule == null) {
            return;
        }

        // A sell price of 0 is treated as no data, so it adds no point and leaves currentQuote
        // unchanged.
        if (quote == null || quote.sell == 0) {
            return;
        }

        currentQuote = quote;

        final ArrayList<RealTimePointModule> realTimePointModuleArrayList = this.realtimeModule.candle;

        // The point list is capped at 1000 by removing the oldest point before appending.
        if (realTimePointModuleArrayList.size() >= 1000) {
            realTimePointModuleArrayList.remove(0);
        }

        RealTimePointModule realTimePointModule = new RealTimePointModule();
        realTimePointModule.sell = quote.sell;
        realTimePointModule.buy = quote.buy;
        realTimePointModuleArrayList.add(realTimePointModule);

        // Until chartStarted is set, each point rebuilds the full data set; after that, only
        // currentQuote is notified.
        if (!chartStarted) {
            rebuildChart(realTimePointModuleArrayList);
        } else {
            notifyPropertyChanged(BR.currentQuote);
        }
    }

    protected void rebuildChart(final ArrayList<RealTimePointModule> points) {

        // A null or empty list leaves candleData unchanged.
        if (points == null || points.size() == 0) {
            return;
        }

        final ArrayList<CandleEntry> candleEntries = new ArrayList();
        final ArrayList<TimedValue> markers = new ArrayList();
        // Each point becomes a candle whose x equals its list position, with a marker at the same
        // index, so markers and entries stay matched one to one.
        for (int i = 0, l = points.size(); i < l; i++) {
            final RealTimePointModule point = points.get(i);
            markers.add(new TimedValue("", candleEntries.size(), 0));
            candleEntries.add(new CandleEntry(candleEntries.size(),
                    (float) point.sell, (float) point.sell, (float) point.buy, (float) point.sell, 0, 0xcc));
        }

        final CandleDataSet candleDataSet = new CandleDataSet(candleEntries, 0.0f);
        candleDataSet.setLabelIndex(0xcc);
        candleDataSet.drawEnabled = (false);
        candleDataSet.timeUnit = (1000);
        candleDataSet.setLabelCount(301);
        candleDataSet.setHighlightEnabled(false);
        candleDataSet.setDrawValues(false);
        candleDataSet.xOffset = 0.92f;
        candleDataSet.digits = this.digits;
        // Replaces candleData as a whole; the BR.candleData notification below lets the bound view
        // pick it up.
        this.candleData = new ChartRangeCalculator(markers, candleDataSet);

        final List<CandleEntry> entries = candleDataSet.getEntries();
        // The sub-type is applied only after the data set holds every entry, because each call is
        // given the full entry list.
        for (CandleEntry candleEntry1 : entries) {
            candleEntry1.setSubType(0xcc, entries);
        }
        notifyPropertyChanged(BR.candleData);
    }

    public void showOrderError(String text) {
        // Reuses errorModel: the unselected state marks a failure, and the message goes into the
        // product-name slot, which resetForm later restores to the symbol name.
        errorModel.setSelected(false);
        errorModel.setAmountText("下单失败");
        errorModel.setProductName(text);
        TradeResultDialog.show(context, errorModel);
    }

    /**
     * 手数是否在误差范围
     */
    public boolean isLotsInRange(String lots) {
        // Empty input is out of range, and a null bound is not checked. With min "0.01" and max
        // "20", "0.005" and "25" fail while "1" passes.
        if (TextUtils.isEmpty(lots)) {
            return false;
        }
        if (minLots != null && NumberUtils.compare(lots, minLots) < 0) {
            return false;
        }
        if (maxLots != null && NumberUtils.compare(maxLots, lots) < 0) {
            return false;
        }
        return true;
    }

    public boolean checkTradable() {
        // Applies the same "1" rule as setTradable: it shows the not-supported dialog and blocks
        // the order.
        if (TextUtils.equals("1", tradeModel)) {
            errorModel.setAmountText("该品种不支持交易");
            errorModel.setLotCount(8);
            TradeResultDialog.show(context, errorModel);
            return false;
        }
        return true;
    }

    /**
     * On each network change delivered by EventBus, queries the symbol info again for the current
     * quote's name.
     */
    public void onEvent(NetworkChangeEvent event) {
        querySymbolInfo(quote.name);
    }

    /**
     * Has to be called when the owner is destroyed, because the constructor registered this
     * instance with the default EventBus.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
}
