/*
 * Prepares process-wide application state at startup. A static block loads the native library
 * unless Config disables it. initApp checks that it runs in the app's main process, identified by
 * a process name equal to the package name. Only there does it set up request signing, API
 * callbacks, skinning, network tracking, the up/down colour scheme, cache paths, the stored login,
 * the local cache and notification channels. The results land in static fields of AppConfig for
 * the rest of the app to read.
 */
package com.alnobex.daldario.middleware;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.RequestSigner;
import com.android.sdk.glide.GlideModuleConfig;
import com.android.sdk.util.Config;
import com.android.sdk.util.Logger;
import config.LogConfig;
import com.android.sdk.util.NotificationChannels;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.GlobalNetBrocastListener;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import org.veltarel.account.UserData;
import org.veltarel.account.LoginModule;
import com.alnobex.daldario.middleware.util.LocalDataCache;
import com.alnobex.daldario.middleware.util.PublicUtils;

import java.io.File;
import java.util.List;

import skin.support.SkinCompatManager;

public class AppBootstrap {

    static {
        if (!Config.disableNativeLibrary) {
            try {
                System.loadLibrary("veltarel");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Log output follows the debug setting. */
    public static void initLogging() {
        Logger.enabled = LogConfig.debug;
    }

    public static void init(Application application) {
        // Each call builds a throwaway instance; no state is kept on it.
        new AppBootstrap().initApp(application);
    }

    public void initApp(Application application) {
        Logger.debug("OnCreate:\tLuncher");
        String currentProcessName = getProcessName(android.os.Process.myPid(), application);
        // Every process of the app runs the Application, so this check keeps the other processes
        // from repeating the setup; a null name, returned when no running process matches, also
        // skips it.
        boolean flag = (currentProcessName != null && currentProcessName.equalsIgnoreCase(application.getPackageName()));
        if (flag) {
            if (!Config.disableNativeLibrary) {
                // prepare must run before init, and both are skipped when the native library is
                // disabled.
                RequestSigner.prepare();
                RequestSigner.init(application);
            }
            ApiCallbacks.init(application);
            //初始化自定义皮肤库
            skin.support.design.a_2.a(application);
            SkinCompatManager.init(application);
            PublicUtils.updateNetworkStatus(application);
            // Later network changes reach the status through the network listener.
            application.registerReceiver(new GlobalNetBrocastListener(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            clearNightSkinFile(application);

            boolean isSettingRed = SettingData.getInstance(application).isSettingRedup();
            // The setting decides which colour means a rise: when set, rises are red and falls
            // green, otherwise the reverse; colours and backgrounds always switch as a pair.
            if (isSettingRed) {
                AppConfig.upColor = R.color.main_color_red;
                AppConfig.downColor = R.color.main_color_green;
                AppConfig.upBackground = R.drawable.corner_bg_red_normal;
                AppConfig.downBackground = R.drawable.corner_bg_green_normal;
            } else {
                AppConfig.upColor = R.color.main_color_green;
                AppConfig.downColor = R.color.main_color_red;
                AppConfig.upBackground = R.drawable.corner_bg_green_normal;
                AppConfig.downBackground = R.drawable.corner_bg_red_normal;
            }
            AppConfig.settingValue = SettingData.getInstance(application).getSettingValue();
            // The news settings' image switch as the user left it (no images while it is off).
            AppConfig.noImageMode = !SettingData.getInstance(application).isSettingNewsAutoLoad();
            //缓存目录
            if (application.getExternalCacheDir() != null) {
                // Each path is built from the same root and ends in a slash, so file names can be
                // appended directly; with no external cache these fields keep their previous
                // values.
                AppConfig.cacheDir = application.getExternalCacheDir().getAbsolutePath();
                AppConfig.imageCacheDir = AppConfig.cacheDir + "/image_cache/";
                AppConfig.downloadDir = AppConfig.cacheDir + "/download/";
                AppConfig.dataDir = AppConfig.cacheDir + "/data/";
            }
            // Like the block above this is guarded, so a null cache dir leaves the path as it was.
            if (application.getExternalCacheDir() != null) {
                AppConfig.glideImageDir = application.getExternalCacheDir() + GlideModuleConfig.GLIDE_IMG_DIR_NAME;
            }
            AppConfig.deviceInfo = ToastUtil.getDeviceInfo(application);

            AppConfig.newsCache = CacheData.getInstance(application).getNewsCollection();
            // Only a stored user fills in the id and token; with none, the AppConfig values are
            // left unchanged.
            LoginModule userInfo = UserData.getInstance(application).getUser();
            if (userInfo != null) {
                AppConfig.currentUserId = userInfo.uid;
                AppConfig.accessToken = userInfo.accessToken;
            }

            // initialize has to come before clearAll, and the clear flag is reset afterwards so
            // the cache is wiped once per request.
            LocalDataCache.getInstance().initialize(application);
            boolean shouldClearLocalCache = Preferences.getInstance(application).shouldClear();
            if (shouldClearLocalCache) {
                LocalDataCache.getInstance().clearAll();
                Preferences.getInstance(application).setShouldClear(false);
            }
            NotificationChannels.createMessageChannel(application);
            NotificationChannels.createQuotesChannel(application);
        }
    }

    private String getProcessName(int pid, Application application) {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> rlist = am.getRunningAppProcesses();
        // Returns the name of the first running process with this pid, or null when none matches.
        for (ActivityManager.RunningAppProcessInfo info : rlist) {
            try {
                if (info.pid == pid)
                    return info.processName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 如果清除夜间模式，则删除夜间模式换肤包
     */
    private void clearNightSkinFile(Application application) {
        Preferences preferences = Preferences.getInstance(application);
        File skinFile = new File(skin.support.c.a_2.a(application) + File.separator + "night.skin");
        // The file is deleted only while the clear flag is set, and the flag is reset at once so
        // the deletion happens once each time the flag is set; the SkinCompatManager call below
        // runs in either case.
        if (preferences.isClearNight()) {
            skinFile.delete();
            preferences.setClearNight(false);
        }
        SkinCompatManager.getInstance().d();
    }

}
