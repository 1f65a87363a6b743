/*
 * Static id state shared by every QuotesSubscriber: each page builder's ids and their merged
 * union, which is sent to QuotesService.
 */
package app.quotes;

import com.alnobex.tcp.quotes.QuotesDataBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubscriptionIds {
    //用于存放不同页面的key和ids键值对的Map
    public static HashMap<QuotesDataBuilder, ArrayList<String>> buildersToIds = new HashMap();
    //需要将之前订阅的和后来添加的订阅存放到allIds中
    public static ArrayList<String> allIds = new ArrayList<>();

    //用于去除List中重复值
    public static void removeDuplicates(List list) {
        // Null or empty lists are left alone. Otherwise order is lost: [B, A, B] becomes A and B
        // in hash order.
        if (list == null || list.size() <= 0) return;
        Set<String> set = new HashSet<String>(list);
        list.clear();
        list.addAll(set);
    }

}
