/*
 * Runs the app's startup setup after the user has agreed, mainly through initByAgree. It resolves
 * the distribution channel, stores it in DebugFlags.channel and saves it, then starts analytics,
 * push, device id and event bus components. Slower setup is handed to TaskExecutor, and activity
 * lifecycle callbacks are registered for foreground tracking and keep-screen-on handling. A header
 * listener built in setRequestHeader fills in and signs request headers each time it is invoked,
 * and reads DebugFlags.channel and the user id at that moment rather than once. webViewSetPath is
 * a separate entry point that gives each process its own WebView data directory.
 */
package com.alnobex.daldario.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvalor.adsservice.HotStartAdsManager;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.push.PushUtils;
import com.soldavo.loadingrouter.ILoadingProvider;
import com.umeng.commonsdk.utils.UMUtils;

import dm.SignUtils;

import eh.WidgetStyleable;

import fr.IpAddressUtils;
import fr.ScreenFlagUtils;
import app.util.ScreenUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import mq.PrivacyManager;

import o8.ChannelInfo;
import o8.ChannelUtils;

import org.veltarel.account.UserData;

import com.android.sdk.util.Logger;

import app.net2.RequestCallbacks;
import ej.SdkInit;
import xq.DeviceIdManager;
import s6.AppStartupTask;
import ts.EventBus;
import gr.AppFrontStatusCallbacks;
import il.TaskExecutor;
import zh.MessageSenderHolder;
import y6.StartupHelper;
import z6.DebugFlags;
import analytics.EventReporter;
import dr.UmengHelper;
import em.StringEncoder;
import p4.PribeFenSdk;

/**
 * APP初始化配置
 */
public class BaseApplicationInit {

