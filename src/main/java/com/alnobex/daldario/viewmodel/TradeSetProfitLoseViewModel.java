/*
 * Drives a screen that edits the stop-loss and take-profit prices of one order. setOrder loads the
 * order into two input models and two condition rows. Symbol info or quote data then supply a
 * stop-level distance (entryPrice), and refreshPriceFields turns that distance into each row's
 * boundary price and input limits. submitModify checks the inputs against those boundaries and
 * sends them through the TCP request manager, while the click callbacks route cancel, modify and
 * submit here. The constructor registers with EventBus, so release must be called to unregister
 * and to drop the pending request's listener.
 */
package com.alnobex.daldario.viewmodel;

import com.android.sdk.volley.request.ExtraParams;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.binding.input.EditTextBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.dialog.TradeResultDialog;
import com.alnobex.daldario.fragments.TradeSetProfitLoseFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.NetworkChangeEvent;
import com.alnobex.daldario.middleware.modules.QuoteDetailInfo;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.TradeBaseOrderModule;
import com.alnobex.daldario.modules.TradeBaseOrderModuleInfo;
import com.alnobex.daldario.modules.TradeSetProfitLoseModuleInfo;
import com.alnobex.daldario.res.BR;
import app.resource.ResourceIds;
import com.alnobex.tcp.core.RequestManager;
import com.alnobex.tcp.request.TcpRequest;

import de.greenrobot.event.EventBus;

/**
 * 类描述：止盈止损设置View Model
 */
public class TradeSetProfitLoseViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<TradeSetProfitLoseFragment, TradeSetProfitLoseModuleInfo> {

    /**
     * Order being edited; setOrder replaces it, and its prices, digits and existing stop-loss and
     * take-profit values feed the calculations below.
     */
    public TradePositionItem order = new TradePositionItem();

    /**
     * Set by setOrder from order.directionType: "0" gives 1 and "1" gives 0, and any other value
     * leaves it unchanged (initially 0). refreshPriceFields puts take profit above the base price
     * when it is 0 and below when it is 1.
     */
    public int direction;

    /**
     * Created on the first submit and shown again on later ones; both submit callbacks and
     * onModifySuccess dismiss it.
     */
    AlertDialog loadingDialog;

    public int layoutRes = ResourceIds.LayoutIds.layout_stop_profit_price;

    public ConditionViewModel stopLossRow = new ConditionViewModel(0);

    public ConditionViewModel takeProfitRow = new ConditionViewModel(1);

    // -1 表示尚未计算
    public double entryPrice = -1;

    public String errorText = "";

    /**
     * True while either input differs from the text captured at the end of setOrder; the two
     * result listeners keep it current and it is published through BR.busy.
     */
    public boolean busy;

    public final Consumer<View> cancelCommand = new Consumer<>(CancelClickCallback.create(this));

    public final Consumer<View> modifyCommand = new Consumer<>(ModifyClickCallback.create(this));

    public final Consumer<View> submitCommand = new Consumer<>(SubmitClickCallback.create(this));

    /**
     * One view model reused by showSetError for every setting-error dialog, so each call
     * overwrites the previous message.
     */
    public TradeOrderViewModel settingErrorDialog;

    /**
     * Latest request sent by requestSymbolInfo or submitModify; release detaches only this one's
     * listener.
     */
    TcpRequest request;

    public OrderInputViewModel stopLossInput;

    /**
     * Baseline stop-loss text captured at the end of setOrder; the result listeners compare live
     * input against it, and takeProfitText below plays the same role for take profit.
     */
    private String stopLossText;

    public OrderInputViewModel takeProfitInput;
    private String takeProfitText;

