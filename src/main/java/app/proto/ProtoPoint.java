/*
 * Holds a latitude and a longitude as doubles, both 0.0 until set, with a DEFAULT_INSTANCE
 * registered through r2_2.w once the class loads. In x, 1 returns the initialized byte, 3 passes a
 * three-entry table to r2_2.v, 4 to 6 give a new message, a new ProtoPointBuilder or the default,
 * and other numbers store whether arg was non-null.
 */
package app.proto;

import o5.c4_2;
import o5.r2_2;

public final class ProtoPoint extends r2_2<ProtoPoint, ProtoPointBuilder> implements c4_2 {

    private final static  ProtoPoint DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private  int bitField0;
    private double latitude;
    private double longitude;

    public ProtoPoint() {
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new ProtoPoint();
        r2_2.w(ProtoPoint.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object x(int method, Object arg, Object extra) {
        boolean initialized;
        switch(method) {
            case 1:
                return this.memoizedIsInitialized;
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                return r2_2.v(DEFAULT_INSTANCE,"", objects);
            case 4:
                return new ProtoPoint();
            case 5:
                return new  ProtoPointBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                if (arg == null) {
                    initialized = false;
                } else {
                    initialized = true;
                }

                // For example, a call with method 2 and a non-null arg stores 1, after which case
                // 1 returns 1 instead of the starting 2.
                this.memoizedIsInitialized = (byte)((initialized)?1:0);
                return null;
        }
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public static ProtoPoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
