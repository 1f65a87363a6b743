/*
 * Queued task that sends a shop cancellation application for the given shop id with the stored
 * access token, and routes the outcome to DepositSubmitResultListener, which updates the owning
 * EntryDepositViewModel.
 */
package com.landalix.applymerchant.viewmodel

import api.ShopApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import gl.RequestTask
import app.net2.AppContextHolder

class DepositRequest(private val shopId: String, private val model: EntryDepositViewModel) :
    RequestTask<CallRequest<*>>() {

    override fun createRequest(): CallRequest<*> {
        val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        return ShopApi.applyCancelShop(
            userToken, shopId,
            DepositSubmitResultListener(model)
        )
    }

    override fun cancelRequest(request: CallRequest<*>?) {
        request?.cancel()
    }
}