    public TradeSetProfitLoseViewModel(Context c) {
        super(c);
        // This registration is what lets onEvent receive network-change events; release must undo
        // it, or EventBus keeps a reference to this view model.
        EventBus.getDefault().register(this);
        settingErrorDialog = new TradeOrderViewModel(c);
        stopLossInput = new OrderInputViewModel(context.getResources().getString(ResourceIds.StringIds.m_trade_error_lose));
        stopLossInput.setAutoFill(false);
        stopLossInput.setAddIconRes(ResourceIds.DrawableIds.ic_chicang_add);
        stopLossInput.setReduceIconRes(ResourceIds.DrawableIds.ic_chicang_reduce);
        takeProfitInput = new OrderInputViewModel(context.getResources().getString(ResourceIds.StringIds.m_trade_error_profit));
        takeProfitInput.setAutoFill(false);
        takeProfitInput.setReduceIconRes(ResourceIds.DrawableIds.ic_chicang_reduce);
        takeProfitInput.setAddIconRes(ResourceIds.DrawableIds.ic_chicang_add);
        stopLossInput.setResultListener(new Consumer<EditTextBindings.TextChange>(new com.kelin.mvvmlight.command.SimpleConsumer<EditTextBindings.TextChange>() {
            @Override
            public void accept(EditTextBindings.TextChange t) {
                // Busy clears only when this field's new text and the other field's current text
                // both equal their setOrder baselines, so reverting one field while the other is
                // still edited keeps it set.
                if (TextUtils.equals(t.text, stopLossText) && TextUtils.equals(takeProfitInput.inputText, takeProfitText)) {
                    setBusy(false);
                } else {
                    // Avoids re-notifying BR.busy on every keystroke once the flag is already set.
                    if (!busy) {
                        setBusy(true);
                    }
                }
            }
        }));
        takeProfitInput.setResultListener(new Consumer<EditTextBindings.TextChange>(new com.kelin.mvvmlight.command.SimpleConsumer<EditTextBindings.TextChange>() {
            @Override
            public void accept(EditTextBindings.TextChange t) {
                if (TextUtils.equals(t.text, takeProfitText) && TextUtils.equals(stopLossInput.inputText, stopLossText)) {
                    setBusy(false);
                } else {
                    if (!busy) {
                        setBusy(true);
                    }
                }
            }
        }));
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
        notifyPropertyChanged(BR.busy);
    }

    /**
     * Step order matters: decimal digits are applied before existing values are written into the
     * inputs, and the baselines are captured last so pre-filled values count as unchanged. Only
     * non-zero existing values are pre-filled, and only the stop-loss input requests focus.
     */
    public void setOrder(TradePositionItem order) {
        this.order = order;
        stopLossInput.setDecimalDigits(order.digits);
        takeProfitInput.setDecimalDigits(order.digits);
        stopLossRow.setPrecision(order.digits);
        takeProfitRow.setPrecision(order.digits);

        if (this.order.stopLossValue != 0) {
            stopLossInput.setInputText(order.stopLossText);
            stopLossInput.requestInputFocus();
        }
        if (this.order.takeProfitValue != 0) {
            takeProfitInput.setInputText(order.takeProfitText);
        }

        switch (order.directionType) {
            case "0":
                this.direction = 1;
                stopLossRow.setDirection(1);
                takeProfitRow.setDirection(1);
                break;
            case "1":
                this.direction = 0;
                stopLossRow.setDirection(0);
                takeProfitRow.setDirection(0);
                break;
            default:
                break;
        }
        this.stopLossText = stopLossInput.inputText;
        this.takeProfitText = takeProfitInput.inputText;
    }

    /**
     * Stores the stop-level distance and resets both rows' label size; both callers follow it with
     * refreshPriceFields so the boundaries are recomputed.
     */
    public void setEntryPrice(double price) {
        this.entryPrice = price;
        stopLossRow.setLabelSize(0);
        takeProfitRow.setLabelSize(0);
    }

