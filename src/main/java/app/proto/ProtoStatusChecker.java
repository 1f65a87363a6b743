/*
 * Accepts an int when ProtoStatus.forNumber gives something other than 0 for it, and shares one
 * instance as INSTANCE.
 */
package app.proto;

import o5.v2_2;

public final class ProtoStatusChecker implements v2_2 {
    @Override
    public final boolean a(int value) {
        return (ProtoStatus.forNumber(value) != 0);
    }

    public static final  v2_2 INSTANCE;

    public ProtoStatusChecker() {
    }

    static {
        v2_2 checker = new ProtoStatusChecker();
        INSTANCE = checker;
    }
}
