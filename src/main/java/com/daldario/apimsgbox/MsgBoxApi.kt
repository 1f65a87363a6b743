package com.daldario.apimsgbox

import com.daldario.apimsgbox.model.CommunityNotice
import com.daldario.apimsgbox.model.SystemAnnounceNotice
import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * 消息盒子: the message centre's notice lists on the oil server.
 */
@CRYPTO(OilServerNetCrypto::class)
interface MsgBoxApi {

    /** 系统通知, a page of the user's announcements. */
    @POST("msgBox/systemAnnounceList")
    fun getSystemAnnounceList(@Param("uid") uid: String, @Param("accessToken") accessToken: String,
                              @Param("page") page: String): CallRequest<BaseListResponse<SystemAnnounceNotice>>

    /** 系统公告 */
    @POST("msgBox/systemNoticeList")
    fun getSystemNoticeList(@Param("accessToken") accessToken: String, @Param("page") page: String,
                            @Param("pageSize") pageSize: String): CallRequest<BaseListResponse<SystemNotice>>

    /** 交易圈通知: comments, replies and likes on the user's posts. */
    @POST("msgBox/communityNoticeList")
    fun getCommunityNoticeList(@Param("accessToken") accessToken: String, @Param("page") page: String,
                               @Param("pageSize") pageSize: String): CallRequest<BaseListResponse<CommunityNotice>>

    /** 资金账户、商城和订单通知, by type: capital, shop, order. */
    @POST("msgBox/typeNoticeList")
    fun getTypeNoticeList(@Param("accessToken") accessToken: String, @Param("type") type: String,
                          @Param("page") page: String): CallRequest<BaseListResponse<SystemNotice>>
}