    /**
     * Returns without sending when the fragment is gone or no login server is selected. If the
     * response carries data, onSymbolInfoLoaded runs; a response without data shows the generic
     * server error; a failure substitutes fixed defaults so boundaries are still computed; cached
     * responses are ignored.
     */
    public void requestSymbolInfo(String symbol) {
        if(getFragment() == null || TradeUserData.getInstance(context).getLoginBroker() == null || TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }
        ExtraParams params = new ExtraParams("/mt4/querySymbolInfo");
        // Account and server come from the current login server checked in the guard above.
        params.put("accessToken", UserData.getInstance(getActivity().getApplicationContext()).getUser().accessToken);
        params.put("symbol", symbol);
        params.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        params.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);
        request = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), params,
            TradeBaseOrderModuleInfo.class, new TradeResponseCallback<TradeBaseOrderModuleInfo>(getActivity()) {
                @Override
                public void onSuccess(TradeBaseOrderModuleInfo respModel) {
                    handleInfo(respModel);
                }

                @Override
                public void onFailure(com.android.sdk.volley.VolleyError error, TradeBaseOrderModuleInfo respModel) {
                    applyDefault(error, respModel);
                }

                @Override
                public void onCacheResponse(Object o) {
                    ignoreInfo((TradeBaseOrderModuleInfo) o);
                }

                public void handleInfo(TradeBaseOrderModuleInfo model) {
                    // Each callback rechecks the fragment because the response can arrive after
                    // the screen has been detached.
                    if (TradeSetProfitLoseViewModel.this.getFragment() == null) {
                        return;
                    }
                    if (model.data != null) {
                        onSymbolInfoLoaded(model);
                    } else {
                        showError("");
                    }
                }

                public void applyDefault(com.android.sdk.volley.VolleyError error, TradeBaseOrderModuleInfo model) {
                    if (TradeSetProfitLoseViewModel.this.getFragment() == null) {
                        return;
                    }
                    // With validIndex 0 and stopsLevel 10, onSymbolInfoLoaded computes entryPrice
                    // as NumberUtils.pointValue(1, 0) times "10" and sets zero decimal places on
                    // the rows and inputs.
                    TradeBaseOrderModuleInfo baseOrderModuleInfo = new TradeBaseOrderModuleInfo();
                    TradeBaseOrderModule tradeBaseOrderModule = new TradeBaseOrderModule();
                    tradeBaseOrderModule.degree = "0.1"; // 步长
                    tradeBaseOrderModule.validIndex = 0; // 有效小数位数
                    tradeBaseOrderModule.stopsLevel = 10; // 止损点
                    tradeBaseOrderModule.lotsMin = "1.0"; // 最小手
                    tradeBaseOrderModule.lotsMax = "10"; // 最大手
                    baseOrderModuleInfo.data = tradeBaseOrderModule;
                    onSymbolInfoLoaded(baseOrderModuleInfo);
                }

                public void ignoreInfo(TradeBaseOrderModuleInfo respModel) {

                }
            });
    }

    /**
     * EventBus delivers NetworkChangeEvent here, and symbol info is re-requested for the current
     * order.
     */
    public void onEvent(NetworkChangeEvent event) {
        requestSymbolInfo(order.symbol);
    }

    /**
     * Refreshes the order's live prices from a quote. The quote's stop_level fills entryPrice only
     * while it is still -1, so a value set by onSymbolInfoLoaded is never replaced by a later
     * quote.
     */
    public void onQuoteUpdate(QuoteModule quote) {
        if (order == null || quote == null) {
            return;
        }
        order.updatePrices(quote.buy, quote.sell, quote.digits);
        order.updateProfitPoints();
        if (entryPrice == -1) {
            double price = NumberUtils.toDouble(NumberUtils.multiply(NumberUtils.pointValue(1, order.digits), quote.stop_level + ""));
            setEntryPrice(price);
        }
        refreshPriceFields();
    }

    /**
     * Ignores responses missing data or quotes; otherwise takes the same path as a live quote.
     */
    public void onQuoteDetailLoaded(QuoteDetailInfo model) {
        if (model == null || model.data == null || model.data.quotes == null) {
            return;
        }
        onQuoteUpdate(model.data.quotes);
    }

    /**
     * Sends GetQuotesDetail for the order's positionId with caching enabled. Only onResponse
     * reaches onQuoteDetailLoaded; onSuccess and onError do nothing.
     */
    public void loadQuoteDetail() {
        if (getFragment() == null) {
            return;
        }
        ExtraParams params = new ExtraParams("GetQuotesDetail");
        params.put("id", order.positionId);
        new RequestBuilder<QuoteDetailInfo>()
            .setChannel(params)
            .setMethod(0)
            .setBody(ApiUrls.baseApiUrl)
            .setCacheEnabled(true)
            .setModelClass(QuoteDetailInfo.class)
            .setCallback(new ApiCallbacks.ApiResponseListener() {
                @Override
                public void onResponse(Object o) {
                    applyDetail((QuoteDetailInfo) o);
                }

                @Override
                public void onError(com.android.sdk.volley.VolleyError error) {

                }

                @Override
                public void onSuccess(Object o) {
                    ignoreDetail((QuoteDetailInfo) o);
                }

                public void applyDetail(QuoteDetailInfo model) {
                    if (TradeSetProfitLoseViewModel.this.getFragment() == null) {
                        return;
                    }
                    onQuoteDetailLoaded(model);
                }

                public void ignoreDetail(QuoteDetailInfo model) {

                }
            })
            .send();
    }

    /**
     * Does nothing until entryPrice is known. The base price is order.entryPriceValue when
     * priceKind is 0, otherwise order.openPriceValue, and entryPrice is added or subtracted
     * according to direction. Example: base 1.2000, entryPrice 0.0010 and direction 0 give take
     * profit 1.2010 and stop loss 1.1990; direction 1 swaps them.
     */
    public void refreshPriceFields() {
        if (entryPrice == -1) {
            return;
        }

        if (order.priceKind == 0) {
            order.setOpenPriceLabel("建仓价");
            order.setSortIndex(0);

            if (direction == 0) {
                takeProfitRow.setValue(NumberUtils.add(order.entryPriceValue, entryPrice));
                stopLossRow.setValue(NumberUtils.subtract(order.entryPriceValue, entryPrice));
            } else {
                takeProfitRow.setValue(NumberUtils.subtract(order.entryPriceValue, entryPrice));
                stopLossRow.setValue(NumberUtils.add(order.entryPriceValue, entryPrice));
            }
        } else {
            order.setOpenPriceLabel("挂单价");
            order.setSortIndex(8);

            if (direction == 0) {
                stopLossRow.setValue(NumberUtils.subtract(order.openPriceValue, entryPrice));
                takeProfitRow.setValue(NumberUtils.add(order.openPriceValue, entryPrice));
            } else {
                stopLossRow.setValue(NumberUtils.add(order.openPriceValue, entryPrice));
                takeProfitRow.setValue(NumberUtils.subtract(order.openPriceValue, entryPrice));
            }
        }

        // A "≤" row caps the input at the row price and leaves the lower limit at 0; any other
        // direction makes the row price the floor and leaves the upper limit at 0.
        // checkPriceInvalid applies the same comparison on submit.
        if ("≤".equals(stopLossRow.direction)) {
            stopLossInput.setUpperLimit(stopLossRow.price);
            stopLossInput.setLowerLimit(0);
        } else {
            stopLossInput.setLowerLimit(stopLossRow.price);
            stopLossInput.setUpperLimit(0);
        }
        if ("≤".equals(takeProfitRow.direction)) {
            takeProfitInput.setUpperLimit(takeProfitRow.price);
            takeProfitInput.setLowerLimit(0);
        } else {
            takeProfitInput.setUpperLimit(0);
            takeProfitInput.setLowerLimit(takeProfitRow.price);
        }
        stopLossInput.setCurrentPrice(stopLossRow.price);
        takeProfitInput.setCurrentPrice(takeProfitRow.price);
    }

    /**
     * Validation runs first, so invalid input never shows the loading dialog or sends a request.
     */
    public void submitModify() {
        if(checkPriceInvalid()) {
            return;
        }
        if(getFragment() == null || TradeUserData.getInstance(context).getLoginBroker() == null || TradeUserData.getInstance(context).getLoginBroker().curLoginServer == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.create(getActivity()).showLoadingDialog("正在提交");
        } else {
            loadingDialog.show();
        }
        ExtraParams params = new ExtraParams("/mt4/updateOrder");
        params.put("accessToken", UserData.getInstance(getActivity().getApplicationContext()).getUser().accessToken);
        params.put("entrustNo", order.entrustNo);
        params.put("account", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.tradeAccount);
        params.put("serverSrv", TradeUserData.getInstance(context).getLoginBroker().curLoginServer.serverSrv);
        // sl is the typed text, or "0" when the field is empty, so clearing a field sends 0 for
        // it; tp below follows the same rule.
        if (order.stopLossValue != 0) {
            if(TextUtils.isEmpty(stopLossInput.inputText)) {
                params.put("sl", "0");
            } else {
                params.put("sl", stopLossInput.inputText);
            }
        } else {
            if(TextUtils.isEmpty(stopLossInput.inputText)) {
                params.put("sl", "0");
            } else {
                params.put("sl", stopLossInput.inputText);
            }
        }
        if (order.takeProfitValue != 0) {
            if(TextUtils.isEmpty(takeProfitInput.inputText)) {
                params.put("tp", "0");
            } else {
                params.put("tp", takeProfitInput.inputText);
            }
        } else {
            if(TextUtils.isEmpty(takeProfitInput.inputText)) {
                params.put("tp", "0");
            } else {
                params.put("tp", takeProfitInput.inputText);
            }
        }
        // On success the dialog is dismissed and onModifySuccess closes the screen. On failure a
        // server description goes to the error dialog; without a response body the error message
        // is toasted, with the server_error text as fallback.
        request = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), params,
            BaseRespModel.class, new TradeResponseCallback<BaseRespModel>(getActivity()) {
                @Override
                public void onSuccess(BaseRespModel respModel) {
                    if (TradeSetProfitLoseViewModel.this.getFragment() == null) {
                        return;
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    onModifySuccess();
                }

                @Override
                public void onFailure(com.android.sdk.volley.VolleyError error, BaseRespModel respModel) {
                    if (TradeSetProfitLoseViewModel.this.getFragment() == null) {
                        return;
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (respModel != null) {
                        showSetError(respModel.desc);
                    }else {
                        showError(error.getMessage());
                    }
                }

                @Override
                public void onCacheResponse(Object o) {
                    ignoreModel((BaseRespModel) o);
                }

                public void ignoreModel(BaseRespModel model) {

                }
            });
    }

    /**
     * Ignores null info or data. Otherwise it overwrites entryPrice with the point value for
     * validIndex times stopsLevel and recomputes the boundaries. It then applies validIndex as
     * precision and decimal digits, replacing the order.digits set in setOrder.
     */
    public void onSymbolInfoLoaded(TradeBaseOrderModuleInfo infoModel) {
        if (infoModel == null || infoModel.data == null) {
            return;
        }
        TradeBaseOrderModule data = infoModel.data;
        double price = NumberUtils.toDouble(NumberUtils.multiply(NumberUtils.pointValue(1, data.validIndex), data.stopsLevel + ""));
        setEntryPrice(price);
        refreshPriceFields();
        stopLossRow.setPrecision(data.validIndex);
        takeProfitRow.setPrecision(data.validIndex);
        stopLossInput.setDecimalDigits(data.validIndex);
        takeProfitInput.setDecimalDigits(data.validIndex);
        notifyPropertyChanged(BR.symbolInfo);
    }

    /**
     * Toasts the success message and closes the screen through finishActivity.
     */
    public void onModifySuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.show(getActivity().getApplicationContext(), "止盈止损已设置成功");
        finishActivity();
    }

    /**
     * An empty or null description falls back to the server_error string, as with showError("")
     * for a symbol response without data.
     */
    public void showError(String desc) {
        if(TextUtils.isEmpty(desc)) {
            desc = context.getString(ResourceIds.StringIds.server_error);
        }
        ToastUtil.show(context, desc);
    }

    /**
     * Returns true after showing an error when nothing would be set (no existing stop loss or take
     * profit and both inputs empty), or when a non-empty input lies on the wrong side of its row
     * price. Example: a "≤" stop-loss row at 1.1990 rejects 1.1995 and accepts 1.1990. Empty
     * inputs skip the bounds check.
     */
    public boolean checkPriceInvalid() {
        if(order.stopLossValue == 0 && order.takeProfitValue == 0 &&
            TextUtils.isEmpty(stopLossInput.inputText) && TextUtils.isEmpty(takeProfitInput.inputText)) {
            showError("请设置止损或者止盈价格");
            return true;
        }
        double value = NumberUtils.toDouble(stopLossInput.inputText);
        if (!TextUtils.isEmpty(stopLossInput.inputText)) {
            if ("≤".equals(stopLossRow.direction)) {
                if (value > stopLossRow.price) {
                    // Makes the input's prompt visible and shows the same prompt text in the error
                    // dialog.
                    stopLossInput.setVisibility(View.VISIBLE);
                    showSetError(stopLossInput.prompt);
                    return true;
                }
            } else {
                if (value < stopLossRow.price) {
                    stopLossInput.setVisibility(View.VISIBLE);
                    showSetError(stopLossInput.prompt);
                    return true;
                }
            }
        }

        value = NumberUtils.toDouble(takeProfitInput.inputText);
        if (!TextUtils.isEmpty(takeProfitInput.inputText)) {
            if ("≤".equals(takeProfitRow.direction)) {
                if (value > takeProfitRow.price) {
                    takeProfitInput.setVisibility(View.VISIBLE);
                    showSetError(takeProfitInput.prompt);
                    return true;
                }
            } else {
                if (value < takeProfitRow.price) {
                    takeProfitInput.setVisibility(View.VISIBLE);
                    showSetError(takeProfitInput.prompt);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills the shared dialog model with the message and "设置失败", clears its selected state, then
     * shows it.
     */
    public void showSetError(String desc) {
        settingErrorDialog.setProductName(desc);
        settingErrorDialog.setAmountText("设置失败");
        settingErrorDialog.setSelected(false);
        TradeResultDialog.show(context, settingErrorDialog);
    }

    /**
     * Call this when the screen goes away. It undoes the constructor's EventBus registration and
     * removes the last request's listener from the moilHost client obtained with argument 2.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        if (request != null) {
            RequestManager.getInstance().getClient(ApiUrls.moilHost,
                2).removeListener(request);
        }
    }
}
