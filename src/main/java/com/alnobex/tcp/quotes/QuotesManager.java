/*
 * Process-wide registry of quote subscribers, grouped by message type: QUOTE, BBR and
 * FRACTIONAL_PRICE each have their own list. QuotesHandler feeds converted quote JSON into
 * dispatchMessage, which reaches the QUOTE group. stopAll, pauseAll, resumeAll and releaseAll act
 * on all three groups. The single instance is created lazily by getInstance.
 */
package com.alnobex.tcp.quotes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.veltarel.finance.protos.MessageProtos;

public class QuotesManager {

    private Context context;
    private static QuotesManager instance;
    private Intent serviceIntent;

    /**
     * Only the QUOTE group is a CopyOnWriteArrayList; the other two are plain ArrayLists, which
     * resumeAll copies before iterating.
     */
    private List<TcpQuotesSubscriber> quoteObservers = new CopyOnWriteArrayList<>();
    private List<TcpQuotesSubscriber> bbrObservers = new ArrayList<>();
    private List<TcpQuotesSubscriber> fractionalObservers = new ArrayList<>();

    /**
     * Values are the same list objects as the fields above, so adding through addTypedObserver and
     * clearing through releaseAll change the same lists.
     */
    private Map<MessageProtos.Message.MessageType,List<TcpQuotesSubscriber>> observersByType
            = new HashMap<>();

    private QuotesManager(Context context) {
        this.context = context;
        serviceIntent = new Intent(this.context, QuotesService.class);

        observersByType.put(MessageProtos.Message.MessageType.QUOTE,quoteObservers);
        observersByType.put(MessageProtos.Message.MessageType.BBR,bbrObservers);
        observersByType.put(MessageProtos.Message.MessageType.FRACTIONAL_PRICE,fractionalObservers);
    }

    public static QuotesManager getInstance(Context context) {
        // The first caller's context is kept for the instance's lifetime; contexts passed on later
        // calls are ignored.
        if (instance == null) {
             instance = new QuotesManager(context);
        }
        return instance;
    }

    public void addObserver(TcpQuotesSubscriber observer){
        if (observer == null) throw new NullPointerException("observer == null");
        // contains uses equals, so a subscriber equal to one already in the QUOTE group is not
        // added twice.
        if (!quoteObservers.contains(observer)){
            quoteObservers.add(observer);
        }
    }

    /**
     * 添加观察者至集合
     * @param observer  观察者
     * @param type 类型
     */
    public void addTypedObserver(TcpQuotesSubscriber observer, MessageProtos.Message.MessageType type) {
        // The lookup runs before the null check; a type without a group yields null, and contains
        // then throws NullPointerException.
        List<TcpQuotesSubscriber> OkTickerGroups = observersByType.get(type);
        if (observer == null) throw new NullPointerException("observer == null");
        if (!OkTickerGroups.contains(observer)) {
            OkTickerGroups.add(observer);
        }
    }

    public void removeObserver(TcpQuotesSubscriber observer) {
        // Absent subscribers are ignored; a present one has its polling stopped before it leaves
        // the QUOTE group.
        if (quoteObservers.contains(observer)){
            observer.stopPolling();
            quoteObservers.remove(observer);
        }
    }

    /**
     * 根据type移除对应的观察者
     * @param observer  观察者
     * @param type 类型
     */
    public void removeTypedObserver(TcpQuotesSubscriber observer,MessageProtos.Message.MessageType type) {
        List<TcpQuotesSubscriber> OkTickerGroup = observersByType.get(type);
        // Same as removeObserver but for the group of the given type; a type with no group throws
        // NullPointerException here.
        if (OkTickerGroup.contains(observer)){
            observer.stopPolling();
            OkTickerGroup.remove(observer);
        }
    }


    /**
     * 停止并移除所有观察者
     */
    public void releaseAll() {
        // Polling is stopped while the lists still hold the subscribers; clearing first would
        // leave nothing for stopAll to reach.
        stopAll();
        quoteObservers.clear();
        bbrObservers.clear();
        fractionalObservers.clear();
    }

    public void dispatchMessage(String message) {
        // Only the exact strings "true" and "false" are discarded; every other string, including
        // an empty one, goes to every QUOTE subscriber.
        if (TextUtils.equals(message, "true") || TextUtils.equals(message, "false")) {
            return;
        }
        // Only QUOTE observers receive pushed messages; BBR and fractional observers are reached
        // only through stop, pause and resume. Messages arrive on the connection's thread while
        // screens add and remove observers on the main thread; the copy-on-write list iterates a
        // snapshot.
        for (TcpQuotesSubscriber subscriber : quoteObservers) {
            subscriber.onTcpMessage(message);
        }
    }

    /**
     * 停止所有的轮询
     */
    public void stopAll(){
        // Subscribers stay registered, so a later resumeAll can restart them.
        for (TcpQuotesSubscriber subscriber : quoteObservers) {
            subscriber.stopPolling();
        }
        for (TcpQuotesSubscriber subscriber : bbrObservers) {
            subscriber.stopPolling();
        }
        for (TcpQuotesSubscriber subscriber : fractionalObservers) {
            subscriber.stopPolling();
        }
    }

    /**
     * 暂停所有的订阅监听
     */
    public void pauseAll(){
        // Listeners are cleared without stopping polling or removing any subscriber.
        for (TcpQuotesSubscriber subscriber : quoteObservers) {
            subscriber.clearListener();
        }
        for (TcpQuotesSubscriber subscriber : bbrObservers) {
            subscriber.clearListener();
        }
        for (TcpQuotesSubscriber subscriber : fractionalObservers) {
            subscriber.clearListener();
        }
    }

    /**
     * 重新启动所有的订阅监听
     */
    public void resumeAll(){
        // Each list is copied first, so a pollQuotes call that changes a group cannot disturb the
        // loop; for the plain ArrayLists such a change would otherwise throw
        // ConcurrentModificationException.
        for (TcpQuotesSubscriber subscriber : new ArrayList<>(quoteObservers)) {
            subscriber.pollQuotes();
        }
        for (TcpQuotesSubscriber subscriber : new ArrayList<>(bbrObservers)) {
            subscriber.pollQuotes();
        }
        for (TcpQuotesSubscriber subscriber : new ArrayList<>(fractionalObservers)) {
            subscriber.pollQuotes();
        }
    }

}
