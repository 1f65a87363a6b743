/*
 * Sends a CallRequest through the GRequest singleton and turns each reply into one ApiResponse
 * subtype for the caller's ApiCallback. ApiResponseCallback is the adapter between the two. It
 * casts every payload to BaseResponse, so T must be a BaseResponse type, and then branches on its
 * status. Errors become ApiErrorResponse, and a null callback makes every handler a no-op.
 */
package headers

import com.daldario.oilnet.model.BaseResponse
import config.ConfigResponse
import de.greenrobot.event.EventBus
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.exception.ResponseThrowable
import org.veltarel.net.protocol.OnResponseHandlerListener

/**
 * 释义：网络请求
 */
class ApiRequest {
    companion object {
        /**
         * The callback may be null; the request still runs, but its results are discarded.
         */
        fun <T> sendRequest(request: CallRequest<T>, callback: ApiCallback<T>?) {
            GRequest.getInstance().invokeHttpRequest(request, ApiResponseCallback(callback))
        }

        class ApiResponseCallback<T>(private val callback: ApiCallback<T>?) : OnResponseHandlerListener<T> {
            override fun onAsyncSuccess(o: T) {
                this.callback?.also { cb ->
                    val response = o as BaseResponse
                    // Only status 1000 produces a callback here; any other status on the async
                    // path delivers nothing.
                    if (response.status == 1000) {
                        cb.onResult(ApiAsyncSuccessResponse(o as T))
                    }
                }
            }

            override fun onError(responseThrowable: ResponseThrowable) {
                this.callback?.also { cb ->
                    cb.onResult(ApiErrorResponse(responseThrowable))
                }
            }

            override fun onSuccess(o: T) {
                this.callback?.also { cb ->
                    val response = o as BaseResponse
                    when (response.status) {
                        1000 -> {
                            cb.onResult(ApiSuccessResponse(o as T))
                        }
                        // These three statuses return an ApiSpecialStatusResponse, which carries
                        // neither the status nor the description.
                        9051, 9052, 9054 -> {
                            // 特殊状态码
                            cb.onResult(ApiSpecialStatusResponse())
                        }
                        999 -> {
                            val configResponse = ConfigResponse(response.oilDialog)
                            // Status 999 first posts the response's oilDialog on the default
                            // EventBus, then reports the same failure as the else branch.
                            EventBus.getDefault().post(configResponse)
                            cb.onResult(ApiFailedResponse(response.status, response.desc))
                        }
                        else -> {
                            cb.onResult(ApiFailedResponse(response.status, response.desc))
                        }
                    }
                }
            }
        }
    }
}
