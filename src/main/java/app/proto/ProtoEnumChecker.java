/*
 * Accepts an int only when it is 0, 1 or 2, and shares one instance as INSTANCE, which
 * ProtoRequest places in its object table.
 */
package app.proto;

import o5.v2_2;

public final class ProtoEnumChecker implements v2_2 {
    @Override
    public final boolean a(int value) {
        if (value != 0 && value != 1 && value != 2) {
            return false;
        } else {
            return true;
        }
    }

    public static final  v2_2 INSTANCE;

    public ProtoEnumChecker() {
    }

    static {
        v2_2 checker = new ProtoEnumChecker();
        INSTANCE = checker;
    }
}
