package j

import api.shoppingmall.UnionWithdrawalService
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/**
 * The capital account's balance and whether its bank card is verified, asked of the union pay
 * server (as its records are, WithdrawalApi).
 */
class CapitalApi {
    companion object {
        private val service: UnionWithdrawalService by lazy {
            GRequest.getInstance().createService(UnionWithdrawalService::class.java)
        }

        fun fetchCursor(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
            sendTo(ServerUrls.unionPayUrl, service.fetchCursor(accessToken), callback)

        fun checkVerifyStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
            sendTo(ServerUrls.unionPayUrl, service.checkVerifyStatus(accessToken), callback)
    }
}
