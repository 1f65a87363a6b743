/*
 * Subscribes a set of quote ids to a TCP quote cache manager, keeps the static registry of all
 * subscribed ids in step, and hands the merged list to QuotesService as an "ids" Intent extra.
 * Incoming TCP payloads are parsed with Gson into dataClass and forwarded to the listener. When
 * the cloud switch is off, the TCP service is stopped and a Handler loop asks the listener at a
 * fixed interval to re-request its ids. The listener should be set before subscribing. Each
 * subscribe overload should be matched with the unsubscribe overload of the same kind.
 */
package com.alnobex.tcp.quotes;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.Logger;
import com.android.sdk.util.NetworkState;
import com.android.sdk.util.NetworkStatus;
import com.google.gson.Gson;
import tcp.QuoteClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;
import org.veltarel.finance.protos.MessageProtos;

class TcpQuotesSubscriber<T> {
    private static final int WHAT = 1111;

    // Typed subscribers currently registered with the TCP manager; their ids are kept whenever the
    // shared list is rebuilt.
    private static final ArrayList<TcpQuotesSubscriber<?>> typedSubscribers = new ArrayList<>();

    private Context context;
    private QuotesManager tcpManager;
    private PollHandler pollHandler;
    /**
     * True while the poll chain should keep rescheduling itself; PollHandler checks it before each
     * poll.
     */
    private boolean polling;
    private Gson gson;

    private QuotesListener<T> listener;
    /**
     * Ids this instance last subscribed; read by pollQuotes, by the id filter in onTcpMessage and,
     * for typed subscribers, by rebuildAllIds.
     */
    private ArrayList<String> subscribedIds;
    private Class<T> dataClass;
    /**
     * Whether this instance is registered as an observer; stops a second registration and turns
     * unsubscribe into a poll stop only.
     */
    private boolean subscribed;

    TcpQuotesSubscriber(Context context, Class<T> dataClass) {
        subscribedIds = new ArrayList<>();
        gson = JsonParser.getGson();

        this.context = context;
        this.dataClass = dataClass;
        // Observer registration in doSubscribe and unsubscribe goes through this cache manager.
        tcpManager = QuoteClient.getInstance(context.getApplicationContext()).getCacheInstance();
    }

    public void startPolling() {
        if (pollHandler == null) {
            pollHandler = new PollHandler(this);
        }
        // The flag keeps a second call from starting a second message chain; the first message is
        // handled at once, and each handled message queues the next.
        if (!polling) {
            polling = true;
            pollHandler.obtainMessage(WHAT).sendToTarget();
        }
    }

    public void stopPolling() {
        // Clears the flag and removes any pending poll message, so a later start runs one chain.
        polling = false;
        if (pollHandler != null) {
            pollHandler.removeMessages(WHAT);
        }
    }

