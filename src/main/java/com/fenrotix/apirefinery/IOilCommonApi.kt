/*
 * Declares shared endpoints for operation buttons, random nicknames, hot news, header quote ids,
 * user-protocol agreements and personal-information download requests. Each method maps its
 * arguments to named parameters and posts them to one path.
 */
package com.fenrotix.apirefinery

import com.fenrotix.apirefinery.model.HotNewsItem
import com.fenrotix.apirefinery.model.OperationButtonData
import com.fenrotix.apirefinery.model.UserProtocolAgreementData
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * The protocol and agreement calls accept a null accessToken, while the nickname call requires
 * one. The download request identifies the user by userId rather than by token. The header quote
 * call returns bare string ids rather than quote records.
 */
@CRYPTO(OilServerNetCrypto::class)
interface IOilCommonApi {

    //获取运营按钮
    @POST("wholesaleRetailPrice/getOperationButton")
    fun getOperationButton(): CallRequest<BaseListResponse<OperationButtonData>>

    //获取随机昵称
    @POST("common/randomNikeName")
    fun getRandomNickName(@Param("accessToken") accessToken: String): CallRequest<BaseListResponse<String>>

    //热点播报
    @POST("common/getHotNews")
    fun getHotNews(): CallRequest<BaseListResponse<HotNewsItem>>

    //自选页头部推荐行情的 id
    @POST("common/requestHeaderQuoteIds")
    fun requestHeaderQuoteIds(): CallRequest<BaseListResponse<String>>

    //用户协议及其同意记录
    @POST("common/getUserProtocolAgreements")
    fun getUserProtocolAgreements(@Param("accessToken") accessToken: String?): CallRequest<BaseObjectResponse<UserProtocolAgreementData>>

    //同意用户协议
    @POST("common/agreeUserProtocol")
    fun agreeUserProtocol(@Param("accessToken") accessToken: String?, @Param("code") code: String?): CallRequest<BaseObjectResponse<Any>>

    //个人信息下载申请
    @POST("common/submitPersonalInfoDownload")
    fun submitPersonalInfoDownload(@Param("userId") userId: String?, @Param("content") content: String?): CallRequest<BaseObjectResponse<Any>>
}
