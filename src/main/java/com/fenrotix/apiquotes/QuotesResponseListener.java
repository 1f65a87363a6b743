/*
 * Receives a typed result on success or async success, or a failure state code and message.
 */
package com.fenrotix.apiquotes;

/**
 * 通用版本的接口监听器
 */


public interface QuotesResponseListener<T> {

    void onSuccess(T baseEntity);

    void onAsyncSuccess(T baseEntity);

    void onFailed(int state, String msg);
}
