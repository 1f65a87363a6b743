/*
 * Builder for ProtoEnvelope whose base passed to l2_2 is ProtoEnvelope's default instance.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoEnvelopeBuilder extends l2_2<ProtoEnvelope, ProtoEnvelopeBuilder> implements c4_2 {
    public ProtoEnvelopeBuilder(ProtoRegistry registry){
        super(ProtoEnvelope.getDefaultInstance());
    }
}
