package api

import app.urls.ServerUrls
import com.api.apishoppingmall.api.IOilBankApi
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** The withdrawal's bank card and withdraw calls, sent to the bank depository. */
object CapitalAccountApi {
    private val api: IOilBankApi by lazy { GRequest.getInstance().createService(IOilBankApi::class.java) }

    fun queryBankCards(accessToken: String, mchId: String, verifyStatus: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.bankDepositoryUrl, api.queryBankList(accessToken, mchId, verifyStatus), callback)

    fun withdraw(
        accessToken: String, amount: String, balanceAcctId: String, businessType: String, bankAcctNo: String,
        bankAcctType: String, bankBranchCode: String?, memo: String, remark: String, tradePassword: String,
        callback: ResultCallback<*>
    ): CallRequest<*> = sendTo(
        ServerUrls.bankDepositoryUrl,
        api.withDraw(accessToken, amount, balanceAcctId, businessType, bankAcctNo, bankAcctType, bankBranchCode, memo, remark, tradePassword),
        callback
    )
}
