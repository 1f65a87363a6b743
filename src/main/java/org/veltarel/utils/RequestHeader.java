/*
 * Builds the HTTP headers sent with app requests. A single shared instance from getInstance
 * collects version, device, channel and screen data once in init, then copies them into a map of
 * common headers. getHeaders and getHeadersFromParams both pass to buildHeaders, which clones that
 * map and adds the per-request values: an optional rtp, the current time, the uid, the
 * authorization token, a signature, the location and an IP address. CommonHeaderParams names every
 * header key.
 */
package org.veltarel.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alnobex.daldario.middleware.common.preference.Preferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import params.RequestParams;

import org.ellalix.msa.MsaLibManager;
import org.json.JSONException;
import org.json.JSONObject;
import org.veltarel.account.UserData;

import logging.LogUtils;

import app.net2.AppContextHolder;
import common.ChannelUtils;
import common.DeviceUtils;
import app.util.IpUtils;

import security.SignUtils;

public class RequestHeader {

    public LinkedHashMap<String, String> commonHeaders;

    public static volatile RequestHeader instance;
    public Context appContext;
    public String appVersion;
    public String imei;
    public String rom;
    public String device;
    public String channel;
    public String userAgent;
    public JSONObject deviceInfoJson;
    public String deviceInfo;
    public String ipAddress;
    public String encodedDeviceInfo;

    public RequestHeader() {}

    public RequestHeader(Context context) {
        init(context);
        if (commonHeaders == null) {
            commonHeaders = new LinkedHashMap<>();
            putCommonHeaders(commonHeaders);
        }
    }

