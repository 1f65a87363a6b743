/*
 * Looks up whether the signed-in user has an active VIP subscription and publishes the answer
 * through vipStatus. loadVipStatus reads the stored access token and answers false at once when
 * there is none. Otherwise it queues a VipStatusRequest with the view model's task list. That
 * request builds the API call, and its callback writes the outcome back into the same view model.
 */
package com.alnobex.daldario.viewmodels

import android.text.TextUtils
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import vipapi.VipServiceApi

class LoadingYFandsViewModel : BaseViewModel() {
    /**
     * Observers get false only when no token is stored or the returned subStatus is not "1"; every
     * other outcome yields true.
     */
    val vipStatus = UnPeekLiveData<Boolean>()

    fun loadVipStatus() {
        val context = AppContextHolder.getContext()
        val token = UserData.getInstance(context).accessToken
        if (TextUtils.isEmpty(token)) {
            vipStatus.value = false
            return
        }

        addTask(VipStatusRequest(token, this))
    }

    /**
     * Keeps the view model so the callback built in createRequest can publish into it.
     */
    private class VipStatusRequest(val userToken: String, private val model: LoadingYFandsViewModel) : RequestTask<CallRequest<*>>() {
        override fun createRequest(): CallRequest<*> {
            return VipServiceApi.fetchVipStatus(userToken, VipStatusCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        class VipStatusCallback(private val model: LoadingYFandsViewModel) : ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
                model.run {
                    when (result) {
                        is SuccessResult -> {
                            val status = result.data?.data
                            if (status != null) {
                                // Example: subStatus "1" gives true, while "0" or null gives
                                // false, because TextUtils.equals compares content and treats null
                                // as unequal to "1".
                                vipStatus.value = TextUtils.equals("1", status.subStatus)
                            } else {
                                vipStatus.value = true
                            }
                        }
                        is ErrorResult -> {
                            // Errors and cancellation publish true, the same as a success whose
                            // body holds no status object.
                            vipStatus.value = true
                        }
                        is CancelledResult -> {
                            vipStatus.value = true
                        }
                    }
                }

            }

        }
    }

}
