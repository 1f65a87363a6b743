/*
 * Builds quote subscription requests for a QuotesDataBuilder. Whenever the price window setting is
 * on, it adds the float window's selected ids, read from the comma-separated setting, when
 * subscribing and passes them when unsubscribing.
 */
package com.alnobex.daldario.floatwindow;

import android.content.Context;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.tcp.quotes.QuotesDataBuilder;

import java.util.ArrayList;

public class QuoteSubscriptionHelper {

    public static void subscribeQuotes(Context context, QuotesDataBuilder service, ArrayList<String> subscribedQuotesIds) {

        // A null or empty request returns here, so the float ids are never subscribed on their
        // own.
        if (subscribedQuotesIds == null || subscribedQuotesIds.isEmpty()) return;
        boolean isShowPriceWindow = SettingData.getInstance(context).isShowPriceWindow();
        if (isShowPriceWindow)
        {
            ArrayList<String> arr = new ArrayList<String>();
            String floatQuoteIds = SettingData.getInstance(context).getFloatWindowQuoteId();
            String[] params = floatQuoteIds.split(",");
            // Appends only the ids missing from the caller's list, which is changed in place: A,B
            // with the setting B,C becomes A,B,C.
            for (int i = 0; i < params.length; ++i) {
                if (!subscribedQuotesIds.contains(params[i]))
                {
                    arr.add(params[i]);
                }
            }
            subscribedQuotesIds.addAll(arr);
        }
        if (service != null) service.subcribeQuoteDatas(subscribedQuotesIds);
    }

    public static void unsubscribeQuotes(Context context, QuotesDataBuilder service) {


        boolean isShowPriceWindow = SettingData.getInstance(context).isShowPriceWindow();
        if (isShowPriceWindow)
        {
            ArrayList<String> arr = new ArrayList<String>();
            String floatQuoteIds = SettingData.getInstance(context).getFloatWindowQuoteId();
            String[] params = floatQuoteIds.split(",");
            for (int i = 0; i < params.length; ++i) {
                arr.add(params[i]);
            }
            service.unSubcribeQuotes(arr);
        }
        else
        {
            // With the price window off, null is passed in place of an id list.
            service.unSubcribeQuotes(null);
        }
    }
}
