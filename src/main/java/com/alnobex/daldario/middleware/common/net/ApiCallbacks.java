/*
 * Builds, signs, caches and queues the app's Volley requests, and hands their results back through
 * ApiResponseListener. enqueueRequest is the central path. It settles whether to sign and which
 * signature version to use, and lets buildUrl check the rtp pair and build the final URL. It can
 * replay a cached, decrypted response, then queues a GsonRequest whose callbacks forward to the
 * listener. buildUrl relies on buildSignedQuery and encodeBody for GET query strings. The
 * singleton must be created with an Application context before any request, since every queueing
 * call reads the static appContext.
 */
package com.alnobex.daldario.middleware.common.net;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.RequestSigner;
import com.android.sdk.util.Config;
import com.android.sdk.util.JsonParser;
import com.android.sdk.util.Logger;
import com.android.sdk.util.SecureStrings;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.sdk.volley.RequestUrl;
import com.android.sdk.volley.a.DynamicParams;
import com.android.sdk.volley.a.RequestManager;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.util.LocalDataCache;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ApiCallbacks {

    /**
     * Set only by the constructor, and only to an Application. Instance methods exist only after
     * that constructor succeeded, so they never see it null.
     */
    public static Context appContext;

    private static ApiCallbacks instance;

    /**
     * Creates the singleton on the first call. Later calls ignore their context argument, so the
     * first Application passed in is the one kept.
     */
    public static synchronized ApiCallbacks getInstance(Context context) {

        if(instance == null){
            instance = new ApiCallbacks(context);
        }

        return instance;
    }

    /**
     * Same lazy creation as getInstance(Context), for startup code that does not need the instance
     * back.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new ApiCallbacks(context);
        }
    }

    /**
     * Returns null until init or getInstance(Context) has succeeded once.
     */
    public static synchronized ApiCallbacks getInstance() {

        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Anything but an Application, such as an Activity, is rejected with IllegalArgumentException.
     * The singleton then stays unset, so the next call tries again.
     */
    private ApiCallbacks(Context context) {

        if (context instanceof Application) {
            appContext = context;
        } else {
            throw new IllegalArgumentException("Context must be ApplicationContext!");
        }
    }

    /**
     * 发起请求（使用默认参数）
     */
    public <T extends BaseRespModel> Request<T> sendRequest(int method, String url, Map<String, String> params, DynamicParams headers, Class<T> clazz, ApiResponseListener<T> listener){

        // The rtp from the headers becomes the request tag; an empty or missing rtp leaves the
        // request untagged, since TextUtils.isEmpty also covers null.
        String rtp = "";
        if (headers != null) {
            rtp = headers.get("rtp");
        }

        // Defaults are no retries, signing requested, signature version 357, UTF-8 and no cache
        // replay; enqueueRequest may still change the signing flag and the version.
        return enqueueRequest(rtp, method, url, params, headers, clazz, listener, 0, true, 357, "UTF-8", false);
    }


    /**
     * 异步请求
     *
     * @param rtp       请求标签
     * @param method    请求方式
     * @param url       接口URL
     * @param params    参数列表
     * @param headers   动态参数
     * @param clazz     返回JSON对应的对象类
     * @param listener  回调监听器
     * @param shouldCache true:如果有本地缓存，先返回本地缓存数据，然后再返回网络数据; false:不需要返回本地缓存
     */
    public synchronized <T extends BaseRespModel> Request<T> enqueueRequest(String rtp, int method, String url,
                                                                        final Map<String, String> params, final DynamicParams headers,
                                                                        Class<T> clazz, final ApiResponseListener<T> listener, int retryCount,
                                                                        boolean needSign, int version, final String charset,
                                                                        boolean shouldCache) {

        // In debug builds the signing flag comes from the dynamic-URL preference instead of the
        // caller, and one fixed wording URL is always sent unsigned.
        if (Config.debug) {
            Preferences preference = Preferences.getInstance(appContext.getApplicationContext());
            needSign = preference.isDynamicUrl();
            if (TextUtils.equals(url, "https://c.quotes.example/oil/wording.json")) {
                needSign = false;
            }
        }

        // Without the native signer (Config.DISABLE_SIGN) nothing can sign, so the request goes
        // unsigned: its parameters travel as plain pairs.
        needSign = needSign && !Config.DISABLE_SIGN;

        // Any URL containing ApiUrls.kunlunUrl is forced to version 358, so buildSignedQuery signs
        // it with encryptSign instead of sign.
        if(url.contains(ApiUrls.kunlunUrl)){
            version = 358;
        }

        // buildUrl checks the rtp pair, draws the nonce and builds the final URL. It throws on an
        // inconsistent rtp before any cache lookup or queueing happens.
        RequestUrl currentRequestUrles = buildUrl(method, url, params, headers, needSign, version);
        if (shouldCache) {
            try {
                // encodeParams drops k, t and encript_key, so the millisecond timestamp and the
                // nonce added during signing never become part of the key.
                String cachedData = LocalDataCache.getInstance().loadData(currentRequestUrles.rtp + encodeParams(headers.getParams(), "utf-8"));
                // The cached text is decrypted, parsed into clazz and passed to onResponse before
                // the network request is queued, so with shouldCache the listener can get
                // onResponse twice.
                if (!TextUtils.isEmpty(cachedData)) {
                    listener.onResponse(JsonParser.getGson().fromJson(SecureStrings.decrypt(cachedData), clazz));
                }
            } catch (Exception e) {
                if (Config.debug) {
                    e.printStackTrace();
                }
            }
        }

        // GsonRequest gets the final URL, the nonce used for signing and the header parameters, or
        // an empty map when headers is null. Each callback forwards only when a listener was
        // given.
        GsonRequest<T> request = new GsonRequest<T>(method, currentRequestUrles.url, clazz, params,
                headers == null ? new HashMap<String, String>() : headers.getParams(),
                new Response.Listener<T>() {
                    @Override
                    public void onResponse(T response) {
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.onError(forkError(error));
                        }
                    }
                }, new GsonRequest.SuccessListener<T>() {
            @Override
            public void onSuccess(T data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }
        }, retryCount, needSign, version, currentRequestUrles.nonce, charset, shouldCache);

        // Tagging by rtp lets callers cancel these requests through Volley's cancelAll with the
        // same tag.
        if (!TextUtils.isEmpty(rtp)) {
            request.setTag(rtp);
        }
        // cacheKey holds the rtp alone, without the parameter string that the lookup above appends
        // to it.
        request.cacheKey = currentRequestUrles.rtp;
        // Adding to the shared queue starts the request asynchronously; the returned Request can
        // be used to cancel it.
        RequestManager.getInstance(appContext).getRequestQueue().add(request);
        return request;
    }

    /**
     * 创建请求URL
     */
    public RequestUrl buildUrl(int method, String url, Map<String, String> requestData, DynamicParams headers,
                         boolean needSign, int version) {
        String currentRequestUrl = url;
        // One nonce per call. It becomes encript_key when signing and is returned in RequestUrl
        // for GsonRequest; it stays empty when signing is disabled.
        String uuid = Config.DISABLE_SIGN ? "" : RequestSigner.generateNonce();
        // requestData must be non-null even when there are no parameters, because the rtp checks
        // below read it.
        if (requestData == null) {
            throw new RuntimeException("Http headers must be not null!");
        }
        String rtp = "";
        if (headers != null) {
            rtp = headers.get("rtp");
            // rtp must be in both maps with the same value, or in neither. Any other combination
            // throws a RuntimeException before anything is queued.
            if (!TextUtils.isEmpty(rtp)) {
                if (requestData.containsKey("rtp")) {
                    if (TextUtils.equals(rtp, requestData.get("rtp"))) {
                        // rtp becomes a path segment: every "?" turns into "/" and "rtp?" is
                        // appended, so "api?" with rtp "list" becomes "api/list?". It is then
                        // removed from the header parameters, so it is neither signed nor passed
                        // on with them.
                        currentRequestUrl = currentRequestUrl.replace("?", "/");
                        currentRequestUrl = currentRequestUrl + rtp + "?";
                        headers.getParams().remove("rtp");
                    } else {
                        throw new RuntimeException("Http param's rtp not equals header's rtp!");
                    }
                } else {
                    throw new RuntimeException("Http headers must need rtp!");
                }
            } else if (requestData.containsKey("rtp")) {
                throw new RuntimeException("Http headers do not need rtp!");
            }

            // 0 为 GET 请求
            if (method == 0) {
                // Only GET gets a query string; for other methods the URL keeps just the rtp
                // rewrite, and the header parameters are left to GsonRequest.
                if (!currentRequestUrl.contains("?")) {
                    currentRequestUrl += "?";
                }
                // With signing on, only "x=<signature>" is appended and the header parameters stay
                // out of the URL. With signing off, they are appended as URL-encoded pairs.
                currentRequestUrl += buildSignedQuery(needSign, version, headers.getParams(), uuid);
            }
        } else {
            if (requestData.containsKey("rtp")) {
                throw new RuntimeException("Http headers do not need rtp!");
            }

            if (method == 0) {
                if (!currentRequestUrl.contains("?")) {
                    currentRequestUrl += "?";
                }

                // With no headers a GET is signed whatever needSign says. For versions 357 and 358
                // a fresh map gets only t and encript_key, and "x=" plus their signature is
                // appended. If signing is disabled or the version is another, nothing is appended.
                currentRequestUrl += buildSignedQuery(true, version, new HashMap<String, String>(), uuid);
            }
        }

        if (Config.debug) {
            StringBuilder messageLog = new StringBuilder();
            if (method == 0) {
                messageLog.append("GET ");
                Logger.debug("url--->" + messageLog.append(currentRequestUrl).toString());
                if (headers != null) {
                    // Debug only: logs a readable form, the part before the first "?" plus the
                    // header parameters (including any t and encript_key just added), since a
                    // signed URL shows only x.
                    String[] urlAndParam = currentRequestUrl.split("\\?");
                    if (urlAndParam.length > 0) {
                        Logger.debug("url--->" + "Origin Params ", urlAndParam[0] + "?" + headers.toQueryString());
                    } else {
                        Logger.debug("url--->" + "Origin Params ", currentRequestUrl + "?" + headers.toQueryString());
                    }
                }
            }
        }

        // RequestUrl carries the final URL, the nonce and the header rtp, which is empty when
        // headers was null.
        return new RequestUrl(currentRequestUrl, uuid, rtp);
    }

    /**
     * 上传文件
     */
    public <T extends BaseRespModel> Request<T> uploadFile(String url, Class<T> clazz, DynamicParams headers, File file, ApiResponseListener<T> listener) {
        // Passes no rtp, so the upload is never tagged.
        return enqueueUpload(null, url, clazz, headers, file, listener);
    }


    /**
     * 上传多个文件
     */
    public <T extends BaseRespModel> Request<T> postFiles(String url, Class<T> clazz, Map<String, String> paras, DynamicParams headers, ArrayList<UploadFile> files, ApiResponseListener<T> listener) {
        // Passes no rtp, so the request is never tagged.
        return enqueueFiles(null, url, clazz, paras, headers, files, listener);
    }

    /**
     * 发起文件上传请求
     */
    public <T extends BaseRespModel> Request<T> enqueueUpload(String rtp, String url, Class<T> clazz, DynamicParams headers, File file, final ApiResponseListener<T> listener) {

        // Unlike enqueueRequest, this skips buildUrl: no rtp check and no signing, and
        // toQueryString appends the header parameters as they are. If the URL already has "?", the
        // query is appended right after it, so the URL must end where a new parameter can begin.
        String url2 = "";
        if (url.contains("?") && headers != null) {
            url2 = url + headers.toQueryString();
        } else if (headers != null) {
            url2 = url + "?" + headers.toQueryString();
        } else {
            url2 = url;
        }

        if (Config.debug) {
            Logger.debug("url--upload file-->" + url2);
        }

        // FileUploadRequest POSTs the single file as multipart data; its callbacks forward to the
        // listener as in enqueueRequest.
        FileUploadRequest request = new FileUploadRequest(url2, clazz, file, new Response.Listener<T>() {

            @Override
            public void onResponse(T response) {

                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onError(forkError(error));
                }
            }
        }, new GsonRequest.SuccessListener<T>() {
            @Override
            public void onSuccess(T data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }
        });

        if (!TextUtils.isEmpty(rtp)) {
            request.setTag(rtp);
        }

        RequestManager.getInstance(appContext).getRequestQueue().add(request);
        return request;
    }


    public <T extends BaseRespModel> Request<T> enqueueFiles(String rtp, String url, Class<T> clazz, Map<String, String> paras, DynamicParams headers,
                                                         ArrayList<UploadFile> files, final ApiResponseListener<T> listener) {

        // Goes through buildUrl as a GET with signing off and version 0. The header parameters are
        // therefore appended URL-encoded, the rtp rules apply and paras must not be null. With no
        // headers, version 0 appends nothing.
        RequestUrl currentRequestUrles = buildUrl(0, url, paras, headers, false, 0);

        MultipartRequest request = new MultipartRequest(currentRequestUrles.url, paras, clazz, files, new Response.Listener<T>() {

            @Override
            public void onResponse(T response) {

                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onError(forkError(error));
                }
            }
        }, new GsonRequest.SuccessListener<T>() {
            @Override
            public void onSuccess(T data) {
                if (listener != null) {
                    listener.onSuccess(data);
                }
            }
        });

        if (!TextUtils.isEmpty(rtp)) {
            request.setTag(rtp);
        }

        RequestManager.getInstance(appContext).getRequestQueue().add(request);
        return request;
    }


    /**
     * 拼接参数（忽略 k、t 和 encript_key）
     */
    public static String encodeParams(Map<String, String> params, String methodName) {

        // Builds "key=value&" per entry in the map's iteration order, keeping the trailing "&" and
        // leaving values unencoded; {a=1, t=99} gives "a=1&". The bytes are turned back into text
        // with the platform default charset.
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if ("k".equals(param.getKey()) || "t".equals(param.getKey()) || "encript_key".equals(param.getKey())) {

                } else {
                    encodedParams.append(param.getKey());
                    encodedParams.append('=');
                    encodedParams.append(param.getValue());
                    encodedParams.append('&');
                }
            }
            return new String(encodedParams.toString().getBytes(methodName));
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + methodName, uee);
        } catch (Exception e) {
            // Any other failure, such as a null map, yields an empty string instead of an
            // exception.
            return "";
        }
    }

    /**
     * Returns the text to append after "?" for a GET. Unsigned, it is the URL-encoded pairs, so
     * {a="x y"} gives "a=x+y&". Signed, encript_key and t are added to the map, the pairs are
     * built without URL encoding, and only "x=" plus the signature is returned. Any exception
     * yields an empty string.
     */
    public static String buildSignedQuery(boolean needSign, int version, Map<String, String> requestData, String uuid) {

        try {
            if (needSign) {
                byte[] requestBody;
                if (requestData != null) {
                    // 357、358 为签名版本
                    switch (version) {
                        case 357:
                        case 358:
                            String key = uuid;
                            // These puts go into the map passed in, not into a copy, so the
                            // caller's map keeps the nonce and the millisecond timestamp
                            // afterwards.
                            requestData.put("encript_key", key);
                            requestData.put("t", "" + System.currentTimeMillis());
                            break;
                        default:
                            break;
                    }
                }

                // With no entries the signature covers an empty body; for 357 or 358 with a
                // non-null map there are always at least t and encript_key.
                if (requestData != null && requestData.size() > 0) {
                    requestBody = encodeBody(requestData, "UTF-8", false);
                } else {
                    requestBody = new byte[0];
                }


                String signUrl = "";
                switch (version) {
                    case 357:
                        if (!Config.DISABLE_SIGN) {
                            signUrl = signUrl + "x=" + RequestSigner.sign(requestBody);
                        }
                        break;
                    case 358:
                        if (!Config.DISABLE_SIGN) {
                            signUrl = signUrl + "x=" + RequestSigner.encryptSign(requestBody);
                        }
                        break;
                    default:
                        break;
                }

                return signUrl;
            }
            // Unsigned path: URL-encoded pairs with a trailing "&"; a null map gives an empty
            // string.
            return new String(encodeBody(requestData, "UTF-8", true));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 请求参数
     */
    public static byte[] encodeBody(Map<String, String> params, String methodName, boolean urlEncode) {

        // Same "k=v&" format as encodeParams, but without skipping any keys, and with the values
        // URL-encoded when urlEncode is set. A null map yields an empty array.
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                encodedParams.append(param.getKey());
                encodedParams.append('=');
                // String.valueOf turns a null value into the text "null" before encoding, and the
                // unencoded branch appends null as "null" too.
                encodedParams.append(urlEncode ? URLEncoder.encode(String.valueOf(param.getValue()), methodName) : param.getValue());
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(methodName);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + methodName, uee);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /** Volley's error as the fork's error type, which the listeners take. */
    static com.android.sdk.volley.VolleyError forkError(VolleyError error) {
        // Errors already of the fork's type pass through unchanged; any other keeps its message
        // and gets its code from VolleyError.code.
        return error instanceof com.android.sdk.volley.VolleyError ? (com.android.sdk.volley.VolleyError) error
                : new com.android.sdk.volley.VolleyError(error.getMessage(), com.android.sdk.volley.VolleyError.code(error));
    }

    // 请求返回
    public interface ApiResponseListener<T> {

        /**
         * Forwarded from GsonRequest's SuccessListener; GsonRequest decides when it fires relative
         * to onResponse.
         */
        void onSuccess(T data);

        /**
         * Receives the network response and, with shouldCache, also the decrypted cached copy
         * delivered before it.
         */
        void onResponse(T response);

        /**
         * Receives each Volley error after forkError has converted it.
         */
        void onError(com.android.sdk.volley.VolleyError error);
    }
}
