// Stand-in for the app's Volley fork (package volley): a request the queue sends.
package volley;

import java.util.Collections;
import java.util.Map;

public abstract class BaseRequest<T> {
    private final int method;
    private final String url;
    private Response.ErrorListener errorListener;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private volatile boolean canceled;
    private Object tag;

    public BaseRequest(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return method + ":" + url;
    }

    public byte[] getBody() throws RequestException {
        return null;
    }

    public Map<String, String> getHeaders() throws RequestException {
        return Collections.emptyMap();
    }

    public Map<String, String> getParams() throws RequestException {
        return null;
    }

    public String getParamsEncoding() {
        return "UTF-8";
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void cancel() {
        canceled = true;
        release();
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Drops the listeners once the request is done or cancelled. */
    public void release() {
        errorListener = null;
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(NetError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
