/*
 * Loads the confirmation info for an order before payment and publishes it together with a
 * ListState. loadConfirmOrder queues a LoadConfirmOrderCall, whose request() sends the current
 * access token from UserData and the order id to ShopApi.getConfirmOrderInfo. The callback sets
 * confirmOrderInfo and a ContentState on a success with data, or sets an ErrorState and shows a
 * toast on an error or cancellation.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.ConfirmOrderInfoData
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
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import api.ShopApi as ShopApiHolder
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import res.R

/**
 * 说明：订单支付
 */
class ShopOrderPaymentViewModel : BaseViewModel() {

    private val confirmOrderInfo = UnPeekLiveData<ConfirmOrderInfoData>()
    private val loadState = UnPeekLiveData<ListState>()


    fun showError(message: String?) {
        // A null message falls back to the public_network_fail string resource.
        val msg = if (message == null) AppContextHolder.getAppContext().getString(R.string.public_network_fail) else message
        ToastUtil.showToast(AppContextHolder.getAppContext(), msg)
    }

    /**
     * 获取订单支付信息
     */
    fun loadConfirmOrder(orderId: String) {
        addTask(LoadConfirmOrderCall(orderId, this))
    }

    fun getConfirmOrderInfo(): UnPeekLiveData<ConfirmOrderInfoData> {
        return confirmOrderInfo
    }

    fun getLoadState(): UnPeekLiveData<ListState> {
        return loadState
    }



    //获取支付确认订单信息
    private class LoadConfirmOrderCall(private val orderId: String, private val viewModel: ShopOrderPaymentViewModel) : RequestTask<CallRequest<*>>() {
        override fun request(): CallRequest<*> {
            // The token is read when request() runs, not when the task is created.
            val userData = UserData.getInstance(AppContextHolder.getAppContext())
            val accessToken = userData.accessToken
            return ShopApiHolder.getConfirmOrderInfo(accessToken, orderId, ConfirmOrderResultCallback(viewModel))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }


        private class ConfirmOrderResultCallback(private val viewModel: ShopOrderPaymentViewModel) : ResultCallback<BaseObjectResponse<ConfirmOrderInfoData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<ConfirmOrderInfoData>>) {
                if (result is SuccessResult) {
                    // confirmOrderInfo is set before loadState, and a success with a null response
                    // or data changes neither field.
                    result.response?.data?.run {
                        viewModel.getConfirmOrderInfo().value = this
                        viewModel.getLoadState().value = ContentState()
                    }
                } else if (result is ErrorResult) {
                    // An error and a cancellation are treated alike: the load is marked failed and
                    // the result's message, or the fallback text, is shown.
                    viewModel.getLoadState().value = ErrorState()
                    viewModel.showError(result.message)
                } else if (result is CancelledResult) {
                    viewModel.getLoadState().value = ErrorState()
                    viewModel.showError(result.message)
                }
            }
        }
    }


}
