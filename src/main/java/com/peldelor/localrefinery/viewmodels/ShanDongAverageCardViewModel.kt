/*
 * Loads today's average price list and publishes it through averageData. loadAverageData queues
 * the request via addTask, and AverageCallback writes the list only on a SuccessResult whose data
 * is non-null. Failures, cancellation and missing data leave the previous value unchanged.
 */
package com.peldelor.localrefinery.viewmodels

import com.fenrotix.apirefinery.model.TodayAveragePriceData
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import gl.RequestTask
import org.veltarel.net.CallRequest
import pd.ApiClient

/**
 * Description:山东 今日均价卡片 model
 */
class ShanDongAverageCardViewModel:BaseViewModel(){
    val averageData = UnPeekLiveData<List<TodayAveragePriceData>?>()

    fun loadAverageData() {
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return ApiClient.instance.getTodayAveragePrice(
                    AverageCallback(this@ShanDongAverageCardViewModel)
                )
            }
        })
    }

    /**
     * No branch handles errors or cancellation, so observers receive no signal when the request
     * fails.
     */
    private class AverageCallback(private val model: ShanDongAverageCardViewModel) : ResultCallback<BaseListResponse<TodayAveragePriceData>?> {
        override fun onResult(result: ApiResult<BaseListResponse<TodayAveragePriceData>?>) {
            if (result is SuccessResult) {
                result.responseData()?.let {
                    if (it.data != null) {
                        model.averageData.value = it.data!!
                    }
                }
            }
        }

    }
}
