/*
 * Declares a single call that fetches the notice settings tied to an access token.
 */
package com.fenrotix.apirefinery

import com.fenrotix.apirefinery.model.PushSetListData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

@CRYPTO(OilServerNetCrypto::class)
interface IOilPushApi {

    /**
     * The token must be non-null here, and the result is one PushSetListData object rather than a
     * list response.
     */
    @POST("notice/list")
    fun requestNoticeList(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<PushSetListData>>

}
