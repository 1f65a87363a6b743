package com.landalix.shoppingmall.viewmodels

import android.text.TextUtils
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.api.apishoppingmall.model.ShopBuyerOrderModel
import com.daldario.oilnet.model.BaseListResponse
import state.ContentState
import state.EmptyState
import state.NoMoreDataState

class OrderListCallback(val model: BuyerOrderListViewModel) :
    ResultCallback<BaseListResponse<ShopBuyerOrderModel>> {

    override fun onResult(result: ApiResult<BaseListResponse<ShopBuyerOrderModel>>) {
        when (result) {
            is SuccessResult -> {
                // Branches, where a page has at least pageSize orders, say 10 of 10, more may
                // follow, so it is content; fewer ends the list with NoMoreDataState. No orders on the
                // first page, with an empty orderId, is EmptyState; on a later page it also ends
                // with NoMoreDataState.
                val orders = result.response()?.data
                if (!orders.isNullOrEmpty()) {
                    model.orders.setValue(orders)
                    if (orders.size >= model.pageSize) {
                        ContentState().run {
                            model.uiState.setValue(this)
                        }
                    } else {
                        NoMoreDataState().run {
                            model.uiState.setValue(this)
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(model.orderId)) {
                        EmptyState().run {
                            model.uiState.setValue(this)
                        }
                    } else {
                        NoMoreDataState().run {
                            model.uiState.setValue(this)
                        }
                    }
                }
            }
            is ErrorResult -> {
                // Cancellation is handled like an error: the message shows on a later page, the
                // error state on the first page.
                model.loadMore(result.message())
            }
            is CancelledResult -> {
                model.loadMore(result.message())
            }
        }
    }
}
