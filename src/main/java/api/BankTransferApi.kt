package api

import api.shoppingmall.UnionWithdrawalService
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** An order's bank transfer: the account to pay into and whether the bank has reported the payment, asked of the union pay server. */
object BankTransferApi {
    private val service: UnionWithdrawalService by lazy { GRequest.getInstance().createService(UnionWithdrawalService::class.java) }

    fun queryTransferInfo(orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.unionPayUrl, service.queryBankTransferInfo(orderId), callback)

    fun queryRemark(orderId: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.unionPayUrl, service.queryBankOrderResult(orderId), callback)
}
