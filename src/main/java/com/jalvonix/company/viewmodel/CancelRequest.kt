/*
 * Builds, on demand, a call that removes one business from the user's collection and reports
 * through CancelResultCallback to the view model; a consumed call is cancelled.
 */
package com.jalvonix.company.viewmodel

import app.trade.TradeRequests
import app.ui.state.ValueHolder
import app.util.AppContext
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class CancelRequest(
    private val businessId: String,
    private val model: CompanyCollectViewModel
) : ValueHolder<CallRequest<*>>() {

    override fun produce(): CallRequest<*> {
        // The token is read anew on each produce.
        val accessToken = UserData.getInstance(AppContext.getAppContext()).user.accessToken
        return TradeRequests.cancelCollect2(accessToken, businessId,"1",
            CancelResultCallback(businessId,model))
    }

    override fun consume(value: CallRequest<*>?) {
        value?.cancel()
    }
}
