/*
 * Generic base that tracks one set of quote ids, keeps the process-wide id union for QuotesService
 * in step, and turns incoming JSON into T for its listener. subscribe and subscribeType record the
 * ids, register with the manager, merge the ids into SubscriptionIds.allIds and restart the
 * service with that union. unsubscribe rebuilds the union from the builders and typed subscribers
 * that remain. When tcpCloudSwitch is off, the service is stopped and a handler loop calls poll
 * once per QuoteClient timeout until stopPolling. Shared static state lives in typedIds and
 * SubscriptionIds, so every instance sees the others' ids.
 */
package app.quotes;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.network.NetworkMonitor;
import app.util.GsonHolder;
import observer.Releasable;

import com.google.gson.Gson;
import com.alnobex.tcp.TcpGloableData;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import proto.Protocol;

import org.json.JSONObject;

import com.android.sdk.util.Logger;
import tcp.QuoteClient;

/**
 * 报价订阅基类
 */
public class QuotesSubscriber<T> implements Releasable {
    public Context context;

    public QuotesListener<T> listener;

    public PollHandler pollHandler;

    /**
     * Guards the poll loop: startPolling sets it, stopPolling clears it, and PollHandler checks it
     * on every tick.
     */
    public boolean polling;

    /**
     * True once registered with the manager; later subscribe calls then skip registering, and
     * unsubscribe does nothing but stopPolling while it is false.
     */
    public boolean subscribed;

    /**
     * Target type for Gson in onTcpData, needed because T is erased at runtime.
     */
    public Class<T> dataClass;

    public Gson gson;

    /**
     * This subscriber's current ids, replaced as a whole on each subscribe and handed by reference
     * to the listener callbacks.
     */
    public ArrayList<String> subscribedIds = new ArrayList<>();

    public QuotesManager manager;

    /**
     * Static and keyed by subscriber instance; holds a copy of each typed subscriber's ids until
     * unsubscribeType removes the entry, so rebuildAllIds can put them back into the union.
     */
    private static final Map<QuotesSubscriber, ArrayList<String>> typedIds = new HashMap<>();

    public QuotesSubscriber(Context context, Class<T> clazz) {
        gson = GsonHolder.getGson();
        this.context = context;
        this.dataClass = clazz;
        // The manager comes from QuoteClient's cached instance, built from the application
        // context, not from QuotesManager.getInstance.
        manager = QuoteClient.getInstance(context.getApplicationContext()).getCacheInstance();
    }

    /**
     * 轮询
     */
    public void poll() {
        // The listener is called only for a non-empty id list while the network is connected;
        // otherwise nothing happens and nothing is logged.
        if (subscribedIds != null && (subscribedIds.size() > 0)) {
            if (NetworkMonitor.isConnected()) {
                Logger.e("Tcp 定时轮询");
                if (listener != null) {
                    listener.poll(subscribedIds);
                }
            }
        }
    }

    public void startPolling() {
        // A new handler is made only when polling is not running, and the old handler's pending
        // 1111 message is dropped so that a single loop runs.
        if (!polling) { // Protect polling from recursively starting.
            if (pollHandler != null) {
                pollHandler.removeMessages(1111);
            }
            pollHandler = new PollHandler(this);
            polling = true;
            // The first tick runs as soon as the looper handles it; each later tick is scheduled
            // by handleMessage itself.
            pollHandler.obtainMessage(1111).sendToTarget();
        }
    }

