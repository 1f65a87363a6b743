package com.alnobex.tcp.manager;

import android.content.Context;

import com.alnobex.tcp.appTips.AppTipsManager;

import org.json.JSONObject;

import tcp.AppTipsClient;

/**
 * The app-tips connection as AppTipsService drives it: the server, the subscription sent over the
 * tips client, the connection's status manager.
 */
public class TcpManager {

    private static TcpManager instance;
    private final Context context;
    private TcpLogListener logListener;

    public interface TcpLogListener {
        void onLog(String message);
    }

    private TcpManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TcpManager getInstance(Context context) {
        if (instance == null) {
            instance = new TcpManager(context);
        }
        return instance;
    }

    public void setLogListener(TcpLogListener logListener) {
        this.logListener = logListener;
    }

    public AppTipsManager getAppTipsManager() {
        return AppTipsManager.getInstance(context);
    }

    public void setServer(String host, int port) {
        AppTipsClient.getInstance(context).changeIp(host, port);
    }

    /** Sends the subscription; its "type" names the request (default "subcribe"). */
    public void subscribe(JSONObject subscribe) {
        if (subscribe == null) {
            return;
        }
        if (logListener != null) {
            logListener.onLog(subscribe.toString());
        }
        AppTipsClient.getInstance(context).sendRequest(subscribe.optString("type", "subcribe"), subscribe.toString());
    }

    public void subscribeAsync(JSONObject subscribe) {
        subscribe(subscribe);
    }

    public void disconnect() {
        AppTipsClient.getInstance(context).disconnect();
    }
}
