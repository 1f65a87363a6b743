/*
 * Builds and drives a quote list header row with two sort toggles, price and margin, and a label
 * naming which price is shown. The constructor inflates the layout, wires both toggle rows to
 * click handlers and calls refreshView once. Each click asks QuoteStateStore to update the sort
 * for quoteKey with a type code (1 for margin, 0 for price). It then reads the resulting style
 * back from QuoteStyleManager into sortHint, rebinds both icons and notifies the matching listener
 * with that hint. refreshView repeats the read and rebind without changing the sort, and also sets
 * the label from the shown-price-type setting.
 */
package com.veltarel.martketquotation.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.middleware.common.preference.SettingData;

import res.Ids;
import app.quote.QuoteStateStore;
import app.resource9.QuoteLayoutIds;

import pricebinding.PriceSortImageBinder;

import xk.QuoteStyleManager;

public class QuoteContentUpDownHeaderViewProxy implements QuoteContentHeadView {

    public final ImageView priceSortIcon;
    public final TextView newPriceText;
    public final ImageView marginSortIcon;
    public final Context context;
    public final View rootView;
    public final String quoteKey;
    /**
     * Last style read from QuoteStyleManager for quoteKey; both icons are always bound from this
     * one value, so they stay in step.
     */
    public String sortHint;
    /**
     * Both listeners are optional: while null, clicks still update the stored sort and the icons
     * but notify nobody.
     */
    public MarginSortListener marginSortListener;
    public PriceSortListener priceSortListener;

    public interface PriceSortListener {
        void onPriceSortListener(String sortHint);
    }

    public interface MarginSortListener {
        void onMarginSortListener(String sortHint);
    }

    public QuoteContentUpDownHeaderViewProxy(Context context, ViewGroup parent, String quoteKey) {
        this.context = context;
        this.quoteKey = quoteKey;
        // Reads the stored sort before any view exists, so the first icon binding matches the
        // saved sort state.
        this.sortHint = QuoteStyleManager.getInstance().getStyle(quoteKey);
        // Inflated with attachToRoot false, so the caller must add getRootView() to a parent
        // itself.
        rootView = LayoutInflater.from(context).inflate(QuoteLayoutIds.layout_item_quote_content_up_down_header, parent, false);
        priceSortIcon = rootView.findViewById(Ids.iv_price_sort);
        newPriceText = rootView.findViewById(Ids.tv_new_price);
        marginSortIcon = rootView.findViewById(Ids.iv_margin_sort);
        LinearLayout ll_margin_sort = rootView.findViewById(Ids.ll_margin_sort);
        LinearLayout ll_price_sort = rootView.findViewById(Ids.ll_price_sort);
        ll_price_sort.setOnClickListener(v -> clickPriceSort());
        ll_margin_sort.setOnClickListener(v -> clickMarginSort());
        // Binds the icons and sets the price label before the header is first displayed.
        refreshView();
    }

    /**
     * Moves this quoteKey's margin sort on (QuoteStateStore), then re-reads it from QuoteStyleManager
     * so the icons show what was actually stored.
     */
    public final void clickMarginSort() {
        // 切换为幅度排序
        QuoteStateStore.INSTANCE.updateSort(quoteKey, 1);
        sortHint = QuoteStyleManager.getInstance().getStyle(quoteKey);
        // Both icons are rebound from the one hint, so switching sort type can redraw either of
        // them.
        PriceSortImageBinder.applyPriceSortIcon(priceSortIcon, sortHint);
        PriceSortImageBinder.applyMarginSortIcon(marginSortIcon, sortHint);
        if (marginSortListener != null) {
            marginSortListener.onMarginSortListener(sortHint);
        }
    }

    /**
     * Mirror of clickMarginSort: moves the price sort on for this quoteKey and notifies the price listener.
     */
    public final void clickPriceSort() {
        // 切换为价格排序
        QuoteStateStore.INSTANCE.updateSort(quoteKey, 0);
        sortHint = QuoteStyleManager.getInstance().getStyle(quoteKey);
        PriceSortImageBinder.applyPriceSortIcon(priceSortIcon, sortHint);
        PriceSortImageBinder.applyMarginSortIcon(marginSortIcon, sortHint);
        if (priceSortListener != null) {
            priceSortListener.onPriceSortListener(sortHint);
        }
    }

    /**
     * Rereads the sort for quoteKey without changing it, then maps the price type setting to the
     * label. 3 gives the sell price label, 2 the buy price label, and any other value the latest
     * price label.
     */
    public void refreshView() {
        sortHint = QuoteStyleManager.getInstance().getStyle(quoteKey);
        PriceSortImageBinder.applyPriceSortIcon(priceSortIcon, sortHint);
        PriceSortImageBinder.applyMarginSortIcon(marginSortIcon, sortHint);
        SettingData settingData = SettingData.getInstance(context);
        int priceType = settingData.getShowPriceType();
        String priceTypeString;
        if (priceType == 3) {//卖出价
            priceTypeString = "卖出价";
        } else if (priceType == 2) {//买入价
            priceTypeString = "买入价";
        } else {//最新价
            priceTypeString = "最新价";
        }
        newPriceText.setText(priceTypeString);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setMarginSortListener(MarginSortListener marginSortListener) {
        this.marginSortListener = marginSortListener;
    }

    public void setPriceSortListener(PriceSortListener priceSortListener) {
        this.priceSortListener = priceSortListener;
    }
}