    /**
     * Android 8.0 and later throw IllegalStateException when a background app starts a service;
     * the intent is then marked with need_foreground_key and started as a foreground service, or
     * retried as a plain start below O.
     */
    public void startServiceSafely(Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException ex) {
            intent.putExtra("need_foreground_key", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    /**
     * Polls right after subscribing so the listener gets an immediate fetch; if doSubscribe
     * returned early on empty ids, subscribedIds keeps its old content and that is what gets
     * polled.
     */
    public void subscribe(ArrayList<String> ids, QuotesDataBuilder builder) {
        doSubscribe(ids, builder);
        Logger.log("开始请求，subcribeQuoetDatas\n" + ids);
        poll();
    }

    public void subscribeType(ArrayList<String> ids, Protocol.Packet.Type type) {
        doSubscribeType(ids, type);
        Logger.log("开始请求，subcribeQuoetDatas\n" + ids);
        poll();
    }

    public void doSubscribe(ArrayList<String> ids, QuotesDataBuilder builder) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        Logger.log("XYZQUOTESSS --- --- map.put " + ids);
        // Example: the builder previously had [A, B] and now has [B, C]; the rebuild leaves A out
        // of allIds, and the addAll further down adds B and C.
        ArrayList<String> previousIds = SubscriptionIds.buildersToIds.put(builder, ids);
        if (previousIds != null) {
            // The builder's earlier ids are replaced, so allIds is rebuilt without them.
            rebuildAllIds();
        }
        subscribedIds.clear();
        subscribedIds.addAll(ids);

        // With the switch off, the ids are still recorded and the builder mapped, but the
        // subscriber is not registered with the manager and relies only on the timed poll loop.
        if (!TcpGloableData.tcpCloudSwitch) {
            Logger.log("Tcp 数据错误或tcp开关关闭，停止长连接");
            startPolling();

            //关闭服务
            QuotesDataBuilder.stopTcpService(context);
            return;
        }

        if (ids.size() <= 0) {
            return;
        }

        Logger.e("subcribeIds is " + subscribedIds.toString());

        // Registers only once per subscriber, however many times subscribe is called.
        if (!subscribed) {
            manager.add(this);
            subscribed = true;
        }

        //当订阅多个品种请求行情的时候，需要合并所有订阅的品种重新开启报价服务
        SubscriptionIds.allIds.addAll(subscribedIds);

        //需要处理重复的id
        SubscriptionIds.removeDuplicates(SubscriptionIds.allIds);
        // removeDuplicates goes through a HashSet, so after this allIds no longer keeps the order
        // in which ids were added.
        Logger.log("XYZQUOTESSS --- removeDuplicate后最终订阅" + SubscriptionIds.allIds);
        Intent intent = new Intent(context, QuotesService.class);
        // The service always gets the whole union across all pages, not just this subscriber's
        // ids.
        intent.putExtra("ids", SubscriptionIds.allIds);
        startServiceSafely(intent);
    }

    /**
     * The typed version neither records the ids in buildersToIds nor registers in
     * quoteSubscribers, so typed subscribers receive no dispatchData calls; their ids are kept in
     * typedIds so that unsubscribe includes them when it rebuilds allIds.
     */
    public void doSubscribeType(ArrayList<String> ids, Protocol.Packet.Type type) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        subscribedIds.clear();
        subscribedIds.addAll(ids);

        if (!TcpGloableData.tcpCloudSwitch) {
            Logger.log("Tcp 数据错误或tcp开关关闭，停止长连接");
            startPolling();

            //关闭服务
            QuotesDataBuilder.stopTcpService(context);
            return;
        }

        if (ids.size() <= 0) {
            return;
        }

        Logger.e("type subcribeIds is " + subscribedIds.toString());
        // A copy is stored, so later clear and addAll calls on subscribedIds do not change the
        // typed entry.
        typedIds.put(this, new ArrayList<>(subscribedIds));

        if (!subscribed) {
            // The type decides which of the manager's three lists this subscriber joins.
            manager.addTypedSubscriber(this, type);
            subscribed = true;
        }

        //当订阅多个品种请求行情的时候，需要合并所有订阅的品种重新开启报价服务
        SubscriptionIds.allIds.addAll(subscribedIds);

        //需要处理重复的id
        SubscriptionIds.removeDuplicates(SubscriptionIds.allIds);
        Logger.log("XYZQUOTESSS --- type removeDuplicate后最终订阅" + SubscriptionIds.allIds);

        Intent intent = new Intent(context, QuotesService.class);
        intent.putExtra("ids", SubscriptionIds.allIds);
        startServiceSafely(intent);
    }

    public void unsubscribe(ArrayList<String> ids, QuotesDataBuilder builder) {
        if (subscribed) {
            SubscriptionIds.buildersToIds.remove(builder);
            // allIds is rebuilt from the builders and typed subscribers that remain rather than
            // having ids subtracted, so an id shared by two pages stays subscribed while either
            // page is still registered.
            rebuildAllIds();
            // With subscribedIds cleared, onTcpData drops every later update for this subscriber.
            subscribedIds.clear();
            manager.remove(this);

            Intent intent = new Intent(context, QuotesService.class);
            Logger.log("XYZQUOTESSS --- unSubcribeQuotes取消订阅，处理完数据后allQuotesIds：" + SubscriptionIds.allIds);
            intent.putExtra("ids", SubscriptionIds.allIds);
            // The service is restarted with the reduced union even when that union is empty; it is
            // sent without a removeDuplicates pass.
            startServiceSafely(intent);

            subscribed = false;
        }
        // Runs even when not subscribed, so any fallback poll loop ends here.
        stopPolling();
    }

