/*
 * Registers itself with a shared Subject from AppTipsClient, tells AppTipsService which uid to
 * watch through Intent extras, and parses the JSON it receives into type T for its TipsObserver.
 * The subscribed flag makes sure it adds itself to the subject only once, however many subscribe
 * calls come in. unsubscribe removes it and starts the service again with an Intent that carries
 * no uid. release drops the TipsObserver but keeps the registration.
 */
package app.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import app.util.GsonHolder;

import com.google.gson.Gson;
import com.alnobex.tcp.appTips.AppTipsService;

import com.android.sdk.util.Logger;
import observe.Releasable;
import observe.Subject;
import tcp.AppTipsClient;

public class AppTipsSubscriber<T> implements Releasable {

    public Class<T> type;
    public boolean subscribed;
    public TipsObserver<T> observer;
    public String subscribeIds = "";
    public Subject manager;
    public Context context;
    public Gson gson = GsonHolder.getGson();

    public AppTipsSubscriber(Context context, Class<T> type) {
        this.context = context;
        this.type = type;
        manager = AppTipsClient.getInstance(this.context.getApplicationContext()).getCacheInstance();
    }

    /**
     * If a background start throws IllegalStateException, the start is retried with a foreground
     * flag extra, using startForegroundService on API 26 and above.
     */
    public final void startTipsService(Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException ex) {
            // background start not allowed: retry as a foreground service
            intent.putExtra("need_foreground_key", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    public void subscribeLogout(String logoutUid) {
        // The id is sent under the "logout" extra rather than "uid", but it still becomes
        // subscribeIds.
        subscribeIds = logoutUid;
        if (!subscribed) {
            manager.addObserver(this);
            subscribed = true;
        }
        Intent intent = new Intent(context, AppTipsService.class);
        intent.putExtra("logout", logoutUid);
        startTipsService(intent);

    }

    public void subscribeDatas(String uid) {
        subscribeIds(uid);
        Logger.log("开始请求，subcribeDatas\n" + uid);
    }

    public void subscribeIds(String uid) {
        // A null uid changes nothing and starts no service.
        if (uid == null) return;
        subscribeIds = uid;
        Logger.e("subcribeIds is " + uid);
        if (!subscribed) {
            manager.addObserver(this);
            subscribed = true;
        }
        Intent intent = new Intent(context, AppTipsService.class);
        intent.putExtra("uid", uid);
        startTipsService(intent);

    }

    public void unsubscribe() {
        if (subscribed) {
            subscribeIds = "";
            manager.removeObserver(this);
            Intent intent = new Intent(context, AppTipsService.class);
            // This Intent carries no extras, so the service is started without any uid.
            startTipsService(intent);
            subscribed = false;
        }
    }

    public void onDataReceived(String data) {
        if (!TextUtils.isEmpty(data)) {
            Logger.e("data is " + data);
            // Data that is not valid JSON for type makes Gson throw here. When no observer is set,
            // the parsed value is discarded.
            T temp = gson.fromJson(data, type);
            if (observer != null) observer.onChanged(temp);
        }
    }

    public void setObserver(TipsObserver<T> observer) {
        this.observer = observer;
    }

    @Override
    public void release() {
        observer = null;
    }
}
