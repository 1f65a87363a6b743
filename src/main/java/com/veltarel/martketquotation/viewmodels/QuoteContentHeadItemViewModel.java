/*
 * Backs a quote list's header row. A click on the price or margin header asks QuoteSortHandler to
 * change the sort, re-reads the resulting sort text from QuoteSettings, pushes it to bound views
 * and hands it to the matching optional listener. refreshSortLabel does the same text sync and
 * picks the price column caption from the saved price type.
 */
package com.veltarel.martketquotation.viewmodels;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import binding.BR;
import command.BindingCommand;
import quote.QuoteSettings;

import sort.QuoteSortHandler;

public class QuoteContentHeadItemViewModel extends BaseListener {

    public Context context;

    /**
     * Set from the shared QuoteSettings at construction and re-read after each click or refresh,
     * so it never holds its own sort state.
     */
    @Bindable
    public String currentText = QuoteSettings.getInstance().getCurrentSort();

    @Bindable
    public String sortLabel;  //最新价，买入价，卖出价 随之切换

    public BindingCommand<View> priceClickCommand = new BindingCommand<>(this::onPriceClick);
    public BindingCommand<View> marginClickCommand = new BindingCommand<>(this::onMarginClick);

    public MarginSortListener marginSortListener;
    public PriceSortListener priceSortListener;

    public QuoteContentHeadItemViewModel(Context context) {
        this.context = context;
        // context must already be assigned here, because the label lookup reads SettingData
        // through it.
        refreshSortLabel();
    }

    private void onPriceClick(View view) {
        // 0: price column
        QuoteSortHandler.INSTANCE.onSortClicked(0);
        // Re-read after the handler runs so the text shows the sort it just chose, not the
        // previous one.
        currentText = QuoteSettings.getInstance().getCurrentSort();
        notifyPropertyChanged(BR.currentText);

        // The listener is optional; with none set, only the bound views update.
        if (priceSortListener != null) {
            priceSortListener.onPriceSortListener(currentText);
        }
    }

    private void onMarginClick(View view) {
        // 1: margin column
        QuoteSortHandler.INSTANCE.onSortClicked(1);
        currentText = QuoteSettings.getInstance().getCurrentSort();
        notifyPropertyChanged(BR.currentText);

        if (marginSortListener != null) {
            marginSortListener.onMarginSortListener(currentText);
        }
    }

    public void setMarginSortListener(MarginSortListener marginSortListener) {
        this.marginSortListener = marginSortListener;
    }

    public void setPriceSortListener(PriceSortListener priceSortListener) {
        this.priceSortListener = priceSortListener;
    }

    public void refreshSortLabel() {
        currentText = QuoteSettings.getInstance().getCurrentSort();
        notifyPropertyChanged(BR.currentText);

        int showPriceType = SettingData.getInstance(context).getShowPriceType();
        // Price type 3 gives the sell price caption, 2 the buy price caption, and any other value
        // falls back to the latest price caption.
        if (showPriceType == 3) {
            sortLabel = "卖出价";
        } else if (showPriceType == 2) {
            sortLabel = "买入价";
        } else {
            sortLabel = "最新价";
        }
        notifyPropertyChanged(BR.sortLabel);
    }

    public interface MarginSortListener {
        void onMarginSortListener(String currentText);
    }

    public interface PriceSortListener {
        void onPriceSortListener(String currentText);
    }
}
