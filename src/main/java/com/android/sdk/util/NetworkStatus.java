/*
 * Reads the active network from ConnectivityManager and records the result in the shared static
 * NetworkState.networkType. A log line is written only when that value changes, so calling this on
 * every connectivity event leaves the field and the log untouched when nothing changed.
 */
package com.android.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatus {

    // networkType: 0 = WIFI, 1 = MOBILE, -1 = unconnected
    public static void updateNetworkStatus(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not available or not connected, counts as unconnected
        // before any per-type check.
        if (info == null || !info.isAvailable() || !info.isConnected()) {
            if (NetworkState.networkType != -1) {
                NetworkState.networkType = -1;
                Logger.log("GlobalNet status change unConnected");
            }
            return;
        }

        NetworkInfo info1 = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE);
        NetworkInfo info2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Wi-Fi is checked first, so when Wi-Fi and mobile both report connected, the type becomes
        // 0.
        if ((info2 != null) && info2.isConnected()) {
            if (NetworkState.networkType != 0) {
                NetworkState.networkType = 0;
                Logger.log("GlobalNet status change WIFI connected");
            }
        } else if ((info1 != null) && info1.isConnected()) {
            if (NetworkState.networkType != 1) {
                NetworkState.networkType = 1;
                Logger.log("GlobalNet status change MOBILE connected");
            }
        } else {
            // An active network that is neither Wi-Fi nor mobile, such as Ethernet, also ends up
            // as -1.
            if (NetworkState.networkType != -1) {
                NetworkState.networkType = -1;
                Logger.log("GlobalNet status change unConnected");
            }
        }
    }

}
