/*
 * A task that starts the transfer-info query for one id and sends the result to
 * BankTransferInfoCallback, which fills the view model's transferInfo.
 */
package com.landalix.shoppingmall.viewmodels

import api.BankTransferApi
import org.veltarel.net.CallRequest
import gl.RequestTask

class BankTransferInfoRequest(
    private val id: String,
    private val model: BankTransferViewModel
) : RequestTask<CallRequest<*>>() {

    override fun cancelRequest(request: CallRequest<*>?) {
        request?.cancel()
    }

    override fun createRequest(): CallRequest<*> {
        return BankTransferApi.queryTransferInfo(id, BankTransferInfoCallback(model))
    }
}
