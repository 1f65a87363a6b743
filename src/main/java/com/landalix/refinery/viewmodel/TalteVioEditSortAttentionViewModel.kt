/*
 * Sends an attention edit request and reports its outcome on updateResult. editAttention reads the
 * access token, queues a RequestTask through addTask, and the callback posts true only for a
 * success whose body holds true; errors and cancellations post false.
 */
package com.landalix.refinery.viewmodel

import com.daldario.oilnet.model.BaseObjectResponse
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
import pd.ApiClient

class TalteVioEditSortAttentionViewModel : TalteVioFocusViewModel() {
    /**
     * The writable holder stays private; updateResult exposes the same object to observers.
     */
    private val _updateResult = UnPeekLiveData<Boolean>()
    val updateResult: UnPeekLiveData<Boolean> = _updateResult

    fun editAttention(type: String, ids: String){
        // The token is read when editAttention is called and captured by the request; it is not
        // checked for emptiness here.
        val accessToken =
            UserData.getInstance(
                AppContextHolder.context
            ).user.accessToken
        addTask(object : RequestTask<CallRequest<*>>(){
            override fun createRequest(): CallRequest<*>? {
                return ApiClient.editAttention(accessToken, type, ids, object: ResultCallback<BaseObjectResponse<Boolean>>{
                    override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                        // A success result reports the Boolean in the response body; a missing
                        // or false one counts as a failure.
                        if (result is SuccessResult){
                            _updateResult.value = result.data?.data == true
                        } else if (result is CancelledResult){
                            _updateResult.value = false
                        } else if (result is ErrorResult){
                            _updateResult.value = false
                        }
                    }
                })
            }

            // The request may be null, so cancel is called only when one exists.
            override fun onCancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }
}
