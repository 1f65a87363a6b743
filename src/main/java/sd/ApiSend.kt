package sd

import com.daldario.oilnet.ResultCallback
import app.net.response.FailedResponse
import org.veltarel.net.CallRequest
import org.veltarel.net.GHttpCallRequest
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

/**
 * A call whose endpoint the app's code does not name: nothing is sent and the ResultCallback gets
 * a FailedResponse at once.
 */
@Suppress("UNCHECKED_CAST")
fun <T> noEndpoint(callback: ResultCallback<*>): CallRequest<T> {
    (callback as ResultCallback<T>).onResult(FailedResponse(-1, "接口地址未知"))
    return GHttpCallRequest()
}
