package sd

import app.util.AppContext
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import eh.SuccessResult
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GHttpCallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.exception.ResponseThrowable
import org.veltarel.net.protocol.OnResponseHandlerListener

/**
 * Sends a request to the server at url and hands its outcome to the ResultCallback as
 * SuccessResult (status 1000), FailedResponse (any other status) or ErrorResponse (a failed
 * request); both failures are ErrorResults.
 */
@Suppress("UNCHECKED_CAST")
fun <T> sendTo(url: String, request: CallRequest<T>, callback: ResultCallback<*>): CallRequest<T> {
    val result = callback as ResultCallback<T>
    val config = request.requestConfig
    config.url = url
    config.headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(config.rtp)
    GRequest.getInstance().invokeHttpRequest(request, object : OnResponseHandlerListener<T> {
        override fun onSuccess(response: T) {
            val base = response as BaseResponse
            if (base.status == 1000) {
                result.onResult(SuccessResult(response))
            } else {
                result.onResult(FailedResponse(base.status, base.desc))
            }
        }

        override fun onAsyncSuccess(response: T) {
        }

        override fun onError(throwable: ResponseThrowable) {
            result.onResult(ErrorResponse(throwable))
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
