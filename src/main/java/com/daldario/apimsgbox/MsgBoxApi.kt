package com.daldario.apimsgbox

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
}
