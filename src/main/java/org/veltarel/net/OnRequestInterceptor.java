package org.veltarel.net;

/**
 * Sees each request config just before the client sends it.
 */
public interface OnRequestInterceptor {

    void onIntercept(GRequestConfig config);
}
