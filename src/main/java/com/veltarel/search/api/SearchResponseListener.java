/*
 * Callback contract for search requests: async success, success, or failure with code and message.
 */
package com.veltarel.search.api;

public interface SearchResponseListener<T> {
    void onAsyncSuccess(T data);

    void onSuccess(T data);

    void onFailed(int code, String message);
}
