/*
 * Copies the margin from a successful margin response into EntryDepositViewModel.margin. Error and
 * cancellation are ignored, so the screen keeps whatever margin it already had.
 */
package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopMarginData
import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

class MarginResultListener(private val model: EntryDepositViewModel) :
    ResultCallback<BaseObjectResponse<ShopMarginData>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<ShopMarginData>>) {
        when (result) {
            is SuccessResult -> {
                // A missing response, missing data or a null margin each skips the update instead
                // of posting null.
                result.response()?.data?.let {
                    it.margin?.let {
                        model.margin.value = it
                    }
                }
            }
            is ErrorResult -> {
            }
            is CancelledResult -> {
            }
        }
    }
}
