/*
 * Feeds search results into CompanySearchViewModel. On success it sets totalCount, which is 0 when
 * the body or total is missing, and hands the list to handleList even when that list is null.
 * Failed and error responses get identical handling, split by whether the current page is beyond
 * the first.
 */
package com.jalvonix.company.viewmodel

import app.util.AppContext
import app.util.ToastUtils
import com.fenrotix.companyquotation.model.CompanyData
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiErrorResponse
import headers.ApiFailedResponse
import headers.ApiResponse
import headers.ApiSuccessResponse

class SearchResultCallback(private val model: CompanySearchViewModel) :
    ApiCallback<BaseObjectResponse<CompanyData>> {
    override fun onResult(result: ApiResponse<BaseObjectResponse<CompanyData>>) {
        if (result is ApiSuccessResponse) {
            val data: CompanyData? = result.data?.data
            model.totalCount.value = data?.total ?: 0
            model.handleList(data?.list)
        } else {
            // A failed later page rolls the page counter back.
            if (result is ApiFailedResponse) {
                // Example: a failure while loading page 3 sets page to 2, shows a toast and calls
                // setLoading(false). On page 1 the counter stays and only setLoading(true) is
                // called.
                if (model.page > 1) {
                    model.page -= 1
                    ToastUtils.showToast(AppContext.getContext(), "加载失败,请检查网络后重试")
                    model.setLoading(false)
                } else {
                    model.setLoading(true)
                }
                return
            }
            if (result is ApiErrorResponse) {
                // This mirrors the failed branch exactly, so the model cannot tell the two
                // outcomes apart.
                if (model.page > 1) {
                    model.page -= 1
                    ToastUtils.showToast(AppContext.getContext(), "加载失败,请检查网络后重试")
                    model.setLoading(false)
                } else {
                    model.setLoading(true)
                }
                return
            }
        }
    }

}
