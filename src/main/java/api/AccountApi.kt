package api

import app.urls.ServerUrls
import com.api.apishoppingmall.api.IOilBankApi
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** The capital account's user, password, SMS and bank card calls, sent to the bank depository. */
object AccountApi {
    private val api: IOilBankApi by lazy { GRequest.getInstance().createService(IOilBankApi::class.java) }

    private fun <T> send(request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> =
        sendTo(ServerUrls.bankDepositoryUrl, request, callback)

    fun getUserInfo(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryAccountUserDetail(accessToken), callback)

    fun sendSmsCode(type: String, phone: String, accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.sendMsg(type, phone, accessToken), callback)

    fun changePassword(
        accessToken: String, oriPassword: String, newPassword: String, code: String, phone: String,
        callback: ResultCallback<*>
    ): CallRequest<*> = send(api.updateTradePassword(accessToken, oriPassword, newPassword, code, phone), callback)

    fun resetPassword(accessToken: String, newPassword: String, code: String, phone: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.forgetTradePassword(accessToken, newPassword, code, phone), callback)

    fun getBankAccounts(accessToken: String, mchId: String, verifyStatus: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryBankList(accessToken, mchId, verifyStatus), callback)

    fun deleteSettleAccount(accessToken: String, settleAcctId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.cardDelete(accessToken, settleAcctId), callback)

    /** 入驻保证金 */
    fun getShopMargin(accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.queryEnterMargin(accessToken), callback)

    /** 缴纳入驻保证金 */
    fun payMargin(accessToken: String, payBalanceAcctId: String, tradePassword: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.shopMarginPay(accessToken, payBalanceAcctId, tradePassword), callback)

    /** 支付结果 */
    fun getBankOrderMarginPayment(accessToken: String, paymentId: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.paymentsQuery(accessToken, paymentId), callback)

    /** 订单保证金支付 (business type 8, as the bank service's order margin payment takes it) */
    fun payOrder(accessToken: String, orderId: String, payBalanceAcctId: String, tradePassword: String, callback: ResultCallback<*>): CallRequest<*> =
        send(api.orderMarginPay(accessToken, orderId, "8", payBalanceAcctId, tradePassword), callback)

    fun loadBankAccount(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = getUserInfo(accessToken, callback)
}
