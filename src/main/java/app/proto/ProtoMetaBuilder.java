/*
 * Builder for ProtoMeta, based on the instance from ProtoMeta.defaultInstance().
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoMetaBuilder extends l2_2<ProtoMeta, ProtoMetaBuilder> implements c4_2 {
    public ProtoMetaBuilder(ProtoRegistry protoRegistry) {
        super(ProtoMeta.defaultInstance());
    }
}
