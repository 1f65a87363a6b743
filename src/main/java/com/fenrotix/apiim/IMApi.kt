package com.fenrotix.apiim

import com.fenrotix.apiim.model.IMMessageData
import com.fenrotix.apiim.model.UserSign
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * Every request declared here is passed through IMNetCrypto before sending, so all endpoints share
 * the same key and vector handling. Parameters are sent as named strings, so numeric values such
 * as pageSize, clientSeq, random and serverTime must be converted to text by the caller.
 */
@CRYPTO(IMNetCrypto::class)
interface IMApi {

    /**
     * 获取用户签名
     * @param accessToken String
     * @return CallRequest<BaseObjectResponse<UserSign>>
     */
    @POST("user/getUserSign")
    fun getUserSig(@Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<UserSign>>

    /**
     * 会话未读数量更新
     * @param fromAccount String 发送方id
     * @param toAccount String 接收方id
     * @return CallRequest<BaseObjectResponse<String>>
     */
    @POST("session/updateUnReadNum")
    fun updateUnReadNum(@Param("fromAccount") fromAccount: String,
                        @Param("toAccount") toAccount: String
    ): CallRequest<BaseObjectResponse<String>>

    /**
     * 会话删除
     * @param sessionId String
     * @return CallRequest<BaseObjectResponse<Boolean>>
     */
    @POST("session/deleteSession")
    fun deleteSession(
        @Param("sessionId") sessionId: String
    ): CallRequest<BaseObjectResponse<Boolean>>

    /**
     * 获取会话历史记录
     * @param sessionId String
     * @param pageSize String
     * @param fromAccount String
     * @param toAccount String
     * @param msgId String
     * @return CallRequest<BaseObjectResponse<IMMessageData>>
     */
    @POST("message/findHisMessage")
    fun findHisMessage(@Param("sessionId") sessionId: String,
                       @Param("pageSize") pageSize: String,
                       @Param("fromAccount") fromAccount: String,
                        @Param("toAccount") toAccount: String,
                       @Param("msgId") msgId: String
    ): CallRequest<BaseObjectResponse<IMMessageData>>

    /**
     * 改变消息的已读未读状态
     * @param fromAccount String
     * @param msgKey String
     * @param clientSeq String
     * @param random String
     * @param serverTime String
     * @return CallRequest<BaseObjectResponse<Any>>
     */
    @POST("message/submitMsgRead")
    fun submitMsgRead(@Param("fromAccount") fromAccount: String,
                      @Param("msgKey") msgKey: String,
                      @Param("clientSeq") clientSeq: String,
                      @Param("random") random: String,
                      @Param("serverTime") serverTime: String
    ): CallRequest<BaseObjectResponse<Any>>

    /**
     * 删除单条消息
     * @param accessToken String
     * @param msgKey String
     * @param clientSeq String
     * @param random String
     * @param serverTime String
     * @return CallRequest<BaseObjectResponse<Any>>
     */
    @POST("message/deleteOneMsg")
    fun deleteOneMsg(@Param("accessToken") accessToken: String,
                      @Param("msgKey") msgKey: String,
                      @Param("clientSeq") clientSeq: String,
                      @Param("random") random: String,
                      @Param("serverTime") serverTime: String
    ): CallRequest<BaseObjectResponse<Any>>

}
