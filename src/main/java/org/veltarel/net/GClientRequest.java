/*
 * Abstract base for request implementations that carries mutable per-request settings (a timeout
 * defaulting to 20 * 1000, a tag and an interceptor) and offers a connectivity check. Subclasses
 * supply the response headers and the rest of IGHttpRequest.
 */
package org.veltarel.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;

import org.veltarel.net.protocol.IGHttpRequest;

public abstract class GClientRequest<T> implements IGHttpRequest<T> {

    public int timeOut = 20 * 1000;
    public String tag;
    public OnRequestInterceptor interceptor;

    public String getTag() {
        return tag;
    }

    public abstract Map<String, String> getResponseHeader();

    /**
     * Returns true only when the Context, its ConnectivityManager and an active network all exist
     * and that network reports isAvailable. Any missing piece yields false rather than an
     * exception.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isAvailable();
                }
            }
        }
        return false;
    }

    public void setInterceptor(OnRequestInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

}
