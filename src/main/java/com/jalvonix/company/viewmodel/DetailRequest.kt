/*
 * Wraps a company-detail call as a RequestTask: create reads the current token and passes id, plus
 * a DetailResultCallback for the model, to the repository, and cancel stops that call.
 */
package com.jalvonix.company.viewmodel

import company.CompanyQuotationRepository
import app.util.AppContext
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class DetailRequest(private val id: String, private val model: CompanyDetailViewModel) :
    RequestTask<CallRequest<*>>() {
    override fun create(): CallRequest<*> {
        val token = UserData.getInstance(AppContext.getContext()).token
        return CompanyQuotationRepository.getCompanyDetail(token, id, DetailResultCallback(model))
    }

    override fun cancel(request: CallRequest<*>?) {
        request?.cancel()
    }
}
