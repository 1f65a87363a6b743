/*
 * Maps one page of collected companies into the list view model's listData and uiStatus, and sends
 * both failure kinds to onLoadError.
 */
package com.jalvonix.company.viewmodel

import app.company.core.R
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.ui.state.BaseState
import state.ContentState
import state.EmptyState
import com.fenrotix.apitrade.model.CollectCompanyItemData
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseListResponse

class CollectListResultCallback(private val model: CompanyCollectListViewModel) :
    ResultCallback<BaseListResponse<CollectCompanyItemData>> {
    override fun onResult(result: ApiResponse<BaseListResponse<CollectCompanyItemData>>) {
        when(result){
            is SuccessResponse -> {
                val data = result.response?.data
                // Null and empty lists are handled alike: page 1 shows the empty screen, while a
                // later page only sets ContentState and leaves listData as it was.
                if (data.isNullOrEmpty()) {
                    if (model.pageIndex > 1) {
                        model.uiStatus.value = ContentState()
                    } else {
                        model.uiStatus.value =
                            EmptyState("暂无收藏内容", false, R.drawable.common_ic_collect_empty)
                    }
                } else {
                    model.listData.value = data
                    // A short page sets ContentState and a full one sets a plain BaseState; for
                    // example, with pageSize 20, a page of 7 items gives ContentState and a page
                    // of 20 gives BaseState.
                    if (data.size < model.pageSize) {
                        model.uiStatus.value = ContentState()
                    } else {
                        model.uiStatus.value = BaseState()
                    }
                }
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
