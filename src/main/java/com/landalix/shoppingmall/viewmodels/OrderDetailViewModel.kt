/*
 * Drives an order detail screen: loadOrderDetail fetches the detail, and its callback may chain
 * one follow-up request whose Long result lands in firstId or secondId, depending on the order's
 * fields. Each request is a RequestTask. Its create builds the API call with a callback that holds
 * this view model, and its cancel cancels that call when there is one. All three callbacks report
 * through the shared loadState: ContentState once the chain ends, or ErrorState through showError
 * on a failed response. Toasts and the inherited execute come from OrderOperationViewModel, so
 * subclasses also get the order actions.
 */
package com.landalix.shoppingmall.viewmodels

import android.text.TextUtils
import api.ShopApi as ShopMallApi
import com.api.apishoppingmall.model.OrderDetailData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import headers.ApiCallback
import headers.ApiErrorResponse
import headers.ApiFailedResponse
import headers.ApiResponse
import headers.ApiSuccessResponse
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import org.veltarel.net.CallRequest

/**
 * Every request below writes into the same fields of one instance, so overlapping loads on one
 * instance overwrite each other's results.
 */
abstract class OrderDetailViewModel : OrderOperationViewModel() {

    /**
     * Set only when a successful response carries a non-null detail. It is written after any
     * follow-up request has started, so its observers may see it before firstId or secondId
     * arrive.
     */
    val orderDetail = UnPeekLiveData<OrderDetailData?>()

    /**页面加载状态*/
    val loadState = UnPeekLiveData<ListState>()

    /*订单状态为3时加载的数值*/
    val firstId = UnPeekLiveData<Long>()

    /*订单状态为5且有签章单或出库单时加载的数值*/
    val secondId = UnPeekLiveData<Long>()

    /**
     * The toast falls back to the network-failure string when message is null. isTopShow is passed
     * on as showToptView, and every caller in this file passes true.
     */
    private fun showError(isTopShow: Boolean, message: String?) {
        showToast(message)
        loadState.value = ErrorState(showToptView = isTopShow)
    }

    /**
     * Starts the chain; the callback reuses this same id for any follow-up request it issues.
     */
    fun loadOrderDetail(id: String) {
        execute(DetailRequest(id, this))
    }

    /**
     * Normally called from DetailCallback for status 3, but public, so a screen can also call it
     * directly.
     */
    fun loadFirstId(id: String) {
        execute(FirstIdRequest(id, this))
    }

    fun loadSecondId(id: String) {
        execute(SecondIdRequest(id, this))
    }


    class DetailRequest(
        private val id: String,
        private val model: OrderDetailViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            // The callback keeps id so that it can pass the same order id to loadFirstId or
            // loadSecondId.
            return ShopMallApi.fetchOrderDetail(id, DetailCallback(model, id))
        }

        /**
         * A null request means there is no call, so nothing is cancelled.
         */
        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class DetailCallback(
            private val model: OrderDetailViewModel,
            private val id: String
        ) : ApiCallback<BaseObjectResponse<OrderDetailData?>> {
            /**
             * Status 3 loads firstId; status 5 loads secondId when a signature form URL exists, or
             * when distribution type is 2 and an outbound form URL exists. Every other case ends
             * loading here with ContentState. The detail is published after the follow-up
             * request has been started.
             */
            override fun onResult(result: ApiResponse<BaseObjectResponse<OrderDetailData?>>) {
                when (result) {
                    is ApiSuccessResponse -> {
                        // The wrapper and its payload may each be null, and either one leads to
                        // the no-data error below.
                        val detailData = result.data?.data
                        if (detailData != null) {
                            when {
                                detailData.orderStatus == 3 -> model.loadFirstId(id)
                                // Checked before the general status-5 branch, so a signature form
                                // URL wins whatever the distribution type. For example, status 5
                                // with distributionType 1 and a signature URL still calls
                                // loadSecondId.
                                detailData.orderStatus == 5 && !TextUtils.isEmpty(detailData.signatureFormUrl) -> model.loadSecondId(
                                    id
                                )
                                // Reached only for status 5 when the signature form URL is null or
                                // empty, since TextUtils.isEmpty treats both alike.
                                detailData.orderStatus == 5 -> {
                                    if (detailData.distributionType == 2 && !TextUtils.isEmpty(
                                            detailData.outboundFormUrl
                                        )
                                    ) {
                                        model.loadSecondId(id)
                                    } else {
                                        model.loadState.value = ContentState()
                                    }
                                }
                                else -> model.loadState.value = ContentState()
                            }
                            // Runs for every branch of the when above, including those that
                            // started a follow-up request.
                            model.orderDetail.setValue(detailData)
                        } else {
                            model.showError(true, "暂无数据")
                        }
                    }
                    is ApiFailedResponse -> {
                        // A failed response and an error response are handled the same way, with a
                        // top error view and a toast.
                        model.showError(true, result.errorMsg)
                    }
                    is ApiErrorResponse -> {
                        model.showError(true, result.errorMsg)
                    }
                }
            }
        }
    }

    class FirstIdRequest(
        private val id: String,
        private val model: OrderDetailViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun create(): CallRequest<*> {
            return ShopMallApi.fetchOrderIdLong(id, FirstIdCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class FirstIdCallback(private val model: OrderDetailViewModel) : ApiCallback<BaseObjectResponse<Long?>> {
            override fun onResult(result: ApiResponse<BaseObjectResponse<Long?>>) {
                when (result) {
                    is ApiSuccessResponse -> {
                        val data = result.data?.data
                        // A successful response with a null payload changes neither loadState nor
                        // firstId, so the page keeps whatever state it already had.
                        if (data != null) {
                            val firstId = data
                            // loadState switches to ContentState before firstId is set.
                            model.loadState.value = ContentState()
                            model.firstId.setValue(firstId)
                        }
                    }
                    is ApiFailedResponse -> model.showError(true, result.errorMsg)
                    is ApiErrorResponse -> model.showError(true, result.errorMsg)
                }
            }
        }
    }

    class SecondIdRequest(
        private val id: String,
        private val model: OrderDetailViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun create(): CallRequest<*> {
            // The Long this call returns is stored as secondId.
            return ShopMallApi.fetchOrderTimestamp(id, SecondIdCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class SecondIdCallback(private val model: OrderDetailViewModel) : ApiCallback<BaseObjectResponse<Long?>> {
            override fun onResult(result: ApiResponse<BaseObjectResponse<Long?>>) {
                when (result) {
                    is ApiSuccessResponse -> {
                        val data = result.data?.data
                        // As in FirstIdCallback, a null payload leaves loadState and secondId
                        // untouched.
                        if (data != null) {
                            val secondId = data
                            model.loadState.value = ContentState()
                            model.secondId.setValue(secondId)
                        }
                    }
                    is ApiFailedResponse -> model.showError(true, result.errorMsg)
                    is ApiErrorResponse -> model.showError(true, result.errorMsg)
                }
            }
        }
    }
}
