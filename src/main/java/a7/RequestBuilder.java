package a7;

import android.content.Context;

import com.daldario.oilnet.model.BaseRespModel;

import app.net2.AppContextHolder;
import headers.RequestHeaders;
import params.RequestParams;
import volley.NetError;

/**
 * A request of the old request layer: its parameters (with their rtp), method (0 GET, 1 POST),
 * base URL, response class and callback; send() hands it to AppContextHolder with the headers the
 * parameters call for.
 */
public class RequestBuilder<T extends BaseRespModel> {
    private RequestParams params;
    private int method;
    private String baseUrl;
    private Class<T> responseClass;
    private RequestCallbacks.ResponseCallback<T> callback;

    public RequestBuilder<T> params(RequestParams params) {
        this.params = params;
        return this;
    }

    public RequestBuilder<T> method(int method) {
        this.method = method;
        return this;
    }

    public RequestBuilder<T> baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder<T> responseClass(Class<T> responseClass) {
        this.responseClass = responseClass;
        return this;
    }

    public RequestBuilder<T> callback(RequestCallbacks.ResponseCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void send() {
        Context context = AppContextHolder.getContext();
        AppContextHolder.RequestListener<T> listener = new AppContextHolder.RequestListener<T>() {
            @Override
            public void onResponse(T response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(NetError error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }

            @Override
            public void onModelReady(T model) {
                if (callback != null) {
                    callback.onAsyncResponse(model);
                }
            }
        };
        AppContextHolder holder = AppContextHolder.getInstance(context);
        if (method == 1) {
            holder.sendPost(method, baseUrl, RequestHeaders.getInstance(context).getHeadersFromRequest(params), params, responseClass, listener);
        } else {
            holder.sendGet(method, baseUrl, RequestHeaders.getInstance(context).getHeadersFromRequest(params), params, responseClass, listener);
        }
    }
}
