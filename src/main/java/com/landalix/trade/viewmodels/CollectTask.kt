/*
 * Request task that sends a collect call for one business id with the current user's access token,
 * and routes the reply to a CollectResultCallback for the same view model.
 */
package com.landalix.trade.viewmodels

import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import qd.TradeApiHolder

class CollectTask(val businessId: String, val model: EvtaNixCollectViewModel) :
    RequestTask<CallRequest<*>>() {
    override fun execute(): CallRequest<*> {
        // The token is read each time the task executes, so the call uses whichever user is stored
        // at that moment.
        val accessToken =
            UserData.getInstance(AppContextHolder.get()).user.accessToken
        return TradeApiHolder.api.collect(
            accessToken,
            businessId,
            "0",
            CollectResultCallback(model)
        )
    }

    override fun onCancel(req: CallRequest<*>?) {
        req?.cancel()
    }

}
