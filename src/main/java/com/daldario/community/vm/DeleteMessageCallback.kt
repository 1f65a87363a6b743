/*
 * Turns the reply to a message delete into view-model state and a toast. Only success writes to
 * the delete holder, as MsgDeleteOperateResult(true, messageId). A FailedResponse toasts the
 * server's errorMsg or the fixed text, and an ErrorResponse always toasts the fixed text; neither
 * touches the holder.
 */
package com.daldario.community.vm

import com.daldario.community.model.MsgDeleteOperateResult
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseResponse
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.util.AppContext
import util.DensityUtils

/**
 * 删除消息
 * @property model CommunityOperateViewModel
 * @property messageId String
 */
class DeleteMessageCallback(
    private val model: CommunityOperateViewModel,
    private val messageId: String
) :
    ResultCallback<BaseResponse> {
    override fun onResult(result: ApiResponse<BaseResponse>) {
        // A response that matches none of these three branches is ignored, with no post and no
        // toast.
        when (result) {
            is SuccessResponse -> {
                //删除成功
                model.getDeleteData().value = MsgDeleteOperateResult(true, messageId)
                DensityUtils.showToast(AppContext.getContext(), "删除成功")
            }
            is FailedResponse -> {
                //删除失败
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "删除失败")
            }
            is ErrorResponse -> {
                DensityUtils.showToast(AppContext.getContext(), "删除失败")
            }
        }
    }
}
