/*
 * Handles the reply to a shield call for one user. Success posts a ShieldUserResult with the uid
 * to the view model's shieldLiveData and shows a toast. Failure and error only toast.
 */
package com.daldario.community.vm

import shield.ShieldResult as ShieldUserResult
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseResponse
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.util.AppContext
import util.DensityUtils

/**
 * 屏蔽
 * @property model CommunityOperateViewModel
 * @property uid String
 */
class ShieldCallback(
    private val model: CommunityOperateViewModel,
    private val uid: String
) : ResultCallback<BaseResponse> {
    override fun onResult(result: ApiResponse<BaseResponse>) {
        when (result) {
            is SuccessResponse -> {
                // This writes the shieldLiveData property directly, where the other callbacks here
                // go through getter methods.
                model.shieldLiveData.value = ShieldUserResult(uid)
                DensityUtils.showToast(AppContext.getContext(), "已屏蔽该用户")
            }
            is FailedResponse -> {
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "屏蔽失败")
            }
            is ErrorResponse -> {
                DensityUtils.showToast(AppContext.getContext(), "屏蔽失败")
            }
        }
    }
}
