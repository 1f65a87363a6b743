/*
 * Builds network requests and queues them on a shared RequestManager queue, held as a process-wide
 * singleton bound to the Application context. doRequest runs prepareRequest, which checks the rtp
 * header against the rtp param, moves rtp into the path and, for GET, appends encoded or encrypted
 * query params. It then wraps the result in a GsonRequest whose callbacks forward to a
 * ResponseListener. get and post are doRequest shortcuts that differ only in crypt type, 357 or
 * 359. upload builds an UploadFileRequest with a plain query string. An instance can only be made
 * from an Application context, which is stored statically and used by every request.
 */
package com.alnobex.daldario.middleware.common.net;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.A;
import com.android.volley.Request;
import com.android.volley.Response;
import com.componenturl.environment.API;
import com.daldario.oilnet.model.BaseRespModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import config.BuildConfig;
import error.NetError;
import com.android.sdk.util.Logger;
import network.RequestManager;
import params.RequestParams;
import request.PreparedRequest;

import u.upd.o_2;

/**
 * api管理类
 */
public class ApiManager {

    /**
     * Static and overwritten by each constructor call; every instance queues its requests through
     * this one context.
     */
    public static Context appContext;
    public static ApiManager instance;

    public ApiManager(Context context) {
        // Anything but an Application, an Activity for example, throws, so only the application
        // context is kept statically.
        if (context instanceof Application) {
            appContext = context;
        } else {
            throw new IllegalArgumentException(
                    "Context must be ApplicationContext!");
        }
    }

    /**
     * 获取ApiManager实例.
     */
    public synchronized static ApiManager getInstance(Context context) {
        // The first caller's context wins; later contexts are ignored once an instance exists.
        if (instance == null) {
            instance = new ApiManager(context);
        }
        return instance;
    }

    /**
     * 执行普通请求
     *
     * @param tag              请求tag
     * @param method           请求类型
     * @param url              请求url
     * @param headers          headers
     * @param params           请求参数
     * @param modelClass       返回的bean对象
     * @param responseListener 请求回调数据
     * @param cacheTime        缓存时间
     * @param needSave
     * @param encodeKey        参数加密类型
     * @param responseEncode
     * @param isRespCache
     */
    public synchronized <T extends BaseRespModel> Request<T> doRequest(
            String tag,
            int method, String url, Map<String, String> headers,
            final RequestParams params,
            Class<T> modelClass,
            ResponseListener<T> responseListener,
            int cacheTime, boolean needSave, int encodeKey, String responseEncode,
                                                                       boolean isRespCache) {

        boolean isDebug = BuildConfig.DEBUG;
        // Any URL containing API.bodyEncryptHost is forced to crypt type 358, overriding the
        // caller's value for both the query build and the GsonRequest.
        if (url.contains(API.bodyEncryptHost)) {
            encodeKey = 358;
        }
        // prepareRequest throws a RuntimeException on a header and rtp mismatch; it propagates out
        // of doRequest before anything is queued.
        PreparedRequest result = prepareRequest(method, url, headers, params, needSave, encodeKey);

        // The GsonRequest gets the prepared URL, the encryptKey from prepareRequest and the params
        // map; with null params an empty HashMap is passed.
        @SuppressWarnings("unchecked")
        GsonRequest<T> gsonRequest = new GsonRequest<T>(method, result.url, modelClass,headers,
                params != null ? params.getParams() : new HashMap<String, String>(), new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                // Each callback checks the listener for null, so with a null ResponseListener the
                // request still runs but its results are dropped.
                if (null != responseListener) {
                    responseListener.onResponse(response);
                }
            }

            @Override
            public T onAsyncResponse(byte[] data) throws Exception {
                return null;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(NetError error) {
                if (null != responseListener) {
                    responseListener.onErrorResponse(error);
                }
            }
        }, new GsonRequest.AsyncCacheListener<T>() {

            // Cached data reaches the listener through onAsyncResponse, kept apart from the
            // network result in onResponse.
            @Override
            public void onAsyncCache(T data) throws CloneNotSupportedException {
                if (null != responseListener) {
                    responseListener.onAsyncResponse(data);
                }
            }
        }, cacheTime, needSave, encodeKey, result.encryptKey, responseEncode, isRespCache);

