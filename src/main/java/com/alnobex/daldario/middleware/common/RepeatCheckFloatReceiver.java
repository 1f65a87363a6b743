/*
 * Reads the price-window switch from SettingData through the application context, and acts only
 * while it is on. It looks for the float window service by its fully qualified class-name string.
 * If the service is absent, it starts it through PublicUtils; if present, it posts a
 * FloatWindowEvent to the default greenrobot EventBus.
 */
package com.alnobex.daldario.middleware.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.sdk.util.Logger;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.FloatWindowEvent;
import com.alnobex.daldario.middleware.util.PublicUtils;

/**
 * 定时广播：开启了价格浮窗时，浮窗服务未运行则启动服务，否则发送定时事件
 */
public class RepeatCheckFloatReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("FloatWindow:\t收到悬浮窗定时唤醒的Receiver");

        SettingData settingData = SettingData.getInstance(context.getApplicationContext());

        // Exceptions from the check, the start or the post are printed and dropped rather than
        // escaping onReceive.
        try {
            if (settingData.isShowPriceWindow()) {
                if (!PublicUtils.isServiceRunning(context, "com.alnobex.daldario.floatwindow.QuoteFloatWindowService")) {
                    PublicUtils.startFloatWindowService(context);
                } else {
                    //发送定时事件
                    de.greenrobot.event.EventBus.getDefault().post(new FloatWindowEvent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
