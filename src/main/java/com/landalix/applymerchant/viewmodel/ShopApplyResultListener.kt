package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopApplyModel
import com.daldario.oilnet.model.BaseObjectResponse
import result.ApiResult
import result.CancelledResult
import result.ErrorResult
import result.ResultCallback
import result.SuccessResult

class ShopApplyResultListener(private val model: ApplyMerchantViewModel) :
    ResultCallback<BaseObjectResponse<ShopApplyModel>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<ShopApplyModel>>) {
        when (result) {
            is SuccessResult -> {
                // Both the response and its data may be null; in either case nothing is posted.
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
