/*
 * Formats quote prices and works out their tick direction by comparing each incoming buy or sell
 * price with the last one remembered per quote id. The caller owns that map and must pass the same
 * map across updates. The remaining methods are null-tolerant predicates and accessors over
 * QuoteModule.
 */
package com.alnobex.daldario.middleware.util;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesAdModule;
import com.alnobex.daldario.middleware.view.MultiPriceView;

import java.util.HashMap;
import java.util.Map;

public class QuotePriceUtils {
    public static int updatePriceView(MultiPriceView priceView, QuoteModule module, HashMap<String, PriceModule> updateMap,
                                      boolean isSell) {
        // Delegates with setChange true, so the direction flag is always pushed to the view.
        return updatePriceView(priceView, module, updateMap, isSell, true);
    }

    /**
     * @param setChange 为false时不更新涨跌标记
     */
    public static int updatePriceView(MultiPriceView priceView, QuoteModule module, HashMap<String, PriceModule> updateMap,
                                      boolean isSell, boolean setChange) {
        // The first time a quote id appears, oldPrice equals newPrice, so the flag is 0.
        PriceModule priceModule = updateMap.get(module.id);
        double oldPrice;
        double newPrice;
        if (isSell) {
            newPrice = module.sell;
            oldPrice = newPrice;
            if (priceModule != null) {
                oldPrice = priceModule.diff_sell;
            }
        } else {
            newPrice = module.buy;
            oldPrice = newPrice;
            if (priceModule != null) {
                oldPrice = priceModule.diff_buy;
            }
        }
        int flag = 0;
        // If the remembered sell is 1.2500 and the new sell is 1.2510, the flag is 1. If they are
        // equal, it is 0.
        if (newPrice > oldPrice) {
            flag = 1;
        } else if (newPrice < oldPrice) {
            flag = -1;
        }
        if (setChange) {
            priceView.setFlag(flag);
        }
        priceView.setData(formatPrice(module, newPrice));
        // The first time, both current prices are stored. After that, only the side just shown is
        // refreshed and the other side's remembered value is carried over, so buy and sell
        // displays each compare against their own previous price.
        if (priceModule == null) {
            priceModule = new PriceModule(module.buy, module.sell);
            updateMap.put(module.id, priceModule);
        } else if (isSell) {
            priceModule = new PriceModule(priceModule.diff_buy, module.sell);
            updateMap.put(module.id, priceModule);
        } else {
            priceModule = new PriceModule(module.buy, priceModule.diff_sell);
            updateMap.put(module.id, priceModule);
        }
        return flag;
    }

    /**
     * A "-" anywhere gives -1, so "-0.00" counts as falling. Otherwise a parsed value of zero
     * gives 0 and anything else gives 1. change must be non-null.
     */
    public static int getChangeDirection(String change) {
        if (change.contains("-")) {
            return -1;
        } else {
            return NumberUtils.toFloat(change) == 0f ? 0 : 1;
        }
    }

    public static String formatPrice(QuoteModule module, double price) {
        if (module == null) {
            return "";
        }
        // Digits of -1 or 0 fall back to plain formatting of the double's string form; any other
        // value formats to that many decimals.
        if (module.digits == -1 || module.digits == 0) {
            return NumberUtils.formatPlain("" + price);
        } else {
            return NumberUtils.format(price, module.digits, false);
        }
    }

    /** The quote's decimal digits; -1 when there is no quote yet. */
    public static int getDigits(QuoteModule module) {
        return module == null ? -1 : module.digits;
    }

    public static boolean isTradeable(QuoteModule module) {
        if (module == null || module.tradeType == null) {
            return false;
        }
        return module.tradeType.tradeable == 1;
    }

    /**
     * module must be non-null because its id is read. The result is true only when an ad entry
     * exists for the id and carries a non-empty andUrl.
     */
    public static boolean hasAd(Context context, QuoteModule module) {
        boolean result = false;
        Map<String, QuotesAdModule> map = Preferences.getInstance(context).getQuotesAd();
        if (map == null) {
            return false;
        }
        QuotesAdModule adModule = map.get(module.id);
        if (adModule != null) {
            result = !TextUtils.isEmpty(adModule.andUrl);
        }
        return result;
    }

    public static boolean isPartnerExchange(QuoteModule module) {
        if (module == null || module.tradeType == null) {
            return false;
        }
        // Comparison is case-insensitive against a fixed exchange code, and null-safe on both
        // module and tradeType.
        return "kvb".equalsIgnoreCase(module.tradeType.exchange);
    }

    /**
     * A quote that carries no high and low (both 0): the full-screen header shows it without its
     * high, low and change.
     */
    public static boolean isSpecialQuote(QuoteModule module) {
        return module != null && module.top == 0 && module.low == 0;
    }
}
