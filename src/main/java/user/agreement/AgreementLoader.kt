/*
 * Fetches an agreement by a fixed title and passes its jsonContent to a caller's block. Each
 * request replaces the stored one, and the previous request is cancelled first. The block runs
 * only on a successful response whose list is non-empty and whose first item has non-null
 * jsonContent. Otherwise the block is never called.
 */
package user.agreement

import app.trade.api.TradeServices
import com.fenrotix.apitrade.model.AgreementData
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiResponse
import headers.ApiSuccessResponse
import org.veltarel.net.CallRequest

class AgreementLoader {
    var request: CallRequest<*>? = null

    fun requestAgreement(agreement: ((String) -> Unit)) {
        // The previous request is cancelled before the reference is overwritten, so only the
        // latest one stays held.
        cancelRequest()
        request = TradeServices.queryProtocol(
            KEY_AGREEMENT,
            AgreementCallback(agreement)
        )
    }


    fun cancelRequest() {
        request?.cancel()
    }

    class AgreementCallback(
        private val block: ((String) -> Unit)
    ) : ApiCallback<BaseObjectResponse<AgreementData>> {
        override fun onResult(result: ApiResponse<BaseObjectResponse<AgreementData>>) {
            if (result is ApiSuccessResponse) {
                // Only the first list item is read, and any others are ignored.
                result.data?.data?.list?.takeIf { list -> list.isNotEmpty() }
                    ?.let { list ->
                        list[0].jsonContent?.let { block.invoke(it) }
                    }
            }
        }
    }

    companion object {
        /**
         * The title sent to TradeServices.queryProtocol to select the agreement.
         */
        private const val KEY_AGREEMENT = "在线通信免责协议"
    }
}
