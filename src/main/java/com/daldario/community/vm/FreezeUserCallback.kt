/*
 * Reports the outcome of a user freeze through the view model's freeze holder and a toast. Every
 * branch posts a MsgOperateResult with a flag, a message and the level passed in at construction.
 * Observers therefore get the level even when the freeze failed.
 */
package com.daldario.community.vm

import com.daldario.community.model.MsgOperateResult
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseResponse
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.util.AppContext
import util.DensityUtils

/**
 * 冻结用户
 * @property model CommunityOperateViewModel
 * @property level String
 */
class FreezeUserCallback(
    private val model: CommunityOperateViewModel,
    private val level: String
) : ResultCallback<BaseResponse> {
    override fun onResult(result: ApiResponse<BaseResponse>) {
        when (result) {
            is SuccessResponse -> {
                model.getFreezeData().value = MsgOperateResult(true, "冻结成功", level)
                DensityUtils.showToast(AppContext.getContext(), "冻结成功")
            }
            is FailedResponse -> {
                // The same text, either the server's errorMsg or the fixed fallback, goes into
                // both the result and the toast. An ErrorResponse has no server text and uses the
                // fixed one.
                model.getFreezeData().value = MsgOperateResult(
                    false,
                    result.errorMsg ?: "冻结失败", level
                )
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "冻结失败")
            }
            is ErrorResponse -> {
                model.getFreezeData().value = MsgOperateResult(false, "冻结失败", level)
                DensityUtils.showToast(AppContext.getContext(), "冻结失败")
            }
        }
    }
}
