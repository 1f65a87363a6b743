// Stand-in for SimpleLocation (im.delight.android:android-simple-location, not served), under the
// package and short member names the refinery location code calls: the position from Android's
// LocationManager (network provider, else GPS).
package org.ellalix.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

@SuppressLint("MissingPermission")
public class SimpleLocation {
    /** Told when a new position arrives. */
    public interface a {
        void onPositionChanged();
    }

    private final LocationManager manager;
    private final boolean requireFine;
    private Location position;
    private a listener;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            position = location;
            if (listener != null) {
                listener.onPositionChanged();
            }
        }
    };

    public SimpleLocation(Context context, boolean requireFine) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.requireFine = requireFine;
    }

    private String provider() {
        if (!requireFine && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return LocationManager.GPS_PROVIDER;
    }

    /** The last known position (null when there is none). */
    public Location m() {
        try {
            return manager.getLastKnownLocation(provider());
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Whether a location provider is on. */
    public boolean p() {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void x(a listener) {
        this.listener = listener;
    }

    /** Starts updates. */
    public void d() {
        manager.requestLocationUpdates(provider(), 10_000L, 5f, updates, Looper.getMainLooper());
    }

    /** Stops updates. */
    public void i() {
        manager.removeUpdates(updates);
    }

    /** The latitude of the latest update (0 without one). */
    public double k() {
        return position == null ? 0 : position.getLatitude();
    }

    /** The longitude of the latest update (0 without one). */
    public double l() {
        return position == null ? 0 : position.getLongitude();
    }
}
