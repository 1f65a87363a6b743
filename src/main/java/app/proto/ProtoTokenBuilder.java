/*
 * Despite its name, it builds OrderInfo, starting from OrderInfo's default instance.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoTokenBuilder extends l2_2<OrderInfo, ProtoTokenBuilder> implements c4_2 {

    public ProtoTokenBuilder(ProtoRegistry registry){
        super(OrderInfo.getDefaultInstance());
    }


}
