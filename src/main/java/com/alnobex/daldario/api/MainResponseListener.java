/*
 * Generic callback that receives either onSuccess with the typed response or onFailed with a code
 * and a message.
 */
package com.alnobex.daldario.api;

/**
 * json回调
 */
public interface MainResponseListener<T> {
    void onSuccess(T response);

    void onFailed(int code, String errMsg);
}
