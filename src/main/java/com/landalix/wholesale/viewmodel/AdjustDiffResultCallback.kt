/*
 * Handles the reply to a price-difference request: a successful response with non-null data is
 * stored in the card view model's diffLiveData.
 */
package com.landalix.wholesale.viewmodel

import app.net.response.ApiResponse
import app.net.response.SuccessResponse
import com.fenrotix.apiwholesale.model.AdjustPriceDiffData
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse

class AdjustDiffResultCallback(private val viewModel: AdjustPriceCardViewModel) :
    ResultCallback<BaseObjectResponse<AdjustPriceDiffData>> {
    override fun onResult(result: ApiResponse<BaseObjectResponse<AdjustPriceDiffData>>) {
        // Any other result, or a null response or data, is ignored, so diffLiveData keeps its
        // previous value.
        if (result is SuccessResponse) {
            result.response?.data?.let {
                viewModel.diffLiveData.value = it
            }
        }
    }

}
