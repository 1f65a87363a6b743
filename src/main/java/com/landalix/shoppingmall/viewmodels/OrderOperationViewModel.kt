/*
 * Provides the order actions shared by order screens: cancel, confirm receipt and take order. Each
 * action is wrapped in a RequestTask and handed to the inherited execute. Each task's create
 * builds the API call with a callback that holds the view model, and its cancel cancels that call
 * if there is one. Results come back through cancelState, receiveState and errorData, through
 * EventBus events posted after a successful cancel or take-order, and through toasts from
 * showToast. Cancel and confirm read the access token when the call is created, while takeOrder
 * reads it when the task is built.
 */
package com.landalix.shoppingmall.viewmodels

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import api.ShopApi as ShopMallApi
import app.media.ImagePicker
import resource.R
import app.util.AppContext
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.landalix.shopdepositrouter.IShopDepositProvider
import com.landalix.shoppingmall.model.PayErrorData
import com.landalix.shoppingmall.router.OrderCancelSuccessEvent
import com.landalix.shoppingmall.router.OrderTakeOrderSuccessEvent
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import headers.ApiCallback
import headers.ApiErrorResponse
import headers.ApiFailedResponse
import headers.ApiResponse
import headers.ApiSuccessResponse
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import de.greenrobot.event.EventBus

/**
 * Subclasses inherit these live data fields and request methods. OrderDetailViewModel also uses
 * showToast for its own errors.
 */
abstract class OrderOperationViewModel : BaseViewModel() {
    /**
     * Set to true after a successful cancel and to false on ApiFailedResponse. An ApiErrorResponse
     * only shows a toast and leaves this unchanged.
     */
    val cancelState = UnPeekLiveData<Boolean>()  //取消订单
    fun cancelOrder(id: String) {
        execute(CancelOrderRequest(id, this))
    }

    /**
     * Set to true on success and to false on both kinds of failure, so observers always get a
     * value after a confirm.
     */
    val receiveState = UnPeekLiveData<Boolean>()  //确认收货

    fun confirmReceipt(orderId: String) {
        execute(ConfirmReceiptRequest(orderId, this))
    }

    /* ======================================= 接单请求  ================================== */
    val errorData = UnPeekLiveData<PayErrorData>()  //确认收货失败信息

    /**
     * The token is read here, when the task is built. The Activity is passed along for the deposit
     * dialog, so the task and its callback keep a reference to it.
     */
    fun takeOrder(act: Activity, orderId: String) {
        val accessToken: String = UserData.getInstance(AppContext.getAppContext()).accessToken
        execute(TakeOrderRequest(accessToken, orderId, act, this))
    }

    /**
     * Only null falls back to the network-failure string resource; an empty message is shown as it
     * is.
     */
    fun showToast(message: String?) {
        val toastMsg = message ?: AppContext.getAppContext().getString(R.string.public_network_fail)
        ToastUtils.show(AppContext.getAppContext(), toastMsg)
    }


    class CancelOrderRequest(
        private val id: String,
        private val model: OrderOperationViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            // Because the token is read inside create, it reflects the account at the moment the
            // call is built, not when cancelOrder was called.
            val userToken: String = UserData.getInstance(AppContext.getAppContext()).accessToken
            return ShopMallApi.submitOrderCancel(userToken, id, CancelOrderCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class CancelOrderCallback(private val model: OrderOperationViewModel) : ApiCallback<BaseObjectResponse<Any?>> {
            override fun onResult(result: ApiResponse<BaseObjectResponse<Any?>>) {
                when (result) {
                    is ApiSuccessResponse -> {
                        // The event is posted before cancelState changes, so EventBus subscribers
                        // learn of the cancel before observers of cancelState do.
                        EventBus.getDefault().post(OrderCancelSuccessEvent())
                        ToastUtils.show(AppContext.getAppContext(), "订单取消成功！")
                        model.cancelState.setValue(true)
                    }
                    is ApiFailedResponse -> {
                        model.cancelState.setValue(false)
                        model.showToast(result.errorMsg)
                    }
                    is ApiErrorResponse -> {
                        // Unlike the failed case, cancelState is not set here.
                        model.showToast(result.errorMsg)
                    }
                }
            }
        }
    }

    class ConfirmReceiptRequest(
        private val orderId: String,
        private val model: OrderOperationViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            val userToken: String = UserData.getInstance(AppContext.getAppContext()).accessToken
            // The arguments go in as orderId then token, the reverse of submitOrderCancel's
            // token-then-id order.
            return ShopMallApi.submitOrderReceipt(orderId, userToken, ConfirmReceiptCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class ConfirmReceiptCallback(private val model: OrderOperationViewModel) : ApiCallback<BaseObjectResponse<Any?>> {
            override fun onResult(result: ApiResponse<BaseObjectResponse<Any?>>) {
                when (result) {
                    is ApiSuccessResponse -> {
                        ToastUtils.show(AppContext.getAppContext(), "确认收货成功！")
                        model.receiveState.setValue(true)
                    }
                    is ApiFailedResponse -> {
                        model.receiveState.setValue(false)
                        // Wraps the response's errorCode and errorMsg so the screen can react by
                        // code. The error case below reports in the same way.
                        model.errorData.setValue(PayErrorData(result.errorCode, result.errorMsg))
                    }
                    is ApiErrorResponse -> {
                        model.receiveState.setValue(false)
                        model.errorData.setValue(PayErrorData(result.errorCode, result.errorMsg))
                    }
                }
            }
        }
    }


    // ======================  接单请求 ================================
    class TakeOrderRequest(
        private val accessToken: String,
        private val orderId: String,
        private val act: Activity,
        private val model: OrderOperationViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            // callback is passed by name, so any parameters of confirmOrder between orderId and
            // callback take their default values.
            return ShopMallApi.confirmOrder(accessToken, orderId, callback = TakeOrderCallback(act, model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class TakeOrderCallback(
            private val act: Activity,
            private val model: OrderOperationViewModel
        ) : ApiCallback<BaseObjectResponse<Any?>> {
            override fun onResult(result: ApiResponse<BaseObjectResponse<Any?>>) {
                when (result) {
                    is ApiSuccessResponse -> {
                        // Success only shows a toast and posts the event. No live data field is
                        // touched, so screens learn of the result only through EventBus.
                        ToastUtils.show(AppContext.getAppContext(), "接单成功")
                        EventBus.getDefault().post(OrderTakeOrderSuccessEvent())
                    }
                    is ApiFailedResponse -> {
                        // 1056: 需先处理保证金
                        if (result.errorCode == 1056) {
                            // The dialog's handler receives the clicked view and the dialog, and
                            // openDepositPage uses only the dialog. Any other failure code falls
                            // through to a toast.
                            ImagePicker.showDepositInsufficientDialog(act) { view, dialog -> openDepositPage(act, view, dialog) }
                        } else {
                            model.showToast(result.errorMsg)
                        }
                    }
                    is ApiErrorResponse -> {
                        model.showToast(result.errorMsg)
                    }
                }
            }

            companion object {
                /**
                 * If ARouter finds no IShopDepositProvider, provider is null and no page opens,
                 * but the dialog is still dismissed.
                 */
                private fun openDepositPage(act: Activity, view: View, dialog: AlertDialog) {
                    val provider: IShopDepositProvider? = ARouter.getInstance().navigation(IShopDepositProvider::class.java)
                    provider?.openShopDeposit(act)
                    dialog.dismiss()
                }
            }
        }
    }
}
