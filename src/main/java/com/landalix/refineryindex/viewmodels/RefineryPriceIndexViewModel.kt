package com.landalix.refineryindex.viewmodels

import app.taltevio.api.TalteVioApi
import com.fenrotix.apirefinery.model.RefineryAveragePred
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import headers.ApiCallback
import headers.ApiResponse
import headers.ApiSuccessResponse
import request.RequestCallback
import org.veltarel.net.CallRequest

class RefineryPriceIndexViewModel : BaseViewModel() {


    /**
     * UnPeekLiveData is used so a new observer does not replay an old score.
     */
    val scoreData = UnPeekLiveData<Double>()

    fun fetchPriceIndex() {
        // The cancel hook lets the base view model stop the in-flight call, e.g. when the view
        // model is cleared.
        launchRequest(object : RequestCallback<CallRequest<*>>() {
            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return TalteVioApi.getRefineryAveragePred(object :
                    ApiCallback<BaseObjectResponse<RefineryAveragePred>> {
                    override fun onResult(result: ApiResponse<BaseObjectResponse<RefineryAveragePred>>) {
                        // Failures, a null body and a null finalScore are all dropped silently, so
                        // the last shown score stays on screen.
                        if (result is ApiSuccessResponse<BaseObjectResponse<RefineryAveragePred>>) {
                            result.data?.let {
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
