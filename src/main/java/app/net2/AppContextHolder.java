/*
 * Builds, optionally encrypts and queues HTTP requests, and holds the application Context they
 * need. Callers create the shared holder with init or getInstance, then call sendGet, sendPost or
 * uploadFile. sendGet and sendPost go through sendRequest, which calls prepareRequest to put the
 * rtp path segment and the query string (encrypted or not) into the URL, then wraps the URL in a
 * GsonRequest. Responses, errors and parsed models are passed on to one optional RequestListener.
 * The static instance and context fields are shared by all callers and are first set when a holder
 * is constructed.
 */
package app.net2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.A;
import com.daldario.oilnet.model.BaseRespModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import config.LogConfig;
import app.util.AppContext;
import app.urls.ServerUrls;
import volley.BaseRequest;
import volley.NetError;
import volley.Response;
import queue.RequestManager;
import params.RequestParams;
import com.android.sdk.util.Logger;

import u.upd.o_2;

public class AppContextHolder {

    /**
     * Set by the first getInstance or init call; getCurrent returns null until then.
     */
    public static AppContextHolder instance;

    public static Context context;

    public static Context appContext;

    /** The application context; AppContext's until this holder is made. */
    public static Context getContext() {
        return context != null ? context : AppContext.getContext();
    }

    /**
     * Alias of getContext, as are get, context and appContext; all four fall back to AppContext
     * until a holder exists.
     */
    public static Context getAppContext() {
        return getContext();
    }

    public static Context get() {
        return getContext();
    }

    public static Context context() {
        return getContext();
    }

    public static Context appContext() {
        return getContext();
    }

