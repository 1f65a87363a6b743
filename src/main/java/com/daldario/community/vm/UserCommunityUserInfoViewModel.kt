/*
 * Loads a community user's profile and exposes it through userInfo. loadUserInfo reads the current
 * access token and queues a UserInfoRequest, whose callback writes the response into the private
 * LiveData.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.CommunityUserData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi

class UserCommunityUserInfoViewModel : CommunityOperateViewModel() {
    private val userInfoLiveData = UnPeekLiveData<CommunityUserData>()

    /**
     * This is the same object as userInfoLiveData, so observers see every value the callback sets.
     */
    val userInfo = userInfoLiveData

    class UserInfoCallback(private val viewModel: UserCommunityUserInfoViewModel) :
            ResultCallback<BaseObjectResponse<CommunityUserData>> {
        /**
         * Only a success with a non-null body updates the value. Every other outcome leaves the
         * last profile in place.
         */
        override fun onResult(result: ApiResult<BaseObjectResponse<CommunityUserData>>) {
            when (result) {
                is SuccessResult -> {
                    val info = result.data()?.data
                    if (info != null) {
                        viewModel.userInfoLiveData.value = info
                    }
                }
            }
        }
    }


    class UserInfoRequest(
            private val accessToken: String,
            private val uid: String,
            private val viewModel: UserCommunityUserInfoViewModel
    ) : RequestTask<CallRequest<*>>() {
        override fun onCancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return CircleApi.getUserInfo(accessToken, uid, UserInfoCallback(viewModel))
        }
    }

    fun loadUserInfo(uid: String) {
        val token = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        addTask(UserInfoRequest(token, uid, this))
    }
}
