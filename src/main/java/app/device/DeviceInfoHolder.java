/*
 * Process-wide holder for the Base64 device info and its raw byte count, filled by
 * PrivacyGuard.uploadDeviceInfo and created lazily via double-checked locking on the volatile
 * instance.
 */
package app.device;

/**
 * 设备信息存储
 */

public class DeviceInfoHolder {

    public String encodedInfo = "";
    public String infoSize = "0";

    public static volatile DeviceInfoHolder instance;

    public static DeviceInfoHolder getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoHolder.class) {
                if (instance == null) {
                    instance = new DeviceInfoHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so both values are replaced together.
     */
    public synchronized void setInfo(String encodedInfo, String infoSize) {
        this.encodedInfo = encodedInfo;
        this.infoSize = infoSize;
    }

    public String getEncodedInfo() {
        return this.encodedInfo;
    }

    public String getInfoSize() {
        return this.infoSize;
    }

}
