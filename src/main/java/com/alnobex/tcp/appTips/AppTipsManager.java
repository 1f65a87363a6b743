/*
 * Tracks the tips connections for the whole process and passes TCP callbacks out to them.
 * Connections are added through onConnected and dropped through onDisconnected or reset; when the
 * list empties, AppTipsService is started again with an intent that has no extras. Each message
 * refreshes the service's watchdog state before it is handed to every connection, and onStatus
 * publishes the connection state into TcpGloableData. pauseAll, resumeAll and stopAll apply stop,
 * reconnect or disconnect to every tracked connection.
 */
package com.alnobex.tcp.appTips;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.sdk.util.Logger;
import com.alnobex.tcp.TcpGloableData;
import com.alnobex.tcp.client2.TcpCallback;
import com.alnobex.tcp.client2.TcpConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * description:App tips 业务主connection
 */
public class AppTipsManager implements TcpCallback {

    /**
     * Created on the first getInstance call; later calls keep the context passed that first time.
     */
    private static AppTipsManager instance;
    private List<TcpConnection> observers;
    private Context context;
    private Intent intent;

    private AppTipsManager(Context context) {
        this.observers = new ArrayList<TcpConnection>();
        this.context = context;
        // Carries no extras, so AppTipsService handles it in its default branch, which subscribes
        // with an empty JSON object.
        intent = new Intent(this.context, AppTipsService.class);
    }

    public static AppTipsManager getInstance(Context context) {
        if (instance == null)
            instance = new AppTipsManager(context);
        return instance;
    }

    // 注册观察观察者
    @Override
    public void onConnected(TcpConnection observer) {
        // Null is rejected, and a connection already in the list is not added twice.
        if (observer == null)
            throw new NullPointerException("observer == null");
        if (!observers.contains(observer))
            observers.add(observer);
    }

    @Override
    public void onDisconnected(TcpConnection observer) {
        // Unknown connections are ignored. A known one gets connect() before removal, and removing
        // the last one restarts the service.
        if (observers.contains(observer)) {
            observer.connect();
            observers.remove(observer);
            if (observers.isEmpty()) {
                context.startService(intent);
            }
        }
    }

    /**推送监听列表清空重置*/
    public void reset() {
        for (TcpConnection observer: observers) {
            observer.connect();
        }
        observers.clear();
        context.startService(intent);
    }

    // 消息推送给观察者
    @Override
    public void onMessage(String message) {
        // Any message, even an empty one, counts as data for the service's 10-second poll and
        // clears its failure count.
        AppTipsService.lastDataTime = System.currentTimeMillis();
        AppTipsService.failCount = 0;
        if (!TextUtils.isEmpty(message)) {
            for (TcpConnection observer: observers) {
                observer.addListener(this, message);
            }
        }
    }

    @Override
    public void onStatus(boolean connected, String exceptionMsg) {
        // When the connection is lost, each tracked connection is handed a null message.
        if (!connected) {
            for (TcpConnection observer: observers) {
                observer.addListener(this, null);
            }
        }

        Logger.info("setTcpExceptionMsg " + (connected ? "connected" : "unconnected"));
        // exceptionMsg may be null, or it may be the subscribe request that the service's poll
        // task builds after three failures.
        TcpGloableData.appTipsTcpExceptionMsg = exceptionMsg;
        TcpGloableData.isUseAppTipsTcpConnection = connected;
        Logger.info("quotesTcpExceptionMsg is " + exceptionMsg);
    }

    /**暂停所有连接*/
    public void pauseAll() {
        for (TcpConnection connection : observers) {
            connection.stop();
        }
    }

    /**重新连接*/
    public void resumeAll() {
        for (TcpConnection connection: observers)
            connection.reconnect();
    }

    /**停止所有连接*/
    public void stopAll() {
        for (TcpConnection connection: observers) {
            connection.disconnect();
        }
    }

}
