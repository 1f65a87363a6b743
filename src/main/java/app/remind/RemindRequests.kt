/*
 * Builds reminder and batch-quote HTTP calls, points each at a base URL, and sends them all down
 * one shared path that adds headers and turns the response into a ResultCallback result. Each
 * public request method gets a CallRequest from RemindApi or QuotesDetailApi. It hands the call to
 * sendRemindRequest (oil server URL) or sendQuoteRequest (finance URL), then returns that same
 * request object. invokeRequest sets headers and wraps the listener in ResponseCallback, which
 * reads the BaseResponse status: 1000 counts as success and anything else as failure.
 */
package app.remind

import app.api.QuotesDetailApi
import com.alnobex.daldario.middleware.modules.QuoteModule
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.daldario.oilnet.model.BaseResponse
import com.veltarel.convenience.model.RemindItemModelInfo
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import com.daldario.oilnet.ResultCallback
import eh.ParsedResult
import eh.SuccessResult
import headers.RequestHeaders
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import org.veltarel.net.GRequestConfig
import org.veltarel.net.exception.ResponseThrowable
import org.veltarel.net.protocol.OnResponseHandlerListener
import app.urls.ServerUrls
import app.util.AppContext

/**
 * Description: 提醒 模块请求
 */
class RemindRequests {

    //接口 管理类
    companion object RequestFactory {
        /**
         * Service proxy made once in the companion and shared by the add, delete, update and list
         * calls.
         */
        private val remindService =
            GRequest.getInstance().createService(RemindApi::class.java)
        /**
         * Separate proxy used only by requestBatchQuotes.
         */
        private var remindCommonApi: QuotesDetailApi =
            GRequest.getInstance().createService(
                QuotesDetailApi::class.java
            )

        //添加提醒
        fun requestReport(
            arg1: String?, arg2: String?, arg3: String?, arg4: String?, arg5: String?, arg6: String?,
            arg7: String?, arg8: String?, arg9: String?,
            listener: ResultCallback<BaseObjectResponse<String>>
        ): CallRequest<BaseObjectResponse<String>> {
            // The nine arguments go to saveRemind in order, unchanged; nulls are passed on as they
            // are.
            val request: CallRequest<BaseObjectResponse<String>> =
                remindService.saveRemind(arg1, arg2,
                    arg3, arg4, arg5, arg6, arg7, arg8, arg9)
            // Sending happens before the return, so the caller gets a request that is already in
            // flight.
            sendRemindRequest(request, listener)
            return request
        }

        //删除提醒
        fun requestDeleteReminds(
            token: String?, ids: List<String>?,
            listener: ResultCallback<BaseObjectResponse<Boolean>>
        ): CallRequest<BaseObjectResponse<Boolean>> {
            val request: CallRequest<BaseObjectResponse<Boolean>> =
                remindService.deleteRemind(token, ids)
            sendRemindRequest(request, listener)
            return request
        }

        //修改提醒
        fun requestUpdateRemind(
            arg1: String?, arg2: String?, arg3: String?, arg4: String?, arg5: String?, arg6: String?,
            arg7: String?, arg8: String?,
            listener: ResultCallback<BaseObjectResponse<Boolean>>
        ): CallRequest<BaseObjectResponse<Boolean>> {
            val request: CallRequest<BaseObjectResponse<Boolean>> =
                remindService.updateRemind(arg1, arg2,
                    arg3, arg4, arg5, arg6, arg7, arg8)
            sendRemindRequest(request, listener)
            return request
        }

        //提醒列表
        fun requestRemindList(
            token: String, arg2: String?,
            listener: ResultCallback<BaseListResponse<RemindItemModelInfo>>
        ): CallRequest<BaseListResponse<RemindItemModelInfo>> {
            val request: CallRequest<BaseListResponse<RemindItemModelInfo>> =
                remindService.getRemindList(token, arg2)
            sendRemindRequest(request, listener)
            return request

        }

        //批量行情
        fun requestBatchQuotes(
            ids: String?, from: String?,
            listener: ResultCallback<BaseListResponse<QuoteModule>>
        ): CallRequest<*> {
            // This call goes through sendQuoteRequest, so it uses financeApiUrl instead of the oil
            // server URL used by the other four calls.
            val request = remindCommonApi.getBatchQuotes(ids, from)
            sendQuoteRequest(request, listener)
            return request
        }

        //----------------所有调用接口都会由以下接口调用发出----------------

        //发出请求 行情接口
        fun <T> sendQuoteRequest(
            request: CallRequest<T>,
            listener: ResultCallback<T>?
        ) {
            // The base URL is written into the request's own config, and that same config object
            // is what invokeRequest receives.
            val requestConfig = request.getRequestConfig()
            requestConfig.setUrl(ServerUrls.financeApiUrl)
            invokeRequest(requestConfig, request, listener)
        }

        //发出请求 提醒接口
        fun <T> sendRemindRequest(
            request: CallRequest<T>,
            listener: ResultCallback<T>?
        ) {
            val requestConfig = request.getRequestConfig()
            requestConfig.setUrl(ServerUrls.oilServerUrl)
            invokeRequest(requestConfig, request, listener)
        }

        /**
         * Each T sent here must extend BaseResponse, because both success paths in
         * ResponseCallback cast to it.
         */
        fun <T> invokeRequest(
            config: GRequestConfig,
            request: CallRequest<T>?,
            listener: ResultCallback<T>?
        ) {
            // The header set is picked by the config's rtp value and is attached on every send.
            config.setHeaders(
                RequestHeaders.getInstance(AppContext.getContext())
                    .getHeaders(config.getRtp())
            )
            // A null listener is allowed; ResponseCallback then drops every outcome.
            val requestCallback: ResponseCallback<T> =
                ResponseCallback<T>(listener)
            GRequest.getInstance().invokeHttpRequest(request, requestCallback)
        }

        //回调
        private class ResponseCallback<T>(callback: ResultCallback<T>?) :
            OnResponseHandlerListener<T> {
            private var listener: ResultCallback<T>? = null
            /**
             * Only a status of 1000 produces a ParsedResult here; any other status is silently
             * ignored, unlike in onSuccess.
             */
            override fun onAsyncSuccess(obj: T) {
                if (null == listener) return
                if ((obj as BaseResponse).status == 1000) {
                    listener!!.onResult(ParsedResult(obj as T))
                }
            }

            /**
             * Network or parsing errors arrive as ResponseThrowable and reach the listener wrapped
             * in ErrorResponse.
             */
            override fun onError(tr: ResponseThrowable) {
                if (null == listener) return
                listener!!.onResult(ErrorResponse(tr))
            }

            /**
             * Example: status 1000 gives SuccessResult(obj); status 2001 with desc "x" gives
             * FailedResponse(2001, "x").
             */
            override fun onSuccess(obj: T) {
                if (null == listener) return
                val status: Int = (obj as BaseResponse).status
                val desc = obj.desc
                if (status == 1000) {
                    listener!!.onResult(SuccessResult(obj as T))
                } else {
                    listener!!.onResult(FailedResponse<T>(status, desc))
                }
            }

            /**
             * Copies the constructor argument into the nullable field that every callback checks.
             */
            init {
                listener = callback
            }
        }
    }
}
