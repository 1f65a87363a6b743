/*
 * Handles the price map response. A success with non-null data replaces priceData, which the city
 * collection, province markers and region company lookup all read; without data the old value
 * stays. Failure shows the server message or the fixed network-error text, and Cancelled shows
 * that fixed text.
 */
package com.daldario.marketmap.viewmodle

import eh.ApiResult
import netresult.Cancelled
import netresult.Failure
import netresult.Success
import com.daldario.marketmap.model.MapPriceData
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse
import app.util.AppContext
import com.android.sdk.util.ToastUtil

class PriceResultCallback(private val model : MarketWzMapViewModel) : ResultCallback<BaseObjectResponse<MapPriceData>> {
    override fun onResult(result: ApiResult<BaseObjectResponse<MapPriceData>>) {
        when (result) {
            is Success -> {
                val response = result.data
                if (response != null && response.data != null) {
                    model.priceData.value = response.data
                }
            }
            is Failure -> {
                ToastUtil.show(
                    AppContext.getAppContext(),
                    result.message ?: "加载失败,请检查网络后重试"
                )
            }
            is Cancelled -> {
                ToastUtil.show(AppContext.getAppContext(), "加载失败,请检查网络后重试")
            }
        }
    }
}
