/*
 * Confirms a PC login from a scanned QR code on behalf of the current user and reports the outcome
 * through loginResult. loginPc takes the stored user's access token and queues a LoginPcRequest.
 * Its callback writes true on success, or false plus a toast on error, back into the same view
 * model.
 */
package com.alnobex.daldario.vm

import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import app.api2.ResultCallback
import app.api2.UserApiHelper

class LoginPcViewModel : BaseViewModel() {
    val loginResult = UnPeekLiveData<Boolean>()

    fun loginPc(code: String, platform: String) {
        val context = AppContextHolder.getContext()
        val token = UserData.getInstance(context).user.accessToken
        addTask(LoginPcRequest(token, code, platform, this))
    }

    private class LoginPcRequest(
        val accessToken: String,
        val code: String,
        val platform: String,
        private val model: LoginPcViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return UserApiHelper.loginByQRCode(accessToken, code, platform, LoginPcCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        class LoginPcCallback(private val model: LoginPcViewModel) : ResultCallback<BaseObjectResponse<Any>> {

            override fun onError(code: Int, msg: String?) {
                model.run {
                    loginResult.value = false
                    // Shows the server message when present, otherwise a fixed fallback text.
                    ToastUtil.show(AppContextHolder.getContext(), msg ?: "登录失败")
                }
            }

            /**
             * Ignores the response body; reaching onSuccess alone counts as a completed login.
             */
            override fun onSuccess(response: BaseObjectResponse<Any>?) {
                model.run {
                    loginResult.value = true
                }
            }
        }

    }

}
