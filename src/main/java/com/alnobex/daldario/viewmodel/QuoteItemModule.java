/*
 * Row view model for one quote in the list. It copies name and code from its quote and derives a
 * spread label; when a newer quote replaces it, it recomputes code and spread and notifies each of
 * those bindings. Static helpers pad a price view by side, reload price colours and redraw, and
 * set and log an AutoTextView's text.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.AutoTextView;
import com.alnobex.daldario.middleware.view.MultiPriceView;
import com.alnobex.daldario.res.BindingIds;

public class QuoteItemModule extends QuoteMenuModule {
    public String name;
    public String code;
    public String spread = "";
    public boolean visible = true;
    public boolean selected = false;
    public boolean enabledFlag = true;

    public QuoteItemModule(Activity context, QuoteModule quoteModule) {
        super(context, quoteModule);

        this.setActivity(context);

        this.quoteModule = quoteModule;
        this.name = quoteModule.name;
        this.code = quoteModule.code;
        // The spread is |buy − sell| scaled by 10^(digits − 1) before formatting. For example, buy
        // 1.2345, sell 1.2340 and digits 5 give 0.0005 × 10000 = 5.
        this.spread = NumberUtils.format(Math.abs(quoteModule.buy - quoteModule.sell) * Math.pow(10, quoteModule.digits - 1), 1, false);
    }

    @Override
    public void setQuoteModule(QuoteModule module) {
        this.quoteModule = module;
        // Name is not refreshed here, only code and spread, so a row keeps the name of the quote
        // it was built with.
        this.code = module.code;
        this.spread = NumberUtils.format(Math.abs(module.buy - module.sell) * Math.pow(10, module.digits - 1), 1, false);
        // There are three notifications so the views bound to the quote, the code and the spread
        // all rebind.
        notifyPropertyChanged(BindingIds.quoteModule);
        notifyPropertyChanged(BindingIds.code);
        notifyPropertyChanged(BindingIds.spread);
    }

    /**
     * 设置价格的padding
     */
    public static void setPricePadding(MultiPriceView priceView, boolean isBuy) {
        // Buy prices get 9 dp of right padding and the rest get 9 dp of left padding, each
        // converted to pixels for the view's density.
        if (isBuy) {
            priceView.setPaddingRight(ToastUtil.dip2px(priceView.getContext(), 9.0F));
        } else {
            priceView.setPaddingleft(ToastUtil.dip2px(priceView.getContext(), 9.0F));
        }
    }

    /**
     * 刷新价格
     */
    public static void refreshPriceView(MultiPriceView priceView, boolean value) {
        // value is not read. Colours are reloaded before invalidate so the redraw uses them.
        priceView.loadColors();
        priceView.invalidate();
    }

    public static void setAutoText(AutoTextView textView, String text) {
        textView.setText(text);
        Logger.log(text);
    }

}
