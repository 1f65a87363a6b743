/*
 * Publishes the shop's modify number data to ApplyMerchantShowInfoViewModel.modifyNumber when a
 * successful response carries data. Errors and cancellations change nothing.
 */
package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopModifyNumberData
import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

class ModifyNumberResultListener(private val model: ApplyMerchantShowInfoViewModel) :
    ResultCallback<BaseObjectResponse<ShopModifyNumberData>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<ShopModifyNumberData>>) {
        when (result) {
            is SuccessResult -> {
                // A null response or null data skips the update, so observers keep their previous
                // value instead of receiving null.
                result.response()?.data?.let {
                    model.modifyNumber.value = it
                }
            }
            is ErrorResult -> {
            }
            is CancelledResult -> {
            }
        }
    }
}
