/*
 * Tinker application-like delegate that drives startup: when the base context attaches it installs
 * MultiDex before the Tinker base hook and registers itself with ComponentManager. In onCreate it
 * sets up the context holders, OAID, API and URL configuration, startup initializer, page-stack
 * observer and network requests, only in the process whose name equals the package id.
 * BaseApplicationInit then runs there only if LauncherPreference records that the user agreed.
 */
package com.alnobex.daldario;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.componenturl.environment.API;
import com.nornelia.oilbasearchiteture.base.PageStackFixerLifecycleObserver;
import com.alnobex.daldario.cache.LauncherPreference;
import com.tencent.tinker.entry.DefaultApplicationLike;

import shared.app.core.component.ComponentManager;
import app.device2.LogUtil;
import app.urls.UrlConfig;

import app.util.AppContext;
import com.alnobex.daldario.middleware.AppBootstrap;
import platform.base.utils.ProcessUtils;
import platform.base.startup.AppInitializer;

import org.ellalix.msa.MsaLibManager;
import org.veltarel.net.GRequest;

import chart2.ColorUtils2;

public class BaseApplicationLink extends DefaultApplicationLike {

    private static final String APP_ID = "com.alnobex.daldario";

    public BaseApplicationLink(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {

        // Installed before super so classes in secondary dex files can be loaded by the steps that
        // follow.
        MultiDex.install(getApplication());//支持multiDex分包

        super.onBaseContextAttached(base);

        ComponentManager.getInstance().register(this, MainActivity.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //只在主进程中初始化
        String currentProcessName = ProcessUtils.getCurrentProcessName(getApplication());
        LogUtil.printInfo("OAIDHelper", "==Application=onCreate=11: " + currentProcessName);
        // Every other process skips this whole block; a null process name also fails the match.
        if (TextUtils.equals(currentProcessName, APP_ID)) {
            AppContext.init(getApplication());
            AppBootstrap.init(getApplication());
            ColorUtils2.init(getApplication());

            MsaLibManager.getInstance().init(getApplication().getApplicationContext());

            API.init(getApplication(), false);
            UrlConfig.refreshUrls(getApplication(), false);

            AppInitializer.init(getApplication());
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new PageStackFixerLifecycleObserver());

            GRequest.getInstance().init(getApplication().getApplicationContext(), false);
            // 启动时必要初始化
            if (LauncherPreference.getInstance(getApplication()).isAgreed()) {
                BaseApplicationInit.init(getApplication(), false);
            }
        }

    }

    /**
     * Forwards to the real Application, because this delegate is not itself an Application.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }
}
