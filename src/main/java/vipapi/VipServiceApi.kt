package vipapi

import app.urls.ServerUrls
import app.util.AppContext
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import eh.ErrorResult
import eh.SuccessResult
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.exception.ResponseThrowable
import org.veltarel.net.protocol.OnResponseHandlerListener
import app.vip.VipServiceApi as VipService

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
    private fun <T> send(request: CallRequest<BaseObjectResponse<T>>, callback: ResultCallback<*>): CallRequest<*> {
        val result = callback as ResultCallback<BaseObjectResponse<T>>
        val config = request.requestConfig
        config.url = ServerUrls.oilServerUrl
        config.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(config.rtp)
        GRequest.getInstance().invokeHttpRequest(request, object : OnResponseHandlerListener<BaseObjectResponse<T>> {
            override fun onSuccess(response: BaseObjectResponse<T>) {
                result.onResult(if (response.status == 1000) SuccessResult(response) else ErrorResult(response.status, response.desc))
            }

            override fun onAsyncSuccess(response: BaseObjectResponse<T>) {
            }

            override fun onError(throwable: ResponseThrowable) {
                result.onResult(ErrorResult(throwable.code, throwable.message))
            }
        })
        return request
    }

    /** The same status, under the names the loading and mine screens ask for it. */
    fun fetchVipStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = queryVipStatus(accessToken, callback)

    fun vipServiceStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = queryVipStatus(accessToken, callback)

    fun refineryProStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = queryVipStatus(accessToken, callback)
}
