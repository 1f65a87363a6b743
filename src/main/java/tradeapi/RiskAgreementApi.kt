package tradeapi

import android.content.Context
import app.futures.FuturesAccountApi
import app.urls.ServerUrls
import com.dalvalor.apifuture.model.FutureAccountData
import com.daldario.oilnet.model.BaseListResponse
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.protocol.OnResponseHandlerListener

/**
 * The futures account requests of the quick entry, on the oil server's futures account service (as
 * FuturesAccountApi sends them).
 */
object RiskAgreementApi {

    @JvmStatic
    fun getUserRealFuturesList(
        context: Context?,
        accessToken: String?,
        listener: OnResponseHandlerListener<BaseListResponse<FutureAccountData>>
    ): CallRequest<BaseListResponse<FutureAccountData>> {
        val request = FuturesAccountApi.futuresService.getUserRealFuturesList(accessToken)
        val config = request.requestConfig
        config.url = ServerUrls.oilServerUrl
        config.headers = RequestHeaders.getInstance(context).getHeaders(config.rtp)
        GRequest.getInstance().invokeHttpRequest(request, listener)
        return request
    }
}
