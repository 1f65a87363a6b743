/*
 * Has the same three callbacks as NewsResponseListener and is generic over the response type.
 */
package com.alnobex.daldario.api;

/**
 * json回调
 */
public interface QuotesResponseListener<T> {
    void onSuccess(T response);
    void onAsyncSuccess(T response);
    void onFailed(int code, String errMsg);
}
