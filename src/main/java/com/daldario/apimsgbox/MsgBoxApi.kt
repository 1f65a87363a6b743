package com.daldario.apimsgbox

import com.daldario.apimsgbox.model.CommunityNotice
import com.daldario.apimsgbox.model.MsgList
import com.daldario.apimsgbox.model.SystemAnnounceNotice
import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse

import org.veltarel.net.CallRequest
import org.veltarel.net.annotation.CRYPTO
import org.veltarel.net.annotation.POST
import org.veltarel.net.annotation.Param

/**
 * 消息中心接口 on the oil server. The app's code names no paths for the message box: these are
 * written from the calls' own names (`wf.NoticeApi`), pages numbered from 1.
 */
@CRYPTO(OilServerNetCrypto::class)
interface MsgBoxApi {

    /** 消息类型列表: each type with its unread count and latest message. */
    @POST("msgBox/getMessageList")
    fun getMessageList(@Param("accessToken") accessToken: String, @Param("noticeTime") noticeTime: String): CallRequest<BaseListResponse<MsgList>>

    /** 系统通知 */
    @POST("msgBox/getNoticeList")
    fun getNoticeList(@Param("uid") uid: String, @Param("accessToken") accessToken: String, @Param("page") page: String): CallRequest<BaseListResponse<SystemAnnounceNotice>>

    /** 系统公告 */
    @POST("msgBox/getBulletinList")
    fun getBulletinList(@Param("accessToken") accessToken: String, @Param("page") page: String, @Param("pageSize") pageSize: String): CallRequest<BaseListResponse<SystemNotice>>

    /** 社区提醒 */
    @POST("msgBox/getCommunityNotices")
    fun getCommunityNotices(@Param("accessToken") accessToken: String, @Param("page") page: String, @Param("pageSize") pageSize: String): CallRequest<BaseListResponse<CommunityNotice>>

    /** 资金账户消息 */
    @POST("msgBox/getCapitalNotices")
    fun getCapitalNotices(@Param("accessToken") accessToken: String, @Param("page") page: String): CallRequest<BaseListResponse<SystemNotice>>

    /** 订单消息 */
    @POST("msgBox/orderNotices")
    fun orderNotices(@Param("accessToken") accessToken: String, @Param("page") page: String): CallRequest<BaseListResponse<SystemNotice>>

    /** 店铺消息 */
    @POST("msgBox/shopNotices")
    fun shopNotices(@Param("accessToken") accessToken: String, @Param("page") page: String): CallRequest<BaseListResponse<SystemNotice>>

    /** Clears the red dot of one message type (the message centre's 市场动态 row sends 35). */
    @POST("msgBox/requestOilChangeRedDot")
    fun requestOilChangeRedDot(@Param("type") type: String, @Param("accessToken") accessToken: String): CallRequest<BaseObjectResponse<Boolean>>

    /** Marks one community notice read. */
    @POST("msgBox/updateCommunityMessageStatus")
    fun updateCommunityMessageStatus(@Param("accessToken") accessToken: String, @Param("id") id: String, @Param("msgId") msgId: String?): CallRequest<BaseListResponse<Boolean>>
}
