/*
 * Same as MainResponseListener, plus an onAsyncSuccess callback for the same response type.
 */
package com.alnobex.daldario.api;

/**
 * json回调
 */
public interface NewsResponseListener<T> {
    void onSuccess(T response);
    void onAsyncSuccess(T response);
    void onFailed(int code, String errMsg);
}
