/*
 * A pair of success and failure callbacks, with no asynchronous success variant.
 */
package com.alnobex.daldario.api;

/**
 * json回调
 */
public interface SettingResponseListener<T> {
    void onSuccess(T response);
    void onFailed(int code, String errMsg);
}
