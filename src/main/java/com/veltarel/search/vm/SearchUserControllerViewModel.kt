/*
 * Sends follow and unfollow requests for another user and publishes the relation status returned
 * by the server through focusState. cancelFocus and focusUser each read the current access token
 * and queue a request task. Each task's createRequest calls CircleApi with a static callback that
 * holds this model, and that callback updates focusState and shows a toast. The two callbacks
 * judge success differently: unfollow needs status 1000, while follow only needs a non-null data
 * body. A dialog reference, if one is set, is dismissed when the model is cleared.
 */
package com.veltarel.search.vm

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import com.daldario.apicommunityserver.model.LanreRoFocusModel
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
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi

class SearchUserControllerViewModel : BaseViewModel(){
    private val mutableFocusState = UnPeekLiveData<Int>()
    val focusState:UnPeekLiveData<Int> = mutableFocusState

    @JvmField
    var focusDialog : AlertDialog ?= null
    fun cancelFocus(focusUid: String){
        val token = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        addTask(CancelFocusRequestTask(token,focusUid))
    }

    fun focusUser(act: Activity,focusUid:String){
        val token = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        addTask(FocusRequestTask(token,focusUid))
    }

    /**
     * Dismisses any dialog still referenced, then runs the base cleanup.
     */
    override fun onCleared() {
        if (focusDialog != null){
            focusDialog!!.dismiss()
        }
        super.onCleared()
    }

    /**
     * Cancel forwards to the call when one exists; createRequest attaches a callback that holds
     * the outer model.
     */
    inner class CancelFocusRequestTask(private val token: String, private val focusUid: String) : RequestTask<CallRequest<*>?>(){
        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*>? {
            return CircleApi.cancelFollow(token,focusUid,CancelFocusResponseCallback(this@SearchUserControllerViewModel))
        }
    }

    class CancelFocusResponseCallback(private val model: SearchUserControllerViewModel) : ResultCallback<BaseObjectResponse<LanreRoFocusModel>>{

        override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoFocusModel>>) {
            if (result is SuccessResult<*>){
                val response = result.data
                // Success needs a response with status 1000. Any other status shows the failure toast,
                // and the focus state is not changed.
                if (response == null || response.status != 1000){
                    ToastUtil.show(AppContextHolder.getAppContext(), "取消关注失败")
                }else {
                    // Stores the server-returned status of the follow relation when a body is present,
                    // so observers see the server's value rather than a local guess.
                    response.data?.let { model.mutableFocusState.value = it.status }
                    ToastUtil.show(
                        AppContextHolder.getAppContext(), "取消关注成功"
                    )
                }
            }else if (result is ErrorResult<*>){
                ToastUtil.show(AppContextHolder.getAppContext(), "取消关注失败")
            } else if (result is CancelledResult<*>){
                ToastUtil.show(AppContextHolder.getAppContext(), "取消关注失败")
            }
        }
    }

    inner class FocusRequestTask(private val token: String, private val focusUid: String) : RequestTask<CallRequest<*>?>(){
        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*>? {
            return CircleApi.follow(token,focusUid,FocusResponseCallback(this@SearchUserControllerViewModel))
        }
    }

    /**
     * Unlike the unfollow callback, this one does not check the response status. Any body with
     * non-null data sets focusState to data.status and shows the success toast.
     */
    class FocusResponseCallback(private val model: SearchUserControllerViewModel) : ResultCallback<BaseObjectResponse<LanreRoFocusModel>>{
        override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoFocusModel>>) {
            if (result is SuccessResult<*>){
                val response = result.data
                // A success result with no body or no data returns with no toast and no change to
                // focusState.
                if (response == null || response.data == null){ //关注失败
                    return
                }
                model.mutableFocusState.value = response.data!!.status
                ToastUtil.show(AppContextHolder.getAppContext(), "关注成功")

            }else if (result is ErrorResult<*>){
                // Uses the server's desc when present. A null or empty desc falls back to the
                // default failure text, so for example desc "" shows the default.
                var desc = result.data?.desc
                if (TextUtils.isEmpty(desc)){
                    desc = "关注失败"
                }
                ToastUtil.show(AppContextHolder.getAppContext(), desc)
            } else if (result is CancelledResult<*>){
                var desc = result.data?.desc
                if (TextUtils.isEmpty(desc)){
                    desc = "关注失败"
                }
                ToastUtil.show(AppContextHolder.getAppContext(), desc)
            }
        }

    }
}
