/*
 * Loads the shop user profile for the signed-in account and posts it to userInfo together with a
 * loading state. loadUserInfo queues a request task, and UserInfoCallback writes both live values
 * when the call ends.
 */
package com.daldario.personaldetail.vm

import com.api.apishoppingmall.model.ShopUserInfoData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import fr.getAppContext
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import api.ShopApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class HomeMineViewModel : BaseViewModel() {

    val userInfo = UnPeekLiveData<ShopUserInfoData>()

    val loadingState = UnPeekLiveData<ListState>()

    fun loadUserInfo() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                // The token is read when the task creates its request, not when loadUserInfo is
                // called.
                val token = UserData.getInstance(getAppContext()).accessToken
                return ShopApi.getShopUserInfo(token,
                    UserInfoCallback(this@HomeMineViewModel)
                )
            }

            // Cancelling the task cancels the underlying call, if one was created.
            override fun onCancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    class UserInfoCallback(
        private val model: HomeMineViewModel,
    ) : ResultCallback<BaseObjectResponse<ShopUserInfoData>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<ShopUserInfoData>>) {
            if (result is SuccessResult) {
                val info = result.data?.data
                // A success that carries no data leaves userInfo and loadingState unchanged.
                if (info != null) {
                    model.userInfo.setValue(info)
                    model.loadingState.setValue(ContentState())
                }
            } else if (result is ErrorResult) {
                // Errors and cancellations are handled the same way: userInfo is set to null and
                // the state switches to ErrorState, so observers of userInfo must accept null.
                model.userInfo.setValue(null)
                model.loadingState.setValue(ErrorState())
            } else if (result is CancelledResult) {
                model.userInfo.setValue(null)
                model.loadingState.setValue(ErrorState())
            }
        }
    }
}
