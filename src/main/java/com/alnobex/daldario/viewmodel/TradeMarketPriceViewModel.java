/*
 * Backs the market-price order form. The one-click buy and sell commands and the confirm command
 * each validate and then call the inherited placeOrder, while lot input, quote updates and the
 * direction switch keep the form state current. Lot text changes toggle tradable, and each new
 * quote refreshes the shown quote and spread. resetForm fills the shared errorModel for the result
 * dialog, taking the direction from orderType2 unless the switch is checked.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.NumberUtils;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.fragments.TradeMarketPriceFragment;
import com.alnobex.daldario.dialog.TradeResultDialog;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.modules.TradeBaseOrderModuleInfo;
import com.component.publicform.ToggleButtonViewModel;

import java.util.HashMap;

public class TradeMarketPriceViewModel extends TradeBaseOrderViewModel<TradeMarketPriceFragment> {
    public ToggleButtonViewModel directionSwitch;
    public int tipVisibility = View.GONE;
    public int priceRowVisibility = View.VISIBLE;
    public final Consumer<View> sellClick = new Consumer<>(SellClickCommand.create(this));
    public final Consumer<View> buyClick = new Consumer<>(BuyClickCommand.create(this));
    /**
     * Direction of the last one-click order: 1 after buy and 0 after sell. resetForm reads it when
     * the direction switch is off.
     */
    public int orderType2;
    public HashMap<String, PriceModule> priceModules2 = new HashMap<>();
    public QuoteModule quoteModule = new QuoteModule();
    public boolean enabled = true;
    public String spread;
    public final Consumer<View> confirmClick = new Consumer<>(ConfirmClickCommand.create(this));

    public TradeMarketPriceViewModel(Context context, final QuoteModule quote) {
        super(context, quote);
        lotsField.requestInputFocus();
        directionSwitch = new ToggleButtonViewModel(false, DirectionCheckListener.create(this));
        lotsField.setResultListener(new Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>(new com.kelin.mvvmlight.command.SimpleConsumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>() {
            @Override
            public void accept(com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange param) {
                // tradable is set true only when it is currently false, but it is set false on
                // every out-of-range change.
                if (isLotsInRange(param.text.toString())){
                    if (!tradable) setTradable(true);
                } else {
                    setTradable(false);
                }
            }
        }));
        setQuote(currentQuote);
        // The spread is |buy - sell| × 10^(digits - 1), formatted with one decimal. Example: buy
        // 1.10025, sell 1.10010 and digits 5 give 0.00015 × 10000 = 1.5.
        setSpread(NumberUtils.format(Math.abs(currentQuote.buy - currentQuote.sell) * Math.pow(10, currentQuote.digits - 1), 1, false));
    }

    @Override
    public void onSymbolInfoLoaded(TradeBaseOrderModuleInfo moduleInfo) {
        super.onSymbolInfoLoaded(moduleInfo);
        lotsField.requestInputFocus();
        checkTradable();
    }

    public void setSpread(String spread) {
        this.spread = spread;
        notifyPropertyChanged(BR.spread);
    }

    public void setQuote(QuoteModule quote) {
        this.quoteModule = quote;
        notifyPropertyChanged(BR.quoteModule);
    }

    @Override
    public void onQuoteChanged(QuoteModule quoteModule) {
        super.onQuoteChanged(quoteModule);
        // Quotes that arrive with no fragment attached reach the base class but do not change the
        // shown quote or spread.
        if (quoteModule != null && getFragment() != null) {
            setQuote(quoteModule);
            setSpread(NumberUtils.format(Math.abs(quoteModule.buy - quoteModule.sell) * Math.pow(10, quoteModule.digits - 1), 1, false));
        }
    }

    public void setTipVisibility(int tipVisibility) {
        this.tipVisibility = tipVisibility;
        notifyPropertyChanged(BR.tipVisibility);
    }

    @Override
    public void resetForm() {
        super.resetForm();
        // With the switch checked the direction comes from orderType; otherwise it comes from
        // orderType2, which the buy or sell command sets.
        if (directionSwitch.isChecked) {
            errorModel.setDirection(orderType);
        } else errorModel.setDirection(orderType2);
        errorModel.setStatusText(lotsField.inputText);
        errorModel.setAmountText(getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_order_success));
        TradeResultDialog.show(getActivity().getApplicationContext(), errorModel);
    }

    /**
     * Returns true only for a non-empty lot count within [minLots, maxLots], both bounds included.
     * Each failure sets the matching prompt, shows the field and calls showOrderError. Example:
     * with minLots "0.01" and maxLots "50", "0.005" fails as too low, "50" passes and "60" fails
     * as too large.
     */
    public boolean validateLots() {
        if (TextUtils.isEmpty(lotsField.inputText)) {
            lotsField.setPrompt(getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_lots_empty));
            lotsField.setVisibility(View.VISIBLE);
            showOrderError(lotsField.prompt);
            return false;
        } else {
            double lots = NumberUtils.parseDouble(lotsField.inputText);
            if (TextUtils.isEmpty(lotsField.inputText)
                    || lots < NumberUtils.parseDouble(minLots)) {
                lotsField.setPrompt(getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_lots_low));
                lotsField.setVisibility(View.VISIBLE);
                showOrderError(lotsField.prompt);
                return false;
            } else if (lots > NumberUtils.parseDouble(maxLots)) {
                lotsField.setPrompt(getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_lots_large));
                lotsField.setVisibility(View.VISIBLE);
                showOrderError(lotsField.prompt);
                return false;
            } else {
                return true;
            }
        }
    }
}
