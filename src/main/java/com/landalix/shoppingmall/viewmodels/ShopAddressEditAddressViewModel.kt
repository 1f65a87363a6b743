/*
 * Sends add or edit requests for a shopping address and reports the outcome through one
 * saveSuccess LiveData. addAddress and editAddress each queue a RequestTask through addTask. Each
 * task builds its ShopApi request from the current user's access token and the fields of the given
 * ShoppingAddressModel. On success, the task's callback shows a fixed success toast and posts
 * true. On error or cancellation, it posts false and shows the server message or a network-fail
 * fallback. Both operations share saveSuccess, so its value alone does not tell which one
 * finished.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.ShoppingAddressModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import api.ShopApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import ub.R

class ShopAddressEditAddressViewModel : BaseViewModel() {
    /**
     * Set to true after a successful add or edit, and to false after an error or cancellation of
     * either.
     */
    private val saveSuccess = UnPeekLiveData<Boolean>()

    /**
     * Uses the public_network_fail string when the server gives no message.
     */
    private fun showError(msg: String?) {
        val finalMsg = msg ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
        ToastUtil.show(AppContextHolder.getAppContext(), finalMsg)
    }

    /**
     * Only queues the task; the request itself is built later in AddAddressTask.createRequest.
     */
    fun addAddress(addressModel: ShoppingAddressModel) {
        addTask(
            AddAddressTask(
                addressModel,
                this
            )
        )
    }

    private class AddAddressTask(
        private val addressModel: ShoppingAddressModel,
        private val model: ShopAddressEditAddressViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            // The access token is read from UserData when the request is built, not when
            // addAddress is called.
            val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
            return ShopApi.addAddress(
                userToken,
                addressModel.consigneeName,
                addressModel.consigneePhone,
                addressModel.consigneeArea,
                addressModel.consigneeAddress,
                addressModel.isDefault,
                AddAddressCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class AddAddressCallback(
            private val model: ShopAddressEditAddressViewModel
        ) : ResultCallback<BaseObjectResponse<Any>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                when (result) {
                    is SuccessResult -> {
                        // The toast is shown before true is posted, and the text is fixed
                        // regardless of the response body.
                        ToastUtil.show(AppContextHolder.getAppContext(), "保存成功")
                        model.getSaveSuccess().setValue(true)
                    }
                    is ErrorResult -> {
                        // Failure posts false first and then shows the error toast.
                        model.getSaveSuccess().setValue(false)
                        model.showError(result.message)
                    }
                    is CancelledResult -> {
                        // Cancellation is treated as a failed save, with the same false value and
                        // toast.
                        model.getSaveSuccess().setValue(false)
                        model.showError(result.message)
                    }
                }
            }
        }
    }

    /**
     * Like addAddress, but queues EditAddressTask, whose request also carries addressModel.id.
     */
    fun editAddress(addressModel: ShoppingAddressModel) {
        addTask(
            EditAddressTask(
                addressModel,
                this
            )
        )
    }

    fun getSaveSuccess(): UnPeekLiveData<Boolean> {
        return saveSuccess
    }

    /**
     * Same as adding, except addressModel.id comes first so the server updates that address.
     */
    private class EditAddressTask(
        private val addressModel: ShoppingAddressModel,
        private val model: ShopAddressEditAddressViewModel
    ): RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            // As in the add path, the token is read fresh for each request.
            val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
            return ShopApi.editAddress(
                addressModel.id,
                userToken,
                addressModel.consigneeName,
                addressModel.consigneePhone,
                addressModel.consigneeArea,
                addressModel.consigneeAddress,
                addressModel.isDefault,
                EditAddressCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class EditAddressCallback(
            private val model: ShopAddressEditAddressViewModel
        ) : ResultCallback<BaseObjectResponse<Any>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                when (result) {
                    is SuccessResult -> {
                        // Uses a different success text from the add path, but posts the same true
                        // value to the shared saveSuccess.
                        ToastUtil.show(AppContextHolder.getAppContext(), "修改成功")
                        model.getSaveSuccess().setValue(true)
                    }
                    is ErrorResult -> {
                        // Unlike the add callback, this shows the toast before posting false.
                        model.showError(result.message)
                        model.getSaveSuccess().setValue(false)
                    }
                    is CancelledResult -> {
                        // Cancellation ends the same way as an error.
                        model.showError(result.message)
                        model.getSaveSuccess().setValue(false)
                    }
                }
            }
        }
    }
}
