/*
 * Holds a key and a value string, both empty by default, with a DEFAULT_INSTANCE registered
 * through r2_2.w when the class loads. In x, 1 returns the initialized byte, 3 gives r2_2.v a
 * three-entry table, and 4 to 6 return a new message, a new ProtoUserBuilder or the default. Any
 * other number stores whether arg was non-null.
 */
package app.proto;

import o5.c4_2;
import o5.r2_2;

public final class ProtoUser extends r2_2<ProtoUser, ProtoUserBuilder> implements c4_2 {

    private final static  ProtoUser DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int bitField0;
    private String key;
    private String value;

    static {
        DEFAULT_INSTANCE = new ProtoUser();
        r2_2.w(ProtoUser.class, DEFAULT_INSTANCE);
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
                return new ProtoUser();
            case 5:
                return new  ProtoUserBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                if (arg == null) {
                    initialized = false;
                } else {
                    initialized = true;
                }

                // For example, a call with method 0 and a null arg stores 0, so case 1 then
                // returns 0 instead of the starting 2.
                this.memoizedIsInitialized = (byte)((initialized)?1:0);
                return null;
        }
    }

    public static ProtoUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoUser defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public ProtoUser(){
        this.memoizedIsInitialized=2;
        this.key="";
        this.value="";
    }
}
