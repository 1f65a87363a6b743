/*
 * Initializes JPush with the given context. Debug logging follows Config.debug and is set before
 * init, and then the number of notifications shown is capped.
 */
package com.alnobex.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.android.sdk.util.Config;
import com.android.sdk.util.Logger;

/**
 * 极光推送初始化引擎
 */
public class PushEngine {
    public static void init(Context context) {
        Logger.info("JPush-->极光初始化");
        JPushInterface.setDebugMode(Config.debug);
        JPushInterface.init(context);
        /**
         * 设置最多显示通知条数
         */
        JPushInterface.setLatestNotificationNumber(context, 3);
    }
}
