/*
 * Adds invoice submission to the order-file upload view model: the order id, invoice type and
 * invoice URL are sent to the server with the user's access token. A callback posts true or false
 * to uploadResult and shows a toast. On failure the toast uses the server message, or a
 * network-failure string when that message is null.
 */
package com.landalix.shoppingmall.viewmodels

import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import pd.ApiClient
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import app.res3.StringResources

class UploadFapiaoViewModel : UploadOrderFileViewModel() {
    val uploadResult = UnPeekLiveData<Boolean>()

    fun uploadInvoice(orderId: String, invoiceType: Int, invoiceUrl: String) {
        add(UploadFapiaoRequest(orderId, invoiceType, invoiceUrl, this))
    }

    /**
     * The token is read in createCall, when the call is built, not when the task is created.
     */
    class UploadFapiaoRequest(
        private val orderId: String,
        private val invoiceType: Int,
        private val invoiceUrl: String,
        private val model: UploadFapiaoViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun cancelCall(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createCall(): CallRequest<*> {
            val context = AppContextHolder.getAppContext()
            val token = UserData.getInstance(context).accessToken
            return ApiClient.uploadInvoice(
                token, orderId, invoiceType, invoiceUrl,
                UploadFapiaoCallback(model)
            )
        }

        class UploadFapiaoCallback(val model: UploadFapiaoViewModel) : ResultCallback<BaseObjectResponse<Any>> {

            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                val context = AppContextHolder.getAppContext()
                when (result) {
                    is SuccessResult -> {
                        // 上传成功
                        ToastUtil.show(context, "发票上传成功！")
                        // The success toast is shown before true is posted.
                        model.uploadResult.value = true
                    }
                    is ErrorResult, is CancelledResult -> {
                        // Errors and cancellations are treated alike: false is posted, then the
                        // result's message is shown.
                        model.uploadResult.value = false
                        model.showToast(result.message)
                    }
                }
            }
        }
    }

    /**
     * A null message falls back to the shared network-failure string resource.
     */
    private fun showToast(message: String?) {
        ToastUtil.show(
            AppContextHolder.getAppContext(),
            message ?: AppContextHolder.getAppContext().getString(StringResources.public_network_fail)
        )
    }
}
