/*
 * Keeps a list of AppTipsSubscriber observers and hands incoming string data to each of them.
 * getInstance creates one shared instance from the first context it is given. The constructor also
 * builds an Intent for AppTipsService and stores it.
 */
package app.tips;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alnobex.tcp.appTips.AppTipsService;

import java.util.ArrayList;
import java.util.List;

import observe.Releasable;
import observe.Subject;

public class AppTipsManager implements Subject<AppTipsSubscriber> {
    public static AppTipsManager instance;
    public List<AppTipsSubscriber> observers = new ArrayList<>();
    public Context context;
    public Intent intent;

    public AppTipsManager(Context context) {
        this.context = context;
        intent = new Intent(this.context, AppTipsService.class);
    }

    public static AppTipsManager getInstance(Context context) {
        // A context passed on any later call is ignored once the instance exists.
        if (instance == null) instance = new AppTipsManager(context);
        return instance;
    }

    @Override
    public void addObserver(AppTipsSubscriber observer) {
        if (observer == null) {
            throw new NullPointerException("observer == null");
        }
        // Adding the same observer twice leaves a single entry.
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void notifyObservers(String data) {
        // Null or empty data is dropped before any observer sees it.
        if (!TextUtils.isEmpty(data)) {
            for (AppTipsSubscriber tipsObserver : observers) {
                tipsObserver.onDataReceived(data);
            }
        }
    }

    public void releaseAll() {
        // Clears each observer's TipsObserver but leaves it in the list.
        for (Releasable observer : observers) {
            observer.release();
        }
    }

    @Override
    public void removeObserver(AppTipsSubscriber observer) {
        if (observers.contains(observer)) observers.remove(observer);
    }

    public void clearObservers() {
        observers.clear();
    }

}