    /**
     * Unlike unsubscribe, allIds is left as it is, and the intent carries the caller's ids only
     * when they are non-empty, otherwise no ids extra at all.
     */
    public void unsubscribeType(ArrayList<String> ids, Protocol.Packet.Type type) {
        if (subscribed) {
            subscribedIds.clear();
            typedIds.remove(this);
            manager.removeTypedSubscriber(this, type);

            Intent intent = new Intent(context, QuotesService.class);
            if (ids != null && !ids.isEmpty()) {
                intent.putExtra("ids", ids);
            }
            startServiceSafely(intent);
            subscribed = false;
        }
        stopPolling();
    }

    /**
     * Refills allIds from the builders still registered, then adds the typed subscribers' ids.
     */
    private static void rebuildAllIds() {
        // Null lists in buildersToIds are skipped. The result can hold duplicates when pages share
        // ids; doSubscribe removes them afterwards.
        SubscriptionIds.allIds.clear();
        for (ArrayList<String> idsCache : SubscriptionIds.buildersToIds.values()) {
            if (idsCache != null) {
                SubscriptionIds.allIds.addAll(idsCache);
            }
        }
        for (ArrayList<String> typed : typedIds.values()) {
            SubscriptionIds.allIds.addAll(typed);
        }
    }

    /**
     * Expects a JSON object with string "id" and "name" keys; the id decides whether this
     * subscriber cares. If either key is missing, getString throws into the catch and the update
     * is dropped. Example: subscribedIds [A] and data id B are logged and ignored.
     */
    public void onTcpData(String data) {
        Logger.e("tcp data is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (listener != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (subscribedIds.contains(jsonObject.getString("id"))) {
                    Logger.e("XYZQUOTES -- 订阅了品种，更新：" + jsonObject.getString("name"));
                    // Gson parses the same text again into T; the JSONObject serves only for the
                    // id check and the log.
                    T model = gson.fromJson(data, dataClass);
                    listener.onUpdate(subscribedIds, model);
                } else {
                    Logger.e("XYZQUOTES ----- 没有订阅品种，不更新：" + jsonObject.getString("name"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setListener(QuotesListener<T> listener) {
        this.listener = listener;
    }

    public void stopPolling() {
        polling = false;
    }

    /**
     * Drops only the listener; poll and onTcpData then do nothing, but registration and the
     * polling flag stay as they were.
     */
    @Override
    public void release() {
        listener = null;
    }

    /**
     * Holds the subscriber weakly so a pending delayed message does not keep it alive; once it is
     * collected, the next message is ignored and the loop ends. The no-argument Handler
     * constructor binds it to the looper of the thread that built it.
     */
    public static class PollHandler extends Handler {
        public WeakReference<QuotesSubscriber> subscriberRef;

        public PollHandler(QuotesSubscriber subscriber) {
            subscriberRef = new WeakReference<>(subscriber);
        }

        @Override
        public void handleMessage(Message message) {
            QuotesSubscriber subscriber = subscriberRef.get();
            if (subscriber != null) {
                switch (message.what) {
                    case 1111:
                        // Each tick polls, then schedules the next one after QuoteClient's
                        // timeout; once polling is cleared, the tick removes pending messages
                        // instead of scheduling another.
                        if (isPolling(subscriber)) {
                            subscriber.poll();
                            sendMessageDelayed(obtainMessage(1111),
                                    QuoteClient.getInstance(getContext(subscriber).getApplicationContext()).getTimeout());
                        } else {
                            removeMessages(1111);
                        }
                        break;
                }
            }
        }
    }


    /**
     * Static accessors read by the static nested PollHandler.
     */
    public static boolean isPolling(QuotesSubscriber subscriber) {
        return subscriber.polling;
    }

    public static Context getContext(QuotesSubscriber subscriber) {
        return subscriber.context;
    }

}
