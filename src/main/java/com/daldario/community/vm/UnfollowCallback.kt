/*
 * Applies the reply to an unfollow call to the view model's focus holder, the same holder
 * FollowCallback writes to. Success posts the server's LanreRoFocusModel stamped with the
 * requested uid. Failure and error post a new model holding the uid and the status given at
 * construction, then toast.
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
 * 取消关注
 * @property model CommunityOperateViewModel
 * @property uid String
 * @property status Int
 */
class UnfollowCallback(
    private val model: CommunityOperateViewModel, private val uid: String,
    private val status: Int
) : ResultCallback<BaseObjectResponse<LanreRoFocusModel>> {
    override fun onResult(result: ApiResponse<BaseObjectResponse<LanreRoFocusModel>>) {
        when (result) {
            is SuccessResponse -> {
                // When the response or its data is null, nothing is posted and no toast is shown.
                // The uid is overwritten so the posted model names the user this call targeted.
                result.response?.data?.let {
                    it.uid = uid
                    model.getFocusData().value = it
                    DensityUtils.showToast(AppContext.getContext(), "取消关注成功")
                }
            }
            is FailedResponse -> {
                // Inside apply, the bare names uid and status refer to the new model, so the
                // this@UnfollowCallback labels are needed to read the constructor values. For
                // example, uid "u2" with status 1 posts uid "u2" and status 1, and never a server
                // value.
                model.getFocusData().value =
                    LanreRoFocusModel().apply {
                        uid = this@UnfollowCallback.uid
                        status = this@UnfollowCallback.status
                    }
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "取消关注失败")
            }
            is ErrorResponse -> {
                model.getFocusData().value =
                    LanreRoFocusModel().apply {
                        uid = this@UnfollowCallback.uid
                        status = this@UnfollowCallback.status
                    }
                DensityUtils.showToast(AppContext.getContext(), "取消关注失败")
            }
        }
    }
}
