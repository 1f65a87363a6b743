/*
 * Callback for subscription changes and each quote mapped to type T.
 */
package com.alnobex.tcp.quotes;

import java.util.ArrayList;

public interface QuotesListener<T> {

    void onSubscriptionChanged(ArrayList<String> list);
    void onQuoteData(ArrayList<String> elseData, T tEntity);

}
