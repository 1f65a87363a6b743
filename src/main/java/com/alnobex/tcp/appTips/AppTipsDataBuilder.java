/*
 * Gives callers a fluent front end to app tips data: an instance wraps one AppTipsSubscriber,
 * built with the application context and the target class, and passes the callback, subscription
 * and release calls to it. The static helpers act on the shared service and connection instead.
 * changeIP sends a server address to AppTipsService, emit sends an event through TcpManager, and
 * stopTcpService resets the AppTipsManager, drops the log listener, disconnects and stops the
 * service.
 */
package com.alnobex.tcp.appTips;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alnobex.tcp.manager.TcpManager;
import app.tips.AppTipsSubscriber;
import app.tips.TipsObserver;

import org.json.JSONObject;

import params.RequestParams;

/**
 * description: App tips datas's builder
 */
public class AppTipsDataBuilder<Q> {

    public static <T> AppTipsDataBuilder<T> getDataGenerator(Context context, Class<T> cls) {
        return new AppTipsDataBuilder<T>(context, cls);
    }

    private AppTipsSubscriber<Q> mObserver;

    private AppTipsDataBuilder(Context context, Class<Q> cls) {
        // The application context is kept, so the subscriber does not hold on to the caller's
        // context.
        Context applicationContext = context.getApplicationContext();
        this.mObserver = new AppTipsSubscriber<Q>(applicationContext, cls);
    }

    public AppTipsDataBuilder setCallBack(TipsObserver<Q> listener) {
        mObserver.setObserver(listener);
        return this;
    }


    public AppTipsDataBuilder subcribeDatas(RequestParams subscribes) {
        // The params map becomes one JSON object string before it reaches the subscriber.
        mObserver.subscribeDatas(new JSONObject(subscribes.getParams()).toString());
        return this;
    }


    public AppTipsDataBuilder unSubcribe() {
        mObserver.unsubscribe();
        return this;
    }

    public static void changeIP(Context context, String ip) {
        // A null or empty ip does nothing; AppTipsService reads the value as "host:port".
        if (!TextUtils.isEmpty(ip)) {
            Intent i0 = new Intent(context, AppTipsService.class);
            i0.putExtra("ip", ip);
            context.startService(i0);

            Intent i1 = new Intent(context, AppTipsService.class);
            i1.putExtra("ip", ip);
            context.startService(i1);
        }
    }

    public void release() {
        mObserver.release();
    }

    /**
     * Sends one event (a tips.TipsEvent: its type and fields) over the tips connection.
     */
    public static void emit(Context context, JSONObject event) {
        TcpManager.getInstance(context).subscribeAsync(event);
    }

    /**
     * 调用次方法，此数据的长连接将关闭
     * 所有的观察者将不再会收到数据回调
     */
    public static void stopTcpService(Context context) {
        TcpManager manager = TcpManager.getInstance(context);
        AppTipsManager appTipsManager = manager.getAppTipsManager();
        // reset() reconnects and clears the registered connections and also issues a startService,
        // which the stopService at the end then follows.
        appTipsManager.reset();
        manager.setLogListener(null);
        appTipsManager.stopAll();
        context.stopService(new Intent(context, AppTipsService.class));
    }


}
