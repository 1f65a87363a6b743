/*
 * Stores the shop application record from a successful response in
 * ApplyMerchantViewModel.shopApply. A response without data, an error or a cancellation makes no
 * change, so observers receive only a non-null record and keep the last one after a failed reload.
 */
package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopApplyModel
import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

class ShopApplyResultListener(private val model: ApplyMerchantViewModel) :
    ResultCallback<BaseObjectResponse<ShopApplyModel>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<ShopApplyModel>>) {
        when (result) {
            is SuccessResult -> {
                result.response()?.data?.let {
                    model.shopApply.value = it
                }
            }
            is ErrorResult -> {
            }
            is CancelledResult -> {
            }
        }
    }
}
