package com.alnobex.daldario;

import android.app.Activity;

import com.alnobex.tcp.api.RequestCallback;
import com.android.sdk.volley.VolleyError;
import com.kelin.mvvmlight.base.BaseRespModel;

import java.lang.ref.WeakReference;

/**
 * A trade request's answer for the screen of an activity: its reply goes to onSuccess, a failed
 * request (no connection, no reply it can read) to onFailure without a reply, while the activity
 * is still open.
 */
public abstract class TradeResponseCallback<T extends BaseRespModel> implements RequestCallback<T> {
    private final WeakReference<Activity> activity;

    public TradeResponseCallback(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onError(VolleyError error) {
        Activity owner = activity.get();
        if (owner != null && !owner.isFinishing()) {
            onFailure(error, null);
        }
    }

    @Override
    public void setResult(T response) {
    }

    public void onFailure(VolleyError error, T response) {
    }

    public void onEmpty(T response) {
    }

    public void onCacheResponse(Object response) {
    }
}
