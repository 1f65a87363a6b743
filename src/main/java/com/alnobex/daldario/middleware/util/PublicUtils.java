/*
 * Gathers static helpers the app shares: it tracks connectivity into NetworkState.networkType and
 * posts an IndexEvent on each change, builds the signed HTTP header map and the TCP header map
 * from device, user and settings values, and reads server error JSON out of Volley errors.
 * Navigation runs through commonJump, which sends a string to WebViewActivity, to a reflective
 * call that parseRefClass describes, or to an Activity whose query parameters parseUrlClass turns
 * into extras. Several start methods share AppConfig.lastJumpTime, so an attempt less than 1000 ms
 * after the stored time starts nothing. The other helpers start and check the floating quote
 * service, open a chat or the dialer, and decode URL parts.
 */
package com.alnobex.daldario.middleware.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.RequestSigner;
import app.check.ApkUtils;
import app.check.DownloadRequest;
import app.check.DownloadManager;
import com.android.sdk.util.Config;
import com.android.sdk.util.Logger;
import com.android.sdk.util.JsonParser;
import com.android.sdk.util.NetworkState;
import com.android.sdk.util.StaticMethodCall;
import com.android.sdk.util.ToastUtil;
import com.android.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import de.greenrobot.event.EventBus;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.IndexEvent;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.modules.ErrorModule;
import com.alnobex.daldario.middleware.view.NoticeDialog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PublicUtils {
    /**
     * 更新当前网络状态，状态变化时发送事件
     */
    /** The ids a screen subscribes to the quote feed, as its own list (the feed keeps the list it is given). */
    public static ArrayList<String> buildSubscribeIds(ArrayList<String> ids) {
        return new ArrayList<>(ids);
    }

    /** The ids a screen leaves on the quote feed, as its own list. */
    public static ArrayList<String> buildUnsubscribeIds(ArrayList<String> ids) {
        return new ArrayList<>(ids);
    }

    /**
     * Maps the active connection to NetworkState.networkType (0 for wifi, 1 for mobile, -1 for
     * none) and posts an IndexEvent carrying the same value only when the stored value changes, so
     * calling it repeatedly for one state posts a single event.
     */
    public static void updateNetworkStatus(Context appContext) {

        ConnectivityManager manager = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Without an active, available and connected network, the else branch at the end records
        // -1.
        if (networkInfo != null && networkInfo.isAvailable()
                && networkInfo.isConnected()) {
            NetworkInfo mobNetInfo = manager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = manager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Wifi is checked first, so when both wifi and mobile report connected the state is 0.
            if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
                if (NetworkState.networkType != 0) {
                    NetworkState.networkType = 0;
                    EventBus.getDefault().post(new IndexEvent(0));
                    Logger.info("GlobalNet status change WIFI connected");
                }
            } else { // 非wifi情况
                if (mobNetInfo != null && mobNetInfo.isConnected()) {
                    if (NetworkState.networkType != 1) {
                        NetworkState.networkType = 1;
                        EventBus.getDefault().post(
                                new IndexEvent(1));
                        Logger.info("GlobalNet status change MOBILE connected");

                    }
                } else {
                    // An active connection that is neither wifi nor mobile is also recorded as -1.
                    if (NetworkState.networkType != -1) {
                        NetworkState.networkType = -1;
                        EventBus.getDefault().post(new IndexEvent(-1));
                        Logger.info("GlobalNet status change unConnected");
                    }
                }
            }
        } else {
            if (NetworkState.networkType != -1) {
                NetworkState.networkType = -1;
                EventBus.getDefault().post(new IndexEvent(-1));
                Logger.info("GlobalNet status change unConnected");
            }
        }
    }

    /**
     * Builds the header map for an HTTP request; the "rtp" value comes from extraParams and is ""
     * when extraParams or its "rtp" entry is null.
     */
    public static Map<String, String> buildRequestHeaders(Context context, ExtraParams extraParams) {
        Context applicationContext = context.getApplicationContext();
        String rtp = "";

        if (extraParams != null) {
            String value = extraParams.getParam("rtp");
            rtp = value == null ? "" : value;
        }
        // LinkedHashMap keeps the headers in insertion order, User-Agent first and channel last.
        Map<String, String> headers = new LinkedHashMap<>();

        String userAgent = "sampleclient/" + ToastUtil.getVersionName(applicationContext) + "(Anroid;" + android.os.Build.VERSION.RELEASE + ";" + NetworkState.screenWidth + "*" + NetworkState.screenHeight + ");UA198";


        String sign, timeStamp = String.valueOf(System.currentTimeMillis()), appVer = ToastUtil.getVersionName(applicationContext);
        String uid = AppConfig.currentUserId;
        String imei = ToastUtil.getImei(applicationContext);
        String device = android.os.Build.MODEL + "_ANDROID_" + android.os.Build.VERSION.RELEASE;
        String channel = AppConfig.appChannel;
        String rom = "";
        // rom, device and channel are URL-encoded before the sign is computed, so the signature
        // covers the encoded forms of rom and device; UTF-8 is always supported, so the catch is
        // not expected to run.
        try {
            rom = URLEncoder.encode(ToastUtil.getRomVersion(), "UTF-8");
            device = URLEncoder.encode(device, "UTF-8");
            if(TextUtils.isEmpty(channel)){
                channel = "sampleapp";
            }
            channel = URLEncoder.encode(channel, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String location = Preferences.getInstance(applicationContext).getLocation();
        headers.put("User-Agent", userAgent);

        // The rtp header is sent only when non-empty, yet rtp is part of the sign source either
        // way, where an empty value adds nothing.
        if (!TextUtils.isEmpty(rtp)) {
            headers.put("rtp", rtp);
        }

        headers.put("time", timeStamp);
        // The sign source joins, in this order, userAgent, rtp, the same timeStamp sent as "time",
        // the fixed app marker, appVer, uid, imei, rom and device; channel and location are not
        // part of it, and no sign header is added when Config.DISABLE_SIGN is set.
        if(!Config.DISABLE_SIGN){
            String signSource = userAgent + rtp + timeStamp + "sampleappAndroid" + appVer + uid + imei + rom + device;
            sign = RequestSigner.sign(signSource);
            headers.put("sign", sign);
        }
        headers.put("app_name", "sampleapp");
        headers.put("platform", "Android");
        headers.put("app_version", appVer);
        // uid is read from AppConfig.currentUserId as it stands, and LinkedHashMap stores it even
        // when it is null.
        headers.put("uid", uid);
        headers.put("imei", imei);
        headers.put("rom", rom);
        headers.put("device", device);
        headers.put("epid", "YOUR_EPID");
        headers.put("location", location);
        headers.put("channel", channel);
        return headers;
    }

    /**
     * Returns the "desc" field of the JSON error body, or "" when VolleyError.code reports 0 or
     * the message cannot be parsed.
     */
    public static String getErrorDesc(VolleyError error) {
        if (com.android.sdk.volley.VolleyError.code(error) == 0) {
            return "";
        }
        String msg = error.getMessage();
        ErrorModule errorModule = null;
        try {
            // Gson returns null for a null message, and the resulting NullPointerException on desc
            // lands in the catch, giving "".
            errorModule = JsonParser.getGson().fromJson(msg, ErrorModule.class);
            return errorModule.desc;
        } catch (Exception e) {
            return "";
        }
    }

    /** getErrorDesc for the request layer's NetError: the server's desc in its JSON message, or "". */
    public static String getErrorMessage(volley.NetError error) {
        try {
            return JsonParser.getGson().fromJson(error.getMessage(), ErrorModule.class).desc;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Parses the error body into the given class, returning null when VolleyError.code is 0, when
     * parsing throws, or when Gson returns null for a null message.
     */
    public static <T> T parseResponse(VolleyError error, Class<T> clazz) {
        if (com.android.sdk.volley.VolleyError.code(error) == 0) {
            return null;
        }
        String msg = error.getMessage();
        T model = null;
        try {
            model = JsonParser.getGson().fromJson(msg, clazz);
            return model;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads "status" from the JSON error body; 1008 is the fallback both when VolleyError.code is
     * 0 and when the body cannot be read.
     */
    public static int getErrorStatus(VolleyError error) {
        if (com.android.sdk.volley.VolleyError.code(error) == 0) {
            return 1008;
        }
        String msg = error.getMessage();
        ErrorModule errorModule = null;
        try {
            errorModule = JsonParser.getGson().fromJson(msg, ErrorModule.class);
            return errorModule.status;
        } catch (Exception e) {
            return 1008;
        }
    }

    /**
     * Starts the intent only for a non-null context at least 1000 ms after AppConfig.lastJumpTime;
     * a blocked attempt stores its own time, so repeated taps keep pushing the window forward.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        long current = System.currentTimeMillis();
        if (context != null && current - AppConfig.lastJumpTime >= 1000) {
            context.startActivity(intent);
        } else {
            AppConfig.lastJumpTime = current;
        }
    }

    public static void startFragmentActivity(Activity context, String fragmentName) {
        Intent intent = new Intent(context, EmptyActivity.class);
        startFragmentIntent(context, fragmentName, intent);
    }

    /**
     * The "shouldOverridePendding" extra is set to false before the start, so the target activity
     * is told not to apply its default pending animation.
     */
    public static void startFragmentActivityWithAnim(Activity context, String fragmentName, int enterAnim, int exitAnim) {
        Intent intent = new Intent(context, EmptyActivity.class);
        //指示不使用默认的pending动画
        intent.putExtra("shouldOverridePendding", false);
        startFragmentIntent(context, fragmentName, intent);
        // Runs after startFragmentInternal has already set the slide pair, so the caller's
        // animations replace it; this line also runs when the start was throttled.
        context.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * With enterSetAnim false the new screen opens with no transition (0, 0) instead of the slide
     * pair.
     */
    public static void startActivityWithAnim(Activity context, String fragmentName, Intent intent, boolean enterSetAnim) {
        startFragmentInternal(context, fragmentName, intent, enterSetAnim, -1);
    }

    public static void startFragmentIntent(Activity context, String fragmentName, Intent intent) {
        startFragmentInternal(context, fragmentName, intent, true, -1);
    }

    /**
     * Shared start path for fragment screens: a requestCode of -1 means a plain startActivity, any
     * other value starts for a result, and the same 1000 ms throttle on AppConfig.lastJumpTime
     * applies.
     */
    public static void startFragmentInternal(Activity context, String fragmentName, Intent intent, boolean enterSetAnim, int requestCode) {
        long current = System.currentTimeMillis();
        if (context != null && current - AppConfig.lastJumpTime >= 1000) {
            if (!TextUtils.isEmpty(fragmentName)) {
                try {
                    // Class.forName only checks that the fragment class can be loaded; if it
                    // cannot, the method returns without starting anything and without touching
                    // lastJumpTime.
                    Class fragmentClass = Class.forName(fragmentName);
                } catch (Throwable e) {
                    return;
                }
                intent.putExtra("fragmentName", fragmentName);
            }
            // Every wrapper in this class passes -1, so only a direct caller can ask for a result
            // here.
            if (requestCode != -1) {
                context.startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }

            if (enterSetAnim) {
                context.overridePendingTransition(AppResources.AnimRes.slide_right_in, AppResources.AnimRes.slide_left_out);
            } else {
                context.overridePendingTransition(0, 0);
            }
        } else {
            AppConfig.lastJumpTime = current;
        }
    }

    /**
     * Context variant of startFragmentInternal with the same class check and throttle but no
     * animation and no result request.
     */
    public static void startFragmentIntentSafely(Context context, String fragmentName, Intent intent) {
        long current = System.currentTimeMillis();
        if (context != null && current - AppConfig.lastJumpTime >= 1000) {
            if (!TextUtils.isEmpty(fragmentName)) {
                try {
                    Class fragmentClass = Class.forName(fragmentName);
                } catch (Throwable e) {
                    return;
                }
                intent.putExtra("fragmentName", fragmentName);
            }
            context.startActivity(intent);
        } else {
            AppConfig.lastJumpTime = current;
        }
    }

    /**
     * Acts only on a bean that is switched on (sw == 1) and has a url; for action "HTML5" the
     * encoded name is appended as a title parameter, and the url then goes through commonJump.
     */
    public static void jumpByConfig(Context context, ConfigListModule bean, Intent intent) {
        if (bean == null || bean.sw != 1 || TextUtils.isEmpty(bean.url)) {
            return;
        }
        String url = bean.url;
        if (TextUtils.equals(bean.action, "HTML5")) {
            String title = bean.name;
            try {
                title = URLEncoder.encode(bean.name, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: url "page?a=1" with name "My Page" becomes "page?a=1&title=My+Page", since
            // URLEncoder turns spaces into '+'; a url without '?' gets "?title=" instead.
            url = url + (url.contains("?") ? "&" : "?") + "title=" + title;
        }
        commonJump(context, url, intent);
    }

    /**
     * 统一界面跳转方法
     * http开头的url用WebViewActivity显示；
     * refclass://类名/方法名?类型==值&&类型==值 的形式通过反射创建类实例并调用对应方法；
     * 其他情况为Activity类名，'?'后可跟参数列表（key=value&key=value），
     * 参数resID表示要显示的fragment，不含'.'时补全为com.alnobex.daldario.fragments包下的类
     */
    public static void commonJump(Context context, String url, Intent intent) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Any exception from reflection, class lookup or the start itself is swallowed, and its
        // trace is printed only when Config.debug is set.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // Matches both http and https; this branch starts the web page directly, with no
            // lastJumpTime throttle.
            if (url.startsWith("http")) { //普通url按html显示
                intent.setComponent(new ComponentName(context, WebViewActivity.class));
                // A non-Activity context has no task of its own to start into, so Android needs
                // FLAG_ACTIVITY_NEW_TASK here.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("url", url);
                context.startActivity(intent);
            } else if (url.startsWith("refclass")) {
                // The named class must have a no-argument constructor, which is made accessible
                // even if private, and getMethod only finds public methods whose parameter types
                // exactly match those parseRefClass built.
                StaticMethodCall methodCall = parseRefClass(context, url);
                if (methodCall != null) {
                    Class classObj = Class.forName(methodCall.className);
                    Constructor<?> constructor = classObj.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    Object newObj = constructor.newInstance();
                    Method method = classObj.getMethod(methodCall.methodName, methodCall.parameterTypes);
                    method.invoke(newObj, methodCall.arguments);
                }
            } else {
                // Example: "com.x.MainActivity?resID=HomeFragment&tab=2" loads MainActivity, puts
                // fragmentName "com.alnobex.daldario.fragments.HomeFragment" and the string extra
                // tab = "2"; a resID that contains '.' is used as given.
                Class clazz = parseUrlClass(url, hashMap);
                intent.setComponent(new ComponentName(context, clazz));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (hashMap.size() > 0) {
                    Iterator entries = hashMap.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key = entry.getKey().toString();
                        if ("resID".equals(key)) {
                            String value = (String) entry.getValue();
                            if (value != null) {
                                if (value.contains(".")) {
                                    intent.putExtra("fragmentName", value);
                                } else {
                                    value = "com.alnobex.daldario.fragments." + value;
                                    intent.putExtra("fragmentName", value);
                                }
                            }
                        } else {
                            // Every other parameter becomes a String extra; the map is a HashMap,
                            // so extras are added in no set order.
                            intent.putExtra(key, (String) entry.getValue());
                        }
                    }
                }
                // Unlike the http branch, class jumps go through the 1000 ms throttle.
                startActivitySafely(context, intent);
            }
        } catch (Exception e) {
            if (Config.debug) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits at the first match only and drops one character after it, so splitChar must be a
     * single character; "a?b?c" gives ["a", "b?c"], text without the separator gives [text, ""],
     * and an empty or null source gives null.
     */
    public static String[] splitOnce(String source, String splitChar) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        int index = source.indexOf(splitChar);
        if (index == -1) {
            return new String[]{source, ""};
        } else {
            return new String[]{source.substring(0, index), source.substring(index + 1)};
        }
    }

    public static StaticMethodCall parseRefClass(Context context, String params) throws Exception {
        StaticMethodCall methodCall = new StaticMethodCall();
        String[] arr = splitOnce(params, "?");
        ArrayList<Class> clazzList = new ArrayList<>();
        ArrayList<Object> objectList = new ArrayList<>();
        Class clazz;
        if (arr.length > 0) {
            String[] pathArr = arr[0].split("efclass://");
            if (pathArr.length <= 1) {
                return null;
            }
            pathArr = pathArr[1].split("/");
            if (pathArr.length <= 1) {
                return null;
            }
            methodCall.className = pathArr[0];
            methodCall.methodName = pathArr[1];
        } else {
            return null;
        }

        // splitOnce always returns two parts, so this block always runs; with no '?' the second
        // part is empty, TextUtils.split returns no items, and the method gets zero parameters.
        if (arr.length > 1) {  //'?'后的参数按 类型==值 解析为方法参数
            String[] paramArr = TextUtils.split(arr[1], "&&");
            trace:
            for (String obj : paramArr) {
                String[] objArr = TextUtils.split(obj, "==");
                // An entry without "==" is skipped, so it adds neither a type nor an argument and
                // the two lists stay the same length.
                if (objArr.length <= 1) {
                    continue trace;
                }
                // The value decides special cases: "hashmap" makes the type HashMap and passes a
                // new empty map, "this" passes the context, "null" passes null, and any other
                // value is passed as its literal String under the class named before "==".
                if ("hashmap".equals(objArr[1])) {
                    clazzList.add(HashMap.class);
                } else {
                    clazz = Class.forName(objArr[0]);
                    clazzList.add(clazz);
                }
                if ("hashmap".equals(objArr[1])) {
                    objectList.add(new HashMap<String, String>());
                } else if ("this".equals(objArr[1])) {
                    objectList.add(context);
                } else if ("null".equals(objArr[1])) {
                    objectList.add(null);
                } else {
                    objectList.add(objArr[1]);
                }
            }
            Class[] classArr = new Class[clazzList.size()];
            for (int i = 0; i < classArr.length; i++) {
                classArr[i] = clazzList.get(i);
            }
            methodCall.parameterTypes = classArr;
            Object[] objArr = new Object[objectList.size()];
            for (int i = 0; i < objArr.length; i++) {
                objArr[i] = objectList.get(i);
            }
            methodCall.arguments = objArr;
        }
        return methodCall;
    }

    /**
     * Loads the class named before the first '?' and fills contentMap with the decoded query
     * pairs; a key without '=' maps to "", and text after a second '?' is ignored.
     */
    public static Class parseUrlClass(String source, HashMap<String, String> contentMap) throws Exception {
        Class clazz = null;
        String[] classArr = source.split("[?]");
        if (classArr.length > 1) {
            clazz = Class.forName(classArr[0]);
            classArr = TextUtils.split(classArr[1], "&");
            for (String nameStr : classArr) {
                String[] nameArr = TextUtils.split(nameStr, "=");
                // TextUtils.split cuts at every '=', so for "a=b=c" only "b" is kept as the value
                // of "a".
                contentMap.put(urlDecode(nameArr[0]), nameArr.length > 1 ? urlDecode(nameArr[1]) : "");
            }
        } else {
            clazz = Class.forName(classArr[0]);
        }
        return clazz;
    }

    /**
     * Fills contentMap the same way as parseUrlClass without loading a class, and returns source
     * unchanged.
     */
    public static String parseUrlParams(String source, HashMap<String, String> contentMap) throws Exception {
        String[] classArr = source.split("[?]");
        if (classArr.length > 1) {
            classArr = TextUtils.split(classArr[1], "&");
            for (String nameStr : classArr) {
                String[] nameArr = TextUtils.split(nameStr, "=");
                contentMap.put(urlDecode(nameArr[0]), nameArr.length > 1 ? urlDecode(nameArr[1]) : "");
            }
        }
        return source;
    }

    public static String getDefaultErrorMessage() {
        return getMessageOrDefault("");
    }

    /**
     * Returns the given message unless it is null or empty, in which case the fixed request-failed
     * text is used.
     */
    public static String getMessageOrDefault(String message) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return "请求失败";
    }

    /**
     * 设置中开启浮动窗口时，把浮动窗口配置的合约中列表里还没有的追加到列表中
     *
     * @param list
     * @return 传入的列表
     */
    public static ArrayList<String> appendConfiguredList(ArrayList<String> list) {
        SettingData setData = SettingData.getInstance(ApiCallbacks.appContext);
        if (setData.isShowPriceWindow()) {
            ArrayList<String> appendList = new ArrayList<>();
            String[] newList = setData.getFloatWindowQuoteId().split(",");
            for (int i = 0; i < newList.length; i++) {
                // Only ids already in list are skipped, so an id repeated in the setting is
                // appended once per repeat.
                if (!list.contains(newList[i])) {
                    appendList.add(newList[i]);
                }
            }
            list.addAll(appendList);
        }
        return list;
    }

    /**
     * 设置中开启浮动窗口时返回浮动窗口配置的合约列表，否则返回null
     */
    public static ArrayList<String> getConfiguredList() {
        ArrayList<String> newList = null;
        SettingData setData = SettingData.getInstance(ApiCallbacks.appContext);
        if (setData.isShowPriceWindow()) {
            newList = new ArrayList<>();
            String[] configureList = setData.getFloatWindowQuoteId().split(",");
            for (int i = 0; i < configureList.length; i++) {
                newList.add(configureList[i]);
            }
        }
        return newList;
    }

    /**
     * Does nothing unless the floating window is enabled in settings; the service is started by
     * class name on the application context.
     */
    public static void startFloatWindowService(Context context) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        boolean allowNotify = SettingData.getInstance(applicationContext).isShowPriceWindow();
        if (!allowNotify) {
            return;
        }
        // From Android 6 the service is started only when overlay permission has been granted, and
        // otherwise it is skipped without any message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(context)) {
                Intent service = new Intent();
                service.setClassName(applicationContext, "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
                applicationContext.startService(service);
            }
        } else {
            Intent intent = new Intent();
            intent.setClassName(applicationContext, "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
            applicationContext.startService(intent);
        }
    }

    /**
     * Makes two independent checks, each in its own try, so a failure in the first still lets the
     * second run.
     */
    public static void ensureFloatWindowRunning(Context context) {
        if (context == null) {
            return;
        }

        //开启浮动窗口时确保浮动窗口服务运行
        try {
            boolean allowFloat = SettingData.getInstance(context.getApplicationContext()).isShowPriceWindow();
            // NoClassDefFoundError is an Error, not an Exception, so the second catch is needed to
            // keep it from escaping.
            if(allowFloat && !PublicUtils.isServiceRunning(context, "com.alnobex.daldario.floatwindow.QuoteFloatWindowService")){
                PublicUtils.startFloatWindowService(context);
            }
        }catch (Exception e){
            e.printStackTrace();
        }catch (NoClassDefFoundError e){
            e.printStackTrace();
        }
        //开启行情通知时同样确保浮动窗口服务运行
        try {
            boolean allowNotify = SettingData.getInstance(context.getApplicationContext())
                    .isQuoteNotify();
            // Quote notifications start the same service directly, with no overlay-permission
            // check and without requiring the floating-window setting.
            if (allowNotify && !PublicUtils.isServiceRunning(context, "com.alnobex.daldario.floatwindow.QuoteFloatWindowService")) {
                Intent intent = new Intent();
                intent.setClassName(context, "com.alnobex.daldario.floatwindow.QuoteFloatWindowService");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startService(intent);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        if (context == null) {
            return false;
        }
        boolean isRunning = false;
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at no more than 200 running services; from Android 8 this list holds only the
            // app's own services, which covers the names checked here.
            List<ActivityManager.RunningServiceInfo> serviceList = am
                    .getRunningServices(200);
            if (serviceList == null) {
                return false;
            }
            int size = serviceList.size();
            for (int i = 0; i < size; i++) {
                if (serviceList.get(i).service.getClassName().equals(serviceName)) {
                    isRunning = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRunning;
    }

    public static void showResponseDialog(Activity context, BaseRespModel dataPayload) {
        NoticeDialog dialog = new NoticeDialog(context, dataPayload);
        dialog.show();
    }

    /**
     * Builds a chat URI for the given id, or for the id in the string resource when it is empty;
     * if no app can open the URI and the chat app's package is not installed, a three-button
     * dialog offers download, phone call or cancel.
     */
    public static void openQQChat(final Activity context, String qq) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(qq))
            qq = context.getResources().getString(
                    AppResources.StringRes.kvb_qq);
        Uri uri = null;
        // Ids starting with "800" get the "crm" chat type and extra source parameters; any other
        // id gets the "wpa" type.
        if (qq.startsWith("800")) {
            uri = Uri
                    .parse("mqqwpa://im/chat?chat_type=crm&uin="
                            + qq
                            + "&version=1&src_type=web&web_src=http:://wpa.b.qq.com");
        } else {
            uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq);
        }

        Intent intent = new Intent();
        intent.setData(uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If the package is installed but the start still failed, nothing is shown to the
            // user.
            if (!ApkUtils.isPackageInstalled(context, "com.tencent.mobileqq")) {
                DialogHelper.create(context).showThreeButtonDialog("提示",
                        "亲爱的用户，您尚未安装QQ，无法发起会话。你可下载QQ咨询或电话咨询", "下载QQ",
                        "电话咨询", "取消", new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View v, final AlertDialog dialog) {
                                try {
                                    // The installer runs only from onFinish, using the app's
                                    // FileProvider authority; onFail is empty, so a failed
                                    // download is silent, and the dialog is dismissed as soon as
                                    // the download is queued.
                                    DownloadManager.getInstance(context.getApplicationContext()).download("https://downloads.example/client/qq.apk", "mobileqq.apk", AppConfig.downloadDir,
                                            1, new DownloadManager.DownloadListener() {
                                                @Override
                                                public void onFinish(DownloadRequest info) {
                                                    //安装apk
                                                    ApkUtils.installApk(context.getApplicationContext(), info.savePath + info.fileName, "com.alnobex.daldario.fileprovider");
                                                }
                                                @Override
                                                public void onFail() {

                                                }
                                            });
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View v, AlertDialog dialog) {
                                // Falls back to the phone number in the string resources and
                                // closes the dialog after the dialer opens.
                                callPhone(
                                        context,
                                        context.getResources().getString(
                                                AppResources.StringRes.kvb_phone));
                                dialog.dismiss();
                            }
                        }, new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View v, AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
     * permission is needed; an empty number falls back to the resource number, and errors are only
     * printed.
     */
    public static void callPhone(Context context, String phoneNum) {
        Uri uri;
        Intent it;
        try {
            if (!TextUtils.isEmpty(phoneNum)) {
                uri = Uri.parse("tel:" + phoneNum);
            } else {
                uri = Uri.parse("tel:"
                        + context.getResources().getString(
                        AppResources.StringRes.kvb_phone));
            }
            it = new Intent(Intent.ACTION_DIAL, uri);
            // setFlags replaces any other flags and lets a non-Activity context start the dialer.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null or empty input unchanged, and also returns the input unchanged when decoding
     * throws, for example on a malformed percent sequence.
     */
    public static String urlDecode(String value){
        if(!TextUtils.isEmpty(value)) {
            try {
                return URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Builds headers for the TCP connection with camel-case keys, no signature, no rom, and device
     * and channel left unencoded; an empty channel is not replaced by a default here, and the
     * ipAddress entry is an extra value the HTTP headers lack.
     */
    public static Map<String,String> buildTcpHeaders(Context context){
        String appVer = ToastUtil.getVersionName(context);
        String imei = ToastUtil.getImei(context);
        String device = android.os.Build.MODEL + "_ANDROID_" + android.os.Build.VERSION.RELEASE;
        String channel = AppConfig.appChannel;
        String location = Preferences.getInstance(context).getLocation();
        LinkedHashMap<String,String> headers = new LinkedHashMap<>();
        headers.put("appVersion", appVer);
        headers.put("appName", "sampleapp");
        headers.put("platform", "Android");
        headers.put("uid", AppConfig.currentUserId);
        headers.put("ipAddress", NetworkState.getIpAddress(context.getApplicationContext()));
        headers.put("epid", "YOUR_EPID");
        headers.put("imei", imei);
        headers.put("device", device);
        headers.put("channel", channel);
        headers.put("location", location);
        Logger.debug("TestTCPHeader", "------" + headers.toString());
        return headers;
    }
}
