/*
 * Recomputes the stored connection type from the system's active network. When the type changes,
 * it writes NetworkMonitor.networkType, posts a NetworkStatusEvent on the default EventBus and
 * logs the change. Devices below API 23 read NetworkInfo, and newer ones read the
 * NetworkCapabilities of the active network. NetworkMonitor's network callback calls this on every
 * gain or loss.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.android.sdk.util.Logger;

import de.greenrobot.event.EventBus;

public class NetworkStateUpdater {
    // Stored state: 0 = WiFi, 1 = mobile, -1 = not connected
    public static void refreshNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs API 23, so older devices use the NetworkInfo type check.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            // A null active network, or one that is not both available and connected, counts as
            // not connected (-1).
            if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected()) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    // Each branch writes only on a change, so repeated calls with the same state
                    // post no event and no log. Going from WiFi to WiFi posts nothing, and going
                    // from 1 to 0 posts one event with value 0.
                    if (NetworkMonitor.networkType != 0) {
                        NetworkMonitor.networkType = 0;
                        EventBus.getDefault().post(new NetworkStatusEvent(0));
                        Logger.e("GlobalNet status change WIFI connected");
                    }
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (NetworkMonitor.networkType != 1) {
                        NetworkMonitor.networkType = 1;
                        EventBus.getDefault().post(new NetworkStatusEvent(1));
                        Logger.e("GlobalNet status change MOBILE connected");
                    }
                } else {
                    // Connected types other than WiFi and mobile, such as Ethernet, are stored as
                    // -1 and so read as not connected.
                    if (NetworkMonitor.networkType != -1) {
                        NetworkMonitor.networkType = -1;
                        EventBus.getDefault().post(new NetworkStatusEvent(-1));
                        Logger.e("GlobalNet status change unConnected");
                    }
                }
            } else {
                if (NetworkMonitor.networkType != -1) {
                    NetworkMonitor.networkType = -1;
                    EventBus.getDefault().post(new NetworkStatusEvent(-1));
                    Logger.e("GlobalNet status change unConnected");
                }
            }
        } else {
            // With no default network, getActiveNetwork returns null and the capabilities lookup
            // then gives null, which is handled below as -1.
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities != null) {
                // WiFi is tested before cellular, so a network reporting both transports is stored
                // as 0.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    if (NetworkMonitor.networkType != 0) {
                        NetworkMonitor.networkType = 0;
                        EventBus.getDefault().post(new NetworkStatusEvent(0));
                        Logger.e("GlobalNet status change WIFI connected");
                    }
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    if (NetworkMonitor.networkType != 1) {
                        NetworkMonitor.networkType = 1;
                        EventBus.getDefault().post(new NetworkStatusEvent(1));
                        Logger.e("GlobalNet status change MOBILE connected");
                    }
                } else {
                    if (NetworkMonitor.networkType != -1) {
                        NetworkMonitor.networkType = -1;
                        EventBus.getDefault().post(new NetworkStatusEvent(-1));
                        Logger.e("GlobalNet status change unConnected");
                    }
                }
            } else {
                if (NetworkMonitor.networkType != -1) {
                    NetworkMonitor.networkType = -1;
                    EventBus.getDefault().post(new NetworkStatusEvent(-1));
                    Logger.e("GlobalNet status change unConnected");
                }
            }
        }
    }
}
