/*
 * Backs the header row of the custom quote list: it holds a title for the price column and the
 * current custom sort style, and both are observable through data binding. Two click commands each
 * record a sort choice (0 or 1) under the "custom" key in the shared quote state. Each then
 * re-reads the style, notifies bindings, and passes the new value to the matching listener if one
 * is set. The title is chosen from the price-display setting at construction and again on every
 * refreshTitle call.
 */
package com.veltarel.martketquotation.viewmodels;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import command.BindingCommand;

import quoteres.BR;

import xk.QuoteStyleManager;

import app.quote.QuoteStateStore;

public class QuoteCustomContentHeadItemViewModel extends BaseListener {

    /**
     * Key under which the sort choice is stored and the style is read, so the two stay paired.
     */
    public final String CUSTOM_KEY = "custom";
    @Bindable
    public String selectedValue = QuoteStyleManager.getInstance().getStyle(CUSTOM_KEY);

    @Bindable
    public String title;

    public Context context;


    // 外部监听器，用于处理选择后的回调
    public OnFirstPriceSelectedListener firstListener;
    public OnSecondPriceSelectedListener secondListener;



    public BindingCommand<View> onFirstClick = new BindingCommand<>(this::onFirstOptionClicked);
    public BindingCommand<View> onSecondClick = new BindingCommand<>(this::onSecondOptionClicked);


    public QuoteCustomContentHeadItemViewModel(Context context) {
        // The context is assigned before refreshTitle runs, because the setting lookup there needs
        // it.
        this.context = context;
        refreshTitle();
    }

    // 处理第一个选项被点击
    private void onFirstOptionClicked(View view) {
        QuoteStateStore.INSTANCE.updateSort(CUSTOM_KEY, 0);
        // The style is read again after the sort update, so bindings and the listener get the
        // value as it stands after that update.
        selectedValue = QuoteStyleManager.getInstance().getStyle(CUSTOM_KEY);
        notifyPropertyChanged(BR.selectedValue);
        if (firstListener != null) {
            firstListener.onPriceSelected(selectedValue);
        }
    }

    // 处理第二个选项被点击
    private void onSecondOptionClicked(View view) {
        QuoteStateStore.INSTANCE.updateSort(CUSTOM_KEY, 1);
        selectedValue = QuoteStyleManager.getInstance().getStyle(CUSTOM_KEY);
        notifyPropertyChanged(BR.selectedValue);
        if (secondListener != null) {
            secondListener.onPriceSelected(selectedValue);
        }
    }


    public void refreshTitle() {
        selectedValue = QuoteStyleManager.getInstance().getStyle(CUSTOM_KEY);
        notifyPropertyChanged(BR.selectedValue);
        int priceSelectMode = SettingData.getInstance(context).getShowPriceType();
        String priceTitle;
        // Mode 3 gives the sell-price title and mode 2 the buy-price title; any other value,
        // unknown ones included, falls back to the latest-price title.
        if (priceSelectMode == 3) {
            priceTitle = "卖出价";
        } else if (priceSelectMode == 2) {
            priceTitle = "买入价";
        } else {
            priceTitle = "最新价";
        }
        title = priceTitle;
        notifyPropertyChanged(BR.title);
    }


    public void setFirstListener(OnFirstPriceSelectedListener firstListener) {
        this.firstListener = firstListener;
    }

    public void setSecondListener(OnSecondPriceSelectedListener listener) {
        this.secondListener = listener;
    }


    // 回调接口，用于传递点击后的选择值
    public interface OnFirstPriceSelectedListener {
        void onPriceSelected(String selectedValue);
    }

    public interface OnSecondPriceSelectedListener {
        void onPriceSelected(String selectedValue);
    }

}
