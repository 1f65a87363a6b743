/*
 * Gives feedback on a report call through toasts only. It holds no state and posts nothing to a
 * view model, so a new instance can serve each call.
 */
package com.daldario.community.vm

import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseResponse
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.util.AppContext
import util.DensityUtils

/**
 * 举报
 *
 */
class ReportCallback : ResultCallback<BaseResponse> {
    override fun onResult(result: ApiResponse<BaseResponse>) {
        when (result) {
            is SuccessResponse -> {
                DensityUtils.showToast(AppContext.getContext(), "举报成功")
            }
            is FailedResponse -> {
                // A FailedResponse's errorMsg is used when present. A null errorMsg falls back to
                // the fixed failure text, which every ErrorResponse also uses.
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "举报失败")
            }
            is ErrorResponse -> {
                DensityUtils.showToast(AppContext.getContext(), "举报失败")
            }
        }
    }
}
