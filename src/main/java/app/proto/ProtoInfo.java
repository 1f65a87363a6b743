/*
 * Holds a message with a name and a label, both empty strings by default, plus a DEFAULT_INSTANCE
 * registered through r2_2.w when the class loads. Its x method answers by number: 1 returns the
 * initialized byte, 3 gives r2_2.v a three-entry table, 4 returns a new message, 5 a new
 * ProtoInfoBuilder and 6 the default. Any other number stores 1 or 0, depending on whether arg is
 * non-null.
 */
package app.proto;

import o5.c4_2;
import o5.r2_2;

public final class ProtoInfo extends r2_2<ProtoInfo, ProtoInfoBuilder> implements c4_2 {

    private final static  ProtoInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int bitField0;
    private String name;
    private String label;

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
                return new ProtoInfo();
            case 5:
                return new  ProtoInfoBuilder(null);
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

    public static ProtoInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public ProtoInfo(){
        // x never writes 2, so case 1 keeps returning 2 until x's default branch has run once.
        this.memoizedIsInitialized = 2;
        this.name="";
        this.label="";
    }

    static {
        DEFAULT_INSTANCE = new ProtoInfo();
        r2_2.w(ProtoInfo.class, DEFAULT_INSTANCE);
    }
}
