/*
 * A task that starts the remark query for one id and routes its result to a BankRemarkCallback
 * bound to the given view model.
 */
package com.landalix.shoppingmall.viewmodels

import api.BankTransferApi
import org.veltarel.net.CallRequest
import gl.RequestTask

class BankRemarkRequest(
    private val id: String,
    private val model: BankTransferViewModel
) : RequestTask<CallRequest<*>>() {

    override fun createRequest(): CallRequest<*> {
        return BankTransferApi.queryRemark(id, BankRemarkCallback(model))
    }

    override fun cancelRequest(request: CallRequest<*>?) {
        // A null request is skipped, so nothing runs when no call was created.
        request?.cancel()
    }
}
