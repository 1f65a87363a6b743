package org.veltarel.net;

import org.veltarel.net.protocol.OriginResponseListener;

/**
 * Base of the HTTP clients: hands the config to the interceptor before the subclass sends it.
 */
public abstract class GHttpClientRequest<T> extends GClientRequest<T> {

    @Override
    public void requestNet(GRequestConfig clientRequest, OriginResponseListener<T> originResponseListener) {
        if (interceptor != null && clientRequest != null) {
            interceptor.onIntercept(clientRequest);
        }
    }
}
