/*
 * Runs one request per requestNet call. After the base call and null checks, it reports code 7002
 * at once when isNetworkConnected says there is no network. Otherwise it builds a
 * SimpleGsonRequest from the config, applies timeOut, and adds it to the RequestManager queue.
 * Success parses through onAsyncSuccess and then calls onOriginSuccess. Errors report 7004 for
 * timeouts, the HTTP status when a response exists, or 7000. Only the latest request is held, and
 * cancel and getResponseHeader act on it.
 */
package org.veltarel.net.volley;

import android.content.Context;

import volley.DebugLogger;
import volley.NetError;
import volley.NetworkResponse;
import volley.Response;
import volley.TimeoutError;

import queue.RequestManager;

import java.net.ConnectException;
import java.util.Collections;
import java.util.Map;

import org.veltarel.net.GHttpClientRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.common.NetConstant;
import org.veltarel.net.protocol.OriginResponseListener;

/**
 * Volley请求(GET、POST、PUT)
 */
public class VolleyRequest<T> extends GHttpClientRequest<T> {
    /**
     * Null when built with the no-arg constructor, yet still passed to isNetworkConnected and
     * RequestManager.getInstance.
     */
    private Context mContext;

    /**
     * Replaced on every requestNet call, so it always refers to the most recent request.
     */
    private SimpleGsonRequest<T> simpleGsonRequest;//volley单次请求

    public VolleyRequest(Context context) {
        mContext = context;
    }

    public VolleyRequest() {
    }

    /**
     * 取消当前请求
     */
    @Override
    public void cancel() {
        // Does nothing before the first request or when the request is already canceled.
        if (simpleGsonRequest != null && !simpleGsonRequest.isCanceled()) {
            simpleGsonRequest.cancel();
        }
    }

    @Override
    public Map<String, String> getResponseHeader() {
        // Before any request this returns an immutable empty map; afterwards it returns the live
        // map filled during parsing.
        return simpleGsonRequest != null ? simpleGsonRequest.responseHeaders : Collections.<String, String>emptyMap();
    }

    @Override
    public void requestNet(GRequestConfig clientRequest, final OriginResponseListener<T> originResponseListener) {
        // The base call runs before the null check, so it also receives null arguments.
        super.requestNet(clientRequest, originResponseListener);
        //请求配置及请求结果回调检查
        if (clientRequest == null || originResponseListener == null) {
            // A null config or listener returns silently, with no callback at all.
            return;
        }
        DebugLogger.e(NetConstant.TAG, clientRequest.getUrl(), clientRequest.getParams());

        // The offline path reports a fresh ConnectException with 7002, the same code
        // ExceptionHandle gives ConnectException.
        if(!isNetworkConnected(mContext)){
            // 7002 网络错误
            originResponseListener.onOriginError(new ConnectException(), 7002);
            return;
        }

        simpleGsonRequest = new SimpleGsonRequest<>(
                clientRequest.getMethod(),
                clientRequest.getUrl(),
                clientRequest.getBody(),
                clientRequest.getHeaders(),
                new Response.Listener<T>() {
                    @Override
                    public T onAsyncResponse(byte[] response) throws Exception {
                        return originResponseListener.onAsyncSuccess(response);
                    }

                    @Override
                    public void onResponse(T response) {
                        originResponseListener.onOriginSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(NetError error) {
                        DebugLogger.e(NetConstant.TAG, "==>onErrorResponse > before :" + simpleGsonRequest.getUrl() + "==error: " + error);
                        if (error instanceof TimeoutError) {
                            // 7004 请求超时
                            originResponseListener.onOriginError(error, 7004);
                        } else {
                            //其他异常
                            NetworkResponse networkResponse = error.networkResponse;
                            // An error that carries a reply reports its status, e.g. a 404 reply
                            // reports 404; an error with no reply reports 7000.
                            if (networkResponse != null) {
                                originResponseListener.onOriginError(error, networkResponse.statusCode);
                            } else {
                                // 7000 未知错误
                                originResponseListener.onOriginError(error, 7000);
                            }
                        }
                    }
                }
        );
        // timeOut comes from the base class; values of zero or less leave the request's default
        // retry policy in place.
        simpleGsonRequest.setTimeout(timeOut);
        // Queueing is the last step, after the timeout is set, so the request is sent with its
        // final retry policy.
        RequestManager.getInstance(mContext).getRequestQueue().add(simpleGsonRequest);
    }

}
