/*
 * Asks the server whether the user's shop has a modification under audit and exposes the answer as
 * auditing. ModifyAuditingResultListener sets it true on success and false on error or
 * cancellation.
 */
package com.landalix.applymerchant.viewmodel

import api.ShopApi
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import gl.RequestTask
import app.net2.AppContextHolder

class ApplyModifyAuditingViewModel : BaseViewModel() {
    val auditing = UnPeekLiveData<Boolean>();

    fun loadAuditing() {
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun createRequest(): CallRequest<*> {
                val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                // Token and shop id both come from the stored account data, so loadAuditing takes
                // no shop id parameter.
                val shopId = UserData.getInstance(AppContextHolder.getAppContext()).shopId
                return ShopApi.checkModifyAuditing(userToken, shopId,
                    ModifyAuditingResultListener(this@ApplyModifyAuditingViewModel)
                )
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
