/*
 * View model for the pending-order form, adding a limit-price input to the order form of its base
 * class. The price input and the lots field both drive the tradable flag: trading is enabled only
 * when the price is non-empty and the lots are in range. Typing a price also copies it into the
 * buy and sell prices and recomputes stop prices. While the price input is fillable, quote changes
 * and side switches overwrite its text with the current quote for that side. resetForm fills
 * errorModel and shows a result dialog.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alnobex.daldario.fragments.TradeOrderPendingFragment;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.modules.TradeBaseOrderModule;
import com.alnobex.daldario.modules.TradeBaseOrderModuleInfo;
import com.alnobex.daldario.dialog.TradeResultDialog;
import app.resource.ResourceIds;

public class PendingOrderViewModel extends TradeBaseOrderViewModel<TradeOrderPendingFragment> {

    /**
     * Bound to the submit button. The listener reads priceInput, lotsField and the quotes from
     * this instance at click time.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> submitCommand = new com.kelin.mvvmlight.command.Consumer<View>(PendingOrderClickListener.create(PendingOrderViewModel.this));

    /**
     * 挂单的单独输入框
     */
    public OrderInputViewModel priceInput;

    public PendingOrderViewModel(Context context, QuoteModule module) {
        super(context, module);
        // applyOrderType checks for a null priceInput because the field is still unset while the
        // super constructor runs.
        if (priceInput == null) {
            // The prompt starts as the stop-distance message built from stopLevel at construction
            // time.
            priceInput = new OrderInputViewModel(context.getResources().getString(ResourceIds.StringIds.m_trade_error_delegate) + stopLevel + "点", new com.kelin.mvvmlight.command.Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>(new com.kelin.mvvmlight.command.SimpleConsumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>() {
                @Override
                public void accept(com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange event) {
                    // An empty price always disables trading. A non-empty price enables it only
                    // when the lots are also in range.
                    if (TextUtils.isEmpty(event.text)) {
                        setTradable(false);
                    } else {
                        if (isLotsInRange(lotsField.inputText) && !tradable) {
                            setTradable(true);
                        }
                    }
                    // Buy and sell prices both take the typed value, so stop prices are computed
                    // from the limit price, not the live quote.
                    setBuyPrice(com.android.sdk.util.NumberUtils.toDouble(event.text.toString()));
                    setSellPrice(com.android.sdk.util.NumberUtils.toDouble(event.text.toString())); // 卖出仍然使用输入的价格
                    updateStopPrices();
                }
            }));
            priceInput.setDecimalDigits(quote.digits);
            // A new form starts with the current buyPrice, formatted to decimalPlaces, as its
            // default limit price.
            priceInput.setInputText("" + com.android.sdk.util.NumberUtils.format(buyPrice, decimalPlaces, false));
            priceInput.setCurrentPrice(buyPrice);
            setFollowQuote(false); // 开始默认是不跟随报价跳动的.
        }
        // Installs the lots listener. Out-of-range lots disable trading; in-range lots enable it
        // only when a price is present and trading is not already on.
        lotsField.setResultListener(new com.kelin.mvvmlight.command.Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>(new com.kelin.mvvmlight.command.SimpleConsumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>() {
            @Override
            public void accept(com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange event) {
                if (!isLotsInRange(event.text.toString())) {
                    setTradable(false);
                } else { // 手数有数字输入时,且价格输入框不为空时即可下单
                    if (!TextUtils.isEmpty(priceInput.inputText) && !tradable) {
                        setTradable(true);
                    }
                }
            }
        }));
    }

    @Override
    public void applyOrderType(int type) {
        super.applyOrderType(type);
        if (priceInput == null) {
            return;
        }
        // Switching sides moves the suggested price to that side's quote, the same rewrite that
        // onQuoteChanged does.
        if (priceInput.fillable) { // 有编辑状态时才显示更新后的文字
            if (type == 0) {
                priceInput.setInputText(com.android.sdk.util.NumberUtils.format(lotsSeekBar.buyPrice, decimalPlaces, false));
                priceInput.moveCursorToEnd();
            } else {
                priceInput.setInputText(com.android.sdk.util.NumberUtils.format(lotsSeekBar.sellPrice, decimalPlaces, false));
                priceInput.moveCursorToEnd();
            }
        }
    }

    @Override
    public void onSymbolInfoLoaded(TradeBaseOrderModuleInfo moduleInfo) {
        super.onSymbolInfoLoaded(moduleInfo);
        final TradeBaseOrderModule data = moduleInfo.data;
        // Decimal precision now follows the loaded symbol's validIndex, replacing the quote.digits
        // set in the constructor.
        priceInput.setDecimalDigits(data.validIndex);
    }

    @Override
    public void onQuoteChanged(QuoteModule module) {
        super.onQuoteChanged(module);
        if (priceInput.fillable) { // 有编辑状态时才会更新成最新文字.
            if (orderType == 0) {
                priceInput.setInputText(com.android.sdk.util.NumberUtils.format(lotsSeekBar.buyPrice, decimalPlaces, false));
                priceInput.moveCursorToEnd();
            } else {
                priceInput.setInputText(com.android.sdk.util.NumberUtils.format(lotsSeekBar.sellPrice, decimalPlaces, false));
                priceInput.moveCursorToEnd();
            }
        }
    }

    @Override
    public void resetForm() {
        super.resetForm();
        // errorModel is reused as the result model: the lots go into the status text, the side
        // into direction, and the pending-success string into the amount text.
        errorModel.setStatusText(lotsField.inputText);
        errorModel.setDirection(orderType);
        errorModel.setAmountText(getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_order_pengding_success));
        // The price is parsed back from the input text and formatted to digits for display.
        errorModel.setPriceText(String.format("委托价格：%s", com.android.sdk.util.NumberUtils.format(com.android.sdk.util.NumberUtils.toDouble(priceInput.inputText), digits)));
        TradeResultDialog.show(getActivity().getApplicationContext(), errorModel);
    }
}
