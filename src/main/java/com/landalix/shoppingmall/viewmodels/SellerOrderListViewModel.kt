/*
 * Loads a seller's orders for one order status, optionally narrowed to one order id, and publishes
 * the list and a ListState to observers. searchOrders and loadAllOrders set or clear orderId and
 * then call fetchOrders, which queues an OrderListTask through addTask. The task's createRequest
 * reads the view model's current orderId and access token to build the ShopApi request. Its
 * callback writes orders and loadState on success, or routes errors and cancellations through
 * handleError, whose result depends on whether a search id is set.
 */
package com.landalix.shoppingmall.viewmodels

import android.text.TextUtils
import com.api.apishoppingmall.model.ShopSellerOrderModel
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.LoadEndState
import state.ListState
import gl.RequestTask
import api.ShopApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import ub.R

class SellerOrderListViewModel : OrderOperationViewModel() {
    private val orders = UnPeekLiveData<List<ShopSellerOrderModel>>()

    private val loadState = UnPeekLiveData<ListState>()

    /**
     * Empty means no search filter; a non-empty value is sent as the search id and changes how
     * empty results and errors are reported.
     */
    private var orderId = ""

    //每一页的数量
    private var pageSize = 10

    /**
     * 搜索订单
     */
    fun searchOrders(orderStatus: String, orderId: String) {
        // Stored before fetchOrders because OrderListTask reads model.orderId when it builds the
        // request rather than taking it as an argument.
        this.orderId = orderId
        fetchOrders(orderStatus)
    }

    fun loadAllOrders(orderStatus: String) {
        // Clears any earlier search so the next request lists every order of the given status.
        orderId = ""
        fetchOrders(orderStatus)
    }

    fun fetchOrders(orderStatus: String) {
        addTask(
            OrderListTask(
                orderStatus,
                this
            )
        )
    }

    fun getOrders(): UnPeekLiveData<List<ShopSellerOrderModel>> {
        return orders
    }

    fun getLoadState(): UnPeekLiveData<ListState> {
        return loadState
    }

    /**
     * Always publishes an ErrorState with isError true and isRefresh false; only isLoading varies.
     */
    fun setLoading(isLoading: Boolean) {
        loadState.setValue(ErrorState(isError = true, isRefresh = false, isLoading = isLoading))
    }

    fun isOrderIdEmpty() = TextUtils.isEmpty(orderId)

    /**
     * With a search id set, this shows a toast with the server message, or the network-fail string
     * if the message is null, and publishes isLoading false. With no search id, no toast is shown
     * and isLoading is true.
     */
    private fun handleError(msg: String?) {
        if (!TextUtils.isEmpty(orderId)) {
            val finalMsg = msg ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
            ToastUtil.show(AppContextHolder.getAppContext(), finalMsg)
            setLoading(false)
        } else {
            setLoading(true)
        }
    }

    private class OrderListTask(
        private val orderStatus: String,
        private val model: SellerOrderListViewModel
    ): RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            // The token is looked up each time a request is built, so it reflects the user data at
            // that moment.
            val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
            return ShopApi.sellerOrderList(userToken, orderStatus, model.orderId, OrderListCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        private class OrderListCallback(
            private val model: SellerOrderListViewModel
        ): ResultCallback<BaseListResponse<ShopSellerOrderModel>> {
            override fun onResult(result: ApiResult<BaseListResponse<ShopSellerOrderModel>>) {
                when (result) {
                    is SuccessResult -> {
                        // This is null if either the response or its inner data is null;
                        // isNullOrEmpty treats that the same as an empty list.
                        val list = result.data?.data
                        if (list.isNullOrEmpty()) {
                            // An empty unfiltered list gives EmptyState, while an empty search
                            // result gives LoadEndState.
                            if (TextUtils.isEmpty(model.orderId)) {
                                model.getLoadState().setValue(EmptyState())
                            } else {
                                model.getLoadState().setValue(LoadEndState())
                            }
                        } else {
                            // Replaces the whole list with this response. For example, with
                            // pageSize 10, a 10-item response gives ContentState and a 7-item
                            // response gives LoadEndState.
                            model.getOrders().setValue(list)
                            // A full page shows content and lets more load; a shorter one ends the
                            // list.
                            if (list.size >= model.pageSize) {
                                model.getLoadState().setValue(ContentState())
                            } else {
                                model.getLoadState().setValue(LoadEndState())
                            }
                        }
                    }
                    is ErrorResult -> {
                        model.handleError(result.message)
                    }
                    is CancelledResult -> {
                        // A cancelled request is reported exactly like an error.
                        model.handleError(result.message)
                    }
                }
            }
        }
    }
}
