/*
 * Handles a like call's reply. Success posts the server's CommitLikeModel to the view model's like
 * holder and shows no toast. Failure and error only toast and post nothing.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.CommitLikeModel
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import app.util.AppContext
import util.DensityUtils

/**
 * 点过赞的回调
 * @property id String
 * @property model CommunityOperateViewModel
 */
class LikeCallback(private val id: String, private val model: CommunityOperateViewModel) :
    ResultCallback<BaseObjectResponse<CommitLikeModel>>  {
    override fun onResult(result: ApiResponse<BaseObjectResponse<CommitLikeModel>>) {
        when (result) {
            is SuccessResponse -> {
                // A null response or null data skips the post entirely. The id is overwritten with
                // the requested one so the posted model matches the message that was liked.
                result.response?.data?.let {
                    it.id = id
                    model.getLikeData().value = it
                }
            }
            is FailedResponse -> {
                DensityUtils.showToast(AppContext.getContext(), result.errorMsg ?: "点赞失败")
            }
            is ErrorResponse -> {
                DensityUtils.showToast(AppContext.getContext(), "点赞失败")
            }
        }
    }
}
