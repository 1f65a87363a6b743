package sd

import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import app.remind.RemindRequests
import eh.ApiResult
import eh.ParsedResult

/**
 * Sends a request to the server at url and hands its outcome to the ResultCallback as
 * SuccessResult (status 1000), FailedResponse (any other status) or ErrorResponse (a failed
 * request); both failures are ErrorResults.
 */
@Suppress("UNCHECKED_CAST")
fun <T> sendTo(url: String, request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> {
    val target = callback as ResultCallback<T>
    val config = request.requestConfig
    config.url = url
    // The app's own sender; the ParsedResult it hands over on the worker thread is not passed on.
    RemindRequests.invokeRequest(config, request, object : ResultCallback<T> {
        override fun onResult(result: ApiResult<T>) {
            if (result !is ParsedResult) {
                target.onResult(result)
            }
        }
    })
    return request
}
