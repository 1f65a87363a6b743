/*
 * Callbacks a subscriber drives: timed polls of its ids, and parsed TCP updates.
 */
package app.quotes;

import java.util.ArrayList;

public interface QuotesListener<T> {

    /**
     * 轮询
     */
    void poll(ArrayList<String> ids);

    /**
     * tcp更新
     */
    void onUpdate(ArrayList<String> ids, T t);

}
