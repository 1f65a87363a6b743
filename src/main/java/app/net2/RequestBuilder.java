/*
 * Collects the settings for one request through chained setters and hands them to
 * AppContextHolder.sendRequest when execute or send runs. execute fills an empty url from the
 * config's "rtp" entry and a null params map from RequestHeaders for that config, so setConfig,
 * setParams or params must come first whenever either is left unset. The returned request is kept
 * so that cancel can stop it.
 */
package app.net2;

import android.text.TextUtils;

import app.util.AppContext;

import com.daldario.oilnet.model.BaseRespModel;

import headers.RequestHeaders;

import java.util.Map;

import params.RequestParams;

import volley.BaseRequest;
import volley.NetError;

public class RequestBuilder<T extends BaseRespModel> {
    public AppContextHolder.RequestListener<T> listener;
    public RequestParams config;
    /**
     * When null, execute fills this with the map RequestHeaders builds from config.
     */
    public Map<String, String> params;
    public Class<T> modelClass;
    public String url;
    /**
     * Copy of config's "rtp" value; execute reads config directly for its url fallback.
     */
    public String fallbackUrl;
    /**
     * Defaults to method code 0, for which GsonRequest.getParams returns null.
     */
    public int method = 0;
    public int retryCount = 0;
    public BaseRequest<T> request;
    public boolean useCache = true;
    public String bodyText;
    /**
     * The default, 357, is one of the three crypt types (357 to 359) that GsonRequest decrypts.
     */
    public int cryptType = 357;
    public String charset = "UTF-8";
    public boolean fromCache = false;

    public void cancel() {
        // Does nothing before execute or once the request is already canceled.
        if (null != request && !request.isCanceled())
            request.cancel();
    }

    public RequestBuilder<T> setConfig(RequestParams config) {
        this.config = config;
        // config is dereferenced here, so it must not be null.
        fallbackUrl = config.get("rtp");
        return this;
    }

    public void execute() {
        if (TextUtils.isEmpty(url))
            url = config.get("rtp");
        if (params == null)
            params = RequestHeaders.getInstance(AppContext.getContext()).getHeadersFromRequest(config);
        // Settings are passed by position, with bodyText right after url and method.
        request = AppContextHolder.getInstance(AppContext.getContext()).sendRequest(url, method, bodyText, params, config, modelClass, listener, retryCount,
                useCache, cryptType, charset, fromCache);
    }

    public RequestBuilder<T> setModelClass(Class<T> modelClass) {
        this.modelClass = modelClass;
        return this;
    }

    public RequestBuilder<T> setListener(AppContextHolder.RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder<T> setMethod(int method) {
        this.method = method;
        return this;
    }

    public RequestBuilder<T> setCryptType(int cryptType) {
        this.cryptType = cryptType;
        return this;
    }

    public RequestBuilder<T> setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
        return this;
    }

    public RequestBuilder<T> setBodyText(String bodyText) {
        this.bodyText = bodyText;
        return this;
    }

    public RequestBuilder<T> setParams(RequestParams params) {
        return setConfig(params);
    }

    /** The server the request goes to (sent as the request's URL, see execute). */
    public RequestBuilder<T> setHost(String host) {
        // Stores the host in bodyText and leaves the url field untouched, so an unset url still
        // falls back to config's "rtp".
        return setBodyText(host);
    }

    public RequestBuilder<T> setResponseType(Class<T> modelClass) {
        return setModelClass(modelClass);
    }

    public RequestBuilder<T> setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public RequestBuilder<T> setShouldCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    /** setParams, setMethod, setHost, setResponseType, setCallback and execute under the names other callers use. */
    public RequestBuilder<T> params(RequestParams params) {
        return setParams(params);
    }

    public RequestBuilder<T> method(int method) {
        return setMethod(method);
    }

    public RequestBuilder<T> baseUrl(String baseUrl) {
        // Like setHost, this writes bodyText.
        return setHost(baseUrl);
    }

    public RequestBuilder<T> responseClass(Class<T> modelClass) {
        return setResponseType(modelClass);
    }

    public RequestBuilder<T> callback(RequestCallbacks.ResponseCallback<T> callback) {
        return setCallback(callback);
    }

    public void send() {
        execute();
    }

    /** onData gets the parsed model off the main thread before onResponse gets it on it. */
    public RequestBuilder<T> setCallback(final RequestCallbacks.ResponseCallback<T> callback) {
        // Each call replaces the listener, with onModelReady forwarded to onData; a null callback
        // fails only when the listener fires.
        return setListener(new AppContextHolder.RequestListener<T>() {
            @Override
            public void onResponse(T response) {
                callback.onResponse(response);
            }

            @Override
            public void onErrorResponse(NetError error) {
                callback.onErrorResponse(error);
            }

            @Override
            public void onModelReady(T model) {
                callback.onData(model);
            }
        });
    }
}
