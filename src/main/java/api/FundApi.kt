package api

import api.shoppingmall.UnionWithdrawalService
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** One capital account record in full (its amounts, parties and steps), asked of the union pay server. */
object FundApi {
    private val service: UnionWithdrawalService by lazy { GRequest.getInstance().createService(UnionWithdrawalService::class.java) }

    fun getFundDetail(tradeId: String, businessType: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.unionPayUrl, service.queryWithdrawalDetails(tradeId, businessType), callback)
}
