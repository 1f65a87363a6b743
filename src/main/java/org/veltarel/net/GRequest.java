/*
 * Process-wide singleton entry point. init must run before createService, because init creates the
 * RequestProxy and stores the context and debug flag.
 */
package org.veltarel.net;

import android.content.Context;

import app.device2.LogUtil;

import org.veltarel.net.protocol.OnResponseHandlerListener;
import org.veltarel.net.volley.VolleyRequest;

public class GRequest {
    private Context mAppContext;
    private static GRequest instance;

    private RequestProxy serviceProxy;

    public static GRequest getInstance() {
        if (instance == null) {
            // Double-checked locking creates the single instance lazily.
            synchronized (GRequest.class) {
                if (instance == null) {
                    instance = new GRequest();
                    return instance;
                }
            }
        }

        return instance;
    }

    public void init(Context context, boolean isDebug) {
        serviceProxy = new RequestProxy();
        this.mAppContext = context;
        LogUtil.debug = isDebug;
    }


    public <T> void invokeHttpRequest(final CallRequest<T> callRequest, OnResponseHandlerListener<T> responseHandlerListener) {
        // Each call builds a new VolleyRequest from the context stored by init and lets the
        // CallRequest enqueue it.
        callRequest.enqueueRequest(new VolleyRequest<T>(this.mAppContext), responseHandlerListener);
    }

    private GRequest() {

    }

    public <T> T createService(final Class<T> service) {
        return serviceProxy.createServiceProxy(service);
    }
}
