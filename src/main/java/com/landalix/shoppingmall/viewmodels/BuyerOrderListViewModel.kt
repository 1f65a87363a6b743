package com.landalix.shoppingmall.viewmodels

import com.android.sdk.util.ToastUtil
import app.net2.AppContextHolder
import android.text.TextUtils
import com.api.apishoppingmall.model.ShopBuyerOrderModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import state.ErrorState
import state.ListState

class BuyerOrderListViewModel : OrderOperationViewModel() {

    val orders = UnPeekLiveData<List<ShopBuyerOrderModel>>()

    val uiState = UnPeekLiveData<ListState>()

    /**
     * Empty means a first-page load, non-empty means a follow-up page starting after this order
     * id; the callbacks branch on it.
     */
    internal var orderId: String = ""

    /**
     * A page with fewer orders than this, say 7 of 10, is treated as the last page.
     */
    internal val pageSize = 10

    fun loadOrders(orderStatus: String) {
        addTask(OrderListRequest(orderStatus, this))
    }

    fun showLoading(loading: Boolean) {
        ErrorState(showRetry = true, isLoadMore = false, showLoading = loading).run {
            uiState.setValue(this)
        }
    }

    /** A failed later page is told in a toast; the list stays as it is. */
    fun showErrorMessage(message: String) {
        ToastUtil.show(AppContextHolder.getContext(), message)
    }

    fun isOrderIdEmpty(): Boolean {
        return TextUtils.isEmpty(orderId)
    }

    // A failed follow-up page only reports the message; a failed first page switches to the error state
    internal fun loadMore(message: String) {
        if (!TextUtils.isEmpty(orderId)) {
            showErrorMessage(message)
        } else {
            showLoading(false)
        }
    }

    /**
     * Clears the cursor so the list reloads from the first page.
     */
    fun filterByStatus(orderStatus: String) {
        this.orderId = ""
        loadOrders(orderStatus)
    }

    fun filterByOrder(
        orderStatus: String,
        orderId: String
    ) {
        this.orderId = orderId
        loadOrders(orderStatus)
    }

}
