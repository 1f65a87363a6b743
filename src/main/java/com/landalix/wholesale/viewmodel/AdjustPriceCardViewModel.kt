/*
 * Fetches two independent pieces of wholesale pricing data, a price adjustment difference and an
 * oil price rate, and publishes each into its own observable. Each load method passes addTask a
 * RequestTask whose create reads the current access token and starts the API call, and whose
 * cancel stops the request it is given. Only a SuccessResult carrying non-null data reaches the
 * LiveData, so errors, cancellations and null payloads leave the previously published value
 * untouched. The two loads share no state and can be called in any order.
 */
package com.landalix.wholesale.viewmodel

import com.fenrotix.apiwholesale.model.AdjustPriceDiffData
import com.fenrotix.apiwholesale.model.OilPriceRateData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import sd.WholesaleApi

class AdjustPriceCardViewModel : BaseViewModel() {

    val diffLiveData = UnPeekLiveData<AdjustPriceDiffData>()

    val rateLiveData = UnPeekLiveData<OilPriceRateData>()

    /**
     * Publishes to diffLiveData only on success, so observers never receive a null or an error
     * marker from this call.
     */
    fun loadAdjustPriceDiff() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                // The token is read when create runs rather than when this method is called, so
                // the request uses whatever token UserData holds at that moment.
                val token = UserData.getInstance(AppContextHolder.getContext()).accessToken
                return WholesaleApi.fetchAdjustPriceDiff(
                    accessToken = token,
                    callback = object :
                        ResultCallback<BaseObjectResponse<AdjustPriceDiffData>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<AdjustPriceDiffData>>) {
                            if (result is SuccessResult){
                                val value = result.value
                                value?.data?.let {
                                    diffLiveData.value = value.data
                                }
                            }
                        }
                    })
            }

            // Receives the request built by create and may be handed null, hence the safe call.
            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }

        })
    }

    /**
     * Mirrors loadAdjustPriceDiff but targets the oil price rate endpoint and rateLiveData.
     */
    fun loadOilPriceRate(){
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                val token = UserData.getInstance(AppContextHolder.getContext()).accessToken
                return WholesaleApi.fetchOilPriceRate(
                    accessToken = token,
                    callback = object :
                        ResultCallback<BaseObjectResponse<OilPriceRateData>> {
                        override fun onResult(result: ApiResult<BaseObjectResponse<OilPriceRateData>>) {
                            if (result is SuccessResult){
                                val value = result.value
                                value?.data?.let {
                                    rateLiveData.value = value.data
                                }
                            }
                        }
                    })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }

        })
    }
}
