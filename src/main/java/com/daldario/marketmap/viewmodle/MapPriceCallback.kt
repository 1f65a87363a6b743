/*
 * Sends the map price response to MarketWzMapViewModel. A success's data goes into priceLiveData.
 * A failure shows a toast with the server's message. An error always shows the default network
 * message.
 */
package com.daldario.marketmap.viewmodle

import com.daldario.marketmap.model.MapPriceData
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse

import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse

import app.util.AppContext
import util.DensityUtils

class MapPriceCallback(private val viewModel: MarketWzMapViewModel) : ResultCallback<BaseObjectResponse<MapPriceData>> {

    override fun onResult(result: ApiResponse<BaseObjectResponse<MapPriceData>>) {
        if (result is SuccessResponse) {
            // A success with a null body or null data is ignored, so priceLiveData keeps its
            // previous value and no toast appears.
            if (result.response != null) {
                if (result.response!!.data != null) {
                    viewModel.priceLiveData.value = result.response!!.data
                }
            }
        } else if (result is FailedResponse) {
            // A failure without an error message falls back to the same default text used for
            // errors.
            DensityUtils.showToast(AppContext.getAppContext(), result.errorMsg
                    ?: "加载失败,请检查网络后重试")
        } else if (result is ErrorResponse) {
            DensityUtils.showToast(AppContext.getAppContext(), "加载失败,请检查网络后重试")
        }
    }
}
