/*
 * Fetches the current user's shop application record and publishes it through shopApply. The
 * request is built inside a queued task, and ShopApplyResultListener writes the result back to
 * this view model.
 */
package com.landalix.applymerchant.viewmodel

import api.ShopApi
import com.api.apishoppingmall.model.ShopApplyModel
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import gl.RequestTask
import app.net2.AppContextHolder

class ApplyMerchantViewModel : BaseViewModel() {
    val shopApply = UnPeekLiveData<ShopApplyModel>()

    fun loadShopApply() {
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun createRequest(): CallRequest<*> {
                // The token is read when the task creates the request, not when loadShopApply is
                // called.
                val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return ShopApi.getShopApply(userToken,
                    ShopApplyResultListener(this@ApplyMerchantViewModel)
                )
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
