/*
 * Holds one map price call. produce starts it through MarketMapRepository with a fresh
 * MapPriceCallback, and consume cancels it.
 */
package com.daldario.marketmap.viewmodle

import app.marketmap.MarketMapRepository
import app.ui.state.ValueHolder

import org.veltarel.net.CallRequest

class MapPriceRequest(private val type: String,
                      private val specification: String,
                      private val viewModel: MarketWzMapViewModel) : ValueHolder<CallRequest<*>>() {

    override fun produce(): CallRequest<*> {
        return MarketMapRepository.requestMapPrice(type, specification, null, null,
                MapPriceCallback(viewModel))
    }

    override fun consume(request: CallRequest<*>?) {
        // A null request is skipped, so consume is harmless when nothing was produced.
        request?.cancel()
    }
}
