/*
 * Sends a follow or unfollow request for one index id through ApiClient.followOrUnfollow and turns
 * the asynchronous result into UI feedback. On a confirmed success it posts a FollowEvent on the
 * default EventBus, sets followLiveData to true, shows a toast and records the new state in
 * FollowManager. Any failure sets followLiveData to false and shows the message from the server or
 * from the error. The access token is read from UserData when follow is called.
 */
package com.landalix.refinery.viewmodel

import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import la.FollowManager
import events.AttentionRefreshEvent as FollowEvent
import pd.ApiClient
import de.greenrobot.event.EventBus
import org.veltarel.account.UserData

open class TalteVioFocusViewModel : BaseViewModel(){

    /**
     * Reports whether the last request succeeded, not the resulting follow state: a successful
     * unfollow also sets it to true.
     */
    val followLiveData  = UnPeekLiveData<Boolean>()

    fun follow(indexId: String, pageType: String, isFollow: Boolean) {
        ApiClient.followOrUnfollow(
            UserData.getInstance(AppContextHolder.getContext()).accessToken,
            indexId,
            "$pageType",
            isFollow,
            null,
            null,
            object : ResultCallback<BaseObjectResponse<Boolean>> {
                override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                    when (result) {
                        is SuccessResult -> {
                            // Success needs the inner Boolean to be present and true; a null
                            // payload, null data or false all take the else branch below.
                            if (result.data?.data != null && result.data?.data!!) {
                                if (isFollow) {
                                    EventBus.getDefault().post(FollowEvent())
                                    followLiveData.value = true
                                    ToastUtil.show(AppContextHolder.getContext(), "关注成功")
                                    // FollowManager receives isFollow as the new state, so a
                                    // follow stores true and an unfollow stores false for this
                                    // indexId.
                                    FollowManager.getInstance().update(true, indexId)
                                } else if (!isFollow) {
                                    EventBus.getDefault().post(FollowEvent())
                                    followLiveData.value = true
                                    ToastUtil.show(AppContextHolder.getContext(), "取消成功")
                                    FollowManager.getInstance().update(false, indexId)
                                } else {
                                    followLiveData.value = false
                                    ToastUtil.show(AppContextHolder.getContext(), result.data?.desc)
                                }

                            } else {
                                // On a false or missing payload the toast shows the server's
                                // description from the response.
                                followLiveData.value = false
                                ToastUtil.show(AppContextHolder.getContext(), result.data?.desc)
                            }
                        }
                        is ErrorResult -> {
                            // Both error and cancellation reset followLiveData to false and toast
                            // the error's message, which may be null.
                            followLiveData.value = false
                            ToastUtil.show(AppContextHolder.getContext(), result.error?.message)
                        }
                        is CancelledResult -> {
                            followLiveData.value = false
                            ToastUtil.show(AppContextHolder.getContext(), result.error?.message)
                        }
                    }
                }
            })
    }
}
