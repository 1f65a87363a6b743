package j

import app.urls.ServerUrls
import com.api.apishoppingmall.api.IOilBankApi
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** Binding a bank card to the capital account and checking it by the amount the bank paid in, at the bank depository. */
class BankCardApi {
    companion object {
        private val api: IOilBankApi by lazy { GRequest.getInstance().createService(IOilBankApi::class.java) }

        fun bindCard(
            accessToken: String, id: String, bankAcctType: String, bankAcctNo: String, openBank: String,
            branchBank: String, acctName: String, callback: ResultCallback<*>
        ): CallRequest<*> = sendTo(
            ServerUrls.bankDepositoryUrl,
            api.bindBankCard(accessToken, id, bankAcctType, bankAcctNo, openBank, branchBank, acctName),
            callback
        )

        fun validateCard(accessToken: String, settleAcctId: String, payAmount: String, callback: ResultCallback<*>): CallRequest<*> =
            sendTo(ServerUrls.bankDepositoryUrl, api.cardValidate(accessToken, settleAcctId, payAmount), callback)
    }
}
