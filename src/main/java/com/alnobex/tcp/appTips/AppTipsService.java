/*
 * Runs the app tips long connection in the background: it owns the current subscription JSON,
 * sends it through TcpManager and watches for silence with a single-thread scheduled poll. Each
 * onStartCommand sets a new subscription, switches the server or falls back to an empty
 * subscription, then makes sure polling runs. The poll counts 10-second gaps in data, read from
 * static fields that AppTipsManager.onMessage writes, and resubscribes on each gap. After three
 * gaps it stops polling and reports the connection down. A broadcast receiver pauses or tears down
 * the connection when the screen turns off or the network goes. It resumes and resubscribes on
 * screen-on, unlock or a new Wi-Fi or mobile connection.
 */
package com.alnobex.tcp.appTips;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.text.TextUtils;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NetworkState;
import com.android.sdk.util.ThreadPool;
import com.android.sdk.util.TokenGenerator;
import com.alnobex.tcp.TcpGloableData;
import com.alnobex.tcp.event.TcpConnectionEvent;
import com.alnobex.tcp.manager.TcpManager;
import com.alnobex.tcp.json.JsonRequests;

import de.greenrobot.event.EventBus;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * Description: 推送消息Service
 */
public class AppTipsService extends Service {

    /**
     * Set from the "uid" extra, whose text is also parsed as the subscription JSON; cleared in the
     * default branch.
     */
    private String uid = "";
    private Runnable pollTask;
    private ScheduledExecutorService scheduler;
    private Future pollFuture;
    /**
     * Volatile statics, because AppTipsManager.onMessage writes them from the connection's
     * callbacks while the poll task reads them on the scheduler thread.
     */
    public static volatile long lastDataTime;
    public static volatile int failCount;
    /**
     * Null until the first onStartCommand that gets past the network check; after that it holds
     * either the parsed "uid" JSON or an empty object.
     */
    private JSONObject subscribeJson;// 订阅的json

    private Context context;
    /** 推送连接 */
    private TcpManager tcpManager;

