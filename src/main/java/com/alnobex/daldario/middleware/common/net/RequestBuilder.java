/*
 * Collects the settings for one API call and passes them to ApiCallbacks.enqueueRequest in send.
 * Fields are public and the setters return this for chaining; url, headers, retryCount and charset
 * have no setter and are assigned directly.
 */
package com.alnobex.daldario.middleware.common.net;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.util.PublicUtils;

import java.util.Map;

public class RequestBuilder<T extends BaseRespModel> {
    public String url;
    public Map<String, String> headers;
    public String body;
    public int method = Request.Method.GET;
    public Class<T> modelClass;
    public ApiCallbacks.ApiResponseListener<T> callback;
    public Request<T> request;
    public int retryCount = 0;
    /**
     * The defaults, encrypted true with type 357, are the case that GsonRequest decrypts.
     */
    public boolean encrypted = true;
    public int requestType = 357;
    public ExtraParams channel;
    public String charset = "UTF-8";
    public boolean cacheEnabled = false;
    public String rtpId;

    public RequestBuilder<T> setBody(String body) {
        this.body = body;
        return this;
    }

    public RequestBuilder<T> setMethod(int method) {
        this.method = method;
        return this;
    }

    public RequestBuilder<T> setChannel(ExtraParams channel) {
        this.channel = channel;
        // channel must not be null; its rtp value is also copied into rtpId.
        this.rtpId = channel.get("rtp");
        return this;
    }

    public RequestBuilder<T> setModelClass(Class<T> modelClass) {
        this.modelClass = modelClass;
        return this;
    }

    public RequestBuilder<T> setCallback(ApiCallbacks.ApiResponseListener<T> callback) {
        this.callback = callback;
        return this;
    }

    public RequestBuilder<T> setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    public RequestBuilder<T> setRequestType(int requestType) {
        this.requestType = requestType;
        return this;
    }

    public RequestBuilder<T> setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public void send() {
        // send needs channel whenever url is empty or headers are null, since both fallbacks read
        // from it.
        if (TextUtils.isEmpty(url)) { // 无url时取rtp
            url = channel.get("rtp");
        }
        if (headers == null) {
            headers = PublicUtils.buildRequestHeaders(ApiCallbacks.getContext(), channel);
        }
        // The Request returned by ApiCallbacks is kept in request.
        request = ApiCallbacks.getInstance().enqueueRequest(url, method, body, headers, channel, modelClass, callback, retryCount, encrypted, requestType, charset, cacheEnabled);
    }
}
