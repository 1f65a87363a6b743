/*
 * Builds the buyer order query for one status. It reads the access token from UserData each time a
 * request is created and passes the view model's current orderId, which filterByOrder sets and
 * filterByStatus clears. OrderListCallback then turns the returned page into list and UI state.
 */
package com.landalix.shoppingmall.viewmodels

import api.ShopApi as ShopOrderApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import gl.RequestTask
import app.net2.AppContextHolder

class OrderListRequest(
    private val orderStatus: String,
    private val model: BuyerOrderListViewModel
) : RequestTask<CallRequest<*>>() {

    override fun createRequest(): CallRequest<*> {
        val token =
            UserData.getInstance(AppContextHolder.getContext()).accessToken
        return ShopOrderApi.queryBuyerOrders(
            token,
            orderStatus,
            model.orderId,
            OrderListCallback(model)
        )
    }

    override fun cancelRequest(request: CallRequest<*>?) {
        request?.cancel()
    }
}
