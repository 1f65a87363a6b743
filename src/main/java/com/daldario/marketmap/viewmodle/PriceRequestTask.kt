/*
 * Builds the price map request for MarketWzMapViewModel from a type and specification, passing
 * null for both remaining arguments and routing the reply to PriceResultCallback; cancelling
 * forwards to the request when it exists.
 */
package com.daldario.marketmap.viewmodle

import api.MarketApi
import org.veltarel.net.CallRequest
import gl.RequestTask

class PriceRequestTask (private val type : String ,private val specification : String,private val model : MarketWzMapViewModel) : RequestTask<CallRequest<*>>(){
    override fun create(): CallRequest<*> {
        return MarketApi.oilNet.fetchPriceMap(
            type,
            specification,
            null,
            null,
            PriceResultCallback(model)
        )
    }

    override fun cancel(request: CallRequest<*>?) {
        request?.cancel()
    }

}
