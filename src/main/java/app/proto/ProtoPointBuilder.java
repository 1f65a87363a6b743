/*
 * Builder for ProtoPoint, based on ProtoPoint.defaultInstance().
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoPointBuilder extends l2_2<ProtoPoint, ProtoPointBuilder> implements c4_2 {
    public ProtoPointBuilder(ProtoRegistry registry){
        super(ProtoPoint.defaultInstance());
    }
}
