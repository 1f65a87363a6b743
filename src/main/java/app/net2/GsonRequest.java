/*
 * Sends a request whose body comes from AppContextHolder.buildParams and parses the reply into a
 * BaseRespModel subclass with Gson. getBody builds the encoded body once and caches it, and
 * getCacheKey reuses it so that code-1 requests with different bodies get different cache keys.
 * parseNetworkResponse decodes the reply bytes, decrypts them if needed and parses them. It then
 * requires status 1000, optionally marks the model, and runs the ModelCallback before returning
 * success, which deliverResponse hands to the success listener. release then drops every reference
 * and empties the header and param maps.
 */
package app.net2;

import android.text.TextUtils;

import app.util.GsonHolder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.daldario.oilnet.model.BaseRespModel;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import volley.BaseRequest;
import volley.NetError;
import volley.NetworkResponse;
import volley.RequestException;
import volley.Response;
import volley.DefaultRetryPolicy;
import volley.RetryPolicy;

import dm.ResponseDecryptor;
import parser.CacheHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.sdk.util.Logger;

import config.LogConfig;

/**
 * 使用gson解析json数据的请求基类
 */
public class GsonRequest<T extends BaseRespModel> extends BaseRequest<T> {
    public Gson gson = GsonHolder.getGson();
    public Class<T> modelClass;
    public Map<String, String> headers;
    /**
     * Read only after a parse failure: the value "DealWithOriginal" skips building the failure
     * report in parseNetworkResponse's finally block.
     */
    public String originalMode = "";
    public Map<String, String> params;
    public Response.Listener<T> successListener;
    /**
     * needDecrypt, cryptType and key decide whether parseNetworkResponse decrypts the reply, and
     * they are also handed to buildParams when the body is encoded.
     */
    public boolean needDecrypt;
    public int cryptType;
    public String key;
    /**
     * Cached encoded body; empty means it is not built yet.
     */
    public String encodedBody = "";
    /**
     * When true, fromCache is set on every successfully parsed model regardless of where the reply
     * came from.
     */
    public boolean markFromCache;
    /**
     * Used to decode reply bytes; getBody encodes with the platform default charset instead.
     */
    public String charset;

    /**
     * Runs on the parsed model after the status check and before success is returned; any
     * exception it throws turns the response into a NetError.
     */
    public interface ModelCallback<T> {

        void onModel(T t) throws CloneNotSupportedException;
    }

    public ModelCallback<T> callback;

    public GsonRequest(int method, String url, Class<T> modelClass,
                       Map<String, String> headers, Response.Listener<T> successListener,
                       Response.ErrorListener errorListener, ModelCallback<T> callback, int retry) {
        // Short form: no params, no decryption, crypt type 0, empty key, UTF-8 and markFromCache
        // true, so every successful model from it is flagged fromCache.
        this(method, url, modelClass, headers, null, successListener,
                errorListener, callback, retry, false, 0, "", "UTF-8", true);
    }