    public void onTcpMessage(String data) {
        Logger.log("tcp data is " + data);
        // Empty payloads, and any payload while no listener is set, are dropped without parsing.
        if (!TextUtils.isEmpty(data)) {
            if (listener != null) {
                try {
                    // Parsed inside the try, so a malformed payload is caught below and dropped.
                    T quoteData = gson.fromJson(data, dataClass);
                    // Payloads of this module type are filtered by their JSON "id" against
                    // subscribedIds, e.g. an update with id A reaches the listener only if A is
                    // subscribed; any other type is forwarded unfiltered. If the class cannot be
                    // loaded, the exception is caught and the payload dropped.
                    if (Class.forName("com.alnobex.daldario.middleware.modules.QuoteModule").isInstance(quoteData)) {
                        JSONObject jsonObject = new JSONObject(data);

                        if (subscribedIds.contains(jsonObject.getString("id"))) {
                            Logger.log("HHJQUOTES -- 订阅了品种，更新：" + jsonObject.getString("name"));
                            listener.onQuoteData(subscribedIds, quoteData);
                        } else {
                            Logger.log("HHJQUOTES ----- 没有订阅品种，不更新：" + jsonObject.getString("name"));
                        }
                    } else {
                        listener.onQuoteData(subscribedIds, quoteData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * 定时轮询：有网络时通知监听器重新请求已订阅的行情
     */
    public void pollQuotes() {
        // With no ids there is nothing to re-request, so no network check is made.
        if (subscribedIds == null || subscribedIds.size() <= 0) {
            return;
        }
        NetworkStatus.updateNetworkStatus(context);
        // Network status is refreshed first, and the listener is notified only when networkType is
        // not -1.
        if (NetworkState.networkType != -1) {
            Logger.log("Tcp 定时轮询");
            if (listener != null) {
                listener.onSubscriptionChanged(subscribedIds);
            }
        }
    }


    void subscribe(ArrayList<String> subcribePriceIds, QuotesDataBuilder quotesDataBuilder) {
        doSubscribe(subcribePriceIds, quotesDataBuilder);
        Logger.debug("开始请求，subcribeQuoetDatas\n" + subcribePriceIds);
        // Polls once right away, so the listener is asked to request the new ids without waiting
        // for the first interval.
        pollQuotes();
    }


    void subscribe(ArrayList<String> subcribePriceIds, MessageProtos.Message.MessageType listener) {
        doSubscribe(subcribePriceIds, listener);
        Logger.debug("开始请求，subcribeQuoetDatas\n" + subcribePriceIds);
        pollQuotes();
    }

    /**
     * TCP订阅指令
     */
    public void doSubscribe(ArrayList<String> subcribePriceIds,
                            QuotesDataBuilder quotesDataBuilder) {

        // A null or empty id list leaves the registry, the observer and the service unchanged.
        if (subcribePriceIds != null
                && !subcribePriceIds.isEmpty()) {

            Logger.debug("HHJQUOTESSS --- --- map.put " + subcribePriceIds);
            // Replacing an earlier list for the same builder rebuilds allIds. For example, a
            // builder going from [A,B] to [B] drops A unless another holder still has it, and B is
            // added back below.
            ArrayList<String> previousIds = QuoteSubscriptionRegistry.subscriptionsByBuilder.put(quotesDataBuilder, subcribePriceIds);
            if (previousIds != null) {
                rebuildAllIds();
            }

            subscribedIds.clear();
            subscribedIds.addAll(subcribePriceIds);

            // The new ids are stored first, so with the switch off the poll loop re-requests the
            // current list.
            if (!com.alnobex.tcp.TcpGloableData.tcpCloudSwitch) {
                Logger.debug("Tcp 数据错误或tcp开关关闭，停止长连接");
                startPolling();
                QuotesDataBuilder.stopTcpService(context);
            } else {//TCP正常或开关是打开的

                if (subcribePriceIds != null && subcribePriceIds.size() > 0) {
                    Logger.log("subcribeIds is " + subscribedIds.toString());

                    // Registers only once per subscribe cycle; later calls just replace the ids.
                    if (!subscribed) {
                        tcpManager.addObserver(this);
                        subscribed = true;
                    }

                    // The merged list is deduplicated before the whole of it is sent to
                    // QuotesService.
                    QuoteSubscriptionRegistry.allIds.addAll(subscribedIds);
                    QuoteSubscriptionRegistry.removeDuplicates(QuoteSubscriptionRegistry.allIds);
                    Logger.debug("HHJQUOTESSS --- removeDuplicate后最终订阅" + QuoteSubscriptionRegistry.allIds);
                    Intent intent = new Intent(context, QuotesService.class);
                    intent.putExtra("ids", QuoteSubscriptionRegistry.allIds);
                    context.startService(intent);
                }

            }
        }
    }


    /**
     * Same flow as the builder overload, but subscriptionsByBuilder is not touched. Instead, this
     * instance joins typedSubscribers on first registration, so rebuildAllIds keeps its ids.
     */
    public void doSubscribe(ArrayList<String> subcribePriceIds,
                            MessageProtos.Message.MessageType listener) {

        if (subcribePriceIds != null
                && !subcribePriceIds.isEmpty()) {

            subscribedIds.clear();
            subscribedIds.addAll(subcribePriceIds);
            if (!com.alnobex.tcp.TcpGloableData.tcpCloudSwitch) {
                Logger.debug("Tcp 数据错误或tcp开关关闭，停止长连接");
                startPolling();
                QuotesDataBuilder.stopTcpService(context);
            } else {//TCP正常或开关是打开的

                if (subcribePriceIds != null && subcribePriceIds.size() > 0) {
                    Logger.log("type subcribeIds is " + subscribedIds.toString());

                    if (!subscribed) {
                        tcpManager.addTypedObserver(this, listener);
                        typedSubscribers.add(this);
                        subscribed = true;
                    }

                    QuoteSubscriptionRegistry.allIds.addAll(subscribedIds);
                    QuoteSubscriptionRegistry.removeDuplicates(QuoteSubscriptionRegistry.allIds);
                    Logger.debug("HHJQUOTESSS --- type removeDuplicate后最终订阅" + QuoteSubscriptionRegistry.allIds);
                    Intent intent = new Intent(context, QuotesService.class);
                    intent.putExtra("ids", QuoteSubscriptionRegistry.allIds);
                    context.startService(intent);
                }
            }
        }
    }



    public void unsubscribe(ArrayList<String> subcribePriceIds,
                            QuotesDataBuilder dataBuilder) {
        if (subscribed) {

            // Rebuilds allIds from the builders and typed subscribers still registered, so ids still
            // held by another subscriber stay subscribed after this one leaves.
            QuoteSubscriptionRegistry.subscriptionsByBuilder.remove(dataBuilder);
            //刷新总的ids列表
            //取消订阅, 再把剔除掉对应的builder，剩下的builder 的对应的ids集合放进 allQuotesIds 出去
            rebuildAllIds();

            subscribedIds.clear();
            // Removing the observer ends onTcpMessage deliveries from the manager.
            tcpManager.removeObserver(this);
            Intent intent = new Intent(context, QuotesService.class);

            Logger.debug("HHJQUOTESSS --- unSubcribeQuotes取消订阅，处理完数据后allQuotesIds："
                    + QuoteSubscriptionRegistry.allIds);
            // The service gets the rebuilt full list; this overload does not read the passed ids.
            intent.putExtra("ids", QuoteSubscriptionRegistry.allIds);
            context.startService(intent);
            subscribed = false;
        }


        // Runs even when nothing was subscribed; stopPolling removes any pending poll message.
        stopPolling();
    }


    public void unsubscribe(ArrayList<String> subcribePriceIds,
                            MessageProtos.Message.MessageType builderTickerId) {
        // Unlike the builder overload, allIds is not rebuilt here. The service gets the passed ids
        // as the extra, or no extra when they are null or empty.
        if (subscribed) {


            subscribedIds.clear();
            tcpManager.removeTypedObserver(this, builderTickerId);
            // Leaving typedSubscribers keeps this instance's ids out of later rebuilds.
            typedSubscribers.remove(this);
            Intent intent = new Intent(context, QuotesService.class);

            if (subcribePriceIds != null && !subcribePriceIds.isEmpty()) {

                intent.putExtra("ids", subcribePriceIds);
            }
            context.startService(intent);
            subscribed = false;
        }

        stopPolling();
    }

    public void setListener(QuotesListener<T> listener) {
        // Must be set before data arrives; onTcpMessage and pollQuotes skip the listener while it
        // is null.
        this.listener = listener;
    }

    /**
     * Refills allIds from the builders still registered, then adds the typed subscribers' ids.
     */
    private static void rebuildAllIds() {
        // Null builder lists are skipped. The result may hold repeats: doSubscribe removes them
        // afterwards, while unsubscribe sends the list as is.
        QuoteSubscriptionRegistry.allIds.clear();
        for (ArrayList<String> ids : QuoteSubscriptionRegistry.subscriptionsByBuilder.values()) {
            if (ids != null) {
                QuoteSubscriptionRegistry.allIds.addAll(ids);
            }
        }
        for (TcpQuotesSubscriber<?> typed : typedSubscribers) {
            QuoteSubscriptionRegistry.allIds.addAll(typed.subscribedIds);
        }
    }


    /**
     * Holds the subscriber only through a WeakReference, so queued messages do not keep it alive;
     * once it is collected, messages are ignored.
     */
    static class PollHandler extends Handler {
        WeakReference<TcpQuotesSubscriber> owner;

        public PollHandler(TcpQuotesSubscriber subscriber) {
            // The no-argument Handler constructor binds to the Looper of the creating thread, so
            // startPolling must run on a thread that has one.
            super();
            owner = new WeakReference<TcpQuotesSubscriber>(subscriber);
        }

        @Override
        public void handleMessage(Message msg) {
            TcpQuotesSubscriber subscriber = owner.get();
            if (subscriber != null) {
                if (msg.what == WHAT) {
                    // Each message polls, then queues the next one after the client's timeout;
                    // once polling is cleared, leftover messages are removed and the chain ends.
                    if (subscriber.polling) {
                        subscriber.pollQuotes();
                        sendMessageDelayed(obtainMessage(WHAT),
                                QuoteClient.getInstance(subscriber.context.getApplicationContext()).getTimeout());
                    } else {
                        removeMessages(WHAT);
                    }
                }
            }
        }
    }

}
