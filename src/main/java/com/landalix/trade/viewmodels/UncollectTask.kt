/*
 * Request task that sends an uncollect call for one business id with the current user's access
 * token. The same id goes to UncollectResultCallback so its success event can name it.
 */
package com.landalix.trade.viewmodels

import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import qd.TradeApiHolder

class UncollectTask(val businessId: String, val model: EvtaNixCollectViewModel) :
    RequestTask<CallRequest<*>>() {
    override fun execute(): CallRequest<*> {
        val accessToken =
            UserData.getInstance(AppContextHolder.get()).user.accessToken
        return TradeApiHolder.api.uncollect(
            accessToken,
            businessId,
            "0",
            UncollectResultCallback(businessId, model)
        )
    }

    /**
     * Cancels the request it is handed, skipping null.
     */
    override fun onCancel(req: CallRequest<*>?) {
        req?.cancel()
    }

}
