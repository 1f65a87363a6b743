/*
 * Declares one encrypted POST call that fetches protocol records by title and paging values. The
 * result comes back as an AgreementData inside a BaseObjectResponse.
 */
package app.trade.api

import com.fenrotix.apitrade.model.AgreementData
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param
import org.veltarel.net.crypto.DefaultCrypto

/**
 * Uses DefaultCrypto, unlike TradeApi, so calls declared here go through a different crypto class.
 */
@CRYPTO(DefaultCrypto::class)
interface ProtocolApi {
    //协议列表
    @POST("protocol/queryProtocolPlus")
    fun queryProtocol(
            @Param("title") title: String,
            @Param("pageNum") pageNum: String,
            @Param("pageSize") pageSize: String,
    ): CallRequest<BaseObjectResponse<AgreementData>>
}
