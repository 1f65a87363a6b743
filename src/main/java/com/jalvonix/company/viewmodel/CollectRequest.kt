/*
 * Builds, on demand, a call that adds one business to the user's collection and reports through
 * CollectResultCallback; the business id goes only into the request, not into the callback.
 */
package com.jalvonix.company.viewmodel

import app.trade.TradeRequests
import app.ui.state.ValueHolder
import app.util.AppContext
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class CollectRequest(
    private val businessId: String,
    private val model: CompanyCollectViewModel
) : ValueHolder<CallRequest<*>>() {

    override fun produce(): CallRequest<*> {
        // The token is read anew on each produce.
        val accessToken = UserData.getInstance(AppContext.getAppContext()).user.accessToken
        return TradeRequests.addCollect2(
            accessToken, businessId, "1",
            CollectResultCallback(model)
        )
    }

    override fun consume(value: CallRequest<*>?) {
        value?.cancel()
    }
}
