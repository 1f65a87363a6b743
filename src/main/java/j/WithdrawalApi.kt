package j

import api.shoppingmall.UnionWithdrawalService
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** The capital account's records (paged after the last one's id) and their trade types, asked of the union pay server. */
class WithdrawalApi {
    companion object {
        private val service: UnionWithdrawalService by lazy {
            GRequest.getInstance().createService(UnionWithdrawalService::class.java)
        }

        /** A page of size records of one business type (null: all) after the record preId (null: from the latest). */
        fun getWithdrawalList(
            accessToken: String, size: Int, businessType: Int?, preId: String?, callback: ResultCallback<*>
        ): CallRequest<*> = sendTo(ServerUrls.unionPayUrl, service.queryWithdrawals(accessToken, size, businessType, preId ?: ""), callback)

        fun getTradeTypes(callback: ResultCallback<*>): CallRequest<*> =
            sendTo(ServerUrls.unionPayUrl, service.listTradeTypes(), callback)
    }
}
