/*
 * Despite its name, it builds ProtoEntry, using ProtoEntry's default instance as its base.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoResponseBuilder extends l2_2<ProtoEntry, ProtoResponseBuilder> implements c4_2 {

    public ProtoResponseBuilder(ProtoRegistry registry){
        super(ProtoEntry.getDefaultInstance());
    }

}
