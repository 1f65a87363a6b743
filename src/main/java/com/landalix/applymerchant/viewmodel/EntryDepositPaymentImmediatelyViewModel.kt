/*
 * Loads the shop's margin with the stored access token and exposes it as the string margin.
 * PaymentMarginResultListener writes it only when the response carries both data and a margin, so
 * a failed load leaves the previous value in place.
 */
package com.landalix.applymerchant.viewmodel

import api.AccountApi as MerchantApi
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import gl.RequestTask
import app.net2.AppContextHolder

class EntryDepositPaymentImmediatelyViewModel : BaseViewModel() {
    val margin = UnPeekLiveData<String>()
    fun loadMargin() {
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun createRequest(): CallRequest<*> {
                val userToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
                // MerchantApi is the import alias of AccountApi.
                return MerchantApi.getShopMargin(
                    userToken,
                    PaymentMarginResultListener(this@EntryDepositPaymentImmediatelyViewModel)
                )
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
