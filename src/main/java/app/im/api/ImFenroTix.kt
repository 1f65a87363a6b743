/*
 * Declares the endpoints for the last reply, chat-session weighting and quick replies as POST
 * methods. ImRequests runs every one of them through executeWithOilServer, so they go to
 * ServerUrls.oilServerUrl rather than to the IM gateway.
 */
package app.im.api

import com.fenrotix.apiim.model.IMLastReply
import com.fenrotix.apiim.model.IMSendTipData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * Requests from this interface are encrypted with OilServerNetCrypto, not the IMNetCrypto that
 * ImApi uses.
 */
@CRYPTO(OilServerNetCrypto::class)
interface ImFenroTix {

    /**
     * 获取最后一条IM消息内容
     * data 最后一条消息内容
     */
    @POST("im/getLastReply")
    fun getLastReply(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<IMLastReply>>


    /**
     * Records the chat pairing of aUid and bUid with their types and supplyType; unlike every
     * other method here, it takes no accessToken.
     */
    @POST("im/addUpdateIMSessionInfo")
    fun addUpdateIMSessionInfo(
        @Param("aUid") aUid: String,
        @Param("bUid") bUid: String,
        @Param("aType") aType: String,
        @Param("bType") bType: String,
        @Param("supplyType") supplyType: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 点击记录权重
     */
    @POST("im/addWeightsByUid")
    fun addWeightsByUid(
        @Param("accessToken") accessToken: String,
        @Param("id") id: String,
        @Param("bUid") bUid: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 查询快捷回复信息
     */
    @POST("im/queryQuickMessage")
    fun queryQuickMessage(
        @Param("accessToken") accessToken: String,
        @Param("aUid") aUid: String,
        @Param("bUid") bUid: String
    ): CallRequest<BaseListResponse<IMSendTipData>>
}
