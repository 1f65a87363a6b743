/*
 * Holds the current connection type in one shared volatile field and answers connectivity queries
 * from it. NetworkStateUpdater writes the field, and registerNetworkCallback links system network
 * changes to that updater.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;

public class NetworkMonitor {
    // Updated by NetworkStateUpdater; -1 means no connection
    public static volatile int networkType = 1;

    public static boolean isConnected(){
        return networkType != -1;
    }

    /**
     * Both Context overloads ignore the argument and read only the stored field.
     */
    public static boolean isConnected(Context context){
        return isConnected();
    }

    public static boolean isNetworkAvailable(Context context){
        return isConnected();
    }

    public static boolean isWifiNetwork(){
        return networkType == 0;
    }

    public static boolean isMobileNetwork(){
        return networkType == 1;
    }

    public static void registerNetworkCallback(final Application application){
        // Below API 24 nothing is registered, so the field only changes through direct refresh
        // calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkRequest request = new NetworkRequest.Builder()
                    .build();
            ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null){
                // Both callbacks rerun the full refresh from the active network instead of using
                // the network passed in.
                manager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        super.onAvailable(network);
                        NetworkStateUpdater.refreshNetworkState(application);
                    }

                    @Override
                    public void onLost(Network network) {
                        super.onLost(network);
                        NetworkStateUpdater.refreshNetworkState(application);
                    }
                });
            }
        }
    }
}
