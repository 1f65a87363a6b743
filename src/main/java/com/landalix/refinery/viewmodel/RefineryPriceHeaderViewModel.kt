/*
 * Loads the adjusted-price header for an index, type and city and exposes the returned object
 * through an UnPeekLiveData. loadPriceHeader normalises the city, calls cancelAll() and queues a
 * PriceTask, whose callback posts only non-null success data.
 */
package com.landalix.refinery.viewmodel

import android.text.TextUtils
import com.fenrotix.apirefinery.model.RefineryAdjustPriceByIndexIdData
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

class RefineryPriceHeaderViewModel : BaseViewModel() {

    private val priceData = UnPeekLiveData<RefineryAdjustPriceByIndexIdData>()

    fun loadPriceHeader(indexId: String, type: String, city: String) {
        // An empty city falls back to a fixed default name, and then every 市 character is removed,
        // e.g. "X市" is sent as "X".
        var cityName = if (TextUtils.isEmpty(city)) "北京" else city;
        cityName = cityName.replace("市", "");
        cancelAll()
        addTask(PriceTask(indexId, type, cityName, this))
    }

    private class PriceCallback(private val model: RefineryPriceHeaderViewModel) :
        ResultCallback<BaseObjectResponse<RefineryAdjustPriceByIndexIdData>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<RefineryAdjustPriceByIndexIdData>>) {
            when (result) {
                is SuccessResult -> {
                    // Error and cancel results, and a success without data, leave the last posted
                    // value in place.
                    result.data?.data?.let {
                        model.getPriceData().value = it
                    }
                }
                is ErrorResult -> {
                }
                is CancelledResult -> {
                }
            }
        }

    }

    /**
     * Receives the already-normalised city, so the request never sees the raw input.
     */
    private class PriceTask(
        private val indexId: String,
        private val type: String,
        private val city: String,
        private val model: RefineryPriceHeaderViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            return ApiClient.getPriceHeader(
                indexId, type, city, PriceCallback(model)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    fun getPriceData(): UnPeekLiveData<RefineryAdjustPriceByIndexIdData> {
        return priceData
    }
}
