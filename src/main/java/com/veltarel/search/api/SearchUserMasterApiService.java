/*
 * Declares three POST calls for following users, each sending an access token and a target uid,
 * with NormalNetCrypto applied to every call. The calls only build CallRequest objects and carry
 * no state of their own.
 */
package com.veltarel.search.api;

import com.daldario.oilnet.crypto.impl.NormalNetCrypto;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.search.model.SearchUserFocusModel;

import org.veltarel.net.CallRequest;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.POST;
import org.veltarel.net.annotation.Param;

@CRYPTO(NormalNetCrypto.class)
public interface SearchUserMasterApiService {

    /**
     * Follows the user with this uid, and the reply is a SearchUserFocusModel.
     */
    @POST("DoFocus")
    CallRequest<BaseObjectResponse<SearchUserFocusModel>> doFollow(
            @Param("accessToken") String accessToken,
            @Param("uid") String uid
    );


    /**
     * Cancels the follow of this uid, and the reply has the same model type as doFollow.
     */
    @POST("CancelFocus")
    CallRequest<BaseObjectResponse<SearchUserFocusModel>> cancelFollow(
            @Param("accessToken") String accessToken,
            @Param("uid") String uid
    );

    /**
     * Adds a special follow for this uid; the reply body is an untyped Object.
     */
    @POST("focus/specialFocus")
    CallRequest<BaseObjectResponse<Object>> addSpecialFocus(
            @Param("accessToken") String accessToken,
            @Param("uid") String uid
    );
}
