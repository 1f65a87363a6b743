/*
 * Android service that keeps the quote client's subscription in step with caller requests and with
 * screen and network changes. onStartCommand handles three kinds of intent. An "ids" list replaces
 * the subscription when its set of ids differs. An "ip" extra in host:port form moves the client
 * to another server and resubscribes. Any other intent clears the subscription. A receiver
 * registered in code resubscribes on screen on, on unlock, and on Wi‑Fi or mobile connectivity
 * while the app is in the foreground. It disconnects or stops polling on screen off or when no
 * usable network is present.
 */
package com.alnobex.tcp.quotes;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NetworkState;
import com.alnobex.tcp.TcpGloableData;
import tcp.QuoteClient;

import java.util.ArrayList;
import java.util.HashSet;

public class QuotesService extends Service{

    private Context context;
    private QuoteClient tcpClient;
    private NetworkReceiver receiver;
    private QuotesManager tcpSession;

    /**
     * Last ids list taken from an intent; it is used to detect whether a new request differs.
     */
    private ArrayList<String> subscribedIds = new ArrayList<>();
    /**
     * List last passed to tcpClient.subscribe, reused on every resubscribe; it may be the same
     * object as subscribedIds.
     */
    private ArrayList<String> subscriptionData = new ArrayList<>();


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven by startService intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 屏幕未点亮时不做处理
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // While the screen is not interactive, every intent is ignored, so ids or an ip sent then
        // are not applied later. The default Service return value is used.
        if (!pm.isInteractive()) {
            return super.onStartCommand(intent, flags, startId);
        }

        if (intent != null && intent.getStringArrayListExtra("ids") != null) {
            // Comparison is by set, so order and duplicates do not count: a new [a, b, a] equals a
            // stored [b, a], and nothing is resent.
            HashSet<String> first = new HashSet<>(intent.getStringArrayListExtra("ids"));
            HashSet<String> second = new HashSet<>(subscribedIds);
            if (!first.equals(second)) {
                // The intent's list is fetched again, stored, and passed to
                // QuoteSubscriptionRegistry.removeDuplicates; the list is logged before and after
                // that call.
                subscribedIds = intent.getStringArrayListExtra("ids");
                Logger.info("origin data is "+subscribedIds.toString());
                QuoteSubscriptionRegistry.removeDuplicates(subscribedIds);
                Logger.info("origin removeDuplicate data is "+subscribedIds.toString());
                updateSubscription(subscribedIds);
            }

        } else if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("ip"))) {
            try {
                // The port part must parse as an int, e.g. "host:9000" gives port 9000. Any other
                // number of parts is ignored. A non-numeric port throws NumberFormatException,
                // which is caught and printed together with any failure from changeIp or
                // subscribe.
                String[] strings = intent.getStringExtra("ip").split(":");
                if (strings.length == 2) {
                    tcpClient.changeIp(strings[0], Integer.parseInt(strings[1]));
                    // After switching server, the last sent subscription is sent again, if there
                    // is one.
                    if (subscriptionData != null && !subscriptionData.isEmpty()) {
                        tcpClient.subscribe(subscriptionData);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Any other intent, including the null intent of a sticky restart, sends an empty
            // subscription. updateSubscription installs a fresh list first, so the clear below
            // does not touch subscriptionData.
            updateSubscription(null);
            subscribedIds.clear();
        }

        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return Service.START_STICKY;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.debug("QuotesService--->onTrimMemory,level=" + level);
    }

    private void init() {
        context = this.getApplicationContext();
        tcpClient = QuoteClient.getInstance(context);
        // Manager used to stop polling in every group when the screen goes off or the network is
        // lost.
        tcpSession = tcpClient.getCacheInstance();
        //注册广播接收者，通过网络变化触发socket的启动
        registerNetworkReceiver();
    }


    //刷新订阅列表
    private void updateSubscription(ArrayList<String> list) {
        // Both branches call subscribe, a null or empty request with a fresh empty list. A
        // non-empty list is kept by reference, so later changes to it also change
        // subscriptionData.
        if (list != null && list.size() > 0) {
            Logger.info("QuotesSubData is "+list.toString());
            subscriptionData = list;
            tcpClient.subscribe(subscriptionData);
        } else {
            subscriptionData = new ArrayList<>();
            tcpClient.subscribe(subscriptionData);
        }
    }

    //广播接收者，通过网络变化触发socket的启动
    class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Screen on and unlock both resubscribe with the stored list; only screen on also
            // records the screen state in NetworkState.
            if (TextUtils.equals(intent.getAction(),Intent.ACTION_SCREEN_ON)){//开启屏幕自动重连
                NetworkState.setScreenOn(true);
                tcpClient.subscribe(subscriptionData);
                Logger.debug("QuotesService --->QuotesMsgReceivedHandler", "屏幕点亮，启动长连接");
            }else if (TextUtils.equals(intent.getAction(),Intent.ACTION_USER_PRESENT)){//屏幕解锁
                Logger.debug("QuotesService --->QuotesMsgReceivedHandler","屏幕解锁");
                tcpClient.subscribe(subscriptionData);
                Logger.debug("QuotesService --->QuotesMsgReceivedHandler", "屏幕解锁，启动长连接");
            }else if (TextUtils.equals(intent.getAction(),Intent.ACTION_SCREEN_OFF)){
                NetworkState.setScreenOn(false);
                // Screen off disconnects and stops polling but keeps subscriptionData for the next
                // screen on or unlock.
                tcpClient.disconnect();
                tcpSession.stopAll();
                Logger.debug("QuotesService --->QuotesMsgReceivedHandler","屏幕熄灭，关闭长连接");
            }

            if(null == subscriptionData){
                return;
            }
            if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)){
                Logger.debug("QuotesService net status", "网络状态发生改变");
                // Connectivity changes are ignored while the app is not in the foreground.
                if (!NetworkState.isAppForeground(context, context.getPackageName())) {
                    return;
                }
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();
                // Losing the network stops polling in every group without disconnecting the
                // client.
                if(activeNetInfo == null){
                    Logger.debug("没有网络连接");
                    tcpSession.stopAll();
                }else{
                    NetworkInfo wifiNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobileNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    // Wi‑Fi is checked before mobile and both resubscribe; an active network of
                    // another type, such as Ethernet, falls to the stop branch.
                    if (wifiNetInfo != null && wifiNetInfo.isConnected() ) {
                        tcpClient.subscribe(subscriptionData);
                    } else if (mobileNetInfo != null && mobileNetInfo.isConnected()) {
                        tcpClient.subscribe(subscriptionData);
                    }else{
                        Logger.debug("没有网络连接");
                        tcpSession.stopAll();
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        tcpClient.disconnect();
        // Clears the global flag that QuotesHandler sets when the channel becomes active.
        TcpGloableData.isUseQuotesTcpConnection = false;
        //取消网络状态监听
        unregisterReceiver(receiver);
        super.onDestroy();
        Logger.debug("QuotesService --->onDestroy");
    }


    //注册广播接收者，通过网络变化触发socket的启动
    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        receiver = new NetworkReceiver();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered in code because screen on and off broadcasts are delivered only to receivers
        // registered at runtime, not to ones declared in the manifest.
        registerReceiver(receiver, intentFilter);
    }
}
