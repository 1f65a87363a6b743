/*
 * Task that fetches one shop's details by shop id without an access token and passes the result to
 * ShopInfoResultListener, which fills shopInfo on the owning view model.
 */
package com.landalix.applymerchant.viewmodel

import api.ShopApi
import org.veltarel.net.CallRequest
import gl.RequestTask

class ShopInfoRequest(private val shopId: String, private val model: ApplyMerchantShowInfoViewModel) :
    RequestTask<CallRequest<*>>() {

    override fun createRequest(): CallRequest<*> {
        return ShopApi.getShopInfo(shopId,
            ShopInfoResultListener(model)
        )
    }

    override fun cancelRequest(request: CallRequest<*>?) {
        request?.cancel()
    }
}
