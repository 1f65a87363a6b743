package com.alnobex.tcp.request;

import com.alnobex.tcp.api.RequestCallback;
import com.android.sdk.volley.VolleyError;

import org.json.JSONObject;

/**
 * One request on the JSON TCP connection: the JSON it sends, the class its answer is read into and
 * the callback that gets the answer. The server's reply carries the same requestId.
 */
public class TcpRequest<T> {
    private final Class<T> responseType;
    private final RequestCallback<T> callback;
    private final String requestJson;
    private final boolean persistent;
    private final int protocolType;
    /** Sent no closer than the sender's interval to the one before it. */
    public boolean throttled;
    private boolean finished;
    private long sentTime;
    private T result;

    public TcpRequest(Class<T> responseType, RequestCallback<T> callback, String requestJson, boolean persistent, int protocolType) {
        this.responseType = responseType;
        this.callback = callback;
        this.requestJson = requestJson;
        this.persistent = persistent;
        this.protocolType = protocolType;
    }

    /** The requestId the JSON carries; "" when it has none. */
    public String getRequestId() {
        try {
            return new JSONObject(requestJson).optString("requestId", "");
        } catch (Exception e) {
            return "";
        }
    }

    public String getRequestJson() {
        return requestJson;
    }

    public Class<T> getResponseType() {
        return responseType;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public void setThrottled(boolean throttled) {
        this.throttled = throttled;
    }

    public void markSent() {
        sentTime = System.currentTimeMillis();
    }

    public long getSentTime() {
        return sentTime;
    }

    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setResult(T result) {
        this.result = result;
        if (callback != null) {
            callback.setResult(result);
        }
    }

    public T getResult() {
        return result;
    }

    public void onSuccess(T response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    public void onError(VolleyError error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
}
