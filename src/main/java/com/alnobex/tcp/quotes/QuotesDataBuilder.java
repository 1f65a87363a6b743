/*
 * Fluent facade for receiving quote updates. It pairs one TcpQuotesSubscriber with the QuoteClient
 * returned for the application context. Instance methods forward to the subscriber, the client or
 * the client's QuotesManager and return this, so calls can be chained. The static methods drive
 * QuotesService through intents or stop it. release clears only the subscriber's listener; it
 * neither unsubscribes nor removes the subscriber from any manager group.
 */
package com.alnobex.tcp.quotes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.veltarel.finance.protos.MessageProtos;
import tcp.QuoteClient;

import java.util.ArrayList;

public class QuotesDataBuilder<Q> {

    private TcpQuotesSubscriber<Q> mObserver;
    private QuoteClient mTcpClient;


    public static <T> QuotesDataBuilder<T> getDataGenerator(Context context,Class<T> quoteClass){
        return new QuotesDataBuilder<T>(context,quoteClass);
    }

    private QuotesDataBuilder(Context context, Class<Q> quoteClass){
        // Only the application context is handed on, so neither the subscriber nor the client is
        // given the caller's context.
        Context mAppCtx = context.getApplicationContext();
        mObserver = new TcpQuotesSubscriber<Q>(mAppCtx,quoteClass);
        mTcpClient = QuoteClient.getInstance(mAppCtx);
    }


    /**
     * 数据更新频率
     */


    public QuotesDataBuilder setRefreshTime(int refreshT) {
        // The value is forwarded to the client as its timeout; no range check is done here.
        mTcpClient.setTimeout(refreshT);
        return this;
    }

    /**
     * 设置监听事件
     */
    public QuotesDataBuilder setCallBack(QuotesListener<Q> listener) {
        mObserver.setListener(listener);
        return this;
    }

    /**
     * 设置监听事件，按类型加入公共订阅组
     */
    public QuotesDataBuilder setCallBackToObserver(QuotesListener listener, MessageProtos.Message.MessageType type) {
        mObserver.setListener(listener);
        // The type must be QUOTE, BBR or FRACTIONAL_PRICE, the only keys in the manager's map; any
        // other type makes addTypedObserver throw NullPointerException. A subscriber already in
        // the group is not added again.
        mTcpClient.getCacheInstance().addTypedObserver(mObserver,type);
        return this;
    }

    /**
     * 订阅行情数据
     */

    public QuotesDataBuilder subcribeQuotes(String uuid) {
        ArrayList<String> dataList = new ArrayList<String>();
        // Wraps the single id in a one-element list so the list overload does the work.
        dataList.add(uuid);
        return subcribeQuoteDatas(dataList);
    }

    /**
     * 订阅行情数据
     *
     * @param list 行情数据集合
     */

    public QuotesDataBuilder subcribeQuoteDatas(ArrayList<String> list) {
        mObserver.subscribe(list, this);
        return this;
    }

    public QuotesDataBuilder subcribeQuoteDatas(ArrayList<String> list, MessageProtos.Message.MessageType type) {
        // This overload passes the message type to the subscriber instead of the builder.
        mObserver.subscribe(list, type);
        return this;
    }

    /**
     * 取消订阅行情数据
     *
     * @param list 行情数据集合
     */
    public QuotesDataBuilder unSubcribeQuotes(ArrayList<String> list) {
        mObserver.unsubscribe(list, this);
        return this;
    }

    public QuotesDataBuilder unSubcribeQuotes(ArrayList<String> list, MessageProtos.Message.MessageType type) {
        mObserver.unsubscribe(list, type);
        return this;
    }


    /**
     * 暂停定时器
     */

    public QuotesDataBuilder timeStop() {
        mObserver.stopPolling();
        return this;
    }

    /**
     * 切换IP
     *
     * @param ip ip地址
     */
    public static void changeIP(Context context, String ip) {
        // A null or empty ip sends no intent. The service acts only when the string splits on ':'
        // into exactly two parts, host and numeric port.
        if (!TextUtils.isEmpty(ip)) {
            Intent action = new Intent(context, QuotesService.class);
            action.putExtra("ip", ip);
            context.startService(action);
        }
    }

    /**
     * 停止QuotesService
     */
    public static void stopTcpService(Context context) {
        // Polling is stopped and every group emptied before the service is stopped; the service's
        // onDestroy then disconnects the client.
        QuotesManager manager = QuoteClient.getInstance(context).getCacheInstance();
        manager.releaseAll();
        manager.pauseAll();
        context.stopService(new Intent(context, QuotesService.class));
    }

    public void release() {
        // The subscriber stays in any manager group it was added to, so group-wide calls such as
        // resumeAll still reach it.
        mObserver.clearListener();
    }
}