        // A null or empty tag leaves the request untagged.
        if (!TextUtils.isEmpty(tag))
        ((GsonRequest<T>) gsonRequest).setTag(tag);

        ((GsonRequest<T>) gsonRequest).dealMode = result.rtp;

        // dealMode, set just above from the prepared rtp, has to be in place before this add,
        // because the queue may dispatch the request at once.
        RequestManager.getInstance(appContext).getRequestQueue().add((Request<T>) gsonRequest);

        return gsonRequest;

    }

    /**
     * 上传文件请求
     *
     * @param urlParams      urlParams 参数.
     * @param file           要上传的图片.
     * @param responseListener     回调
     * @param modelClass     回调的解析JavaBean.
     */
    public <T extends BaseRespModel> Request<T> uploadFile(String tag, String url, Class<T> modelClass,
                                                           final RequestParams urlParams, File file,
                                                           ResponseListener<T> responseListener) {

        // With a query already in the url, params are appended after an '&' separator.
        if (url.contains("?") && urlParams != null) {
            // With query string Q, a?b=1 becomes a?b=1&Q, while a url ending in ? or & takes Q
            // directly with no doubled separator.
            url = url + (url.endsWith("?") || url.endsWith("&") ? "" : "&") + urlParams.toQueryString();
        } else {
            if (urlParams != null) {
                // With no query in the url, params are attached after a new ?; with null params
                // the url is left as given.
                url = url + "?" + urlParams.toQueryString();
            }
        }
        if (BuildConfig.DEBUG) {
            Logger.e("url--upload file-->" + url);
        }

        // Unlike doRequest, no prepareRequest or encryption step runs here: the params go only
        // into the URL and no headers are passed.
        UploadFileRequest<T> request = new UploadFileRequest<>(url,
                modelClass,file,
                new Response.Listener<T>() {
                    @Override
                    public void onResponse(T response) {
                        if (null != responseListener) {
                            responseListener.onResponse(response);
                        }
                    }

                    @Override
                    public T onAsyncResponse(byte[] data) throws Exception {
                        return null;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(NetError error) {
                if (null != responseListener) {
                    responseListener.onErrorResponse(error);
                }
            }
        }, new GsonRequest.AsyncCacheListener<T>() {

            @Override
            public void onAsyncCache(T data) throws CloneNotSupportedException {
                if (null != responseListener) {
                    responseListener.onAsyncResponse(data);
                }
            }
        });

        if (!TextUtils.isEmpty(tag))
            request.setTag(tag);
        RequestManager.getInstance(appContext).getRequestQueue()
                .add(request);

        return request;
    }


    /**
     * Callbacks for doRequest and uploadFile: the network result, the cached result and an error
     * each go to their own method.
     */
    public interface ResponseListener<T> {
        void onResponse(T response);

        void onAsyncResponse(T response) throws CloneNotSupportedException;

        void onErrorResponse(NetError error);
    }

    /**
     * The same three outcomes as ResponseListener, each paired with a caller-chosen tag of type Z.
     */
    public interface TagResponseListener<T, Z> {
        void onResponse(Z tag, T response);

        void onAsyncResponse(Z tag, T response);

        void onErrorResponse(Z tag, NetError error);
    }


    /**
     * 初始化ApiManager.
     *
     * @param context context
     */
    public static void init(Context context) {
        // Creates the instance lazily like getInstance but returns nothing; once an instance
        // exists, a call does nothing.
        if (instance == null) {
            instance = new ApiManager(context);
        }
    }

    /**
     * 获取已创建的ApiManager实例
     */
    public synchronized static ApiManager peekInstance() {
        // Returns null when neither init nor getInstance has run; it never creates an instance.
        return instance;
    }

    /**
     * 普通get请求 [无缓存]
     *
     * @param method        请求方式
     * @param url           请求url
     * @param headers       请求头部参数
     * @param params        封装的url全部参数
     * @param modelClass    返回的json实体bean
     * @param responseListener    获取数据监听器
     */
    public <T extends BaseRespModel> Request<T> get(
            int method,
            String url, Map<String, String> headers, final RequestParams params,
            Class<T> modelClass, ResponseListener<T> responseListener) {

        // The tag is the params' rtp value, read here before prepareRequest removes it, or empty
        // when params is null; defaults are cache time 0, needSave true, crypt type 357, UTF-8
        // response encoding and no response cache.
        return doRequest(params==null?"":params.get("rtp"),method, url, headers, params, modelClass, responseListener, 0,
                true, 357, "UTF-8", false);

    }

    /**
     * 普通post请求 [无缓存]
     *
     * @param method        请求方式
     * @param url           请求url
     * @param headers       请求头部参数
     * @param params        封装的url全部参数
     * @param modelClass    返回的json实体bean
     * @param responseListener    获取数据监听器
     */
    public <T extends BaseRespModel> Request<T> post(
            int method,
            String url, Map<String, String> headers,
            final RequestParams params,
            Class<T> modelClass, ResponseListener<T> responseListener) {

        // Identical to get except for crypt type 359; the method argument, not the name, decides
        // GET or POST, and prepareRequest builds a query string only for GET.
        return doRequest(params==null?"":params.get("rtp"),method, url, headers, params, modelClass, responseListener,
                0, true, 359, "UTF-8", false);
    }

    /**
     * 文件上传请求.
     *
     * @param url           url
     * @param modelClass    传递的实体类
     * @param urlParams      urlParams
     * @param file          上传的文件
     * @param responseListener    回调
     */
    public <T extends BaseRespModel> Request<T> upload(String url, Class<T> modelClass,
                                                       final RequestParams urlParams, File file,
                                                       ResponseListener<T> responseListener) {

        // A null tag means the upload is queued untagged.
        return uploadFile(null,url,modelClass,urlParams,file,responseListener);
    }

    /**
     * 合并urlParams参数
     *
     * @throws RuntimeException 如果请求参数业务不对，将抛出Exception，注意捕获
     */
    public PreparedRequest prepareRequest(int method, String url, Map<String, String> headers,
                                                         RequestParams params,
                                                         boolean needEncrypt, int cryptType) {
        String rtp = "";

        // With NO_ENCRYPT the value is empty; otherwise it comes from A.i(). For crypt types 357
        // to 359 it is also put into the params as encript_key, and it is returned in the
        // PreparedRequest.
        String aesKey = BuildConfig.NO_ENCRYPT ? "" : A.i();

        // headers must exist, even if empty, because the rtp rule below reads it in every branch.
        if (null == headers) {
            throw new RuntimeException("Http headers must be not null!");
        }

        //对于需要rtp的url，首先更换路径后再加参数
        if (params != null) {
            //判断是否需要rtp
            rtp = params.get("rtp");
            // Rule: a non-empty rtp param needs an identical rtp header, and an absent rtp param
            // forbids one; any mismatch throws before the URL is changed.
            if (!TextUtils.isEmpty(rtp)) {
                if (!headers.containsKey("rtp")) {
                    throw new RuntimeException("Http headers must need rtp!");
                }

                if (!TextUtils.equals(rtp, headers.get("rtp"))) {
                    throw new RuntimeException("Http param's rtp not equals header's rtp!");
                }

                //拼装路径
                url = url.replace("?", "/") + rtp + "?";
                // By now each ? in the url has become / and rtp plus a new ? has been appended, so
                // h/api? with rtp quote became h/api/quote?; rtp is then removed so it is not
                // encoded again as a parameter.
                params.getParams().remove("rtp");
            } else {
                if (headers.containsKey("rtp")) {
                    throw new RuntimeException("Http headers do not need rtp!");
                }
            }

            // Only GET puts params into the URL; for other methods the url stays as is and the
            // params reach GsonRequest separately.
            if (method == Request.Method.GET) {
                // A url from the rtp branch already ends with ?, so nothing is added there; h/api
                // becomes h/api? before the params follow.
                if (!url.contains("?")) {
                    url = url + "?";
                }
                // needEncrypt chooses between the single x= form and plain key=value& pairs.
                url = url + buildUrlParams(needEncrypt, cryptType, params.getParams(), aesKey);
            }
        }else {
            if (headers.containsKey("rtp")) {
                throw new RuntimeException("Http headers do not need rtp!");
            }

            if (method == Request.Method.GET) {
                if (!url.contains("?")) {
                    url = url + "?";
                }
                // With no params, encryption is forced on, and for types 357 to 359 an empty map
                // still gets encript_key and t.
                url = url + buildUrlParams(true, cryptType, new HashMap<String, String>(),
                        aesKey);
            }

        }

        if (BuildConfig.DEBUG) {
            StringBuilder builder = new StringBuilder();
            if (method == Request.Method.GET) {
                Logger.e("url--->" + builder.append("GET ").append(url).toString());

                if (params != null) {
                    // Debug log: the part before the first ? joined with the readable params,
                    // shown beside the encoded URL; rtp has already been removed from the params.
                    String[] urls = url.split("\\?");
                    if (urls.length>0) {
                        Logger.log("url--->Origin Params ", urls[0]+"?"+params.toQueryString());
                    }else {
                        Logger.log("url--->Origin Params ", url+"?"+params.toQueryString());
                    }
                }
            }
        }

        // Bundles the final url, the value used as encript_key, and the rtp, which is empty when
        // params is null or had none; doRequest reads all three.
        PreparedRequest result = new PreparedRequest(url, aesKey, rtp);
        return result;
    }

    /**
     * 将urlParams参数编码成字符串,需要加密时按加密类型生成x参数
     */
    public static String buildUrlParams(boolean epdFlag, int epdType, Map<String, String> params,
                                 String urlParamsKey) {
        String result = "";
        try {

            if (epdFlag) {
                if (params != null) {
                    switch (epdType) {
                        // Types 357, 358 and 359 share these puts by falling through; any other
                        // type adds nothing.
                        case 357:
                        case 358:
                        case 359:
                            // Written into the passed map itself, so whoever holds that map sees
                            // both entries afterward; t changes on every call.
                            params.put("encript_key", urlParamsKey);
                            params.put("t", ""+System.currentTimeMillis());
                    }
                }

                byte[] bys = null;
                // A null or empty map gives zero bytes before the switch below.
                if (params != null && params.size() > 0) {
                    bys = toEncodedBytes(params, "UTF-8", false);
                } else {
                    bys = new byte[0];
                }


                // The output becomes one x parameter, so an output R gives x=R; with NO_ENCRYPT,
                // or a type other than 357 to 359, result stays empty.
                switch (epdType) {
                    case 357:
                        if (!BuildConfig.NO_ENCRYPT ) {
                            result = "x=" + A.k(bys);
                        }
                        break;
                    case 358:
                        if (!BuildConfig.NO_ENCRYPT ) {
                            result = "x=" + A.j(bys);
                        }
                        break;
                    case 359:
                        if (!BuildConfig.NO_ENCRYPT ) {
                            result = "x=" +  o_2.newOil(bys);
                        }
                        break;
                }
            } else {

                // Unencrypted params are joined as key=value& pairs with their values URL-encoded,
                // using the platform charset for the string.
                result = new String(toEncodedBytes(params, "UTF-8", true));
                return result;
            }

        } catch (Exception e) {

        }
        return result;
    }

    /**
     * For example {a=1,b=2} gives "a=1&b=2&", with a trailing ampersand; order follows the map's
     * iteration. With urlEncode set the values are URL-encoded.
     */
    public static byte[] toEncodedBytes(Map<String, String> params, String paramsEncoding, boolean urlEncode) {
        StringBuilder encodedParams = new StringBuilder();
        try {

            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(entry.getKey());
                encodedParams.append('=');
                // A null value becomes the text null either way: String.valueOf does it when
                // encoding, and StringBuilder does it otherwise.
                encodedParams.append(urlEncode ? URLEncoder.encode(String.valueOf(entry.getValue()), paramsEncoding) : entry.getValue());
                encodedParams.append('&');
            }

            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset name is rethrown as a RuntimeException; any other failure, such
            // as a null map, yields an empty array.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        } catch (Exception e) {
            return new byte[0];
        }
    }

}
