/*
 * A BaseRequest that sends a prebuilt body and headers. It parses the network bytes through the
 * listener's onAsyncResponse and delivers the parsed value through onResponse. Response headers
 * are copied into the public responseHeaders map during parsing, for the caller to read later.
 * After release drops the listener, parsing yields a null result and delivery does nothing.
 */
package org.veltarel.net.volley;

import volley.BaseRequest;
import volley.DefaultRetryPolicy;
import volley.NetError;
import volley.NetworkResponse;
import volley.Response;
import volley.RequestException;

import parser.CacheHeaderParser;

import java.util.Map;
import java.util.TreeMap;

/**
 * Volley请求（POST/GET/PUT）请求类
 */
public class SimpleGsonRequest<T> extends BaseRequest<T> {

    private Response.Listener<T> mListener;//请求后的listener回调
    private byte[] body;//请求体
    private Map<String, String> headers;//请求Header
    public Map<String, String> responseHeaders;//响应头

    public SimpleGsonRequest(int method, String url, byte[] body, Map<String, String> headers,
                             Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        this.body = body;
        this.headers = headers;
        this.responseHeaders = new TreeMap<>();
    }

    @Override
    public byte[] getBody() throws RequestException {
        return body;
    }

    @Override
    public Map<String, String> getHeaders() throws RequestException {
        // A null headers argument falls back to the base class headers.
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        // No form params are supplied; the body comes only from getBody.
        return null;
    }

    /**
     * 设置超时时间（不重试）
     *
     * @param timeOutMillis timeOutMillis
     */
    public void setTimeout(int timeOutMillis) {
        // Zero or negative values keep the existing retry policy; otherwise zero retries with
        // backoff 1.0 give a single attempt limited to timeOutMillis.
        if (timeOutMillis > 0) {
            setRetryPolicy(new DefaultRetryPolicy(timeOutMillis, 0, 1.0F));
        }
    }

    @Override
    public void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    // 释放时置空回调引用
    @Override
    public void release() {
        super.release();
        mListener = null;
    }

    @Override
    public String getCacheKey() {
        try {
            // 方法 1 的请求把请求体拼入缓存键
            if (getMethod() == 1 && getBody() != null) {
                return super.getCacheKey() + new String(getBody());
            }
        } catch (RequestException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        return super.getCacheKey();
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Headers are copied before parsing, so they are kept even if onAsyncResponse throws;
            // any exception becomes a NetError carrying only its message.
            responseHeaders.putAll(response.headers);
            return Response.success(mListener != null ? mListener.onAsyncResponse(response.data) : null, CacheHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new NetError(e.getMessage()));
        }
    }
}
