/*
 * Adds a phone-number request on top of the location view model it extends. requestPhone wraps
 * ApiClient.getPhone in a RequestTask whose create builds the call and whose cancel cancels it,
 * then hands the task to addTask. A successful non-null result is stored in phoneLiveData.
 */
package com.landalix.refinery.viewmodel

import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import gl.RequestTask
import org.veltarel.net.CallRequest
import pd.ApiClient

open class TalteVioPhoneViewModel : TalteVioLocationViewModel() {

    var phoneLiveData = UnPeekLiveData<String>()

    fun requestPhone() {
        val task = object : RequestTask<CallRequest<*>>() {

            public override fun create(): CallRequest<*> {
                return ApiClient.getPhone(object : ResultCallback<BaseObjectResponse<String>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {
                        // Errors, cancellation and a success without data all leave phoneLiveData
                        // at its previous value.
                        when (result) {
                            is SuccessResult -> {
                                val stringBaseObjectResponse = result.data
                                stringBaseObjectResponse?.data?.let {
                                    phoneLiveData.value = it
                                }
                            }
                            is ErrorResult -> {

                            }
                            is CancelledResult -> {

                            }
                        }
                    }

                })
            }


            public override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        }
        addTask(task)
    }

    fun getPhoneOrEmpty(): String {
        // Returns an empty string until a phone number has arrived.
        return phoneLiveData.value?:""
    }
}
