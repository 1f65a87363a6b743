/*
 * Receiver that logs each intent's action, refreshes the stored network status through
 * PublicUtils, then calls ensureFloatWindowRunning. The action is never checked, so any delivered
 * intent triggers both calls.
 */
package com.alnobex.daldario.middleware.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.sdk.util.Logger;
import com.alnobex.daldario.middleware.util.PublicUtils;

/**
 * 网络状况改变监听广播接收器
 */

public class GlobalNetBrocastListener extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String action = intent.getAction();

        Logger.debug("GlobalNetBrocastListener ACTION------>" + action);

        PublicUtils.updateNetworkStatus(context.getApplicationContext());

        //网络变化则检测浮窗是否启动
        PublicUtils.ensureFloatWindowRunning(context);
    }
}
