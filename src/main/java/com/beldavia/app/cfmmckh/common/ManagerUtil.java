/*
 * Static helpers that send HTTP requests and report back through HttpCallback, store per-version
 * policy flags and text in a SecuritySharedPreference store, and show a two-mode confirmation
 * dialog. The two request methods with an isGm switch first try GmManager synchronously. They fall
 * back to a fresh OkHttpClient only when its result carries responseCode -1. OkHttp answers arrive
 * on a worker thread, so callers must switch threads before touching views. All four preference
 * helpers share one store and one key prefix, so a value is read back only with the exact version
 * string used to save it.
 */
package com.beldavia.app.cfmmckh.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wellebex.khylib.gm.GmManager;
import com.wellebex.khylib.handle.KhyHandle;
import com.wellebex.khylib.manager.PhotoManager;
import com.wellebex.khylib.ssl.FicaosHostnameVerifier;
import com.wellebex.khylib.ssl.FicoasTrustManager;
import com.wellebex.khylib.utils.BeanUtils;
import com.wellebex.khylib.utils.SecuritySharedPreference;
import com.wellebex.khylib.utils.StringUitl;
import com.wellebex.khylib.view.NormalDialog;

import java.io.IOException;
import java.net.Proxy;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ManagerUtil {
    /**
     * Posts {"brokerId": ..., "ipAddress": ...} as JSON and reports the parsed reply
     * asynchronously; a blank address fails at once and sends nothing.
     */
    public static void getBeldaviaUrl(String beldaviaUrl, String brokerId, String ipAddress, HttpCallback callback) {
        if (StringUitl.isBlank(beldaviaUrl)) {
            callback.fail("地址为空！ ");
            return;
        }
        String url = beldaviaUrl.trim()+"/brokerConfig";
        // Uses OkHttp's default proxy, TLS and hostname settings, unlike the two other request
        // methods, which force NO_PROXY and their own trust and hostname checks.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        Map<String,String> params = new HashMap<>();
        params.put("brokerId",brokerId);
        params.put("ipAddress", ipAddress);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder().post(requestBody).url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();
                // Only exactly 200 counts as success; a 204 reports "HTTP 204" through fail. Gson
                // parses into a raw Map, so JSON numbers arrive as Double values.
                if (responseCode == 200) {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    Map<String,Object> responseMap = gson.fromJson(responseText, Map.class);
                    callback.success(responseMap);
                } else {
                    callback.fail("HTTP " + responseCode);
                }
            }
        });
    }

    /**
     * 私密协议
     */
    public static String getPrivatePolicy(Context context,String version) {
        // Every preference helper opens this same store with identical arguments; changing them in
        // one place alone would hide values written by the others.
        SecuritySharedPreference box = new SecuritySharedPreference(context, "cfmmckhy", "com.beldavia.kh", 0);
        // Returns "1" once savePrivatePolicy has run for this exact version, and the default "-1"
        // otherwise.
        String result = box.getString("secret_20241001_" + version, "-1");
        return result;
    }

    public static String getPrivatePolicyInfo(Context context,String version) {
        SecuritySharedPreference box = new SecuritySharedPreference(context, "cfmmckhy", "com.beldavia.kh", 0);
        // The _info suffix keeps the text apart from the flag key; an empty string comes back when
        // nothing was saved for this version.
        String result = box.getString("secret_20241001_" + version+"_info", "");
        return result;
    }

    public static int qrCode(Activity activity) {
        PhotoManager photoManager = PhotoManager.initInstance(activity);
        // Returns whatever int qrCode yields from the PhotoManager instance initialised for this
        // activity.
        return photoManager.qrCode();
    }

    public static void reloadPage() {
        Handler khyHandle = KhyHandle.getKhyHandle();
        // When no handler is registered the request is dropped silently; the receiver must
        // recognise message code -103.
        if (khyHandle != null) {
            khyHandle.sendEmptyMessage(-103);
        }
    }

    public static void savePrivatePolicy(Context context, String version) {
        SecuritySharedPreference box = new SecuritySharedPreference(context, "cfmmckhy", "com.beldavia.kh", 0);
        android.content.SharedPreferences.Editor edit = box.edit();
        edit.putString("secret_20241001_" + version, "1");
        // commit writes synchronously, so a following getPrivatePolicy for the same version
        // already sees "1".
        edit.commit();
    }

    public static void savePrivatePolicyInfo(Context context,String version,String content) {
        SecuritySharedPreference box = new SecuritySharedPreference(context, "cfmmckhy", "com.beldavia.kh", 0);
        android.content.SharedPreferences.Editor edit = box.edit();
        // Overwrites any text saved earlier under the same version.
        edit.putString("secret_20241001_" + version+"_info", content);
        edit.commit();
    }

    public static void sendBeldaviaFunction(Context context, String url, Map<String,Object> params,HttpCallback callback) {
        if (StringUitl.isBlank(url)) {
            callback.fail("地址为空！ ");
            return;
        }
        // The flag is read from params but still serialized with them, so the request body carries
        // the isGm entry too.
        boolean isGm1 = BeanUtils.getMapBooleanValue("isGm", params);
        Gson gson = new Gson();
        String json = gson.toJson(params);
        if (isGm1) {
            Map<String,Object> gmResult = GmManager.sendHttpPost(context, url, json);
            // A responseCode of -1 falls through to the OkHttp request below. Any other code ends
            // here, and success needs errorNo 0 and responseCode 200. This branch calls back
            // synchronously on the caller's thread.
            if (BeanUtils.getMapIntValue("responseCode", gmResult) != -1) {
                if (BeanUtils.getMapIntValue("errorNo", gmResult) == 0 && BeanUtils.getMapIntValue("responseCode", gmResult) == 200) {
                    String s = BeanUtils.getMapStringValue("data", gmResult);
                    // The data entry holds JSON text, which is parsed again into a map so both
                    // paths hand the callback the same shape.
                    Map<String,Object> responseMap = gson.fromJson(s, Map.class);
                    callback.success(responseMap);
                } else {
                    callback.fail("访问失败：" + (gmResult == null ? "" : gmResult.toString()));
                }
                return;
            }
        }
        FicoasTrustManager trustManager = new FicoasTrustManager();
        //创建SSLSocket工厂
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManager tm = trustManager;
            // The context gets FicoasTrustManager as its only trust manager. The same instance is
            // handed to OkHttp below, which takes both the factory and the manager.
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            callback.fail("读取SSL证书异常");
        }
        // NO_PROXY connects directly and ignores any system proxy; hostname checking is done by
        // FicaosHostnameVerifier.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).proxy(Proxy.NO_PROXY).sslSocketFactory(sslSocketFactory, trustManager).hostnameVerifier(new FicaosHostnameVerifier()).build();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder().post(requestBody).url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String message = e.getMessage();
                // Toast must run on the main looper, so it is posted there. fail is still called
                // afterwards from the worker thread with the original message.
                if (message.contains("not verified")) {
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "证书认证失败", Toast.LENGTH_LONG).show());
                }
                callback.fail(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                int responseCode = response.code();
                if (responseCode == 200) {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    Map<String,Object> responseMap = gson.fromJson(responseText, Map.class);
                    callback.success(responseMap);
                } else {
                    callback.fail("HTTP " + responseCode);
                }
            }
        });

    }

    public static void sendGetHttp(Context context, String url, boolean isGm1, HttpCallback callback) {
        if (StringUitl.isBlank(url)) {
            // A blank url returns without calling either callback method, so a caller waiting on
            // the callback gets no answer.
            return;
        }
        if (isGm1) {
            Map<String,Object> gmResult = GmManager.sendHttpGet(context, url);
            if (BeanUtils.getMapIntValue("responseCode", gmResult) != -1) {
                if (BeanUtils.getMapIntValue("errorNo", gmResult) == 0 && BeanUtils.getMapIntValue("responseCode", gmResult) == 200) {
                    String s = BeanUtils.getMapStringValue("data", gmResult);
                    // Unlike the POST method, the body is not parsed: the raw text is wrapped as
                    // the single entry "response".
                    Map<String,Object> params =new HashMap<>();
                    params.put("response",s);
                    callback.success(params);
                } else {
                    callback.fail("访问失败：" + (gmResult == null ? "" : gmResult.toString()));
                }
                return;
            }
        }
        FicoasTrustManager trustManager = new FicoasTrustManager();
        //创建SSLSocket工厂
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManager tm = trustManager;
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            callback.fail("读取SSL证书异常");
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).proxy(Proxy.NO_PROXY).sslSocketFactory(sslSocketFactory, trustManager).hostnameVerifier(new FicaosHostnameVerifier()).build();
        // The header value is sent literally as given; the request has no body.
        Request request = new Request.Builder().url(url).get().header("Content-type","txt/html").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // No status check here, so any HTTP status, such as 404, reaches success with the
                // error page text under "response".
                String responseText = response.body().string();

                Map<String,Object> params =new HashMap<>();
                params.put("response",responseText);
                callback.success(params);
            }
        });

    }

    /**
     * 弹窗：type为3时仅显示关闭按钮，回调3；否则回调 1=同意并继续 0=退出
     */
    public static void showHtml(Context context, String msg, String title, int type, ShowDialogCallback callback) {
        NormalDialog.Builder builder = new NormalDialog.Builder(context);
        builder.setTitle(title);
        builder.setMsg(msg);
        // The same type value also reaches the builder; only the value 3 changes which buttons and
        // callback codes are wired below.
        builder.setType(type);
        if (type == 3) {
            builder.setOk("关  闭");
            builder.setOkListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    callback.callback(3);
                }
            });
        } else {
            builder.setOk("同意并继续");
            builder.setCancel("退出");
            builder.setOkListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    callback.callback(1);
                }
            });
            builder.setCancelListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    callback.callback(0);
                }
            });
        }

        // Shows the dialog immediately; callers inside the HTTP callbacks above must move to the
        // main thread before calling this.
        builder.create().show();
    }
}
