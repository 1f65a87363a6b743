/*
 * Background service that keeps the floating quote windows fed and switches between the small and
 * big views. Quotes arrive by two paths. Live pushes from QuotesDataBuilder update displayQuotes
 * in place. Periodic HTTP batch fetches, triggered by message 123, replace allQuotes or mark them
 * lost. Every window update goes through ServiceHandler on the thread that created the service,
 * keyed by message codes 123, 124, 126, 3272 and 3273. EventBus events rebuild or reload the
 * lists, and screen on/off broadcasts start or stop the repeating alarm.
 */
package com.alnobex.daldario.floatwindow;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.NetworkState;
import com.google.gson.Gson;
import com.alnobex.daldario.activitys.EmptyActivity;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.ClearEvent;
import com.alnobex.daldario.middleware.event.FlagEvent;
import com.alnobex.daldario.middleware.event.FloatWindowEvent;
import com.alnobex.daldario.middleware.event.ResumeEvent;
import com.alnobex.daldario.middleware.event.ToggleEvent;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.tcp.quotes.QuotesDataBuilder;
import com.alnobex.tcp.quotes.QuotesListener;
import com.umeng.analytics.MobclickAgent;

import app.net2.AppContextHolder;
import app.net2.RequestBuilder;
import app.network.NetworkMonitor;
import app.urls.ServerUrls;
import params.RequestParams;
import volley.NetError;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

public class QuoteFloatWindowService extends Service {

    /**
     * True while the big window is shown. rebuildDisplayList then mirrors allQuotes; otherwise it
     * uses the configured id list.
     */
    private boolean useAllQuotes;

    protected QuotesDataBuilder<QuoteModule> dataBuilder;

    /**
     * The full custom-quote list. The same list object is handed to the windows, so FlagEvent
     * refills it in place rather than replacing it.
     */
    private ArrayList<QuoteModule> allQuotes;

    /**
     * The quotes currently subscribed for pushes. They are read and rebuilt only while holding
     * this service's monitor.
     */
    private ArrayList<QuoteModule> displayQuotes;

    private ArrayList<String> displayIds;

    FloatWindowManager windowHelper;

    private Timer timer = null;

    private RefreshTask refreshTask = null;

    SettingData settingData;

    Preferences preferences;

    private ScreenReceiver screenReceiver;

    private ServiceHandler handler;

    private Gson gson = JsonParser.getGson();

    private boolean alarmRunning;

    private boolean destroyed;

    private long refreshInterval;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        settingData = SettingData.getInstance(getApplicationContext());
        preferences = Preferences.getInstance(getApplicationContext());
        handler = new ServiceHandler(this);
        refreshInterval = preferences.getAutoRefreshTime();

        screenReceiver = new ScreenReceiver();
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
        IntentFilter filter1 = new IntentFilter("android.intent.action.SCREEN_ON");
        registerReceiver(screenReceiver, filter);
        registerReceiver(screenReceiver, filter1);

