/*
 * Runs the startup work that follows consent, in a fixed order: network callback, crash handler,
 * channel and the analytics and share SDKs that read it, context and OAID, WebView data directory,
 * then a task for component, push and IM setup, and lastly screenshot-share callbacks. The
 * resolved channel lives in the shared static AppConfig.appChannel and is saved through
 * Preferences, so every later SDK call reads the same value.
 */
package com.alnobex.daldario;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import app.net2.AppContextHolder;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.push.PushEngine;
import com.syrotro.im.manager.IMChatManager;
import com.umeng.commonsdk.utils.UMUtils;
import com.wz.location.map.util.WzManager;

import app.share2.ScreenshotShareManager;
import shared.app.core.component.ComponentManager;
import app.share3.ShareSdkInitializer;
import app.device2.LogUtil;
import app.network.NetworkMonitor;
import com.alnobex.executor.TaskExecutor;
import shared.channel.reader.info.ChannelInfo;
import shared.channel.reader.info.ChannelUtils;

import platform.base.analytics.Analytics;
import platform.base.crash.handler.AppCrashHandler;
import platform.base.startup.AppInitializer;
import util.DensityUtils;

import org.ellalix.msa.MsaLibManager;

/**
 * <pre>
 *      desc   : 需要初始化放到子线程的框架（里面也包括了应用初始化）
 * </pre>
 */

public class BaseApplicationInit {


    public static void init(final Application application, boolean androidDebug) {

        NetworkMonitor.registerNetworkCallback(application);//网络连接初始化

        // 捕捉异常退出
        AppCrashHandler.init(application);

        // Must come before anything that reads AppConfig.appChannel, because this is where that
        // field is loaded and, if needed, replaced.
        initChannelAndUmengAndAliMan(application);
        AppContextHolder.init(application.getApplicationContext());
        MsaLibManager.getInstance().loadOaid(application.getApplicationContext());

        // Android requires the WebView data directory suffix to be set before the first WebView is
        // created in the process, otherwise the call throws, so this stays early in startup.
        webViewSetPath(application);//设置webview数据目录

        WzManager.getInstance(application);

        // The class note says this block runs on a worker thread, so these four calls may finish
        // after init returns and nothing here waits for them.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AppInitializer.init(application);//继续初始化
                ComponentManager.getInstance().init(application);
                PushEngine.init(application);
                IMChatManager.Companion.init(application,getDebug(application));
            }
        });

        new ScreenshotShareManager().registerCallbacks(application);

    }

    private static boolean getDebug(Application context){
        return false;
    }

    /**
     * Falls back to "unKnown" when ChannelUtils returns null and when its channel is null or
     * empty, so the result is never empty.
     */
    private static String getChannel(Application application) {
        ChannelInfo channelInfo = ChannelUtils.getChannelInfo(application);
        String channel = "";
        if (channelInfo != null) {
            channel = channelInfo.getChannel();
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "unKnown";
        }
        return channel;
    }

    private static void initAliMANServiceByChannel(Application application) {
        Analytics.init(application, AppConfig.appChannel, DensityUtils.getAnalyticsKey(application.getApplicationContext()));
    }

    private static void initChannelAndUmengAndAliMan(Application application) {
        String channel = getChannel(application);
        // The assignment inside the condition first loads the stored channel into
        // AppConfig.appChannel; it is replaced and saved again when nothing was stored or it
        // differs, e.g. stored "a" with package channel "b" saves "b", while stored "b" with "b"
        // leaves the store untouched.
        if (TextUtils.isEmpty(AppConfig.appChannel = Preferences.getInstance(application).getAppChannel()) ||
                !TextUtils.equals(AppConfig.appChannel, channel)) {
            AppConfig.appChannel = channel;
            Preferences.getInstance(application).setAppChannel(AppConfig.appChannel);
        }
        // Both SDK inits read AppConfig.appChannel, so they have to come after it is settled.
        initUMengByChannel(application);
        initAliMANServiceByChannel(application);
    }

    private static void initUMengByChannel(Application application) {
        UMUtils.setChannel(application.getApplicationContext(), AppConfig.appChannel);
        ShareSdkInitializer.preInitSdk(application, AppConfig.appChannel);
        ShareSdkInitializer.initShareSdk(application, AppConfig.appChannel);
    }

    /**
     * android9.0及以上，非主进程给webview的data dir设置进程名后缀
     */
    private static void webViewSetPath(Application context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            LogUtil.printVerbose("TestWebPath", "==processName: " + processName + "==packageName: " + packageName);
            // The main process keeps the default directory; each other process gets its own
            // suffix, because Android forbids processes from sharing one WebView data directory.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
