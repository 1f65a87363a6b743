/*
 * Builds a ProtoRange through chained setters that write into b by way of ProtoRange's static
 * setters; both constructors start from the default instance.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoRangeBuilder extends l2_2<ProtoRange, ProtoRangeBuilder> implements c4_2 {

    public ProtoRangeBuilder(){
        super(ProtoRange.getDefaultInstance());
    }


    public final ProtoRangeBuilder setWidth(int width) {
        // When c is true, n() runs and c is cleared before the write, so n() runs at most once
        // until c is set again.
        if (c) {
            this.n();
            this.c = false;
        }

        ProtoRange.setWidth(b, width);
        return this;
    }

    public final  ProtoRangeBuilder setHeight(int height) {
        if (c) {
            this.n();
            this.c = false;
        }

        ProtoRange.setHeight(b, height);
        return this;
    }

    public ProtoRangeBuilder(ProtoRegistry protoRegistry) {
        super(ProtoRange.getDefaultInstance());
    }

}
