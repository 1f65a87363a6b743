/*
 * Sends the URL of a signature form that is already uploaded for an order, and reports the result
 * as a Boolean in signatureFormLiveData. uploadSignatureForm wraps the call in a task and hands it
 * to addTask. The task builds the ShopApi request with the user's access token and a callback that
 * holds this view model. The callback sets the flag and shows a toast. The inherited file upload
 * supplies the URL to send.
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
import api.ShopApi as ShoppingApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import ub.R

class UploadSignatureFormViewModel: UploadOrderFileViewModel() {

    val signatureFormLiveData = UnPeekLiveData<Boolean?>()

    fun uploadSignatureForm(orderId: String, signatureFormUrl: String) {
        addTask(UploadSignatureFormTask(orderId, signatureFormUrl, this))
    }


    class UploadSignatureFormTask(
        private val orderId: String,
        private val signatureFormUrl: String,
        private val model: UploadSignatureFormViewModel
    ) : RequestTask<CallRequest<*>?>() {
        /**
         * The access token is read when the request is built, not when the task is constructed.
         */
        override fun createRequest(): CallRequest<*> {
            return ShoppingApi
                .uploadSignatureForm(
                    UserData.getInstance(AppContextHolder.get()).accessToken,
                    orderId,
                    signatureFormUrl,
                    UploadSignatureFormCallback(model)
                )
        }

        /**
         * A null request is ignored.
         */
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }
    }

    class UploadSignatureFormCallback(private val model: UploadSignatureFormViewModel) :
        ResultCallback<BaseObjectResponse<Any?>> {
        /**
         * Error and cancellation are handled alike: the flag turns false before the message toast.
         * Any other ApiResult type leaves the flag and the UI untouched.
         */
        override fun onResult(result: ApiResult<BaseObjectResponse<Any?>>) {
            when (result) {
                is SuccessResult -> {
                    ToastUtil.show(AppContextHolder.get(), "签收单上传成功！")
                    model.signatureFormLiveData.value = true
                }
                is ErrorResult -> {
                    model.signatureFormLiveData.value = false
                    model.showError(result.message())
                }
                is CancelledResult -> {
                    model.signatureFormLiveData.value = false
                    model.showError(result.message())
                }
            }
        }
    }


    /**
     * Shows the public_network_fail string when the result carries no message. It is private, yet
     * the nested callback can call it because the callback is a member of this class.
     */
    private fun showError(message: String?) {
        ToastUtil.show(AppContextHolder.get(), message ?: AppContextHolder.get().getString(R.string.public_network_fail))
    }

}
