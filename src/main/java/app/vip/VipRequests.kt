/*
 * Issues VIP service calls. Each public request method builds a CallRequest from the lazily
 * created VipServiceApi and passes it to executeRequest. executeRequest sets the headers and
 * server URL, then sends the call with the listener. The call is returned so callers keep a handle
 * to it.
 */
package app.vip

import app.urls.ServerUrls
import app.util.AppContext
import com.landalix.apivipservice.model.CompanyAuthUserServiceStatus
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiRequest
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest

object VipRequests {
    /**
     * Kotlin's lazy defaults to synchronized mode, so GRequest creates the service at most once,
     * on first use.
     */
    private val apiHolder = lazy (ServiceApiInitializer)

    fun requestCompanyCertification(accessToken:String,listener: ApiCallback<BaseObjectResponse<CompanyAuthUserServiceStatus>>): CallRequest<BaseObjectResponse<CompanyAuthUserServiceStatus>> {
        val call = getOilVipServiceApi().remindCompanyCertification(accessToken)
        executeRequest(call, listener)
        return call

    }

    fun requestUserInfo(accessToken:String,listener: ApiCallback<BaseObjectResponse<VipUserServiceStatus>>): CallRequest<BaseObjectResponse<VipUserServiceStatus>> {
        val call = getOilVipServiceApi().fetchUserInfo(accessToken)
        executeRequest(call, listener)
        return call
    }

    private object ServiceApiInitializer : () -> VipServiceApi {
        override fun invoke(): VipServiceApi {
            val api = GRequest.getInstance().createService(VipServiceApi::class.java)
            return api
        }
    }

    fun <T> executeRequest(call: CallRequest<T>, lis: ApiCallback<T>) {
        // The headers are chosen by the request's rtp value and must be set before sendRequest.
        // The same holds for the URL, which overrides whatever the call held.
        call.requestConfig.headers = RequestHeaders.getInstance(AppContext.get()).getHeaders(call.requestConfig.rtp)
         call.requestConfig.url = ServerUrls.oilServerUrl
        ApiRequest.sendRequest(call, lis)
    }

    fun getOilVipServiceApi(): VipServiceApi {
        return apiHolder.value
    }
}
