package device;

import android.provider.Settings;

import app.util.AppContext;

/**
 * The ids the requests send for this device; the platform gives apps no IMEI, so each is the
 * device's Android id.
 */
public class DeviceInfo {
    private static DeviceInfo instance;
    private String deviceId;

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public synchronized String getDeviceId() {
        if (deviceId == null) {
            String id = Settings.Secure.getString(AppContext.get().getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = id == null ? "" : id;
        }
        return deviceId;
    }

    public String getImei() {
        return getDeviceId();
    }

    public String getUtdid() {
        return getDeviceId();
    }
}
