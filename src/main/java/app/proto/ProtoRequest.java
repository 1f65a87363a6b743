/*
 * Holds a request message with a ChartRequest list, an int kind, a token string and a q1_2 payload
 * that starts at q1_2.b, and it can be read from bytes. parseFrom passes the default instance, the
 * data and the registry to r2_2.n and lets any c3_2 propagate. x uses the same numbered dispatch
 * as the other messages, with ItemBuilder as its builder.
 */
package app.proto;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import o5.c2_2;
import o5.c3_2;
import o5.c4_2;
import o5.q1_2;
import o5.r2_2;
import o5.z2_2;

public final class ProtoRequest extends r2_2<ProtoRequest, ItemBuilder> implements c4_2 {

    private final static  ProtoRequest DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new ProtoRequest();
        r2_2.w(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    public ProtoRequest() {
        this.memoizedIsInitialized = 2;
        this.items = r2_2.s();
        this.token = "";
        this.payload = q1_2.b;
    }

    private int bitField0;
    private z2_2<ChartRequest> items;
    private int kind;
    private  String token;
    private q1_2 payload;

    @Override
    @RecentlyNonNull
    public final Object x(int method, @RecentlyNonNull  Object arg, @RecentlyNonNull  Object extra) {
        boolean initialized;
        switch(method) {
            case 1:
                return this.memoizedIsInitialized;
            case 3:
                // ProtoEnumChecker.INSTANCE, which accepts only 0, 1 and 2, sits in the table
                // passed to r2_2.v, after the ChartRequest class.
                Object[] objects = new Object[]{"", "", ChartRequest.class, "", ProtoEnumChecker.INSTANCE, "", ""};
                return r2_2.v(DEFAULT_INSTANCE, "",objects);
            case 4:
                return new ProtoRequest();
            case 5:
                return new ItemBuilder(null);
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

    @RecentlyNonNull
    public final List<ChartRequest> getItemsList() {
        return this.items;
    }

    public static ProtoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRequest parseFrom(byte[] data, c2_2 registry) throws c3_2 {
        return r2_2.n(DEFAULT_INSTANCE, data, registry);
    }

}
