/*
 * Loads refinery adjust-price info for a start time and indexId and publishes it to
 * priceInfoLiveData, running the call as a task passed to the base view model's addTask.
 */
package com.landalix.refinery.viewmodel

import com.fenrotix.apirefinery.model.RefineryAdjustPriceInfoData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import gl.RequestTask
import org.veltarel.net.CallRequest
import pd.ApiClient

class TalteVioAdjustViewModel :BaseViewModel(){



    /**
     * Stays without a value until a load succeeds.
     */
    val priceInfoLiveData:UnPeekLiveData<RefineryAdjustPriceInfoData> = UnPeekLiveData<RefineryAdjustPriceInfoData>()


    fun loadPriceInfo(startTime:String,indexId:String) {

        addTask(AdjustPriceRequest(startTime,indexId, this))
    }


    /**
     * createRequest starts the API call with a callback bound to the view model, and cancel stops
     * that call when the task is cancelled.
     */
    private class AdjustPriceRequest(private val startTime:String,private val indexId:String, private val model: TalteVioAdjustViewModel) :RequestTask<CallRequest<*>>(){

        override fun createRequest(): CallRequest<*>? {
            return ApiClient.getRefineryAdjustPriceInfo(startTime,indexId, AdjustPriceCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }



        private class AdjustPriceCallback(private val model: TalteVioAdjustViewModel) : ResultCallback<BaseObjectResponse<RefineryAdjustPriceInfoData>>{
            override fun onResult(result: ApiResult<BaseObjectResponse<RefineryAdjustPriceInfoData>>) {
                // Only a success with a non-null body and payload updates the LiveData; errors and
                // cancellations leave the previous value in place.
                when(result){
                    is SuccessResult -> {
                        result.data?.data?.let {
                            model.priceInfoLiveData.value = it
                        }
                    }
                    is ErrorResult -> {
                    }
                    is CancelledResult -> {
                    }
                }
            }
        }
    }
}
