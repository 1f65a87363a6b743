package com.android.sdk.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Process-wide network and screen state: networkType is 0 for Wi-Fi, 1 for mobile data and -1
 * for no connection, as NetworkStatus and PublicUtils set it.
 */
public class NetworkState {
    public static int networkType = 0;

    public static boolean screenOn = true;

    public static int getNetworkType() {
        return networkType;
    }

    public static void setScreenOn(boolean on) {
        screenOn = on;
    }

    /** True when a process of the package is running with foreground importance. */
    public static boolean isAppForeground(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
