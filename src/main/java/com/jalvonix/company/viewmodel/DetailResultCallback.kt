/*
 * Turns the company-detail response into view-model state. Data goes to detailData with a content
 * state. An empty success or a transport error becomes an ErrorState. A server-side failure goes
 * to model.showError with its message and code. Response types other than these three are ignored.
 */
package com.jalvonix.company.viewmodel

import com.fenrotix.companyquotation.model.CompanyDetailData
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiErrorResponse
import headers.ApiFailedResponse
import headers.ApiResponse
import headers.ApiSuccessResponse
import state.ContentState
import state.ErrorState

class DetailResultCallback(private val model: CompanyDetailViewModel) :
    ApiCallback<BaseObjectResponse<CompanyDetailData>> {
    override fun onResult(result: ApiResponse<BaseObjectResponse<CompanyDetailData>>) {
        if (result is ApiSuccessResponse) {
            result.data?.data?.apply {
                model.detailData.value = this
                model.uiState.value = ContentState()
                // Because apply is inline, this return leaves onResult itself, so the not-found
                // error below is skipped.
                return
            }
            // A successful response without data means the company is unknown.
            model.uiState.value =
                ErrorState(msg = "该企业信息不存在", showRetry = false)
            return
        }
        if (result is ApiFailedResponse) {
            model.showError(result.errorMsg, result.errorCode)
            return
        }
        if (result is ApiErrorResponse) {
            val message: String =
                result.errorMsg ?: "哎呀，网络开小差了～"
            model.uiState.value = ErrorState(msg = message)
            return
        }
    }

}
