/*
 * Produces the header map for each network request from values fixed per device plus values that
 * change per call. The Context constructor runs init to compute version, user agent and encoded
 * device JSON, then copies them into commonParams. buildHeaders clones that map, adds rtp, time,
 * imei and ip_address, lets an optional callback edit the map, and returns it. getInstance creates
 * one shared instance lazily with double-checked locking, so a Context passed after the first call
 * is not used.
 */
package headers;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.util.IpUtils;
import app.util.ScreenUtil;
import app.util.ToastUtils;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import device.DeviceInfo;
import com.android.sdk.util.Logger;
import params.RequestParams;

/**
 *  <b>功能描述：</b>请求头<br>
 */
public class RequestHeaders {

    /**
     * volatile makes a fully constructed instance visible to other threads that skip the
     * synchronized block.
     */
    public static volatile RequestHeaders instance;

    public Context context;
    public String appVersion;
    public JSONObject deviceInfoJson;
    public String userAgent;
    public String deviceInfo;
    public String encodedDeviceInfo;
    public String ipAddress;
    public LinkedHashMap<String, String> commonParams;
    public HeaderCallback callback;

    public static RequestHeaders getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestHeaders.class) {
                if (instance == null) {
                    instance = new RequestHeaders(context);
                }
            }
        }
        return instance;
    }

    public RequestHeaders() {

    }

    public RequestHeaders(Context context) {
        // init must run first because putCommonHeaders reads appVersion, userAgent and deviceInfo;
        // in the other order, nulls would be stored.
        init(context);
        // commonParams is filled only here, and buildHeaders clones it, so buildHeaders needs an
        // instance built with a Context.
        if (commonParams == null) {
            commonParams = new LinkedHashMap<>();
            putCommonHeaders(commonParams);
        }
    }

    public void init(Context context) {
        // The instance lives as long as the process, so it keeps the application context and not
        // the caller's.
        this.context = context.getApplicationContext();
        appVersion = ToastUtils.getAppVersion(context);
        deviceInfo = buildDeviceInfo(context.getApplicationContext());
        // For example, version 1.2.0 on Android 13 with a 1080 by 2400 screen gives
        // "appclient/1.2.0(Anroid;13;1080*2400);UA198".
        userAgent = "appclient/" + appVersion + "(Anroid;" + Build.VERSION.RELEASE + ";"
                + ScreenUtil.getScreenWidth(this.context) + "*" + ScreenUtil.getScreenHeight(this.context) + ");UA198";
    }

    /**
     * The JSON and its URL-encoded form are each cached after the first success, so later calls
     * return the same string. A JSONException returns "" and caches no encoded value. The
     * one-argument URLEncoder.encode uses the platform default charset.
     */
    public final String buildDeviceInfo(Context context) {
        try {
            if (deviceInfoJson == null) {
                deviceInfoJson = new JSONObject();
                deviceInfoJson.put("FINGERPRINT", Build.FINGERPRINT);
                deviceInfoJson.put("BRAND", Build.BRAND);
                deviceInfoJson.put("MANUFACTURER", Build.MANUFACTURER);
                deviceInfoJson.put("MODEL", Build.MODEL);
                deviceInfoJson.put("HARDWARE", Build.HARDWARE);
                deviceInfoJson.put("PRODUCT", Build.PRODUCT);
                deviceInfoJson.put("DEVICE", Build.DEVICE);
            }
        } catch (JSONException e) {
            Logger.error("Get device info failed：" + e.getMessage());
            return "";
        }
        if (TextUtils.isEmpty(encodedDeviceInfo)) {
            encodedDeviceInfo = URLEncoder.encode(deviceInfoJson.toString());
        }
        return encodedDeviceInfo;
    }

    public final void putCommonHeaders(Map<String, String> commonHeaders) {
        commonHeaders.put("app_version", appVersion);
        commonHeaders.put("User-Agent", userAgent);
        commonHeaders.put("deviceInfo", deviceInfo);
        commonHeaders.put("device_name", Build.DEVICE);
        commonHeaders.put("device_type", Build.MODEL);
    }

    public Map<String, String> getHeaders(String rtp) {
        // A null rtp becomes ""; buildHeaders leaves out empty values, so the key is not sent.
        rtp = TextUtils.isEmpty(rtp) ? "" : rtp;
        return buildHeaders(rtp);
    }

    public Map<String, String> getHeadersFromRequest(RequestParams requestParams) {
        String rtp = "";
        if (requestParams != null) {
            // A missing rtp parameter or null params give no rtp header.
            String value = requestParams.getParam("rtp");
            if (value != null) {
                rtp = value;
            }
        }
        return buildHeaders(rtp);
    }

    public final Map<String, String> buildHeaders(String rtp) {
        // Each call works on a fresh shallow copy of the insertion-ordered map, so the per-request
        // keys and any callback edits never reach commonParams.
        Map<String, String> map = (Map<String, String>) commonParams.clone();
        if (!TextUtils.isEmpty(rtp))
            map.put("rtp", rtp);
        map.put("time", String.valueOf(System.currentTimeMillis()));
        map.put("imei", DeviceInfo.getInstance().getImei());
        // An address set with setIpAddress takes priority; otherwise IpUtils is asked again on
        // every call.
        if (!TextUtils.isEmpty(ipAddress)) {
            map.put("ip_address", ipAddress);
        } else {
            map.put("ip_address", IpUtils.getIpAddress(context));
        }
        if (callback != null) {
            // The callback gets the same mutable map that is returned, so it can add or replace
            // headers before the request uses them.
            callback.onHeadersReady(map);
        }
        Logger.debug("TestHeader", "------" + map.toString());
        return map;
    }

    public void setCallback(HeaderCallback callback) {
        this.callback = callback;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public interface HeaderCallback {
        void onHeadersReady(Map<String, String> headers);
    }

}
