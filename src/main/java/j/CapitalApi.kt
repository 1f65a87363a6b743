package j

import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import sd.noEndpoint

/**
 * The capital account's balance and whether its bank card is verified. The app's code names no
 * path for either call, so both fail at once.
 */
class CapitalApi {
    companion object {
        fun fetchCursor(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = noEndpoint<Any>(callback)

        fun checkVerifyStatus(accessToken: String, callback: ResultCallback<*>): CallRequest<*> = noEndpoint<Any>(callback)
    }
}
