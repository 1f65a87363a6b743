package com.android.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.List;

import app.ids4.StatusBarUtils;

/**
 * Network, screen and app state the receivers record and the screens read.
 */
public class NetworkState {

    /** Widest picture, in pixels, that is uploaded unscaled. */
    public static final int MAX_WIDTH = 1080;

    /** Connection: 0 = WIFI, 1 = mobile, -1 = none. */
    public static volatile int networkType = 0;
    public static volatile int state = 0;

    /** Screen: 1 = on, 0 = off. */
    public static volatile int screenState = 1;
    public static int screenWidth;
    public static int screenHeight;

    public static void setScreenOn(boolean on) {
        screenState = on ? 1 : 0;
    }

    public static int getState() {
        return state;
    }

    public static int getNetworkType() {
        return networkType;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    public static String getIpAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi == null || wifi.getConnectionInfo() == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    public static boolean isAppForeground(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.processName.equals(packageName)) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static boolean isAppOnForeground(Context context, String packageName) {
        return isAppForeground(context, packageName);
    }

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