        if (dataBuilder == null) {
            dataBuilder = QuotesDataBuilder.getDataGenerator(this, QuoteModule.class);
            // The preference is in seconds and the builder takes milliseconds; for example, 5
            // becomes 5000.
            dataBuilder.setRefreshTime((int) (refreshInterval * 1000));
            // Push callback. It runs on the data builder's thread, so it only mutates shared lists
            // under the lock and hands UI work to the handler.
            dataBuilder.setCallBack(new QuotesListener<QuoteModule>() {

                @Override
                public void onQuoteData(ArrayList<String> arg0, QuoteModule bean) {
                    // Same monitor as the synchronized rebuildDisplayList, so the list cannot be
                    // cleared while it is searched.
                    synchronized (QuoteFloatWindowService.this) {
                        for (int i = 0; i < displayQuotes.size(); i++) {
                            QuoteModule model = displayQuotes.get(i);
                            // Only the first entry with a matching id is updated. cloneBean writes
                            // into the existing object, so the windows holding it see the new
                            // values.
                            if (bean.id.equals(model.id)) {
                                displayQuotes.get(i).cloneBean(bean);
                                handler.sendEmptyMessage(124);
                                if (useAllQuotes) {
                                    Message msg = Message.obtain();
                                    msg.what = 126;
                                    msg.obj = bean;
                                    handler.sendMessage(msg);
                                }
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onSubscriptionChanged(ArrayList<String> arg0) {
                    handler.sendEmptyMessage(123);
                }
            });
        }
        allQuotes = loadCustomQuotes();
        // A 10 s repeating alarm. startAlarm also builds the initial display list and
        // subscription.
        startAlarm(10 * 1000);

        preferences.setHotClosed(false);

        EventBus.getDefault().register(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (settingData.isFloatWindowShowNotification()) {
            try {
                Notification.Builder localBuilder;
                // From Android O a notification must name a channel, so the builder there takes a
                // channel id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = "message";
                    localBuilder = new Notification.Builder(getApplicationContext(), channelId);
                } else {
                    localBuilder = new Notification.Builder(getApplicationContext());
                }
                localBuilder.setContentTitle("口袋原油");
                localBuilder.setContentText("行情尽在掌握");
                localBuilder.setSmallIcon(ResourceIds.DrawableIds.ic_icon);
                Intent localIntent = new Intent();
                localIntent.setClassName(this, "com.alnobex.daldario.SettingQuotesWindowActivity");
                PendingIntent localPendingIntent = PendingIntent.getActivity(this, 0, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                localBuilder.setContentIntent(localPendingIntent);
                Notification localNotification = localBuilder.build();

                localNotification.icon = ResourceIds.DrawableIds.ic_launcher;
                localNotification.tickerText = "桌面悬浮窗增强功能开启";
                // Runs the service in the foreground only when the user enabled the notification.
                // Any failure is swallowed and the service stays in the background.
                startForeground(1, localNotification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        destroyed = false;
        if (windowHelper == null) {
            windowHelper = new FloatWindowManager(this);
        }

        if (!alarmRunning && settingData.isShowPriceWindow()) {
            startAlarm(10000);
        }

        if (allQuotes != null && allQuotes.size() > 0) {
            try {
                windowHelper.showSmallWindow(getApplicationContext(), allQuotes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        rebuildDisplayList();

        // If the system kills the service, it restarts it and redelivers the last intent.
        return START_REDELIVER_INTENT;
    }

    public void onEvent(ToggleEvent event) {
        if (windowHelper == null) {
            return;
        }

        // An enabled event returns to the small window with the configured ids. Otherwise the big
        // window shows all quotes. The small view's tap posts the false case.
        if (event.enabled) {
            useAllQuotes = false;
            windowHelper.hideBigWindow(getApplicationContext());
            windowHelper.showSmallWindow(getApplicationContext(), allQuotes);
        } else {
            useAllQuotes = true;
            windowHelper.hideSmallWindow(getApplicationContext());
            windowHelper.showBigWindow(getApplicationContext(), allQuotes);
        }

        rebuildDisplayList();
    }

    public void onEvent(ResumeEvent event) {
        if (windowHelper == null) {
            return;
        }

        windowHelper.pauseViews();
        updateView();
    }

    public void onEvent(ClearEvent event) {
        if (windowHelper == null) {
            return;
        }

        windowHelper.refreshSettings();
        updateView();
    }

    /**
     * The store's map is copied under its read lock into a LinkedHashMap, which keeps the store's
     * order. allQuotes is then refilled in place and the subscription rebuilt.
     */
    public void onEvent(FlagEvent event) {
        // 自选行情列表重新加载到内存中
        LinkedHashMap<String, QuoteModule> quotesMap = new LinkedHashMap<String, QuoteModule>();
        CustomQuotesData.getInstance(getApplicationContext()).getReadLock().lock();
        try {
            quotesMap.putAll(CustomQuotesData.getInstance(getApplicationContext()).getQuoteMap());
            Iterator<String> it = quotesMap.keySet().iterator();
            allQuotes.clear();
            while (it.hasNext()) {
                String key = it.next();
                QuoteModule newModel = quotesMap.get(key);
                allQuotes.add(newModel);
            }
        } finally {
            CustomQuotesData.getInstance(getApplicationContext()).getReadLock().unlock();
        }
        rebuildDisplayList();
    }

    public void onEvent(FloatWindowEvent event) {
        rebuildDisplayList();
    }

    private void startAlarm(long time) {

        // 如果用户在设置中关闭悬浮窗，则不启动自动刷新的闹钟
        if (!SettingData.getInstance(getApplicationContext()).isShowPriceWindow()) {
            stopAlarm();
            return;
        }

        Intent intent = new Intent("org.alnobex.daldario.alarm_float");
        // The same action and request code 10 are used here and in stopAlarm. The PendingIntents
        // therefore match and cancel removes this alarm.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 10, intent, 0);
        long firstTime = SystemClock.elapsedRealtime();
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The first broadcast fires immediately, then every `time` ms, waking the device if
        // needed.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, time, alarmIntent);

        rebuildDisplayList();
        alarmRunning = true;
    }

    private void stopAlarm() {
        Intent intent = new Intent("org.alnobex.daldario.alarm_float");
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 10, intent, 0);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        am.cancel(alarmIntent);
        dataBuilder.timeStop();
        alarmRunning = false;
    }

    /**
     * Rebuilds displayQuotes and displayIds, then resubscribes pushes for exactly those ids. In
     * big-window mode the entries are the allQuotes objects themselves. In small-window mode they
     * are fresh copies built from the comma-separated setting.
     */
    private synchronized void rebuildDisplayList() {
        String customStr = settingData.getFloatWindowQuoteId();
        String[] customIds = customStr.split(",");
        displayIds = new ArrayList<String>();
        if (displayQuotes == null) {
            displayQuotes = new ArrayList<QuoteModule>();
        }
        displayQuotes.clear();

        if (useAllQuotes) {
            for (int i = 0; i < allQuotes.size(); i++) {
                displayQuotes.add(allQuotes.get(i));
                displayIds.add(allQuotes.get(i).id);
            }
        } else {
            // Each configured id gets a placeholder filled from allQuotes by id. For "a,b" with
            // only "a" known, the list becomes [copy of a, bare model with id b]. Duplicate ids
            // give duplicate entries.
            for (int i = 0; i < customIds.length; i++) {
                displayIds.add(customIds[i]);
                QuoteModule model = new QuoteModule();
                model.id = displayIds.get(i);
                displayQuotes.add(model);
            }
            for (int j = 0; j < displayQuotes.size(); j++) {
                QuoteModule model = displayQuotes.get(j);

                for (int i = 0; i < allQuotes.size(); i++) {
                    QuoteModule newModel = allQuotes.get(i);
                    if (model.id.equals(newModel.id)) {
                        model.cloneBean(newModel);
                        break;
                    }
                }
            }
        }
        // Asks the handler to show the window if needed and start an HTTP batch fetch alongside
        // the new subscription.
        handler.sendEmptyMessage(123);

        QuoteSubscriptionHelper.subscribeQuotes(getApplicationContext(), dataBuilder, displayIds);
    }

    /**
     * Holds the service weakly so queued messages do not keep it alive. It drops every message
     * once onDestroy has set destroyed.
     */
    static class ServiceHandler extends Handler {

        WeakReference<QuoteFloatWindowService> serviceRef;

        ServiceHandler(QuoteFloatWindowService service) {
            serviceRef = new WeakReference<QuoteFloatWindowService>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteFloatWindowService service = serviceRef.get();
            if (service == null || service.destroyed) {
                return;
            }

            // Shows the small window if it should be visible but is not, then fetches a batch only
            // when the network is connected.
            if (msg.what == 123) {
                try {
                    boolean showWindow = service.settingData.isShowPriceWindow();
                    if (showWindow && service.windowHelper != null && !service.windowHelper.isShowing() && service.allQuotes != null
                            && service.allQuotes.size() > 0) {
                        service.windowHelper.showSmallWindow(service.getApplicationContext(), service.allQuotes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetworkMonitor.isConnected()) {
                    service.fetchBatchQuotes(service.getApplicationContext());
                }
            } else if (msg.what == 124) {
                service.pushDisplayList();
            } else if (msg.what == 3272) {
                MobclickAgent.onEvent(service.getApplicationContext(), "FLOAT_UPDATE");

                // A successful batch replaces allQuotes with the response list, then the active
                // window is redrawn from it.
                service.allQuotes = (ArrayList<QuoteModule>) msg.obj;
                try {
                    boolean showWindow = service.settingData.isShowPriceWindow();
                    if (showWindow && service.windowHelper != null && !service.windowHelper.isShowing() && service.allQuotes != null
                            && service.allQuotes.size() > 0) {
                        service.windowHelper.showSmallWindow(service.getApplicationContext(), service.allQuotes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                service.updateView();
            } else if (msg.what == 3273) {
                // Only the fixed connection-failure text, when the app is in the background, opens
                // EmptyActivity. NEW_TASK is needed to start an activity from a service context.
                if ("连接失败".equals(msg.obj)) {

                    if (!NetworkState.isAppOnForeground(service, service.getPackageName())) {
                        try {
                            Intent intent = new Intent(service, EmptyActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            service.startActivity(intent);

                            MobclickAgent.reportError(service, "float_error_noconnection");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Any failure marks every quote lost so the windows can show their lost state on
                // the next redraw.
                for (int i = 0; i < service.allQuotes.size(); i++) {
                    QuoteModule module = service.allQuotes.get(i);
                    module.islost = true;
                }
                service.updateView();
            } else if (msg.what == 126) {
                QuoteModule model = (QuoteModule) msg.obj;
                service.windowHelper.updateBigQuote(model);
            }
        }
    }

    /**
     * Posts message 123 each time it runs, through the service it holds.
     */
    class RefreshTask extends TimerTask {

        QuoteFloatWindowService service;

        @Override
        public void run() {
            service.handler.sendEmptyMessage(123);
        }
    }

    @Override
    public void onDestroy() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }

        if (dataBuilder != null) {
            QuoteSubscriptionHelper.unsubscribeQuotes(getApplicationContext(), dataBuilder);
            // The TCP service is stopped only if the hot-closed flag was set after onCreate
            // cleared it; otherwise only this service's subscriptions are dropped.
            if (Preferences.getInstance(this).isHotClosed()) {
                QuotesDataBuilder.stopTcpService(this);
            }
        }

        if (windowHelper != null) {
            windowHelper.hideBigWindow(this);
            windowHelper.hideSmallWindow(this);
            windowHelper = null;
        }

        EventBus.getDefault().unregister(this);

        // Set last, so any handler messages still queued are ignored from here on.
        destroyed = true;

        super.onDestroy();
    }

    private void fetchBatchQuotes(Context context) {
        RequestParams extra = new RequestParams("GetBatchQuotes");
        // The ids are every custom quote key in the collection's toString form, not just the
        // displayed ones.
        extra.put("ids", CustomQuotesData.getInstance(context).getQuoteKeys().toString());
        new RequestBuilder<QuotesModelInfo>().setParams(extra).setMethod(0).setHost(ServerUrls.baseServerUrl)
                .setResponseType(QuotesModelInfo.class)
                .setListener(new AppContextHolder.RequestListener<QuotesModelInfo>() {

                    @Override
                    public void onResponse(QuotesModelInfo bean) {
                        if (bean != null) {
                            // Status 1000 with data is the only success path. Any other status, a
                            // null body, or a network error becomes message 3273 with an error
                            // text.
                            if (bean.status == 1000 && bean.data != null) {
                                handler.obtainMessage(3272, bean.data).sendToTarget();
                            } else {
                                handler.obtainMessage(3273, bean.desc).sendToTarget();
                            }
                        } else {
                            handler.obtainMessage(3273, PublicUtils.getDefaultErrorMessage()).sendToTarget();
                        }
                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        handler.obtainMessage(3273, PublicUtils.getDefaultErrorMessage()).sendToTarget();
                    }

                    @Override
                    public void onModelReady(QuotesModelInfo bean) {

                    }
                }).execute();
    }

    /**
     * Redraws from allQuotes, the full list.
     */
    private void updateView() {
        if (windowHelper == null) {
            return;
        }
        try {
            if (useAllQuotes) {
                windowHelper.updateBigQuotes(allQuotes, true);
            } else {
                windowHelper.refreshSmallQuotes(getApplicationContext(), allQuotes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes displayQuotes, the subscribed subset, which message 124 sends after each live update.
     */
    private void pushDisplayList() {
        if (windowHelper == null) {
            return;
        }
        try {
            if (useAllQuotes) {
                windowHelper.updateBigQuotes(displayQuotes, false);
            } else {
                windowHelper.setSmallQuotes(getApplicationContext(), displayQuotes, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取自选行情列表
    private ArrayList<QuoteModule> loadCustomQuotes() {
        // A shallow copy, so clearing allQuotes later leaves the store's list intact while sharing
        // the quote objects. The result is never null, and is empty when there are no custom
        // quotes.
        ArrayList<QuoteModule> showQuotes = new ArrayList<QuoteModule>();
        ArrayList<QuoteModule> quotesList = CustomQuotesData.getInstance(
                getApplicationContext()).getQuoteList();
        if (quotesList != null && quotesList.size() > 0) {
            int len = quotesList.size();
            for (int i = 0; i < len; i++) {
                showQuotes.add(quotesList.get(i));
            }
        }
        return showQuotes == null ? new ArrayList<QuoteModule>() : showQuotes;
    }

    class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction()))
                return;

            String action = intent.getAction();
            // Screen off stops the alarm and the builder timer. Screen on restarts the 10 s alarm,
            // which also rebuilds the list and subscription.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                NetworkState.screenState = 1;
                stopAlarm();
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                NetworkState.screenState = 0;
                startAlarm(10000);
            }
        }

    }

}
