package vipapi

import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import app.vip.VipServiceApi as VipService
import sd.sendTo

/**
 * 会员状态：the user's VIP subscription (and the company certification's), asked of the oil server; the outcome goes to the
 * ResultCallback as SuccessResult (status 1000) or ErrorResult (any other status, or a failed request).
 */
object VipServiceApi {
    private val service: VipService by lazy { GRequest.getInstance().createService(VipService::class.java) }

    fun queryVipStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(service.fetchUserInfo(accessToken), callback)

    /** 认证企业状态：the company certification's subscription and its expiry reminder. */
    fun queryCompanyAuthStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(service.remindCompanyCertification(accessToken), callback)

    @Suppress("UNCHECKED_CAST")
    private fun <T> send(request: CallRequest<BaseObjectResponse<T>>, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.oilServerUrl, request, callback)

    /** The same status, under the names the loading and mine screens ask for it. */
    fun fetchVipStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = queryVipStatus(accessToken, callback)

    fun vipServiceStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = queryVipStatus(accessToken, callback)

    fun refineryProStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = queryVipStatus(accessToken, callback)
}
