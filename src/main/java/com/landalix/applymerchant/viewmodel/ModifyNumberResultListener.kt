package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopModifyNumberData
import com.daldario.oilnet.model.BaseObjectResponse
import result.ApiResult
import result.CancelledResult
import result.ErrorResult
import result.ResultCallback
import result.SuccessResult

class ModifyNumberResultListener(private val model: ApplyMerchantShowInfoViewModel) :
    ResultCallback<BaseObjectResponse<ShopModifyNumberData>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<ShopModifyNumberData>>) {
        when (result) {
            is SuccessResult -> {
                // Both the response and its data may be null; in either case nothing is posted.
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
