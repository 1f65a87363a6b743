/*
 * Posts the result of unpinning a message to the view model's cancel-top holder and toasts.
 * Success writes true with the server's desc. Failure writes false with the server's errorMsg, and
 * error writes false with the fixed text. Each null text falls back to a fixed string.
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
 * 取消置顶
 * @property model CommunityOperateViewModel
 */
class UnpinCallback(private val model: CommunityOperateViewModel) :
    ResultCallback<BaseResponse> {
    override fun onResult(result: ApiResponse<BaseResponse>) {
        // All three branches write the holder before toasting, so a result is posted whatever the
        // outcome.
        when (result) {
            is SuccessResponse -> {
                //取消置顶成功
                model.getCancelTopData().value =
                    MsgOperateResult(true, result.response?.desc ?: "取消置顶成功")
                // The toast uses the fixed success text even when the posted result carries the
                // server's desc.
                DensityUtils.showToast(AppContext.getContext(), "取消置顶成功")
            }
            is FailedResponse -> {
                //取消置顶失败
                model.getCancelTopData().value =
                    MsgOperateResult(false, result.errorMsg ?: "取消置顶失败")
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "取消置顶失败")
            }
            is ErrorResponse -> {
                model.getCancelTopData().value = MsgOperateResult(false, "取消置顶失败")
                DensityUtils.showToast(AppContext.getContext(), "取消置顶失败")
            }
        }
    }
}
