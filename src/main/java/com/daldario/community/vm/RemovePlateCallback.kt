/*
 * Handles the reply to removing a message from a plate. Only success posts
 * MsgRemovePlateOperateResult(true, messageId, plateId) to the view model's remove-plate holder.
 * Failure and error just toast, using the server's errorMsg when a FailedResponse carries one.
 */
package com.daldario.community.vm

import com.daldario.community.model.MsgRemovePlateOperateResult
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseResponse
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.util.AppContext
import util.DensityUtils

/**
 * 移出版块
 * @property model CommunityOperateViewModel
 * @property messageId String
 */
class RemovePlateCallback(
    private val model: CommunityOperateViewModel,
    private val messageId: String, private val plateId: String
) : ResultCallback<BaseResponse> {
    override fun onResult(result: ApiResponse<BaseResponse>) {
        when (result) {
            is SuccessResponse -> {
                // Both ids come from the constructor, not from the response, so the result names
                // the pair that was requested.
                model.getRemovePlateData().value =
                    MsgRemovePlateOperateResult(true, messageId, plateId)
                DensityUtils.showToast(AppContext.getContext(), "移出板块成功")
            }
            is FailedResponse -> {
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "移出板块失败")
            }
            is ErrorResponse -> {
                DensityUtils.showToast(AppContext.getContext(), "移出板块失败")
            }
        }
    }
}
