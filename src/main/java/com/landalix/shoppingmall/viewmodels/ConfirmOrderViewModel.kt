/*
 * Backs an order confirmation screen. Each public method queues a RequestTask through addTask; its
 * createRequest calls one ShopApi endpoint, and its cancelRequest cancels the returned CallRequest
 * when that is not null. Replies become values on the UnPeekLiveData fields, and failures show a
 * toast through showError. The access token comes from UserData for the buyer info, purchase check
 * and order calls, but not for the commodity detail or service charge calls. No method relies on
 * another having run first, and each one writes only its own fields.
 */
package com.landalix.shoppingmall.viewmodels

import api.ShopApi
import gl.RequestTask
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.api.apishoppingmall.model.BuyerInfoData
import com.api.apishoppingmall.model.ServiceChargeData
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.landalix.shoppingmall.model.CreateOrderModel
import com.landalix.shoppingmall.model.CreateOrderResultData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import res.R
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

/**
 * 确认订单ViewModel
 */
class ConfirmOrderViewModel : BaseViewModel() {

    /**
     * Set only when a successful reply carries non-null data. A success with null data leaves the
     * previous value in place and shows no toast.
     */
    val commodityDetail = UnPeekLiveData<ShopCommodityDetailData>()
    val buyerInfo = UnPeekLiveData<BuyerInfoData>()
    /**
     * True after a successful purchase check and false after an error or cancellation. No method
     * in this class clears it between calls.
     */
    val purchaseAllowed = UnPeekLiveData<Boolean>()
    val serviceCharge = UnPeekLiveData<ServiceChargeData>()
    /**
     * Carries a message and a status code: 1000 for a created order, 1001 for a generic failure,
     * or the server's own code when that code is 1028 or 1043.
     */
    val orderResult = UnPeekLiveData<CreateOrderResultData>()
    /**
     * Receives the Int data of a successful createOrder reply. It is written after orderResult and
     * the success toast.
     */
    val orderResultCode = UnPeekLiveData<Int>()

    /**
     * The commodity id is passed to the API as given, with no check for blank or malformed values.
     */
    fun loadCommodityDetail(commodityId: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return ShopApi.getCommodityDetail(commodityId, object : ResultCallback<BaseObjectResponse<ShopCommodityDetailData>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<ShopCommodityDetailData>>) {
                        when (result) {
                            is SuccessResult -> {
                                result.response?.data?.let {
                                    commodityDetail.value = it
                                }
                            }
                            is ErrorResult,
                            is CancelledResult -> showError(result.message)
                        }
                    }
                })
            }
            // The request may be null, in which case nothing is cancelled.
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun loadBuyerInfo() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // The token is read when the task builds the request, not when loadBuyerInfo is
                // called.
                val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return ShopApi.getBuyerInfo(accessToken, object : ResultCallback<BaseObjectResponse<BuyerInfoData>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<BuyerInfoData>>) {
                        when (result) {
                            is SuccessResult -> {
                                // Unlike the commodity detail, null data is still written here, so
                                // observers of buyerInfo can receive null.
                                buyerInfo.value = result.response?.data
                            }
                            is ErrorResult,
                            is CancelledResult -> showError(result.message)
                        }
                    }
                })
            }
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun checkPurchase(commodityId: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                // The reply body is ignored. Only whether the call succeeded decides
                // purchaseAllowed.
                return ShopApi.checkPurchase(accessToken, commodityId, object : ResultCallback<BaseObjectResponse<Any>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        when (result) {
                            is SuccessResult -> {
                                purchaseAllowed.value = true
                            }
                            is ErrorResult -> {
                                // Both failure branches write false before the toast, so observers
                                // get a value on failure as well as on success.
                                purchaseAllowed.value = false
                                showError(result.message)
                            }
                            is CancelledResult -> {
                                purchaseAllowed.value = false
                                showError(result.message)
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
     * Needs no token or commodity, so the same request is made whatever the order holds.
     */
    fun loadServiceCharge() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return ShopApi.getServiceCharge(object : ResultCallback<BaseObjectResponse<ServiceChargeData>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<ServiceChargeData>>) {
                        when (result) {
                            is SuccessResult -> {
                                result.response?.data?.let {
                                    serviceCharge.value = it
                                }
                            }
                            is ErrorResult,
                            is CancelledResult -> showError(result.message)
                        }
                    }
                })
            }
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun submitOrder(order: CreateOrderModel) {
        // The token is read at submit time and stored on the caller's order object, which is
        // changed in place before the request is queued.
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        order.accessToken = accessToken
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // The arguments are positional and must line up with the parameters of
                // ShopApi.createOrder. All other order fields are read only when createRequest
                // runs.
                return ShopApi.createOrder(
                    order.accessToken,
                    order.commodityId,
                    order.price,
                    order.buyQuantity,
                    order.sellerServiceCharge,
                    order.sellerServiceChargeDiscount,
                    order.distributionType,
                    order.consigneeName,
                    order.consigneePhone,
                    order.consigneeArea,
                    order.consigneeAddress,
                    order.enterpriseName,
                    order.usci,
                    order.telephoneNumber,
                    order.enterpriseAddress,
                    order.bank,
                    order.bankAccount,
                    order.remark,
                    object : ResultCallback<BaseObjectResponse<Int>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<Int>>) {
                            when (result) {
                                is SuccessResult -> {
                                    val data = result.response?.data
                                    // A success reply without data counts as a failure:
                                    // orderResult gets code 1001 and a toast is shown.
                                    if (data != null) {
                                        // Success yields code 1000 with a fixed message, then a
                                        // toast, then the reply's Int in orderResultCode.
                                        orderResult.value = CreateOrderResultData("下单成功", 1000)
                                        ToastUtil.show(AppContextHolder.getAppContext(), "下单成功")
                                        orderResultCode.value = data
                                    } else {
                                        orderResult.value = CreateOrderResultData("创建订单失败", 1001)
                                        showError("创建订单失败")
                                    }
                                }
                                is ErrorResult -> {
                                    // 1028、1043：原样回传错误码，不弹提示
                                    when (result.code) {
                                        // Worked case: code 1043 yields
                                        // CreateOrderResultData(message, 1043), and the observer
                                        // decides what to show. A code such as 500 falls to the
                                        // else branch as (message, 1001) with a toast.
                                        1028 -> {
                                            orderResult.value = CreateOrderResultData(result.message, result.code)
                                        }
                                        1043 -> {
                                            orderResult.value = CreateOrderResultData(result.message, result.code)
                                        }
                                        else -> {
                                            orderResult.value = CreateOrderResultData(result.message, 1001)
                                            showError(result.message)
                                        }
                                    }
                                }
                                is CancelledResult -> {
                                    // A cancelled order call is reported like a generic failure,
                                    // with code 1001 and a toast.
                                    orderResult.value = CreateOrderResultData(result.message, 1001)
                                    showError(result.message)
                                }
                            }
                        }
                    }
                )
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    private fun showError(message: String?) {
        // A null message falls back to the public_network_fail string resource, so every path
        // through showError still shows some text.
        val displayMessage = message ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
        ToastUtil.show(AppContextHolder.getAppContext(), displayMessage)
    }
}
