/*
 * Volley request that sends a query built by ApiCallbacks.buildSignedQuery and turns the reply
 * into a BaseRespModel subclass with Gson. Volley reads getUrl and getBody to make the call; for
 * POST the lazily built body is both sent as the body and appended to the URL.
 * parseNetworkResponse decodes the bytes with the given charset, decrypts them for types 357 and
 * 358, parses them, treats status 1000 as success and can store a copy in LocalDataCache.
 * deliverModel then runs the optional SuccessListener before the main listener. cancel drops every
 * reference the request holds.
 */
package com.alnobex.daldario.middleware.common.net;

import android.text.TextUtils;

import com.android.sdk.util.Config;
import com.android.sdk.util.JsonParser;
import dm.ResponseDecryptor;
import com.android.sdk.util.Logger;
import com.android.sdk.util.SecureStrings;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.util.LocalDataCache;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonRequest<T extends BaseRespModel> extends Request<T> {
    /**
     * Shared Gson from JsonParser, used both to parse replies and to serialise the cached copy.
     */
    private Gson gson = JsonParser.getGson();
    private Class<T> modelClass;
    private Map<String, String> headers;
    private Map<String, String> params;
    private Response.Listener<T> listener;
    private SuccessListener<T> successListener;
    /**
     * When true, a status-1000 reply is also written to LocalDataCache under cacheKey followed by
     * the encoded params; cacheKey is public, so the caller sets it after construction.
     */
    public boolean shouldCache;
    public String cacheKey = "";
    /**
     * Decryption needs both fields: the reply is decrypted only when encrypted is true and type is
     * 357 or 358. Both are also passed to buildSignedQuery together with params and key.
     */
    private boolean encrypted;
    private int type;
    /**
     * Passed to buildSignedQuery and to the ResponseDecryptor.
     */
    public String key = "";
    /**
     * Built on the first getBody call and reused afterwards; empty means not built yet.
     */
    private String body = "";
    /**
     * Charset for turning the raw response bytes into a string; an unsupported name ends in a
     * ParseError.
     */
    private String charset;

    /**
     * Keeps the headers and params maps by reference; later changes by the caller are seen by this
     * request.
     */
    public GsonRequest(int method, String url, Class<T> modelClass, Map<String, String> headers, final Map<String, String> params,
                       Response.Listener<T> listener, Response.ErrorListener errorListener, SuccessListener<T> successListener, final int retryCount,
                       boolean encrypted, int type, String key, String charset, boolean shouldCache) {
        super(method, url, errorListener);
        this.modelClass = modelClass;
        this.headers = headers;
        this.params = params;
        this.listener = listener;
        this.successListener = successListener;
        this.encrypted = encrypted;
        this.type = type;
        this.key = key;
        this.shouldCache = shouldCache;
        this.charset = charset;
        // A retryCount of zero or less keeps the default retry policy. Otherwise the request is
        // retried retryCount times at the default timeout, with a backoff multiplier of 1.0.
        if (retryCount > 0) {
            setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retryCount, 1.0f));
        }
    }

    /**
     * Shorthand for an unencrypted request: no params, type 0, empty key, UTF-8 and shouldCache
     * set to true.
     */
    public GsonRequest(int method, String url, Class<T> modelClass, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener, SuccessListener<T> successListener, final int retryCount) {
        this(method, url, modelClass, headers, null, listener, errorListener, successListener, retryCount, false, 0, "", "UTF-8", true);
    }

    /**
     * 取消
     */
    @Override
    public void cancel() {
        super.cancel();
        this.listener = null;
        this.successListener = null;
        // The maps are cleared in place, so a map the caller still holds is emptied as well.
        if (this.headers != null)
            this.headers.clear();
        if (this.params != null)
            this.params.clear();
        this.headers = null;
        this.params = null;
        this.modelClass = null;
        this.gson = null;
        this.cacheKey = null;
        this.key = null;
        this.body = null;
        this.charset = null;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // With no headers given, Volley's default of an empty map is used.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // GET exposes no params through getParams, although params still feed buildSignedQuery in
        // getBody. The error logging in parseNetworkResponse reads params through here, so it
        // skips them for GET.
        if (getMethod() == Method.GET) {
            return null;
        } else {
            return this.params;
        }
    }

    /** The URL as built, before getUrl appends a POST body. */
    public String getOriginUrl() {
        return super.getUrl();
    }

    @Override
    public String getUrl() {
        // For POST the body is appended to the base URL as it is: a base of /api? and a body of
        // a=1&s=x give /api?a=1&s=x. Calling getBody here builds and stores body if it was still
        // empty; on AuthFailureError only the base URL is returned.
        if (getMethod() == Method.POST) {
            try {
                String url = super.getUrl() + new String(getBody());
                return url;
            } catch (AuthFailureError error) {
                error.printStackTrace();
            }
        }
        return super.getUrl();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Built only once. If buildSignedQuery returns empty, body stays empty, so the next call
        // tries again and an empty array is sent.
        if (TextUtils.isEmpty(this.body)) {
            body = ApiCallbacks.buildSignedQuery(this.encrypted, this.type, this.params, this.key);
        }
        if (TextUtils.isEmpty(body)) {
            return new byte[0];
        }
        // In debug builds the built body and the plain params are both logged against the URL as
        // built.
        if (Config.debug) {
            Logger.info("url--->POST", getOriginUrl() + body);
            if (params != null)
                Logger.info("url--->Origin Params", getOriginUrl() + new String(encodeParams(params, "UTF-8")));
        }
        // getBytes uses the platform default charset, not the charset field.
        return body.getBytes();
    }

    /**
     * Joins entries as key=value& with no URL escaping and keeps the trailing '&': {a=1, b=2}
     * gives a=1&b=2& in the map's iteration order. An unknown encoding name throws; any other
     * failure, such as a null map, yields an empty array. It is used only for logging here.
     */
    private byte[] encodeParams(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(entry.getKey());
                encodedParams.append('=');
                encodedParams.append(entry.getValue());
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    @Override
    protected void deliverResponse(T respModel) {
        // Volley calls this on its delivery thread only after parseNetworkResponse returned
        // success.
        deliverModel(respModel);
    }

    protected void deliverModel(T model) {
        // successListener runs here, on the thread Volley delivers to (the main thread). If it
        // throws, the response becomes a ParseError and the listener is not called.
        try {
            if (successListener != null)
                successListener.onSuccess(model);
        } catch (Exception e) {
            if (Config.debug)
                e.printStackTrace();
            deliverError(new ParseError(e));
            return;
        }
        // Unlike successListener, listener is not null-checked, so the constructor must receive
        // one.
        listener.onResponse(model);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> respone = null;
        try {
            // The response is decoded with the request's charset before anything else.
            String jsonStr = new String(response.data, charset);
            Logger.info("parseNetworkResponse >> before :" + getOriginUrl() + "\n\n\n" + jsonStr);
            // Decryption happens only for types 357 and 358. If it fails, a ParseError is
            // returned.
            if (encrypted) {
                try {
                    switch (type) {
                        case 357:
                        case 358:
                            /**
                             * k线接口使用不同的解密方式
                             */
                            boolean kApi = !TextUtils.isEmpty(getOriginUrl()) &&
                                    getOriginUrl().contains("/KLineAPI/api/");

                            jsonStr = new ResponseDecryptor(key).decrypt(jsonStr, kApi);
                            break;
                        default:
                            break;
                    }
                    Logger.info("parseNetworkResponse >> after decrypt :" + jsonStr);
                } catch (Exception e) {
                    if (Config.debug)
                        e.printStackTrace();
                    return Response.error(new ParseError(e));
                }
            }
            // Gson returns null for an empty reply, which ends as a ParseError with the message
            // Net Error.
            T model = gson.fromJson(jsonStr, modelClass);
            if (model == null) {
                return Response.error(new ParseError(new Exception("Net Error")));
            } else if (model.status == 1000) {
                if (shouldCache) {
                    try {
                        // The reply is parsed a second time so the cached copy can be marked
                        // fromCache without changing the model that is delivered. A failure while
                        // caching is only printed and does not stop the success result.
                        T data = gson.fromJson(jsonStr, modelClass);
                        data.fromCache = true;
                        // The cache value is the model serialised by Gson and encrypted with
                        // SecureStrings; the key is cacheKey followed by the params as encoded by
                        // ApiCallbacks.
                        LocalDataCache.getInstance().saveData(cacheKey + ApiCallbacks.encodeParams(params, "utf-8"), SecureStrings.encrypt(gson.toJson(data)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The cache headers of the HTTP response become Volley's cache entry for this
                // result.
                return Response.success(model, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                return Response.error(new com.android.sdk.volley.VolleyError(jsonStr, 1));
            }
        } catch (UnsupportedEncodingException e) {
            // The three catch blocks behave alike. Each returns a ParseError that wraps the
            // exception and logs it, and unless cacheKey is DealWithOriginal it also gathers the
            // encoded params and the exception text into a JSONObject.
            if (Config.debug)
                e.printStackTrace();
            respone = Response.error(new ParseError(e));
            if (e != null) {
                Logger.debug("GsonRequest网络异常手机内容：" + e.toString());
                if (!TextUtils.equals("DealWithOriginal", cacheKey)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (this.params != null) {
                            Map<String, String> params = getParams();
                            if (params != null && params.size() > 0) {
                                jsonObject.put("params", new String(encodeParams(params, getParamsEncoding())));
                            }
                        }
                        jsonObject.put("excp", e.toString());
                    } catch (AuthFailureError error) {
                        error.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return respone;
        } catch (JsonSyntaxException e) {
            // Raised when the decoded or decrypted text is not JSON that fits modelClass.
            if (Config.debug) {
                e.printStackTrace();
            }
            respone = Response.error(new ParseError(e));
            if (e != null) {
                Logger.debug("GsonRequest网络异常手机内容：" + e.toString());
                if (!TextUtils.equals("DealWithOriginal", cacheKey)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (this.params != null) {
                            Map<String, String> params = getParams();
                            if (params != null && params.size() > 0) {
                                jsonObject.put("params", new String(encodeParams(params, getParamsEncoding())));
                            }
                        }
                        jsonObject.put("excp", e.toString());
                    } catch (AuthFailureError error) {
                        error.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return respone;
        } catch (Exception e) {
            // Catches anything else thrown while decrypting-independent parsing or checking of the
            // model runs.
            if (Config.debug)
                e.printStackTrace();
            respone = Response.error(new ParseError(e));
            if (e != null) {
                Logger.debug("GsonRequest网络异常手机内容：" + e.toString());
                if (!TextUtils.equals("DealWithOriginal", cacheKey)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (this.params != null) {
                            Map<String, String> params = getParams();
                            if (params != null && params.size() > 0) {
                                jsonObject.put("params", new String(encodeParams(params, getParamsEncoding())));
                            }
                        }
                        jsonObject.put("excp", e.toString());
                    } catch (AuthFailureError error) {
                        error.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return respone;
        }
    }

    /**
     * Hook for working on a parsed model before the main Response.Listener receives it.
     */
    public interface SuccessListener<T> {
        void onSuccess(T response);
    }
}
