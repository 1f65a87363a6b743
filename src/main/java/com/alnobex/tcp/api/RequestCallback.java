/*
 * Callbacks a request receives: an error, a parsed success value, or a stored result.
 */
package com.alnobex.tcp.api;

import com.android.sdk.volley.VolleyError;

/**
 * Function：接口的数据返回的回调
 */
public interface RequestCallback<T> {
    void onError(VolleyError error);
    void onSuccess(T respone);
    void setResult(T response);
}
