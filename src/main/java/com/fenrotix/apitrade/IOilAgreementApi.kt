/*
 * Declares one agreement query endpoint, tagged with DefaultCrypto, that returns a single
 * AgreementData object.
 */
package com.fenrotix.apitrade

import com.fenrotix.apitrade.model.AgreementData
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param
import org.veltarel.net.crypto.DefaultCrypto

@CRYPTO(DefaultCrypto::class)
interface IOilAgreementApi {


    /**
     * Looks up by title, with pageNum and pageSize sent as Strings even though the response is one
     * object.
     */
    @POST("protocol/queryProtocolPlus")
    fun queryProtocolPlus(
        @Param("title") title: String,
        @Param("pageNum") pageNum: String,
        @Param("pageSize") pageSize: String
    ): CallRequest<BaseObjectResponse<AgreementData>>

}
