/*
 * Reports a publish request's outcome: parameters on success, code and id on failure.
 */
package com.veltarel.publish;

public interface PublishResponseListener<T> {
    void onSuccess(T requestParams);
    void onFailed(int errorCode, String errorId);
}