    public GsonRequest(int method, String url, Class<T> modelClass,
                       Map<String, String> headers, Map<String, String> params,
                       Response.Listener<T> successListener,
                       Response.ErrorListener errorListener, ModelCallback<T> callback, int retry,
                       boolean needDecrypt, int cryptType, String key, String charset, boolean markFromCache) {
        super(method, url, errorListener);
        this.modelClass = modelClass;
        this.headers = headers;
        this.params = params;
        this.successListener = successListener;
        this.callback = callback;
        this.needDecrypt = needDecrypt;
        this.cryptType = cryptType;
        this.key = key;
        this.markFromCache = markFromCache;
        this.charset = charset;
        // A positive retry count installs a retry policy with that many retries at the default
        // timeout. Zero or a negative count keeps the default policy.
        if (retry > 0)
            setRetryPolicy(new RetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retry, 1f));
    }

    /**
     * Joins entries as key=value& with no escaping and a trailing ampersand, in the map's
     * iteration order; for example {a=1, b=2} gives "a=1&b=2&". An unknown encoding throws
     * RuntimeException, and any other failure, such as a null map, yields an empty array.
     */
    public final byte[] encodeParams(Map<String, String> params, String paramsEncoding) {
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
    public byte[] getBody() throws RequestException {
        // Built lazily and kept, so the send and getCacheKey see the same text; an empty result is
        // retried on the next call.
        if (TextUtils.isEmpty(encodedBody))
            encodedBody = AppContextHolder.buildParams(needDecrypt, cryptType, params, key);
        if (TextUtils.isEmpty(encodedBody))
            return new byte[0];
        if (LogConfig.debug) {
            Logger.logWithTag("url--->POST", getUrl() + encodedBody);
            if (null != params) {
                Logger.logWithTag("url--->Origin Params", getUrl() + new String(encodeParams(params, "UTF-8")));
            }
        }
        // Uses the platform default charset, not the charset field.
        return encodedBody.getBytes();
    }

    @Override
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    @Override
    public String getCacheKey() {
        // Code 1 is the method that getBody's debug log labels POST. Appending the body gives each
        // distinct body its own key, and if getBody throws, the base key is used.
        if (getMethod() == 1) {
            try {
                return super.getCacheKey() + new String(getBody());
            } catch (RequestException authFailureError) {
                authFailureError.printStackTrace();
            }
        }
        return super.getCacheKey();
    }

    /**
     * Returns a list of extra HTTP headers to go along with this request. Can
     * throw {@link RequestException} as authentication may be required to
     * provide these values.
     *
     * @throws RequestException In the event of auth failure
     */
    @Override
    public Map<String, String> getHeaders() throws RequestException {
        // Supplied headers replace the base class headers rather than merging with them.
        if (headers == null)
            return super.getHeaders();
        return headers;
    }

    @Override
    public Map<String, String> getParams() throws RequestException {
        // Method code 0 exposes no params, which also keeps them out of the failure report built
        // in parseNetworkResponse.
        if (getMethod() == 0)
            return null;

        return params;
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        // Holds the failure for the finally block. Only the decrypt catch and the outer catches
        // set it, so a callback failure returns a NetError without being logged there.
        Exception accept = null;
        try {
            // An unsupported charset name ends in the UnsupportedEncodingException catch.
            String jsonString = new String(response.data, charset);
            Logger.logDebug("parseNetworkResponse >> before :" + super.getUrl() + "\n\n\n" + jsonString);
            if (needDecrypt) {//需要解密
                try {
                    // only these crypt types carry an encrypted body
                    switch (cryptType) {
                        case 357:
                        case 358:
                        case 359: {
                            String url = getUrl();
                            // The decryptor is told whether the URL contains "/KLineAPI/api/"; any
                            // other crypt type leaves the text as received.
                            boolean kLineApi = !TextUtils.isEmpty(url) && url.contains("/KLineAPI/api/");
                            jsonString = new ResponseDecryptor(key).decrypt(jsonString, kLineApi);
                            break;
                        }
                        default:
                            break;
                    }
                    Logger.logDebug("parseNetworkResponse >> after decrypt :" + jsonString);

                } catch (Exception e) {
                    accept = e;
                    if (LogConfig.debug)
                        e.printStackTrace();
                    return Response.error(new NetError(e));
                }
            }
            T t;
            t = gson.fromJson(jsonString, modelClass);
            // A null model becomes a generic NetError instead of a success.
            if (t == null)
                return Response.error(new NetError(new Exception("Net Error")));
            // Any status other than 1000 fails with an ApiError whose message is the whole decoded
            // reply and whose errorCode is 1; in that case the callback never runs.
            if (t.status != 1000)
                return Response.error(new ApiError(jsonString, 1));

            if (markFromCache) {
                try {
                    // fromCache is set on t, which is what gets delivered.
                    t.fromCache = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                if (callback != null)
                    callback.onModel(t);
            } catch (IllegalArgumentException e) {
                if (LogConfig.debug)
                    e.printStackTrace();
                return Response.error(new NetError(e));
            } catch (Exception e) {
                if (LogConfig.debug)
                    e.printStackTrace();
                return Response.error(new NetError(e));
            }
            return Response.success(t, CacheHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            accept = e;
            if (LogConfig.debug)
                e.printStackTrace();
            return Response.error(new NetError(e));
        } catch (JsonSyntaxException e) {
            accept = e;
            if (LogConfig.debug)
                e.printStackTrace();
            return Response.error(new NetError(e));
        } catch (Exception e) {
            accept = e;
            if (LogConfig.debug)
                e.printStackTrace();
            return Response.error(new NetError(e));
        } finally {
            // Runs after every return above. When a failure was recorded, it logs the failure and,
            // unless originalMode is "DealWithOriginal", builds a JSON object with the exception
            // text and, when getParams gives a non-empty map, the encoded params.
            if (null != accept) {
                Logger.logError("GsonRequest\u7f51\u7edc\u5f02\u5e38\u624b\u673a\u5185\u5bb9\uff1a" + accept.toString());
                if (!TextUtils.equals("DealWithOriginal", originalMode)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (null != params) {
                            // This local shadows the field and comes from getParams, so a method-0
                            // request adds no params entry even when the field is set.
                            Map<String, String> params = getParams();
                            if (null != params && params.size() > 0)
                                jsonObject.put("params", new String(encodeParams(params, getParamsEncoding())));
                        }
                        jsonObject.put("excp", accept.toString());
                    } catch (RequestException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void deliverResponse(T response) {
        successListener.onResponse(response);
    }

    @Override
    public void release() {
        super.release();
        successListener = null;
        callback = null;
        // clear() empties the very maps the constructor received, because they were stored without
        // copying, so a caller still holding them sees them empty.
        if (headers != null)
            headers.clear();
        if (params != null)
            params.clear();
        headers = null;
        params = null;
        modelClass = null;
        gson = null;
        originalMode = null;
        key = null;
        encodedBody = null;
        charset = null;
    }
}
