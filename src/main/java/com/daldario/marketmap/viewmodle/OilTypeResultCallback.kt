/*
 * Handles the oil type list response for MarketWzMapViewModel. A success with non-null data
 * replaces oilTypes; a success without data changes nothing. Failure shows the server message, or
 * the fixed network-error text when that is null, and Cancelled always shows the same fixed text.
 */
package com.daldario.marketmap.viewmodle

import eh.ApiResult
import netresult.Cancelled
import netresult.Failure
import netresult.Success
import com.daldario.marketmap.model.MapOilType
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseListResponse
import app.util.AppContext
import com.android.sdk.util.ToastUtil

class OilTypeResultCallback(private val model : MarketWzMapViewModel) : ResultCallback<BaseListResponse<MapOilType>> {
    override fun onResult(result: ApiResult<BaseListResponse<MapOilType>>) {
        when (result) {
            is Success -> {
                val response = result.data
                if (response != null && response.data != null) {
                    model.oilTypes.value = response.data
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
