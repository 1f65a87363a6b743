/*
 * Registers and refreshes community OAuth tokens under the same CommunityMiddleOfficeCrypto
 * handler as CommunityApi. Both calls return OauthTokenData.
 */
package com.daldario.apicommunityserver

import com.daldario.apicommunityserver.model.OauthTokenData
import com.daldario.oilnet.crypto.impl.CommunityMiddleOfficeCrypto
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(CommunityMiddleOfficeCrypto::class)
interface CommunityMiddleOfficeApi {

    @POST("oauth/register")
    fun registerToken(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<OauthTokenData>>

    /**
     * Sends only refreshToken, with no accessToken, and expects the same OauthTokenData body as
     * registerToken.
     */
    @POST("oauth/refreshToken")
    fun refreshToken(@Param("refreshToken") refreshToken: String): CallRequest<BaseObjectResponse<OauthTokenData>>

}
