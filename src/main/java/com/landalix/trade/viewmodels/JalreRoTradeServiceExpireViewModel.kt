/*
 * Checks whether the current user's trade service has expired. checkExpired queues a request task
 * that sends the user's access token, and ExpireResultCallback sets the expired LiveData to true
 * on a positive answer.
 */
package com.landalix.trade.viewmodels

import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import qd.TradeApiHolder

class JalreRoTradeServiceExpireViewModel : BaseViewModel() {
    private val expired = UnPeekLiveData<Boolean>()
    fun getExpired(): UnPeekLiveData<Boolean> {
        return expired
    }

    fun checkExpired() {
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun execute(): CallRequest<*> {
                // The user is looked up when the task executes, not when checkExpired is called.
                val user = UserData.getInstance(AppContextHolder.get()).user
                return TradeApiHolder.api.checkExpired(
                    user.accessToken,
                    ExpireResultCallback(this@JalreRoTradeServiceExpireViewModel)
                )
            }

            override fun onCancel(req: CallRequest<*>?) {
                req?.cancel()
            }
        })
    }
}
