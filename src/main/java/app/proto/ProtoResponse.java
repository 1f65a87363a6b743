/*
 * Holds a request id and a list of ProtoResponseItem results, with a DEFAULT_INSTANCE registered
 * through r2_2.w. x always reports 1 for case 1 and returns null for unlisted numbers without
 * storing state. Case 5 makes a ProtoRequestBuilder, the builder type named in the class
 * declaration.
 */
package app.proto;

import o5.c4_2;
import o5.r2_2;
import o5.z2_2;

public final class ProtoResponse extends r2_2<ProtoResponse, ProtoRequestBuilder> implements c4_2 {

    private final static  ProtoResponse DEFAULT_INSTANCE;
    private int bitField0;
    private  String requestId;
    private z2_2<ProtoResponseItem> results;
    static {
        DEFAULT_INSTANCE = new ProtoResponse();
        r2_2.w(ProtoResponse.class, DEFAULT_INSTANCE);
    }

    public ProtoResponse() {
        this.requestId = "";
        this.results = r2_2.s();
    }

    @Override
    public final Object x(int method, Object arg, Object extra) {
        switch(method) {
            case 1:
                return (byte) 1;
            case 3:
                // The fourth entry in the table is the ProtoResponseItem class.
                Object[] objects = new Object[]{"", "", "", ProtoResponseItem.class};
                return r2_2.v(DEFAULT_INSTANCE ,"", objects);
            case 4:
                return new ProtoResponse();
            case 5:
                return new  ProtoRequestBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
