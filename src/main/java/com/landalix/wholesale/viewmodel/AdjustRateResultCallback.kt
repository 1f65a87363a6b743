/*
 * Handles the reply to an oil price rate request: a successful response with non-null data is
 * stored in the card view model's rateLiveData.
 */
package com.landalix.wholesale.viewmodel

import app.net.response.ApiResponse
import app.net.response.SuccessResponse
import com.fenrotix.apiwholesale.model.OilPriceRateData
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse

class AdjustRateResultCallback(private val viewModel: AdjustPriceCardViewModel) :
    ResultCallback<BaseObjectResponse<OilPriceRateData>> {
    override fun onResult(result: ApiResponse<BaseObjectResponse<OilPriceRateData>>) {
        // Only a SuccessResponse is handled, and any other result is dropped without feedback.
        if (result is SuccessResponse) {
            result.response?.data?.let {
                viewModel.rateLiveData.value = it
            }
        }
    }

}
