/*
 * Holds a message of five strings and two ProtoEntry fields, with a DEFAULT_INSTANCE registered
 * through r2_2.w at class load. Unlike ProtoInfo or ProtoPoint, x keeps no initialized byte: case
 * 1 always returns 1, and unlisted numbers return null without storing anything. Cases 3 to 6
 * return r2_2.v's result for an eight-entry table, a new message, a new ProtoMetaBuilder and the
 * default.
 */
package app.proto;

import o5.c4_2;
import o5.r2_2;

public final class ProtoMeta extends r2_2<ProtoMeta, ProtoMetaBuilder> implements c4_2 {
    private final static ProtoMeta DEFAULT_INSTANCE;
    private int bitField0;

    private String title;
    private String url;
    private String desc;
    private String tag;
    private String host;
    private ProtoEntry range;
    private ProtoEntry meta;

    static {
        DEFAULT_INSTANCE = new ProtoMeta();
        r2_2.w(ProtoMeta.class, DEFAULT_INSTANCE);
    }

    /**
     * The two ProtoEntry fields stay null here, and their getters supply the fallback instead.
     */
    public ProtoMeta() {
        this.title = "";
        this.url = "";
        this.desc = "";
        this.tag = "";
        this.host = "";
    }

    @Override
    public final Object x(int methodId, Object p1, Object p2) {
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return r2_2.v(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ProtoMeta();
            case 5:
                return new  ProtoMetaBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


    public static ProtoMeta defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final  String getUrl(){
        return this.url;
    }

    public final  String getDesc(){
        return this.desc;
    }

    public final  String getTag(){
        return this.tag;
    }

    public final  String getHost(){
        return this.host;
    }

    public final  String getTitle(){
        return this.title;
    }

    /**
     * When range is unset, the object from ProtoEntry.defaultInstance() is returned instead.
     */
    public final ProtoEntry getRange() {
        ProtoEntry result = this.range;
        if (result == null) {
            result = ProtoEntry.defaultInstance();
        }

        return result;
    }

    /**
     * Same fallback as getRange, applied to the meta field.
     */
    public final ProtoEntry getMeta() {
        ProtoEntry result = this.meta;
        if (result == null) {
            result = ProtoEntry.defaultInstance();
        }

        return result;

    }
}
