/*
 * Submits an audit request for the signed-in user and reports the outcome on auditResult.
 * submitAudit queues a RequestTask through addTask. The task reads the access token only when it
 * builds the request, and passes AuditCallback to the API call. AuditCallback turns the ApiResult
 * into a single boolean.
 */
package com.landalix.applymerchant.viewmodel

import api.ShopApi as ApiFactory
import gl.RequestTask
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.util.AppContext as AppContextUtil

class ApplyAuditingViewModel : BaseViewModel() {

    /**
     * True only for a SuccessResult; errors and cancellations both give false, so observers cannot
     * tell those two apart.
     */
    val auditResult = UnPeekLiveData<Boolean>()

    fun submitAudit() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                val accessToken =
                    UserData.getInstance(AppContextUtil.getAppContext()).accessToken
                return ApiFactory.submitAudit(accessToken, AuditCallback(this@ApplyAuditingViewModel))
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                // The safe call covers the case where cancellation arrives before a request was
                // created.
                request?.cancel()
            }
        })
    }

    class AuditCallback(private val viewModel: ApplyAuditingViewModel) :
        ResultCallback<BaseObjectResponse<Any>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
            when (result) {
                is SuccessResult -> viewModel.auditResult.value = true
                is ErrorResult -> viewModel.auditResult.value = false
                is CancelledResult -> viewModel.auditResult.value = false
            }
        }
    }
}
