package com.kelin.mvvmlight.binding.price;

import android.text.TextUtils;

import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;
import com.alnobex.daldario.middleware.view.MultiPriceView;

import java.util.HashMap;

/**
 * The quote price adapters (MultiPriceView) the bindings call.
 */
public final class MultiPriceBindings {

    private MultiPriceBindings() {
    }

    /** The quote's sell (isSell) or buy price with its rise/fall flag against the last one seen. */
    public static void setQuotePrice(MultiPriceView view, QuoteModule quote, HashMap<String, PriceModule> prices, boolean isSell) {
        if (quote != null && prices != null) {
            QuotePriceUtils.updatePriceView(view, quote, prices, isSell);
        }
    }

    /** The title above the price, and a price with its flag where one is given. */
    public static void setTitleAndPrice(MultiPriceView view, String title, String price, int flag) {
        if (!TextUtils.isEmpty(title)) {
            view.setTitle(title);
        }
        if (!TextUtils.isEmpty(price)) {
            view.setData(price);
            view.setFlag(flag);
        }
    }
}
