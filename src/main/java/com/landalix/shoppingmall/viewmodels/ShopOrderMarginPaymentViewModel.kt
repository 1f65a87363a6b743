/*
 * Drives paying an order with margin: it fetches the margin available for an order, fetches bank
 * payment data for a payment id, and submits the payment with an account id and trade password.
 * Each public loader wraps its arguments in a RequestTask handed to addTask, and the task passes a
 * callback holding this view model. The callbacks publish through separate UnPeekLiveData fields:
 * margin info with a ContentState or ErrorState, bank pay data, and either a payment id or a
 * PayErrorData. Failures of the two fetches are shown as toasts through showError.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.BankOrderMarginPaymentData
import com.api.apishoppingmall.model.OrderMarginPayData
import com.api.apishoppingmall.model.PaymentMarginInfoData
import com.landalix.shoppingmall.model.PayErrorData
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
import api.AccountApi as BankApiHolder
import api.ShopApi as ShopApiHolder
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import res.R

/**
 * 说明：订单保证金支付
 */
class ShopOrderMarginPaymentViewModel : BaseViewModel() {

    /**
     * Set only by a successful payOrder whose response carries a non-null paymentId.
     */
    private val paymentId = UnPeekLiveData<String>()
    /**
     * Set by a payOrder that fails or is cancelled, carrying that result's code and message.
     */
    private val payError = UnPeekLiveData<PayErrorData>()
    private val marginInfo = UnPeekLiveData<PaymentMarginInfoData>()
    /**
     * Only the margin info fetch writes this: ContentState on a success with data, ErrorState on
     * an error or cancellation.
     */
    private val loadState = UnPeekLiveData<ListState>()
    private val bankPayData = UnPeekLiveData<BankOrderMarginPaymentData>()

    /**
     * Falls back to the public_network_fail string resource when the result carries no message, so
     * a null message still gives readable text.
     */
    fun showError(message: String?) {
        val msg = if (message == null) AppContextHolder.getAppContext().getString(R.string.public_network_fail) else message
        ToastUtil.showToast(AppContextHolder.getAppContext(), msg)
    }

    /**
     * 获取保证金支付信息
     */
    fun loadMarginInfo(orderId: String) {
        addTask(LoadMarginInfoCall(orderId, this))
    }

    fun getPaymentId(): UnPeekLiveData<String> {
        return paymentId
    }

    fun getPayError(): UnPeekLiveData<PayErrorData> {
        return payError
    }

    fun getBankPayData(): UnPeekLiveData<BankOrderMarginPaymentData> {
        return bankPayData
    }

    fun getMarginInfo(): UnPeekLiveData<PaymentMarginInfoData> {
        return marginInfo
    }

    fun getLoadState(): UnPeekLiveData<ListState> {
        return loadState
    }

    /**
     * 银行支付
     */
    fun loadBankPayData(paymentId: String) {
        addTask(LoadBankPayDataCall(paymentId, this))
    }

    /**
     * 下单支付
     */
    fun payOrder(orderId: String, payBalanceAcctId: String, tradePassword: String) {
        // Goes through the account API, not the shop API, and reports back through paymentId or
        // payError rather than a toast.
        addTask(PayOrderCall(orderId, payBalanceAcctId, tradePassword, this))
    }


    //获取可用保证金
    private class LoadMarginInfoCall(private val orderId: String, private val viewModel: ShopOrderMarginPaymentViewModel) : RequestTask<CallRequest<*>>() {
        override fun request(): CallRequest<*> {
            // The token is read inside request() rather than at construction, so the call uses
            // whatever token UserData holds when it is sent; the other two tasks do the same.
            val userData = UserData.getInstance(AppContextHolder.getAppContext())
            val accessToken = userData.accessToken
            return ShopApiHolder.getPaymentMarginInfo(accessToken, orderId, MarginInfoResultCallback(viewModel))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }


        private class MarginInfoResultCallback(private val viewModel: ShopOrderMarginPaymentViewModel) : ResultCallback<BaseObjectResponse<PaymentMarginInfoData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<PaymentMarginInfoData>>) {
                if (result is SuccessResult) {
                    // When the response or its data is null, nothing is published, so loadState
                    // keeps its earlier value.
                    result.response?.data?.run {
                        viewModel.getMarginInfo().value = this
                        viewModel.getLoadState().value = ContentState()
                    }
                } else if (result is ErrorResult) {
                    // An error and a cancellation both mark the load as failed and show the
                    // result's message.
                    viewModel.getLoadState().value = ErrorState()
                    viewModel.showError(result.message)
                } else if (result is CancelledResult) {
                    viewModel.getLoadState().value = ErrorState()
                    viewModel.showError(result.message)
                }
            }
        }
    }


    //获取银行保证金支付信息
    private class LoadBankPayDataCall(private val paymentId: String, private val viewModel: ShopOrderMarginPaymentViewModel) : RequestTask<CallRequest<*>>() {
        override fun request(): CallRequest<*> {
            val userData = UserData.getInstance(AppContextHolder.getAppContext())
            val accessToken = userData.accessToken
            // Asks the account API by payment id; a successful result only fills bankPayData.
            return BankApiHolder.getBankOrderMarginPayment(accessToken, paymentId, BankPayDataResultCallback(viewModel))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class BankPayDataResultCallback(private val viewModel: ShopOrderMarginPaymentViewModel) : ResultCallback<BaseObjectResponse<BankOrderMarginPaymentData>> {

            override fun onResult(result: ApiResult<BaseObjectResponse<BankOrderMarginPaymentData>>) {
                if (result is SuccessResult) {
                    result.response?.data?.run {
                        viewModel.getBankPayData().value = this
                    }
                } else if (result is ErrorResult) {
                    // A failure only shows a toast, and bankPayData keeps its earlier value.
                    viewModel.showError(result.message)
                } else if (result is CancelledResult) {
                    viewModel.showError(result.message)
                }
            }
        }
    }

    //下单支付
    private class PayOrderCall(private val orderId: String, private val payBalanceAcctId: String, private val tradePassword: String, private val viewModel: ShopOrderMarginPaymentViewModel) : RequestTask<CallRequest<*>>() {
        override fun request(): CallRequest<*> {
            val userData = UserData.getInstance(AppContextHolder.getAppContext())
            val accessToken = userData.accessToken
            return BankApiHolder.payOrder(accessToken, orderId, payBalanceAcctId, tradePassword, PayOrderResultCallback(viewModel))

        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }


        private class PayOrderResultCallback(private val viewModel: ShopOrderMarginPaymentViewModel) : ResultCallback<BaseObjectResponse<OrderMarginPayData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<OrderMarginPayData>>) {
                if (result is SuccessResult) {
                    // Only the payment id is published and the rest of the response is dropped; a
                    // success without a paymentId publishes on neither field.
                    result.response?.data?.paymentId?.run {
                        viewModel.getPaymentId().value = this
                    }
                } else if (result is ErrorResult) {
                    // Unlike the two fetches, a payment failure is not shown as a toast here;
                    // observers of payError receive the code and message instead.
                    viewModel.getPayError().value = PayErrorData(result.code, result.message)
                } else if (result is CancelledResult) {
                    viewModel.getPayError().value = PayErrorData(result.code, result.message)
                }
            }
        }
    }
}
