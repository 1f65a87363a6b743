/*
 * Holds an envelope message: id and type strings, an r0_2 header, four lists and a note. One
 * DEFAULT_INSTANCE is built in the static block and passed with the class to r2_2.w. The method x
 * dispatches on its first argument: 1 reads the stored initialized byte, 3 hands r2_2.v the
 * default instance and an object table, 4 and 5 make a fresh message or builder, and 6 gives the
 * default. Any other number records whether arg was non-null. The getters read the fields
 * directly, and only getHeader substitutes a value when its field is unset.
 */
package app.proto;

import java.util.List;

import o5.c4_2;
import o5.r0_2;
import o5.r2_2;
import o5.w0_2;
import o5.z2_2;

public final class ProtoEnvelope extends r2_2<ProtoEnvelope, ProtoEnvelopeBuilder> implements c4_2 {

    private final static  ProtoEnvelope DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized;

    private String id;
    private String type;
    private r0_2 header;
    private z2_2<w0_2> items;
    private z2_2<OrderInfo> rules;
    private z2_2<String> tags;
    private z2_2<o5.p0_2> extras;
    private String note;

    static {
        DEFAULT_INSTANCE = new ProtoEnvelope();
        r2_2.w(ProtoEnvelope.class, DEFAULT_INSTANCE);
    }

    public ProtoEnvelope() {
        // Starts at 2, a value the default branch of x never writes, so case 1 returns 2 until
        // that branch has run once.
        this.memoizedIsInitialized = 2;
        this.id = "";
        this.type = "";
        this.items = r2_2.s();
        this.rules = r2_2.s();
        this.tags = r2_2.s();
        this.extras = r2_2.s();
        this.note = "";
    }

    @Override
    public final Object x(int method, Object arg, Object extra) {
        boolean initialized;
        switch(method) {
            case 1:
                return this.memoizedIsInitialized;
            case 3:
                // The table holds placeholders and three element classes, in the order w0_2,
                // OrderInfo and o5.p0_2.
                Object[] objects = new Object[]{"", "", "", "", "", w0_2.class, "", OrderInfo.class, "", "", o5.p0_2.class, ""};
                return r2_2.v(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ProtoEnvelope();
            case 5:
                return new  ProtoEnvelopeBuilder(null);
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

    public static ProtoEnvelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Like the other list getters, it returns the stored list object itself, not a copy.
     */
    public final List<o5.p0_2> getExtrasList() {
        return this.extras;
    }

    public final List<OrderInfo> getRulesList() {
        return this.rules;
    }


    public final List<w0_2> getItemsList() {
        return this.items;
    }


    public final List<String> getTagsList() {
        return this.tags;
    }

    public final r0_2 getHeader() {
        r0_2 result = this.header;
        // With no header set, the result of r0_2.z() is returned in its place.
        if (result == null) {
            result = r0_2.z();
        }

        return result;
    }
}
