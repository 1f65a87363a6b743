/*
 * Result callback with two success hooks and a code-and-message failure hook.
 */
package com.veltarel.data.api;

public interface DataResponseListener<T> {
    void onSuccess(T t);

    void onAsyncSuccess(T t);

    void onFailed(int code, String msg);
}
