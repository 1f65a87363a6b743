/*
 * Applies the reply to a follow call to the view model's focus holder, which all three outcomes
 * write to. Success posts the server's LanreRoFocusModel after stamping it with the requested uid.
 * Failure and error post a new model that holds the uid and status passed in, then toast.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.util.AppContext
import util.DensityUtils

/**
 * 关注
 * @property model CommunityOperateViewModel
 * @property uid String
 * @property status Int
 */
class FollowCallback(
    private val model: CommunityOperateViewModel, private val uid: String,
    private val status: Int
) : ResultCallback<BaseObjectResponse<LanreRoFocusModel>> {
    override fun onResult(result: ApiResponse<BaseObjectResponse<LanreRoFocusModel>>) {
        when (result) {
            is SuccessResponse -> {
                // When the response or its data is null, the success branch neither posts nor
                // toasts. The server copy gets the local uid so the posted model names the user
                // that was acted on.
                result.response?.data?.let {
                    it.uid = uid
                    model.getFocusData().value = it
                    DensityUtils.showToast(AppContext.getContext(), "关注成功")
                }
            }
            is FailedResponse -> {
                // Inside apply, the bare names uid and status refer to the new model, so the
                // this@FollowCallback labels are needed to read the constructor values. For
                // example, uid "u1" with status 0 posts uid "u1" and status 0.
                model.getFocusData().value = LanreRoFocusModel().apply {
                    uid = this@FollowCallback.uid
                    status = this@FollowCallback.status
                }
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "关注失败")
            }
            is ErrorResponse -> {
                model.getFocusData().value = LanreRoFocusModel().apply {
                    uid = this@FollowCallback.uid
                    status = this@FollowCallback.status
                }
                DensityUtils.showToast(AppContext.getContext(), "关注失败")
            }
        }
    }
}
