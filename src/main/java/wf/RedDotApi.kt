package wf

import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import sd.noEndpoint

/**
 * 红点接口. The app's code names no endpoint for clearing a red dot, so the call fails at once
 * (sd.noEndpoint); its caller ignores the result.
 */
object RedDotApi {
    fun requestOilChangeRedDot(type: String, accessToken: String, callback: ResultCallback<*>): CallRequest<*> =
        noEndpoint<Any>(callback)
}