    private ConnectionReceiver connectionReceiver;
    /** app notify - tcp manager */
    private AppTipsManager appTipsManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("AppTips' service is onCreate");
        init();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Logger.info("AppTips's service is onStartCommand");
        // When NetworkState.getState() returns 1, nothing is subscribed and polling is not
        // started; the superclass's start mode is returned.
        if (NetworkState.getState() == 1)
            return super.onStartCommand(intent, flags, startId);
        // The branches exclude each other and are checked in this order: "uid" wins over "ip", and
        // an intent with neither, or a null intent from a sticky restart, falls to the default
        // branch.
        if (null != intent && null != intent.getStringExtra("uid")) {
            uid = intent.getStringExtra("uid");
            updateSubscribe(uid);
        } else if (null != intent && !TextUtils.isEmpty(intent.getStringExtra("ip"))) {
            try {
                String ip = intent.getStringExtra("ip");
                // Only a value with exactly one colon is used: "host:9000" gives host "host" and
                // port 9000. A bad port throws NumberFormatException, caught below, and setServer
                // is then not called.
                String[] tmp = ip.split(":");
                if (tmp.length == 2) {
                    this.tcpManager.setServer(tmp[0], Integer.parseInt(tmp[1]));
                    // The current subscription is sent to the new server only when it holds at
                    // least one key.
                    if (subscribeJson != null && subscribeJson.length() > 0) {
                        ThreadPool.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                tcpManager.subscribeAsync(subscribeJson);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            updateSubscribe(null);
            uid = "";
        }
        // Runs after every branch; startPolling itself skips scheduling while a poll is already
        // active.
        startPolling();
        // START_STICKY makes the system recreate the service after it is killed, with a null
        // intent.
        return Service.START_STICKY;
    }

    private void init() {
        scheduler = Executors.newScheduledThreadPool(1);
        // Resetting the static timestamp keeps an old value from an earlier service instance from
        // counting as a gap on the first poll.
        lastDataTime = System.currentTimeMillis();

        context = getApplicationContext();
        tcpManager = TcpManager.getInstance(context);

        appTipsManager = tcpManager.getAppTipsManager();

        registerReceivers();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.debug("AppTipsService--->onTrimMemory,level=" + level);
    }

    private void startPolling() {
        // A new task is scheduled only if none exists or the last one was cancelled, so repeated
        // starts never stack polls.
        if (null == pollFuture || pollFuture.isCancelled()) {
            pollTask = new Runnable() {
                @Override
                public void run() {
                    // Example: data last arrived at t=0. The runs at about 10 s, 20 s and 30 s
                    // each see a gap of at least 10000 ms, raise failCount to 3 and resubscribe.
                    // The run at about 40 s then takes this branch.
                    if (failCount >= 3) {
                        failCount = 0;
                        Logger.debug("AppTipsService-->长连接关闭，关闭计时器，启动定时轮询");
                        // Polling stays off until startPolling is called again from onStartCommand
                        // or the receiver.
                        stopPolling();
                        String data = null;
                        // With no subscription yet, the status carries a null message; otherwise
                        // the message is a subscribe request that wraps the current subscription.
                        if (subscribeJson == null) {
                            appTipsManager.onStatus(false, null);
                        } else {
                            String loopToken = "";
                            try {
                                loopToken = new TokenGenerator(1).generate(System.currentTimeMillis() + "_ACMETCP");
                            } catch (Exception e) {}
                            JSONArray array = new JSONArray();
                            array.put(subscribeJson);
                            data = JsonRequests.buildSubscribeWithParams("subcribe", array, loopToken, "tcp does not receive any data for 3 times");
                            appTipsManager.onStatus(false, data);
                        }
                    } else {
                        long time = System.currentTimeMillis() - lastDataTime;
                        if (time >= 10000L) {
                            failCount++;
                            // Each gap of 10 s or more counts as one failure and sends the
                            // subscription again, synchronously, on the scheduler thread.
                            tcpManager.subscribe(subscribeJson);
                        }
                        Logger.debug("AppTipsService-->时间间距:" + time + "，失败次数:" + failCount);
                    }
                }
            };
            // The first run starts at once, and the 10 s fixed delay counts from the end of each
            // run.
            pollFuture = scheduler.scheduleWithFixedDelay(pollTask, 0, 10000L, TimeUnit.MILLISECONDS);
        }
    }

    private void stopPolling() {
        if (pollFuture != null) {
            // cancel(true) also interrupts a run in progress, and the cancelled state lets
            // startPolling schedule a fresh task.
            pollFuture.cancel(true);
        }
    }

    private void updateSubscribe(String subscribe) {
        try {
            if (subscribe != null) {
                // A string that is not a JSON object throws JSONException; the previous
                // subscription then stays in place and nothing is sent.
                subscribeJson = new JSONObject(subscribe);
                // Sending happens on the shared thread pool, off the main thread that runs
                // onStartCommand.
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        tcpManager.subscribeAsync(subscribeJson);
                    }
                });
            } else {
                subscribeJson = new JSONObject();
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        tcpManager.subscribeAsync(subscribeJson);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Tears down in this order: connection, published status flag, poll, receiver, then the
        // scheduler thread.
        tcpManager.disconnect();
        TcpGloableData.isUseAppTipsTcpConnection = false;
        stopPolling();
        unregisterReceiver(connectionReceiver);
        scheduler.shutdownNow();
        super.onDestroy();
        Logger.debug("AppTipsService --->onDestroy");
    }

    /**
     * 监听手机屏幕状态
     */
    private void registerReceivers() {
        IntentFilter filter = new IntentFilter();
        connectionReceiver = new ConnectionReceiver();
        // Connectivity changes are watched alongside the screen events, and one receiver handles
        // them all on the main thread.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(connectionReceiver, filter);
    }

    class ConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen-on and unlock resume every paused connection, wait 10 s on a pool thread so
            // the receiver is not blocked, then send the subscription again.
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_ON)) {
                NetworkState.setScreenOn(true);
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            appTipsManager.resumeAll();
                            TimeUnit.SECONDS.sleep(10);
                            tcpManager.subscribeAsync(subscribeJson);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                startPolling();
                Logger.debug("AppTipsService --->MsgReceivedHandler", "屏幕点亮，启动长连接");
            } else if (TextUtils.equals(intent.getAction(), Intent.ACTION_USER_PRESENT)) {
                Logger.debug("AppTipsService --->MsgReceivedHandler", "屏幕解锁");
                // Unlock also clears the failure count and posts a TcpConnectionEvent marked
                // disconnected on the default EventBus.
                failCount = 0;

                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            appTipsManager.resumeAll();
                            TimeUnit.SECONDS.sleep(10);
                            tcpManager.subscribeAsync(subscribeJson);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });

                EventBus.getDefault().post(new TcpConnectionEvent(false));
                startPolling();
                Logger.debug("AppTipsService --->MsgReceivedHandler", "屏幕解锁，启动长连接");
            } else if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
                NetworkState.setScreenOn(false);
                // Screen-off stops the watchdog before disconnecting, so silence while the screen
                // is off is not counted.
                stopPolling();
                tcpManager.disconnect();
                appTipsManager.pauseAll();
                Logger.debug("AppTipsService --->MsgReceivedHandler", "屏幕熄灭，关闭长连接");
            }
            // Until a subscription exists, connectivity changes are ignored; the screen handling
            // above still runs.
            if (subscribeJson == null) return;

            if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                Logger.debug("AppTipsService net status", "网络状态发生改变");
                // 应用未运行时返回
                if (!NetworkState.isAppRunning(context, context.getPackageName())) {
                    return;
                }
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // With no active network, the connection is torn down the same way as on
                // screen-off.
                if (null == manager.getActiveNetworkInfo()) {
                    stopPolling();
                    tcpManager.disconnect();
                    Logger.debug("没有网络连接");
                    appTipsManager.pauseAll();
                } else {
                    NetworkInfo netInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    // Wi-Fi is checked before mobile; either one resets the failure count and runs
                    // the same resume, wait and resubscribe path as screen-on.
                    if (netInfo != null && netInfo.isConnected()) {
                        failCount = 0;
                        ThreadPool.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    appTipsManager.resumeAll();
                                    TimeUnit.SECONDS.sleep(10);
                                    tcpManager.subscribeAsync(subscribeJson);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        startPolling();
                    } else if (mobileInfo != null && mobileInfo.isConnected()) {
                        failCount = 0;
                        ThreadPool.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    appTipsManager.resumeAll();
                                    TimeUnit.SECONDS.sleep(10);
                                    tcpManager.subscribeAsync(subscribeJson);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        startPolling();
                    } else {
                        // An active network that is neither Wi-Fi nor mobile is treated as no
                        // connection.
                        Logger.debug("没有网络连接");
                        stopPolling();
                        tcpManager.disconnect();
                        appTipsManager.pauseAll();
                    }
                }
            }
        }

    }
}
