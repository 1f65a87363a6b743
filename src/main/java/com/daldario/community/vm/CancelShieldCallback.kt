/*
 * Handles the reply to an unshield call for one user. Only success posts to the view model, as a
 * CancelShieldOperateResult built from the uid and status given at construction, and then shows a
 * toast. Failure and error only show a toast and post nothing.
 */
package com.daldario.community.vm

import com.daldario.community.model.CancelShieldOperateResult
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseResponse
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.util.AppContext
import util.DensityUtils

/**
 * 取消屏蔽
 * @property model CommunityOperateViewModel
 * @property uid String
 * @property status Int
 */
class CancelShieldCallback(
    private val model: CommunityOperateViewModel, private val uid: String,
    private val status: Int
) : ResultCallback<BaseResponse> {
    override fun onResult(result: ApiResponse<BaseResponse>) {
        when (result) {
            is SuccessResponse -> {
                model.getCancelShieldData().value = CancelShieldOperateResult(uid, status)
                DensityUtils.showToast(AppContext.getContext(), "已取消屏蔽")
            }
            is FailedResponse -> {
                // The server's errorMsg is shown when present, and the fixed failure text when it
                // is null. An ErrorResponse carries no server text, so it always uses the fixed
                // text.
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "取消屏蔽失败")
            }
            is ErrorResponse -> DensityUtils.showToast(AppContext.getContext(), "取消屏蔽失败")
        }
    }
}
