/*
 * Overrides requestData to fetch the filter options through ApiClient and publish them on the
 * filtrateLiveData it inherits. A success is published only while isCancelled is false, and
 * cancelled or failed results publish null.
 */
package com.landalix.refinery.viewmodel

import pd.ApiClient
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.fenrotix.apirefinery.model.OilFiltrateData
import com.daldario.oilnet.model.BaseObjectResponse
import com.android.sdk.util.Logger

class OilFiltratePreferentialSingleViewModel : OilFiltrateSingleViewModel() {
    override fun requestData() {
        Logger.debug("TestPreferentialPrice", "==00=getFiltrateData=")
        // Cancels any request still in flight so an older response cannot overwrite a newer one.
        request?.cancel()
        isCancelled = false
        request =
            ApiClient.instance.requestFiltrateData(object : ResultCallback<BaseObjectResponse<OilFiltrateData>> {
                override fun onResult(result: ApiResult<BaseObjectResponse<OilFiltrateData>>) {
                    if (result is SuccessResult) {
                        Logger.debug("TestPreferentialPrice", "==00=ApiSuccessResponse=$result")
                        // A success that arrives after isCancelled is set is dropped.
                        if (isCancelled.not()) {
                            filtrateLiveData.value = result.body!!.data
                        }
                    } else if (result is CancelledResult) {
                        Logger.debug("TestPreferentialPrice", "==00=ApiErrorResponse=$result")
                        // Cancelled and failed results both post null, so observers see the same
                        // empty state for either.
                        filtrateLiveData.value = null
                    } else if (result is ErrorResult) {
                        Logger.debug("TestPreferentialPrice", "==00=ApiFailedResponse=$result")
                        filtrateLiveData.value = null
                    }
                }
            })
    }
}
