/*
 * Drives IM sign-in for a screen. requestUserSignAndLogin fetches a user signature over the
 * network. On a usable response it passes the returned user id and signature to
 * IMChatManager.login, then pushes the nickname and avatar with setSelfInfo. The outcome is
 * published on statusLiveData as 1 for success or -1 for failure. fetchLastReply is a separate
 * request that posts its data, when present, to lastReplyLiveData; both requests are RequestTask
 * objects handed to addTask, each building its call in createRequest and stopping it in
 * cancelRequest.
 */
package com.syrotro.im.viewmodels

import com.fenrotix.apiim.model.IMLastReply
import com.fenrotix.apiim.model.UserSign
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
import gl.RequestTask
import kd.NetApi
import org.veltarel.net.CallRequest
import com.android.sdk.util.Logger
import com.syrotro.im.manager.IMChatManager

open class IMViewModel : BaseViewModel() {

    /**
     * im 登录状态数据流
     * 1-成功，-1-失败
     */
    val statusLiveData = UnPeekLiveData<Int>()

    /**
     * 上次回复数据流
     */
    val lastReplyLiveData = UnPeekLiveData<IMLastReply>()

    /**
     * 登录 IM
     */
    private fun loginIM(userId: String, userSign: String, nick: String, avatar: String) {

        // 登录
        Logger.log("TestIMSDk", "==loginIM==$userId")
        // The SDK callback reports failure with a code and an optional message; only onSuccess
        // continues to onLoginSuccess, so the profile is never pushed after a failed login.
        IMChatManager.login(userId, userSign,
                object : IMChatManager.Companion.IMCallBack {
                    override fun onError(i: Int, s: String?) {
                        statusLiveData.value = -1
                        // A null SDK message is replaced by a fixed fallback text, so the toast is
                        // never blank.
                        ToastUtil.showToast(AppContextHolder.getContext(), s ?: "当前页面在线沟通功能加载失败，请退出页面后重新进入")
                    }

                    override fun onSuccess() {
                        // The status is set to 1 before the profile update starts, so observers
                        // see success whatever setSelfInfo later reports.
                        statusLiveData.value = 1
                        onLoginSuccess(userSign, nick, avatar)
                    }
                })
    }

    /**
     * 退出
     */
    fun logout() {
        // statusLiveData is not reset here, so it keeps its last value after logout.
        IMChatManager.logout()
    }

    /**
     * 登录成功后的处理
     *
     * @param userSign String
     * @param nickName String
     * @param avatarUrl String
     */
    private fun onLoginSuccess(userSign: String, nickName: String, avatarUrl: String) {
        // Both callbacks are empty, so a failed profile update leaves statusLiveData at 1 and
        // shows nothing to the user.
        IMChatManager.setSelfInfo(nickName, avatarUrl, userSign,
                object : IMChatManager.Companion.IMCallBack {
                    override fun onError(i: Int, s: String?) {
                    }

                    override fun onSuccess() {

                    }
                })
    }

    /**
     * 拉取上次回复
     */
    fun fetchLastReply(userToken: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return NetApi.getLastReply(userToken,
                    object : ResultCallback<BaseObjectResponse<IMLastReply>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<IMLastReply>>) {
                            // Only a success with a non-null body and non-null data updates
                            // lastReplyLiveData; cancellation and errors are ignored, so observers
                            // keep the previous value.
                            when (result) {
                                is SuccessResult -> result.body()?.let { response ->
                                    response.data?.let { lastReplyLiveData.value = it }
                                }
                                 is CancelledResult -> {
                                }
                                 is ErrorResult -> {

                                }
                            }
                        }
                    })
            }

            // The request may be null here, so the safe call skips cancelling when there is
            // nothing to cancel.
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })

    }

    /**
     * 请求用户签名并登录
     */
    fun requestUserSignAndLogin(userToken: String, nickName: String, avatarUrl: String) {
        // This is the only entry point to loginIM. A success with a null body or null data does not
        // log in and sets statusLiveData to -1.
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return NetApi.getUserSign(userToken,
                    object : ResultCallback<BaseObjectResponse<UserSign>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<UserSign>>) {
                            when (result) {
                                is SuccessResult -> {
                                    // The elvis applies to the whole chain: loginIM returns Unit,
                                    // so the run block fires only when body or data is null.
                                    result.body()?.let { response ->
                                        response.data?.let { data ->
                                            loginIM(
                                                data.userId, data.userSign, nickName,
                                                avatarUrl
                                            )
                                        }
                                    } ?: run { statusLiveData.value = -1 }
                                }
                                 is CancelledResult -> {

                                    // Unlike fetchLastReply, a cancelled sign request counts as a
                                    // failure, so anyone waiting on login status still receives
                                    // -1.
                                    statusLiveData.value = -1
                                }
                                 is ErrorResult -> {
                                    statusLiveData.value = -1
                                }
                            }
                        }
                    })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
