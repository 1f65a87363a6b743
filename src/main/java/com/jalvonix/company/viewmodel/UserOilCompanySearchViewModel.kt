/*
 * Fetches whether the user's company-search service is active and spreads the answer through the
 * app. loadServiceStatus queues a task that starts the status call with a ServiceStatusCallback.
 * On a success with data, the callback publishes the status, sets ContactHelper.isEnabled, stores
 * that flag in UserData and then posts a CompanySearchStatusEvent, so event receivers read the
 * updated flag. Failures only show a toast and leave earlier values in place.
 */
package com.jalvonix.company.viewmodel

import android.text.TextUtils
import api.CompanyApi
import de.greenrobot.event.EventBus
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import app.contact.ContactHelper
import event.CompanySearchStatusEvent
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import gl.RequestTask
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

class UserOilCompanySearchViewModel : BaseViewModel() {

    val serviceStatusLiveData = UnPeekLiveData<UserSearchServiceStatus>()

    fun loadServiceStatus() {
        addTask(object : RequestTask<CallRequest<*>>() {
            // Unlike the search requests above, the token is read when loadServiceStatus builds
            // this task, not when createRequest runs.
            private val userToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return CompanyApi.getSearchServiceStatus(userToken, ServiceStatusCallback(this@UserOilCompanySearchViewModel));
            }
        })
    }

    private class ServiceStatusCallback(private val model: UserOilCompanySearchViewModel) : ResultCallback<BaseObjectResponse<UserSearchServiceStatus>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<UserSearchServiceStatus>>) {
            when (result) {
                is SuccessResult -> {
                    val data = result.response()?.data

                    data?.let {
                        model.serviceStatusLiveData.value = it
                        // Enabled only when subStatus equals exactly "1"; null or any other value
                        // gives false.
                        ContactHelper.isEnabled = TextUtils.equals(it.subStatus, "1")
                        UserData.getInstance(AppContextHolder.getContext()).setCompanySearch(ContactHelper.isEnabled)
                        EventBus.getDefault().post(CompanySearchStatusEvent())
                    }
                }
                else -> {
                    val errorMsg = "查询企业服务状态失败"
                    when (result) {
                        is ErrorResult -> {
                            // Falls back to the fixed message when the error carries none;
                            // cancellation always uses the fixed message.
                            val showMsg = result.errorMessage() ?: errorMsg
                            ToastUtil.show(AppContextHolder.getContext(), showMsg)
                        }
                        is CancelledResult -> {
                            ToastUtil.show(AppContextHolder.getContext(), errorMsg)
                        }
                    }
                }
            }
        }

    }
}
