/*
 * Turns the result of a price-adjust list request into updates on the detail view model. A
 * non-empty list is published along with a plain BaseState. An empty or missing list gives
 * EmptyState on page 1 and ContentState on later pages. On failure or error, a later page
 * decrements pageIndex, shows a toast and posts loading state false, while page 1 posts true.
 */
package com.landalix.wholesale.viewmodel

import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.ui.state.BaseState
import state.ContentState
import state.EmptyState
import app.util.AppContext
import util.DensityUtils
import com.fenrotix.apiwholesale.model.AdjustPriceList
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse

class AdjustListResultCallback(private val viewModel: AdjustPriceDetailViewModel) :
    ResultCallback<BaseObjectResponse<AdjustPriceList>> {
    override fun onResult(result: ApiResponse<BaseObjectResponse<AdjustPriceList>>) {
        if (result is SuccessResponse) {
            val adjustList = result.response?.data?.adjustList
            // A null data or null adjustList counts as empty here.
            if (adjustList.isNullOrEmpty().not()) {
                viewModel.adjustListLiveData.value = adjustList
                viewModel.stateLiveData.value = BaseState()
            } else {
                if (viewModel.pageIndex == 1) {
                    // 空态
                    viewModel.stateLiveData.value = EmptyState()
                } else {
                    //没有更多
                    viewModel.stateLiveData.value = ContentState()
                }
            }
            return
        }
        if (result is FailedResponse) {
            if (viewModel.pageIndex > 1) {
                // Example: a failed load of page 3 leaves pageIndex at 2.
                viewModel.pageIndex--
                DensityUtils.showToast(AppContext.get(), "加载失败,请检查网络后重试")
                viewModel.postLoadingState(false)
            } else {
                viewModel.postLoadingState(true)
            }

        } else if (result is ErrorResponse) {
            if (viewModel.pageIndex > 1) {
                viewModel.pageIndex--
                DensityUtils.showToast(AppContext.get(), "加载失败,请检查网络后重试")
                viewModel.postLoadingState(false)
            } else {
                viewModel.postLoadingState(true)
            }
        }
    }

}