    /**
     * 清除WebView缓存
     */
    private static void clearWebViewCacheAtAsync() {
        //清除h5缓存数据
        WebStorage.getInstance().deleteAllData();

        // Removes all cookies with no completion callback, then flush writes the cookie store's
        // current state to persistent storage so the removal is kept if the process ends.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * 获取渠道名，读取不到时使用默认渠道
     */
    private static String getChannel(Application application) {
        // Resolution order is the channel read for this application, then an empty string, then
        // the fixed default. For example, a null ChannelInfo gives "", which TextUtils.isEmpty
        // turns into "demoapp". A non-null ChannelInfo with a null or empty channel gets the same
        // default.
        ChannelInfo channelInfo = ChannelUtils.getChannelInfo(application);
        String channel;
        if (channelInfo != null) {
            channel = channelInfo.getChannel();
        } else {
            channel = "";
        }
        return TextUtils.isEmpty(channel) ? "demoapp" : channel;
    }

    /**
     * 设置HTTP请求头
     *
     * @param application
     */
    private static void setRequestHeader(final Application application) {

        //初始化数据并将header传入
        WidgetStyleable
                .getInstance(application)
                .init(application.getApplicationContext());
        // The id and its encoded form are read once here and captured by the listener below, so
        // every later call reuses these values. When umId is null or empty it is passed through
        // unencoded.
        final String umId = UmengHelper.getUmid(application.getApplicationContext());
       final String OIL_DEV_ID = !TextUtils.isEmpty(umId) ? StringEncoder.encode(umId) : umId;

        // The listener changes the header map in place. Values already present for imei and
        // ip_address are kept, and only empty ones are filled in.
        WidgetStyleable.getInstance(application).setHeaderListener(new WidgetStyleable.HeaderListener() {
            @Override
            public void onHeaders(Map<String, String> headers) {

                //imei和ip地址为空时补全
                if (TextUtils.isEmpty(headers.get("imei"))) {
                    headers.put("imei", DeviceIdManager.getInstance().getImei());
                }
                if (TextUtils.isEmpty(headers.get("ip_address"))) {
                    headers.put("ip_address", IpAddressUtils.getIpAddress(application));
                }

                //动态获取uid，用于签名和请求头
                String userId = UserData.getInstance(application).getUser().uid;
                String version = headers.get("app_version");
                String appName = "demoapp";
                String sdkVersion = Build.VERSION.RELEASE;

                // Example: version "5.0", release "13" and a 1080 by 2400 screen give
                // "demoquotes/5.0(Anroid;13;1080*2400);UA198". This string is part of the
                // signature input below.
                String useAgent = "demoquotes" + "/" + version + "(Anroid;" + sdkVersion + ";" + ScreenUtil.getScreenWidth(application) + "*" + ScreenUtil.getScreenHeight(application) + ")" + ";" + "UA198";
                headers.put("app_name", appName);
                headers.put("platform", "Android");
                headers.put("epid", "EPID_PLACEHOLDER");
                // The channel comes from DebugFlags.channel as set during initByAgree and defaults
                // to "demoapp" when empty. It is URL-encoded for the header, as are rom and
                // device.
                String channel = DebugFlags.channel;
                if (TextUtils.isEmpty(channel)) {
                    channel = "demoapp";
                }
                String device = Build.MODEL + "_ANDROID_" + sdkVersion;
                String rom = "";
                String encodedDevice = "";
                // If an encoding call throws, rom and encodedDevice keep their empty defaults, and
                // the signature below is still computed with those parts empty.
                try {
                    headers.put("channel", URLEncoder.encode(channel, "UTF-8"));
                    rom = URLEncoder.encode(ScreenUtil.getRom(), "UTF-8");
                    headers.put("rom", rom);
                    encodedDevice = URLEncoder.encode(device, "UTF-8");
                    headers.put("device", encodedDevice);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The signature input is a plain concatenation in a fixed order: user agent, rtp,
                // time, app name, platform, version, uid, imei, rom and device. A missing rtp or
                // time header is concatenated as the text "null", and changing the order or any
                // part changes the sign value.
                String sign = SignUtils.sign(useAgent + headers.get("rtp") + headers.get("time") + "demoapp" + "Android" + version + userId + headers.get("imei") + rom + encodedDevice);
                headers.put("sign", sign);
                // Replaces the encoded channel put above with the raw DebugFlags.channel value,
                // without the "demoapp" fallback.
                headers.put("channel", DebugFlags.channel);
                headers.put("uid", userId);
                headers.put("OIL_DEV_ID", OIL_DEV_ID);
                headers.put("umid", umId);
            }
        });
    }

    /**
     * Android 9.0及以上为每个进程的WebView设置不同的数据目录后缀
     *
     * @param mApplication
     */
    public static void webViewSetPath(Application mApplication) {

        // Application.getProcessName exists only from API 28. setDataDirectorySuffix must run
        // before any WebView is created in the process, because each process that uses WebView
        // needs its own data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            Logger.debug("TestWebPath", "==processName: " + processName + "==packageName: " + mApplication.getPackageName());
            WebView.setDataDirectorySuffix(processName);
        }
    }

    private static void asyncTask(final Application application) {
        // Both initializers run on TaskExecutor and initByAgree does not wait for them, so code
        // after asyncTask cannot assume they have finished.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                MessageSenderHolder.init(application, getDebug(application));

                StartupHelper.init(application);
            }
        });
    }

    /**
     * Returns false in every case, so messaging and push are always initialized with debug off.
     */
    private static boolean getDebug(Application application) {
        return false;
    }

    /**
     * 同意后执行的初始化
     *
     * @param application
     */
    public static void initByAgree(final Application application) {
        // The channel step below sets DebugFlags.channel before the analytics calls that read it.
        // The analytics id read in setRequestHeader is fetched after that analytics init has run.
        SdkInit.init(application);

        /**初始化隐私弹框管理类*/
        PrivacyManager.init(application);

        // 渠道、友盟和阿里统计初始化
        initChannelAndUmengAndAliMan(application);

        RequestCallbacks.init(application.getApplicationContext());
        DeviceIdManager.getInstance().init(application.getApplicationContext());
        PushUtils.init(application, getDebug(application));

        // 耗时的任务都放入异步中
        asyncTask(application);
        AppStartupTask startupTask = new AppStartupTask();
        startupTask.start(application);

        // 设置HTTP请求头
        setRequestHeader(application);

        //初始化EventBus
        EventBus.getInstance().init(application);

        //监控应用前后台状态
        monitorAppFrontStatus(application);

        /**监控应用的ActivityLifecycle回调，设置屏幕常亮*/
        monitorLightScreen(application);
        //热启广告回调
        initHotAds(application);
        //易范广告
        initPribeFen(application);
    }

    private static void initHotAds(Application application) {
        // The provider is looked up through the router. If none is registered, hot-start ads are
        // not configured at all.
        ILoadingProvider hkpService = ARouter.getInstance().navigation(ILoadingProvider.class);
        // 3 * 60 * 1000L is 180000 ms, three minutes between hot-start ads. The 200 ms value is
        // the delay before leaving the loading page.
        if (null != hkpService) {
            // 热启广告：间隔时间，退出加载页的延迟
            HotStartAdsManager.Companion.getInstance(application)
                    .setIntervalMillis(3 * 60 * 1000L)
                    .setDelayMillis(200)
                    .setTargetActivity(hkpService.getLoadingActivity());
        }
    }

    private static void initChannelAndUmengAndAliMan(Application application) {
        String channel = getChannel(application);
        // The assignment inside the condition first loads the stored channel into
        // DebugFlags.channel. It is replaced and saved only when it is empty or differs from the
        // detected channel. For example, stored "" with detected "demoapp" saves "demoapp", and
        // equal values are left as they are.
        if (TextUtils.isEmpty(DebugFlags.channel = Preferences.getInstance(application).getChannel()) || !TextUtils.equals(DebugFlags.channel, channel)) {
            DebugFlags.channel = channel;
            Preferences.getInstance(application).setChannel(DebugFlags.channel);
        }

        initUMengByChannel(application);
        initAliMANServiceByChannel(application);
    }

    private static void initUMengByChannel(Application application) {
        // All three calls read DebugFlags.channel, so this runs only after the channel has been
        // resolved above.
        UMUtils.setChannel(application.getApplicationContext(), DebugFlags.channel);
        UmengHelper.preInit(application, DebugFlags.channel);
        UmengHelper.init(application, DebugFlags.channel);
    }

    private static void initAliMANServiceByChannel(Application application) {
        EventReporter.init(application);
    }

    private static void monitorAppFrontStatus(Application application) {
        // Registers the callbacks object exposed by a new AppFrontStatusCallbacks instance for all
        // activities of the application.
        application.registerActivityLifecycleCallbacks(new AppFrontStatusCallbacks().callbacks);
    }

    /**
     * 监控应用的ActivityLifecycle回调，设置屏幕常亮
     *
     * @param application
     */
    private static void monitorLightScreen(final Application application) {
        // Only resume and destroy act. The flag is added on each resume while the setting is on
        // and cleared on destroy only while it is off, so turning the setting off takes effect
        // when an activity is destroyed, not when it pauses.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                openLightScreen(application.getApplicationContext(), activity.getWindow());
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                closeLightScreen(application, activity.getWindow());
            }
        });
    }

    /**
     * 设置屏幕常亮Flag
     *
     * @param context
     * @param window
     */
    private static void openLightScreen(final Context context, Window window) {

        // The setting is read on every resume, so a change applies to the next activity that
        // resumes.
        if (SettingData.getInstance(context).isKeepScreenOn()) {
            Logger.debug("TestLight", "==addLightScreenFlag==" + window);
            ScreenFlagUtils.addLightScreenFlag(window);
        }
    }

    /**
     * 清除屏幕常亮Flag
     *
     * @param context
     * @param window
     */
    private static void closeLightScreen(final Context context, Window window) {

        // This is the inverse of the check in openLightScreen: the flag is cleared only when the
        // setting is off at destroy time.
        if (!SettingData.getInstance(context).isKeepScreenOn()) {
            Logger.debug("TestLight", "==clearLightScreenFlag==" + window);
            ScreenFlagUtils.clearLightScreenFlag(window);
        }
    }

    /**
     * 初始化易范广告SDK
     *
     * @param application 上下文
     */
    private static void initPribeFen(final Application application) {
        // Debug mode for this SDK comes from stored settings, not from getDebug.
        PribeFenSdk.init(application, SettingData.getInstance(application).getPribeFenDebugMode());
    }
}
