/*
 * Fetches the refinery average prediction through the API client and publishes its final score as
 * a Double in a LiveData for observers to read.
 */
package com.landalix.refineryindex.viewmodels

import pd.ApiClient
import com.fenrotix.apirefinery.model.RefineryAveragePred
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import com.daldario.oilnet.ResultCallback
import eh.ApiResult
import eh.SuccessResult
import gl.RequestTask
import org.veltarel.net.CallRequest

class RefineryPriceIndexViewModel : BaseViewModel() {


    val scoreData = UnPeekLiveData<Double>()

    fun fetchPriceIndex() {
        // The call is wrapped in a RequestTask handed to addTask; its cancel hook forwards to the
        // call's own cancel and skips a null request.
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return ApiClient.getRefineryAveragePred(object :
                    ResultCallback<BaseObjectResponse<RefineryAveragePred>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<RefineryAveragePred>>) {
                        // Failed results and null payloads never touch scoreData, so observers
                        // keep the last score they received.
                        if (result is SuccessResult<BaseObjectResponse<RefineryAveragePred>>) {
                            result.data?.let {
                                // Both the response body and its inner data may be null, and
                                // either one skips the update; for example, a finalScore of 72 is
                                // posted as 72.0.
                                it.data?.finalScore?.let { score ->
                                    scoreData.value = score.toDouble()
                                }
                            }
                        }
                    }
                })
            }

        }
        )
    }
}
