/*
 * Holds the network state for the shop deposit (margin) screen. It has three loaders: one fetches
 * margin info, one fetches a payment record, and one pays the margin. Each loader writes its
 * result into one of four live-data fields that the screen observes. Every call is wrapped in a
 * RequestTask passed to addTask, whose createRequest reads the current access token from UserData
 * and starts the API call, and whose cancelRequest cancels it. payMargin emits a payment id that a
 * caller can then pass to loadBankOrderMarginPayment.
 */
package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.BankOrderMarginPaymentData
import com.api.apishoppingmall.model.OrderMarginPayData
import com.api.apishoppingmall.model.PaymentMarginInfoData
import com.landalix.applymerchant.model.PayErrorData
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
import api.AccountApi as MarginPaymentApi
import api.ShopApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import app.res8.StringIds

/**
 * 商铺保证金
 */
class ShopDepositPaymentViewModel : BaseViewModel() {

    //保证金id
    val paymentId = UnPeekLiveData<String>()

    //支付错误信息
    val payError = UnPeekLiveData<PayErrorData>()

    //商铺保证金信息
    val paymentMarginInfo = UnPeekLiveData<PaymentMarginInfoData>()

    //商铺保证金支付记录
    val bankOrderMarginPayment = UnPeekLiveData<BankOrderMarginPaymentData>()

    /**
     * If the server gave no message, this falls back to the localized network-failure string, so a
     * null message still produces a toast.
     */
    private fun showToast(message: String?) {
        ToastUtil.show(AppContextHolder.getAppContext(), message ?: AppContextHolder.getAppContext().getString(StringIds.public_network_fail))
    }

    /**
     * 获取商铺保证金信息
     */
    fun loadPaymentMarginInfo() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // The token is read when the request is created, not when loadPaymentMarginInfo is
                // called, so it belongs to whoever is logged in at that moment.
                val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return ShopApi.getPaymentMarginInfo(accessToken, object : ResultCallback<BaseObjectResponse<PaymentMarginInfoData>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<PaymentMarginInfoData>>) {
                        when (result) {
                            is SuccessResult -> {
                                val response = result.response
                                // A success with a null response or null data leaves
                                // paymentMarginInfo unchanged. Errors and cancellation are also
                                // ignored, so the screen gets no signal for any of these cases.
                                response?.data?.let {
                                    paymentMarginInfo.setValue(response.data)
                                }
                            }
                            is ErrorResult -> {

                            }
                            is CancelledResult -> {

                            }
                        }
                    }

                })

            }

            override fun cancelRequest(request: CallRequest<*>?) {
                // A null request is skipped by the safe call.
                request?.cancel()
            }
        })
    }

    /**
     * 获取商铺保证金支付记录
     */
    fun loadBankOrderMarginPayment(paymentId: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                // Here paymentId is the method parameter, which shadows the live-data field of the
                // same name, and this method never writes to that field.
                return MarginPaymentApi.getBankOrderMarginPayment(accessToken, paymentId, object : ResultCallback<BaseObjectResponse<BankOrderMarginPaymentData>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<BankOrderMarginPaymentData>>) {
                        when (result) {
                            is SuccessResult -> {
                                val response = result.response
                                // As with margin info, only non-null data is posted; otherwise
                                // bankOrderMarginPayment keeps its last value.
                                response?.data?.let {
                                    bankOrderMarginPayment.setValue(response.data)
                                }
                            }
                            is ErrorResult -> {
                                // Failures and cancellations are only reported as a toast, with
                                // the network-failure text used when the message is null;
                                // bankOrderMarginPayment keeps its previous value.
                                showToast(result.message)
                            }
                            is CancelledResult -> {
                                showToast(result.message)
                            }
                        }
                    }

                })

            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * 获取保证金Id
     */
    fun payMargin(payBalanceAcctId: String, tradePassword: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                // This sends the balance account id and trade password. The reply carries only the
                // new payment id, not a full payment record.
                return MarginPaymentApi.payMargin(accessToken, payBalanceAcctId, tradePassword, object : ResultCallback<BaseObjectResponse<OrderMarginPayData>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<OrderMarginPayData>>) {
                        when (result) {
                            is SuccessResult -> {
                                val response = result.response
                                response?.data?.let {
                                    // A value is emitted only when both the data and its paymentId
                                    // are non-null. A success without an id produces neither
                                    // paymentId nor payError, so an observer waiting on either
                                    // gets nothing.
                                    it.paymentId?.let { it1 ->
                                        paymentId.setValue(it1)
                                    }
                                }
                            }
                            is ErrorResult -> {
                                // Errors and cancellations both become payError with the result's
                                // code and message, so the view can tell them apart only by those
                                // values.
                                payError.setValue(PayErrorData(result.code, result.message))
                            }
                            is CancelledResult -> {
                                payError.setValue(PayErrorData(result.code, result.message))
                            }
                        }
                    }

                })

            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