    /**
     * Double-checked locking on the volatile field creates the instance once. The context matters
     * only on that first call, when the constructor runs init.
     */
    public static RequestHeader getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestHeader.class) {
                if (instance == null) {
                    instance = new RequestHeader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the one passed in, so the shared instance does not
     * hold the caller's context. rom, device and channel are stored URL-encoded as UTF-8.
     */
    public final void init(Context context) {
        appContext = context.getApplicationContext();
        appVersion = ChannelUtils.getVersionName(context);
        imei = MsaLibManager.getInstance().getDeviceId();
        String ua = Build.MODEL + "_ANDROID_" + Build.VERSION.RELEASE;
        // This local shadows the channel field; the field is assigned only below, with the encoded
        // value.
        String channel = config.AppConfig.channel;
        String channel_temp = channel;
        // With no configured channel, "welnolin" is sent instead, so the channel header is never
        // empty.
        if (TextUtils.isEmpty(channel_temp)) {
            channel_temp = "welnolin";
        }
        try {
            rom = URLEncoder.encode(DeviceUtils.getRom(), "UTF-8");
            device = URLEncoder.encode(ua, "UTF-8");
            this.channel = URLEncoder.encode(channel_temp, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        deviceInfo = getDeviceInfo(context.getApplicationContext());
        // A 1080 by 2340 screen, for example, puts "1080*2340" inside the parentheses after the
        // Android release.
        userAgent = "veltarel/" + appVersion + "(Anroid;" + Build.VERSION.RELEASE + ";" + DeviceUtils.getScreenWidth(appContext) + "*" + DeviceUtils.getScreenHeight(appContext) + ");UA198";
    }

    /**
     * Builds the JSON of build properties and its URL-encoded form once per instance, then returns
     * the cached string. A JSONException is logged and yields "".
     */
    public final String getDeviceInfo(Context context) {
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
            LogUtils.error("Get device info failed：" + e.getMessage());
            return "";
        }

        if (TextUtils.isEmpty(encodedDeviceInfo)) {
            encodedDeviceInfo = URLEncoder.encode(deviceInfoJson.toString());
        }
        return encodedDeviceInfo;
    }

    /**
     * Every value here except the fixed strings and Build fields comes from init, so init must run
     * first. app_name and platform repeat the literals that buildHeaders feeds into the signature.
     */
    public final void putCommonHeaders(Map<String, String> map) {
        map.put(CommonHeaderParams.app_version, this.appVersion);
        map.put(CommonHeaderParams.userAgent, this.userAgent);
        map.put(CommonHeaderParams.imei, this.imei);
        map.put(CommonHeaderParams.rom, this.rom);
        map.put(CommonHeaderParams.device, this.device);
        map.put(CommonHeaderParams.channel, this.channel);
        map.put(CommonHeaderParams.deviceInfo, this.deviceInfo);
        map.put(CommonHeaderParams.app_name, "welnolin");
        map.put(CommonHeaderParams.platform, "Android");
        map.put(CommonHeaderParams.epid, "YOUR_EPID_HERE");
        map.put(CommonHeaderParams.deviceName, Build.DEVICE);
        map.put(CommonHeaderParams.deviceType, Build.MODEL);
    }

    public final Map<String, String> buildHeaders(String rtp) {
        // The clone is a separate map, so entries added below never reach commonHeaders, and
        // insertion order keeps the common headers first.
        Map<String, String> tempHeaders = (LinkedHashMap<String, String>) commonHeaders.clone();

        // Both public callers turn a missing rtp into "". The signature therefore concatenates
        // nothing for it rather than the text null, and no rtp header is added.
        if (!TextUtils.isEmpty(rtp))
            tempHeaders.put(CommonHeaderParams.rtp, rtp);

        String time = String.valueOf(System.currentTimeMillis());
        tempHeaders.put(CommonHeaderParams.time, time);

        String uid = UserData.getInstance(appContext).getUser().uid;
        tempHeaders.put(CommonHeaderParams.uid, uid);
        String token = UserData.getInstance(AppContextHolder.getContext()).getToken();

        // The value is the token type, a space and the token; type T with token abc gives "T abc".
        tempHeaders.put("Authorization", UserData.getInstance(AppContextHolder.getContext()).getTokenType() + " " + token);
        // The input is a plain concatenation in a fixed order: user agent, rtp, time, app name,
        // platform, version, uid, imei, and the encoded rom and device. Changing any part or the
        // order changes the sign value.
        tempHeaders.put(CommonHeaderParams.sign, SignUtils.sign(userAgent + rtp + time + "welnolin" + "Android" + appVersion + uid + imei + rom + device));
        tempHeaders.put(CommonHeaderParams.location, Preferences.getInstance(appContext).getLocation());
        // An address set through setIpAddress takes precedence; otherwise IpUtils is queried on
        // every call.
        if (!TextUtils.isEmpty(ipAddress))
            tempHeaders.put(CommonHeaderParams.ipAddress, ipAddress);
        else
            tempHeaders.put(CommonHeaderParams.ipAddress, IpUtils.getIpAddress(appContext));

        // the auth token is kept out of the log
        Map<String, String> loggedHeaders = new LinkedHashMap<>(tempHeaders);
        // Removing it from the copy leaves Authorization in the map that is returned.
        loggedHeaders.remove("Authorization");
        LogUtils.debug("TestHeader", "------" + loggedHeaders.toString());
        return tempHeaders;
    }

    public Map<String, String> getHeaders(String rtp) {
        if (TextUtils.isEmpty(rtp))
            rtp = "";

        return buildHeaders(rtp);
    }

    /**
     * Reads rtp from the parameters under the same key as the header; null params or a missing
     * entry give "".
     */
    public Map<String, String> getHeadersFromParams(RequestParams params) {
        String rtp = "";
        if (null != params) {
            String r = params.get(org.veltarel.utils.RequestHeader.CommonHeaderParams.rtp);
            if (null != r)
                rtp = r;
        }
        return buildHeaders(rtp);
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Most keys equal their constant names, but userAgent maps to User-Agent, and deviceName,
     * deviceType and ipAddress map to underscored keys.
     */
    public interface CommonHeaderParams {
        String app_name = "app_name";
        String app_version = "app_version";
        String userAgent = "User-Agent";
        String time = "time";
        String imei = "imei";
        String uid = "uid";
        String rom = "rom";
        String location = "location";
        String device = "device";
        String rtp = "rtp";
        String channel = "channel";
        String deviceInfo = "deviceInfo";
        String sign = "sign";
        String platform = "platform";
        String epid = "epid";
        String deviceName = "device_name";
        String deviceType = "device_type";
        String ipAddress = "ip_address";
    }
}
