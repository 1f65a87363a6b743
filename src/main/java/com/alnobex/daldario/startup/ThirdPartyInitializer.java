/*
 * Starts third-party services only after the user has agreed, as recorded in LauncherPreference.
 * It starts push through a reflective call, then the analytics auto-trace, and finally marks the
 * agreed initialisation as done.
 */
package com.alnobex.daldario.startup;

import android.app.Application;
import android.content.Context;

import com.android.sdk.util.ReflectUtil;
import com.android.sdk.util.StaticMethodCall;
import com.baidu.mobstat.StatService;
import com.alnobex.daldario.launch.LauncherPreference;

/**
 *
 * description ：初始化第三方应用
 */
public class ThirdPartyInitializer {

    /**
     * 初始化第三方应用
     */
    public static void initThirdParty(Application application) {
        if (LauncherPreference.getInstance(application.getApplicationContext()).isAgreeStatus()) {
            // 初始化推送
            initPushEngine(application);

            // init 百度统计
            StatService.autoTrace(application, true, false);

            // The flag is written only the first time, which avoids a repeat write on later
            // starts.
            if (!LauncherPreference.getInstance(application).isAgreeInit()) {
                LauncherPreference.getInstance(application).setAgreeInit();
            }
        }
    }


    private static void initPushEngine(Application application) {
        // 通过反射调用 PushEngine.init(Context)
        StaticMethodCall call = new StaticMethodCall();
        // The class and method are looked up by name at run time, so this file needs no direct
        // reference to the push class.
        call.className = "com.alnobex.push.PushEngine";
        call.methodName = "init";
        call.parameterTypes = new Class[1];
        call.parameterTypes[0] = Context.class;
        call.arguments = new Object[1];
        call.arguments[0] = application.getApplicationContext();
        ReflectUtil.invokeStaticMethod(call);
    }

}
