/*
 * Declares the IM server's endpoints as POST methods; the @Param strings name the fields that are
 * sent, and calling a method only builds a CallRequest. ImRequests creates the implementation
 * through GRequest. It writes headers and the apiGatewayUrl plus "IMServer/" address onto each
 * request and then sends it, so the address comes from there, not from this interface. Payload
 * types vary per method: Any, Boolean, String or a model type inside BaseObjectResponse.
 */
package app.im.api

import com.fenrotix.apiim.IMNetCrypto
import com.fenrotix.apiim.model.IMMessageData
import com.fenrotix.apiim.model.UserSign
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * Every call on this interface goes through IMNetCrypto. ImFenroTix uses a different crypto class,
 * so moving a method between the two interfaces changes its encryption.
 */
@CRYPTO(IMNetCrypto::class)
interface ImApi {

    /**
     * Tells the server that the message from fromAccount, given by msgKey, clientSeq, random and
     * serverTime, was read. Unlike deleteOneMsg it takes no accessToken, and all five values are
     * nullable, so a caller may pass null for any of them.
     */
    @POST("message/submitMsgRead")
    fun submitMsgRead(
        @Param("fromAccount") fromAccount: String?,
        @Param("msgKey") msgKey: String?,
        @Param("clientSeq") clientSeq: String?,
        @Param("random") random: String?,
        @Param("serverTime") serverTime: String?
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 获取接口签名
     */
    @POST("user/getUserSign")
    fun getUserSign(
        @Param("accessToken") accessToken: String
    ): CallRequest<BaseObjectResponse<UserSign>>


    /**
     * 查询历史消息
     */
    @POST("message/findHisMessage")
    fun findHisMessage(
        @Param("sessionId") sessionId: String,
        @Param("pageSize") pageSize: String,
        @Param("fromAccount") fromAccount: String,
        @Param("toAccount") toAccount: String,
        @Param("msgId") msgId: String
    ): CallRequest<BaseObjectResponse<IMMessageData>>


    /**
     * 删除一条消息
     */
    @POST("message/deleteOneMsg")
    fun deleteOneMsg(
        @Param("accessToken") accessToken: String,
        @Param("msgKey") msgKey: String?,
        @Param("clientSeq") clientSeq: String?,
        @Param("random") random: String?,
        @Param("serverTime") serverTime: String?
    ): CallRequest<BaseObjectResponse<Any>>


    /**
     * 删除会话
     */
    @POST("session/deleteSession")
    fun deleteSession(
        @Param("sessionId") sessionId: String
    ): CallRequest<BaseObjectResponse<Boolean>>

    /**
     * 更新未读数量
     */
    @POST("session/updateUnReadNum")
    fun updateUnReadNum(
        @Param("fromAccount") fromAccount: String,
        @Param("toAccount") toAccount: String
    
    ): CallRequest<BaseObjectResponse<String>>

    /**
     * 举报或者拉黑: a message (msgId, msgKey) reported, or its sender blocked, with the reason
     */
    @POST("message/reportAction")
    fun reportAction(
        @Param("accessToken") accessToken: String,
        @Param("type") type: String?,
        @Param("msgId") msgId: String?,
        @Param("msgKey") msgKey: String?,
        @Param("reason") reason: String?
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 提交动作: an action on a message, for the customer
     */
    @POST("message/submitAction")
    fun submitAction(
        @Param("type") type: String?,
        @Param("msgId") msgId: String?,
        @Param("msgKey") msgKey: String?,
        @Param("reason") reason: String?,
        @Param("customerId") customerId: String?
    ): CallRequest<BaseObjectResponse<Any>>
}
