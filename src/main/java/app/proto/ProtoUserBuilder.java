/*
 * Builder for ProtoUser, based on ProtoUser's default instance.
 */
package app.proto;

import o5.c4_2;
import o5.l2_2;

public final class ProtoUserBuilder extends l2_2<ProtoUser, ProtoUserBuilder> implements c4_2 {

    public ProtoUserBuilder(ProtoRegistry registry){
        super(ProtoUser.getDefaultInstance());
    }

}
