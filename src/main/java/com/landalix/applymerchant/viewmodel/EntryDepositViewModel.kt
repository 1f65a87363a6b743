/*
 * Backs the deposit screen with two separate requests: submitDeposit queues a DepositRequest whose
 * listener sets submitted and may call showMessage, and loadMargin fetches the margin string
 * through MarginResultListener. Both listeners write back into this view model, which is the only
 * state the two flows share.
 */
package com.landalix.applymerchant.viewmodel

import api.AccountApi as MerchantApi
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import app.res4.StringRes
import gl.RequestTask
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

class EntryDepositViewModel : BaseViewModel() {
    val submitted = UnPeekLiveData<Boolean>()
    val margin = UnPeekLiveData<String>()

    // Falls back to the generic network failure text when no message is given
    @Suppress("NAME_SHADOWING")
    fun showMessage(message: String?) {
        // Shadowing the parameter gives a non-null local, so showToast never receives null.
        val message = message ?: AppContextHolder.getAppContext().getString(StringRes.public_network_fail)
        ToastUtil.showToast(AppContextHolder.getAppContext(),  message)
    }

    fun submitDeposit(shopId: String) {
        // Passing this lets the listener reach submitted and showMessage.
        addTask(DepositRequest(shopId, this))
    }

    fun loadMargin() {
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun createRequest(): CallRequest<*> {
                val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                return MerchantApi.getShopMargin(userToken,
                    MarginResultListener(this@EntryDepositViewModel)
                )
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
