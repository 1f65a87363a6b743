/*
 * Builds a price-adjust list request from the detail view model's page index and the given type,
 * and cancels a held request when it is consumed.
 */
package com.landalix.wholesale.viewmodel

import app.ui.state.ValueHolder
import sd.WholesaleApi
import org.veltarel.net.CallRequest

class AdjustListRequest(
    val accessToken: String,
    val viewModel: AdjustPriceDetailViewModel,
    val type: String
) : ValueHolder<CallRequest<*>>() {
    override fun produce(): CallRequest<*> {
        return WholesaleApi.fetchPriceAdjustList(
            accessToken,
            viewModel.pageIndex.toString(),
            type,
            AdjustListResultCallback(viewModel)
        )
    }

    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }
}