    /**
     * Throws IllegalArgumentException for any Context that is not an Application, such as an
     * Activity, so the constructor never stores a shorter-lived context.
     */
    public AppContextHolder(final Context context) {
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("Context must be ApplicationContext!");
        }
        // this.context names the static field, so each new holder replaces the context shared by
        // every caller.
        this.context = context;
        appContext = context;
    }

    /**
     * Creates the holder lazily under the class lock; once an instance exists, the argument is
     * ignored.
     */
    public synchronized static AppContextHolder getInstance(final Context context) {
        if (instance == null) {
            instance = new AppContextHolder(context);
        }
        return instance;
    }

    /**
     * Joins entries as key=value& with no escaping, e.g. {a=1, b=2} gives "a=1&b=2&" in the map's
     * iteration order. An unknown charset name raises RuntimeException, while any other failure,
     * such as a null map, returns an empty array.
     */
    public static byte[] encodeParams(Map<String, String> params, String paramsEncoding) {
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
        } catch (Exception ex) {
            return new byte[0];
        }

    }

    /**
     * Synchronized on the holder, so concurrent calls build and queue one request at a time. The
     * key that prepareRequest placed in the query string is passed to GsonRequest together with
     * cryptType, isEncrypt and reqEncoding.
     */
    public synchronized <T extends BaseRespModel> BaseRequest<T> sendRequest(
            String rtp,
            int httpMethod, String urlString,
            final Map<String, String> originalParams, RequestParams urlParams,
            Class<T> clazz,
            final RequestListener<T> listener, int retryCount,
            boolean isEncrypt, int cryptType, String reqEncoding, final boolean isParseFromCache) {

        boolean isSwitchOpt = LogConfig.debug;

        // For any URL containing ServerUrls.kunlunUrl, the caller's cryptType is replaced, e.g.
        // sendPost's 359 becomes 358.
        if (urlString.contains(ServerUrls.kunlunUrl)) {
            cryptType = 358;
        }

        final KLineDataController r = prepareRequest(httpMethod, urlString, originalParams, urlParams, isEncrypt, cryptType);

        // prepareRequest has already removed rtp from the urlParams map passed here; a null
        // urlParams becomes an empty map.
        GsonRequest<T> request = new GsonRequest<T>(httpMethod, r.url, clazz, originalParams, urlParams == null ? new HashMap<String, String>() : urlParams.getParams(), new Response.Listener<T>() {

            @Override
            public void onResponse(T response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public T onAsyncResponse(byte[] response) throws Exception {
                return null;
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(NetError error) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }

        }, new GsonRequest.ModelCallback<T>() {

            @Override
            public void onModel(T model) throws CloneNotSupportedException {
                if (listener != null) {
                    listener.onModelReady(model);
                }
            }

        }, retryCount, isEncrypt, cryptType, r.key, reqEncoding, isParseFromCache);

        // The tag is set only for a non-empty rtp.
        if (!TextUtils.isEmpty(rtp)) {
            request.setTag(rtp);
        }
        // r.rtp is the value prepareRequest read from urlParams before removing it, or "" when
        // urlParams was null.
        request.originalMode = r.rtp;
        // The queue is reached through the static context, so a holder must have been constructed
        // first.
        RequestManager.getInstance(context).getRequestQueue().add(request);

        return request;
    }

    public static void init(final Context context) {
        if (instance == null) {
            instance = new AppContextHolder(context);
        }
    }

    /**
     * Unlike sendRequest, this path adds no rtp segment and no encryption; params go into the URL
     * as plain query text, and MultipartUploadRequest builds the body.
     */
    public <T extends BaseRespModel> BaseRequest<T> uploadFileRequest(
            final String rtp, String urlString,
            Class<T> clazz, final RequestParams params,
            File file, final RequestListener<T> listener) {
        // When the URL already has '?', the query string is appended after an '&' separator.
        if (urlString.contains("?") && params != null) {
            // E.g. "u?a=1" with params b=2 becomes "u?a=1&b=2", while "u?" becomes "u?b=2".
            urlString = urlString + (urlString.endsWith("?") || urlString.endsWith("&") ? "" : "&") + params.toQueryString();
        } else if (params != null) {
            urlString = urlString + "?" + params.toQueryString();
        }

        if (LogConfig.debug) {
            Logger.log("url--upload file-->" + urlString);
        }
        BaseRequest<T> request = new MultipartUploadRequest<T>(urlString, clazz, file, new Response.Listener<T>() {

            @Override
            public void onResponse(T response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public T onAsyncResponse(byte[] response) throws Exception {
                return null;
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(NetError error) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }

        }, new GsonRequest.ModelCallback<T>() {

            @Override
            public void onModel(T model) throws CloneNotSupportedException {
                if (listener != null) {
                    listener.onModelReady(model);
                }
            }

        });

        if (!TextUtils.isEmpty(rtp)) {
            request.setTag(rtp);
        }

        RequestManager.getInstance(context).getRequestQueue().add(request);

        return request;
    }

    /**
     * Throws RuntimeException unless originalParams is non-null and rtp is either present and
     * equal in urlParams and originalParams, or absent from both. Only method 0, which is logged
     * as GET, gets its parameters appended to the URL here.
     */
    public KLineDataController prepareRequest(final int httpMethod,
                                              String urlString,
                                              final Map<String, String> originalParams, RequestParams urlParams, final boolean isEncrypt, int cryptType) {
        // The key is empty when LogConfig.skipEncrypt is set; otherwise it comes from A.i().
        String key = LogConfig.skipEncrypt ? "" : A.i();

        if (originalParams == null) {
            throw new RuntimeException("Http headers must be not null!");
        }
        String rtp = "";
        if (urlParams != null) {
            rtp = urlParams.getValue("rtp");

            if (!TextUtils.isEmpty(rtp)) {
                if (!originalParams.containsKey("rtp")) {
                    throw new RuntimeException("Http headers must need rtp!");
                } else {
                    if (!TextUtils.equals(rtp, (originalParams.get("rtp")))) {
                        throw new RuntimeException("Http param's rtp not equals header's rtp!");
                    }
                }
                urlString = urlString.replace("?", "/");
                urlString += rtp + "?";
                urlParams.getParams().remove("rtp");
            } else {
                if (originalParams.containsKey("rtp")) {
                    throw new RuntimeException("Http headers do not need rtp!");
                }
            }

            if (httpMethod == 0) {
                if (!urlString.contains("?")) {
                    urlString = urlString + "?";
                }
                urlString = urlString + buildParams(isEncrypt, cryptType, urlParams.getParams(), key);
            }
        } else {
            if (originalParams.containsKey("rtp")) {
                throw new RuntimeException("Http headers do not need rtp!");
            } else {
                if (httpMethod == 0) {
                    if (!urlString.contains("?")) {
                        urlString = urlString + "?";
                    }
                    // Without urlParams, a GET still calls buildParams with isEncrypt forced to
                    // true and an empty map, so for crypt types 357 to 359 the query holds only
                    // the encript_key and t values.
                    urlString = urlString + buildParams(true, cryptType, new HashMap<String, String>(), key);
                }
            }
        }
        if (LogConfig.debug) {
            StringBuilder builder = new StringBuilder();
            if (httpMethod == 0) {
                Logger.log("url--->" + builder.append("GET ").append(urlString).toString());
                if (urlParams != null) {
                    // In debug builds, logs the URL up to its first '?' with the unencrypted
                    // parameters (rtp already removed) next to the final URL.
                    String[] split = urlString.split("\\?");
                    if (split.length > 0) {
                        Logger.logWithTag("url--->Origin Params ", split[0] + "?" + urlParams.toQueryString());
                    } else {
                        Logger.logWithTag("url--->Origin Params ", urlString + "?" + urlParams.toQueryString());
                    }
                }
            }
        }
        // Returns the final URL, the key used and the rtp read from urlParams, for sendRequest.
        return new KLineDataController(urlString, key, rtp);
    }

    /**
     * When encrypting, the map passed in is modified: for types 357 to 359 it gains encript_key
     * and t (current milliseconds) before encoding. Any exception, or any other cryptType, leaves
     * the result "", and so does skipEncrypt.
     */
    public static String buildParams(boolean isEncrypt, int cryptType, Map<String, String> params, String key) {
        String requestParam = "";
        try {
            if (isEncrypt) {
                if (params != null) {
                    // 357, 358 and 359 each select one cipher for the query string
                    switch (cryptType) {
                        case 357:
                        case 358:
                        case 359:
                            String encriptKey = key;
                            params.put("encript_key", encriptKey);
                            params.put("t", System.currentTimeMillis() + "");
                            break;
                    }
                }

                // A null or empty map is encrypted as an empty byte array, without calling
                // encodeParams.
                byte[] original = (params != null && params.size() > 0) ? encodeParams(params, "UTF-8") : new byte[]{};
                switch (cryptType) {
                    case 357:
                        if (!LogConfig.skipEncrypt) {
                            requestParam = "x=" + A.k(original);
                        }
                        break;

                    case 358:
                        if (!LogConfig.skipEncrypt) {
                            requestParam = "x=" + A.j(original);
                        }
                        break;

                    case 359:
                        if (!LogConfig.skipEncrypt) {
                            requestParam = "x=" + o_2.newOil(original);
                        }
                        break;
                }
            } else {
                // Plain key=value& text; a null map gives "", because encodeParams returns an
                // empty array on that failure.
                requestParam = new String(encodeParams(params, "UTF-8"));
            }
        } catch (Exception ignore) {
        }
        return requestParam;
    }

    /**
     * Returns null until init or getInstance has run.
     */
    public synchronized static AppContextHolder getCurrent() {
        return instance;
    }

    /**
     * Every send path checks the listener for null before calling it, so a caller can pass null.
     */
    public interface RequestListener<T> {

        public void onResponse(T response);

        public void onErrorResponse(NetError error);

        public void onModelReady(T model) throws CloneNotSupportedException;
    }

    /**
     * @param urlString
     * @param clazz
     * @param urlParams
     * @param listener  注意，listener是可选的
     */
    public <T extends BaseRespModel> BaseRequest<T> sendGet(int httpMethod, String urlString, final Map<String, String> originalParams, final RequestParams urlParams, Class<T> clazz, RequestListener<T> listener) {
        // Sends with crypt type 357, no retries and no parse from cache; the HTTP method is the
        // caller's httpMethod, whatever the name says.
        String rtp = urlParams == null ? "" : urlParams.getValue("rtp");
        return sendRequest(rtp, httpMethod, urlString, originalParams, urlParams, clazz, listener, 0, true, 357, "UTF-8", false);
    }

    /**
     * @param urlString
     * @param clazz
     * @param urlParams
     * @param listener  注意，listener是可选的
     */
    public <T extends BaseRespModel> BaseRequest<T> sendPost(int httpMethod, String urlString, final Map<String, String> originalParams, final RequestParams urlParams, Class<T> clazz, RequestListener<T> listener) {
        String rtp = urlParams == null ? "" : urlParams.getValue("rtp");
        // Same as sendGet except that it uses crypt type 359, unless the URL contains the kunlun
        // URL.
        return sendRequest(rtp, httpMethod, urlString, originalParams, urlParams, clazz, listener, 0, true, 359, "UTF-8", false);
    }

    /**
     * @param urlString
     * @param clazz
     * @param urlParams
     * @param file      需要上传的文件
     * @param listener  注意，listener是可选的
     */
    public <T extends BaseRespModel> BaseRequest<T> uploadFile(String urlString, Class<T> clazz, final RequestParams urlParams, File file, RequestListener<T> listener) {
        // A null rtp means the upload request is never tagged.
        return uploadFileRequest(null, urlString, clazz, urlParams, file, listener);
    }
}
