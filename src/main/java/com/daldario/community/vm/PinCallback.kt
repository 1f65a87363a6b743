/*
 * Posts the result of pinning a message to the view model's top holder and toasts. Success writes
 * true with the server's desc. Failure writes false with the server's errorMsg, and error writes
 * false with the fixed text. Every null text falls back to a fixed one.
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
 * 置顶
 * @property model CommunityOperateViewModel
 */
class PinCallback(private val model: CommunityOperateViewModel) :
    ResultCallback<BaseResponse> {
    override fun onResult(result: ApiResponse<BaseResponse>) {
        when (result) {
            is SuccessResponse -> {
                //置顶成功
                model.getTopData().value = MsgOperateResult(true, result.response?.desc ?: "置顶成功")
                // The toast always shows the fixed success text, while the posted result may carry
                // the server's desc.
                DensityUtils.showToast(AppContext.getContext(), "置顶成功")
            }
            is FailedResponse -> {
                //置顶失败
                model.getTopData().value =
                    MsgOperateResult(false, result.errorMsg ?: "置顶失败")
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "置顶失败")
            }
            is ErrorResponse -> {
                model.getTopData().value = MsgOperateResult(false, "置顶失败")
                DensityUtils.showToast(AppContext.getContext(), "置顶失败")
            }
        }
    }
}
