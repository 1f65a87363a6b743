/*
 * Keeps quote subscribers in three lists, one per packet type, and sends lifecycle calls and
 * incoming quote data out to them. Plain add/remove work on the quote list, while the typed
 * variants pick a list through subscribersByType, which holds the same three list objects.
 * dispatchData forwards each raw JSON string only to the quote list; pollAll, stopAll and
 * releaseAll walk all three lists. clearAll stops every subscriber before emptying the lists.
 */
package app.quotes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import observer.SubscriberRegistry;
import com.alnobex.tcp.quotes.QuotesService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import proto.Protocol;

/**
 * 报价订阅管理对象
 */
public class QuotesManager implements SubscriberRegistry<QuotesSubscriber> {
    public Context context;
    /**
     * Set by the first getInstance call; the constructor is public, so other instances can exist
     * beside this one.
     */
    public static QuotesManager instance;
    /**
     * The only list that receives dispatchData; the other two lists are plain ArrayLists and only
     * see poll, stop and release calls.
     */
    public List<QuotesSubscriber> quoteSubscribers = new CopyOnWriteArrayList<>();
    public List<QuotesSubscriber> bbrSubscribers = new ArrayList<>();
    public List<QuotesSubscriber> fractionalSubscribers = new ArrayList<>();
    /**
     * Filled in the constructor with the three list fields themselves, so adding through the map
     * and iterating the named fields touch the same objects. A type with no entry makes the typed
     * methods throw NullPointerException on the looked-up list.
     */
    public Map<Protocol.Packet.Type, List<QuotesSubscriber>> subscribersByType = new HashMap<Protocol.Packet.Type, List<QuotesSubscriber>>();

    /**
     * Lazily creates the shared instance with the first context passed; later calls ignore their
     * context argument.
     */
    public static QuotesManager getInstance(Context context) {
        if (instance == null) {
            instance = new QuotesManager(context);
        }
        return instance;
    }

    public QuotesManager(Context context) {
        this.context = context;
        serviceIntent = new Intent(this.context, QuotesService.class);

        subscribersByType.put(Protocol.Packet.Type.QUOTE, quoteSubscribers);
        subscribersByType.put(Protocol.Packet.Type.BBR, bbrSubscribers);
        subscribersByType.put(Protocol.Packet.Type.FRACTIONAL_PRICE, fractionalSubscribers);
    }

    public Intent serviceIntent;

    @Override
    public void add(QuotesSubscriber observer) {
        // Duplicate adds are ignored, so a subscriber appears at most once in the quote list.
        if (observer == null) throw new NullPointerException("observer == null");
        if (!quoteSubscribers.contains(observer)) {
            quoteSubscribers.add(observer);
        }
    }

    public void addTypedSubscriber(QuotesSubscriber sub, Protocol.Packet.Type type) {
        List<QuotesSubscriber> subscribers = subscribersByType.get(type);
        if (sub == null) throw new NullPointerException("observer == null");
        if (!subscribers.contains(sub)) {
            subscribers.add(sub);
        }
    }

    public void dispatchData(String data) {
        // Only the bare strings "true" and "false" are dropped here; anything else, including null
        // or non-JSON text, reaches each subscriber, whose onTcpData skips empty text and swallows
        // parse errors.
        if (TextUtils.equals(data, "true") || TextUtils.equals(data, "false")) return;
        // The copy-on-write list iterates a snapshot, so a subscriber may add or remove itself from
        // inside onTcpData. Only quoteSubscribers receive data.
        for (Iterator iterator = quoteSubscribers.iterator(); iterator.hasNext();) {
            QuotesSubscriber subscriber = (QuotesSubscriber) iterator.next();
            subscriber.onTcpData(data);
        }
    }

    /**
     * Only clears each subscriber's listener; subscribers stay registered and still receive
     * dispatchData, which they ignore once the listener is null.
     */
    public void releaseAll() {
        for (QuotesSubscriber subscriber : quoteSubscribers) {
            subscriber.release();
        }
        for (QuotesSubscriber subscriber : bbrSubscribers) {
            subscriber.release();
        }
        for (QuotesSubscriber subscriber : fractionalSubscribers) {
            subscriber.release();
        }
    }

    /**
     * Only clears each subscriber's polling flag; its pending handler message notices the flag on
     * its next tick and ends the loop.
     */
    public void stopAll() {
        for (QuotesSubscriber subscriber : quoteSubscribers) {
            subscriber.stopPolling();
        }
        for (QuotesSubscriber subscriber : bbrSubscribers) {
            subscriber.stopPolling();
        }
        for (QuotesSubscriber subscriber : fractionalSubscribers) {
            subscriber.stopPolling();
        }
    }

    /**
     * One immediate poll per subscriber, whatever its polling flag says; the TCP handler calls
     * this after scheduling a reconnect.
     */
    public void pollAll() {
        for (QuotesSubscriber subscriber : quoteSubscribers) {
            subscriber.poll();
        }
        for (QuotesSubscriber subscriber : bbrSubscribers) {
            subscriber.poll();
        }
        for (QuotesSubscriber subscriber : fractionalSubscribers) {
            subscriber.poll();
        }
    }

    /**
     * Stops first because stopPolling must reach subscribers while they are still listed. Each
     * subscriber's own subscribed flag stays true, so a later doSubscribe will not add it back
     * here.
     */
    public void clearAll() {
        stopAll();
        quoteSubscribers.clear();
        bbrSubscribers.clear();
        fractionalSubscribers.clear();
    }

    @Override
    public void remove(QuotesSubscriber observer) {
        if (quoteSubscribers.contains(observer)) {
            observer.stopPolling();
            quoteSubscribers.remove(observer);
        }
    }

    /**
     * Same as remove, but on the list mapped to type; a type with no entry throws
     * NullPointerException.
     */
    public void removeTypedSubscriber(QuotesSubscriber sub, Protocol.Packet.Type type) {
        List<QuotesSubscriber> subscribers = subscribersByType.get(type);
        if (subscribers.contains(sub)) {
            sub.stopPolling();
            subscribers.remove(sub);
        }
    }



}
