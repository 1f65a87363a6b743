/*
 * Static state shared by quote subscribers: the id lists per builder, the merged id list, and a
 * helper that removes repeats from a list in place.
 */
package com.alnobex.tcp.quotes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * TCP订阅
 */

class QuoteSubscriptionRegistry {
    public static HashMap<QuotesDataBuilder, ArrayList<String>> subscriptionsByBuilder = new HashMap<>();
    public static ArrayList<String> allIds = new ArrayList<>();

    /**
     * 去除重复元素，List to Set
     */
    public static void removeDuplicates(List list) {
        if (list != null && list.size() > 0) {
            // Copying through a HashSet drops repeats but does not keep the list's order.
            HashSet set = new HashSet(list);
            list.clear();
            list.addAll(set);
        }
    }
}
