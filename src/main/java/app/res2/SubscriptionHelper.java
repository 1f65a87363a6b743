/*
 * Subscribes and unsubscribes quote ids through a QuotesDataBuilder, adding the float window's
 * comma-separated quote ids whenever the price window setting is on.
 */
package app.res2;

import android.content.Context;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.tcp.quotes.QuotesDataBuilder;

import java.util.ArrayList;

public class SubscriptionHelper {

    public static void subscribeQuotes(Context c, QuotesDataBuilder builder, ArrayList<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        // 将浮窗的品种也加入订阅
        if (SettingData.getInstance(c).isShowPriceWindow()) {
            // Extends the caller's ids list in place, without adding a window id that is already
            // present. ids [a] with stored "a,b" becomes [a, b] before subscribing.
            ArrayList<String> temp = new ArrayList<String>();
            String quoteIds = SettingData.getInstance(c).getFloatWindowQuoteId();
            String[] windowIds = quoteIds.split(",");
            for (int t = 0; t < windowIds.length; t++) {
                if (!ids.contains(windowIds[t]))
                    temp.add(windowIds[t]);
            }
            ids.addAll(temp);
        }
        if (builder != null)
            builder.subcribeQuoteDatas(ids);
    }

    public static void unsubscribeQuotes(Context c, QuotesDataBuilder builder) {
        if (SettingData.getInstance(c).isShowPriceWindow()) {
            ArrayList<String> temp = new ArrayList<String>();
            String quoteIds = SettingData.getInstance(c).getFloatWindowQuoteId();
            String[] windowIds = quoteIds.split(",");
            for (int t = 0; t < windowIds.length; t++)
                temp.add(windowIds[t]);
            // With the window on, only the stored window ids are passed; otherwise null is passed.
            builder.unSubcribeQuotes(temp);
        } else {
            builder.unSubcribeQuotes(null);
        }
    }

}
