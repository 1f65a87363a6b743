/*
 * Holds a width and a height as ints and records which were set in bitField0: setWidth sets bit
 * value 1 and setHeight bit value 2. The static setters write straight into the instance they are
 * given, and this is how ProtoRangeBuilder changes its message. newBuilder casts the result of j()
 * on the default instance to ProtoRangeBuilder. x follows the same numbered dispatch as the other
 * messages.
 */
package app.proto;

import o5.c4_2;
import o5.r2_2;

public final class ProtoRange extends r2_2<ProtoRange, ProtoRangeBuilder> implements c4_2 {

    private  final static ProtoRange DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int bitField0;

    private int height;
    private int width;

    @Override
    public final Object x(int method, Object arg, Object extra) {
        boolean initialized;
        switch(method) {
            case 1:
                return this.memoizedIsInitialized;
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                return r2_2.v(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ProtoRange();
            case 5:
                return new ProtoRangeBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                if (arg == null) {
                    initialized = false;
                } else {
                    initialized = true;
                }

                this.memoizedIsInitialized = (byte)((initialized)?1:0);
                return null;
        }
    }

    public final  int getWidth() {
        return this.width;
    }

    public final  int getHeight() {
        return this.height;
    }


    public ProtoRange(){
        this.memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new ProtoRange();
        r2_2.w(ProtoRange.class, DEFAULT_INSTANCE);
    }

    public static ProtoRangeBuilder newBuilder() {
        // The cast throws ClassCastException if j() returns anything other than a
        // ProtoRangeBuilder.
        ProtoRangeBuilder result = (ProtoRangeBuilder) DEFAULT_INSTANCE.j();
        return result;
    }

    public static ProtoRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setWidth(ProtoRange range, int width) {
        // Calling setWidth and then setHeight on a fresh range leaves bitField0 at 1 | 2 = 3, and
        // setting either again leaves that bit as it is.
        range.bitField0 |= 1;
        range.width = width;
    }

    public static void setHeight(ProtoRange range, int height) {
        range.bitField0 |= 2;
        range.height = height;
    }
}
