/*
 * Handles a service-status response as the step before the collection list: success sets the
 * contact actions and then starts the list load, while either failure goes to onLoadError and the
 * list is not loaded.
 */
package com.jalvonix.company.viewmodel

import android.text.TextUtils
import app.company.action.CompanyActions
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse

class SubStatusResultCallback(private val model: CompanyCollectListViewModel) :
    ResultCallback<BaseObjectResponse<UserSearchServiceStatus>> {
    override fun onResult(result: ApiResponse<BaseObjectResponse<UserSearchServiceStatus>>) {
        when (result) {
            is SuccessResponse -> {
                result.response?.data?.let {
                    // Actions are enabled only when subStatus equals "1"; a null subStatus
                    // compares unequal and disables them.
                    CompanyActions.ContactActions.setActionsEnabled(TextUtils.equals(it.subStatus, "1"))
                }
                // This runs even when the response has no data, so the list still loads and the
                // actions stay as they were.
                model.loadCollectList()
            }
            is FailedResponse -> {
                model.onLoadError(result.errorMsg, result.errorCode)
            }
            is ErrorResponse -> {
                model.onLoadError(result.errorMsg, result.errorCode)
            }
        }
    }

}
