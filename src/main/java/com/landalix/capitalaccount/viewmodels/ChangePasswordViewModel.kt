/*
 * Runs the password change, password reset, phone lookup and SMS code requests. Each public method
 * queues a RequestTask through addTask. The task's execute reads the access token, starts one
 * AccountApi call and returns its CallRequest, and its cancel stops that request. A ResultCallback
 * receives each result and writes it into one of the three observable fields, and failures are
 * also shown as a toast. changePassword and resetPassword both write passwordChanged, so an
 * observer gets the same signal from either call.
 */
package com.landalix.capitalaccount.viewmodels

import api.AccountApi
import com.api.apishoppingmall.model.BankAccountUserInfoModel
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
import res.R
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

/**
 * 修改/重置密码
 */
class ChangePasswordViewModel:BaseViewModel() {

    /**
     * Set to true when a change or reset succeeds. Set to false when either call ends in an error
     * or a cancellation.
     */
    val passwordChanged = UnPeekLiveData<Boolean>()
    /**
     * Only ever set to true, after a successful send. A failed or cancelled send never writes it
     * and only shows a toast.
     */
    val codeSent = UnPeekLiveData<Boolean>()
    /**
     * Written only on a success where the body, its data and the phone are all non-null.
     */
    val userPhone = UnPeekLiveData<String>()
    /**
     * Uses the network-failure string resource when the result has no message, so a null
     * errorMessage still produces a toast.
     */
    private fun showToast(msg: String?) {
        val message = msg ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
        ToastUtil.show(AppContextHolder.getAppContext(), message)
    }

    /**
     * Sends the old and new passwords together with the SMS code and phone number. The outcome
     * arrives in passwordChanged.
     */
    fun changePassword(
        oriPassword: String,
        newPassword: String,
        code: String,
        phoneNumber: String
    ){
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                // The token is read when the task executes, not when changePassword is called, so
                // it reflects the stored login at that moment.
                val token =  UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return AccountApi.changePassword(
                    token,
                    oriPassword,
                    newPassword,
                    code,
                    phoneNumber,
                    object : ResultCallback<BaseObjectResponse<Any>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        // A cancellation is reported the same way as an error: passwordChanged
                        // becomes false and the result's message, or the fallback, is toasted.
                        when(result){
                            is SuccessResult -> {
                                passwordChanged.value = true
                            }
                            is ErrorResult -> {
                                passwordChanged.value = false
                                showToast(result.errorMessage())
                            }
                            is CancelledResult -> {
                                passwordChanged.value = false
                                showToast(result.errorMessage())
                            }
                        }
                    }
                })
            }

            // Stops the request that execute returned. Nothing happens when the request is null.
            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Follows the same flow as changePassword without the old password. It writes the same
     * passwordChanged field, so observers cannot tell which call finished.
     */
    fun resetPassword(
        newPassword: String,
        code: String,
        phoneNumber: String
    ){
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                val token =  UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return AccountApi.resetPassword(token,
                    newPassword,
                    code,
                    phoneNumber,
                    object : ResultCallback<BaseObjectResponse<Any>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                            when(result){
                                is SuccessResult -> {
                                    passwordChanged.value = true
                                }
                                is ErrorResult -> {
                                    passwordChanged.value = false
                                    showToast(result.errorMessage())
                                }
                                is CancelledResult -> {
                                    passwordChanged.value = false
                                    showToast(result.errorMessage())
                                }
                            }
                        }
                    })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Fetches the user info only to extract the phone number. A success whose body, data or phone
     * is null emits nothing and shows no toast.
     */
    fun fetchUserPhone() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                val token =  UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return AccountApi.getUserInfo(token,
                    object : ResultCallback<BaseObjectResponse<BankAccountUserInfoModel>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<BankAccountUserInfoModel>>) {
                            when(result){
                                is SuccessResult -> {
                                    result.body()?.let {
                                        it.data?.phone?.let { userPhone.value = it }
                                    }
                                }
                                is ErrorResult -> {
                                    showToast(result.errorMessage())
                                }
                                is CancelledResult -> {
                                    // On cancellation this shows a fixed message instead of the
                                    // result's own error text.
                                    showToast("获取手机号失败！")
                                }
                            }
                        }
                    })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    fun sendSmsCode(type: String, phone: String) {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun execute(): CallRequest<*> {
                val token =  UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                // In this call the token comes after type and phone, while the other AccountApi
                // calls in this class take the token first.
                return AccountApi.sendSmsCode(type, phone, token, object : ResultCallback<BaseObjectResponse<Any>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        when (result) {
                            is SuccessResult -> {
                                // codeSent is set before the confirmation toast is shown. Neither
                                // failure branch writes codeSent.
                                codeSent.value = true
                                ToastUtil.show(AppContextHolder.getAppContext(), "短信验证码发送成功，请注意查收！")
                            }
                            is ErrorResult -> {
                                showToast(result.errorMessage())
                            }
                            is CancelledResult -> {
                                showToast(result.errorMessage())
                            }
                        }
                    }
                })
            }
            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
