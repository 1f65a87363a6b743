/*
 * Despite its name, it builds ProtoResponse: its base is ProtoResponse's default instance, and
 * ProtoResponse.x returns it as the builder.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoRequestBuilder extends l2_2<ProtoResponse, ProtoRequestBuilder> implements c4_2 {


    public ProtoRequestBuilder(ProtoRegistry registry){
        super(ProtoResponse.getDefaultInstance());
    }

}
