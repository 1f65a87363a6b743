package tradeapi

import android.content.Context
import com.dalvalor.apifuture.model.FutureAccountData
import com.daldario.oilnet.model.BaseListResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.GHttpCallRequest
import org.veltarel.net.exception.ResponseThrowable
import org.veltarel.net.protocol.OnResponseHandlerListener

/**
 * The futures account requests of the quick entry. The user's real futures account list has no
 * path in the code, so its request fails at once.
 */
object RiskAgreementApi {

    @JvmStatic
    fun getUserRealFuturesList(
        context: Context?,
        accessToken: String?,
        listener: OnResponseHandlerListener<BaseListResponse<FutureAccountData>>
    ): CallRequest<BaseListResponse<FutureAccountData>> {
        listener.onError(ResponseThrowable(IllegalStateException("接口地址未知"), -1))
        return GHttpCallRequest()
    }
}
