/*
 * Builder for ProtoInfo that hands l2_2 ProtoInfo's default instance as its base.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoInfoBuilder extends l2_2<ProtoInfo, ProtoInfoBuilder> implements c4_2 {

    public ProtoInfoBuilder(ProtoRegistry registry) {
        super(ProtoInfo.getDefaultInstance());
    }
}
