package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopInfoData
import com.daldario.oilnet.model.BaseObjectResponse
import result.ApiResult
import result.CancelledResult
import result.ErrorResult
import result.ResultCallback
import result.SuccessResult

class ShopInfoResultListener(private val model: ApplyMerchantShowInfoViewModel) :
    ResultCallback<BaseObjectResponse<ShopInfoData>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<ShopInfoData>>) {
        when (result) {
            is SuccessResult -> {
                // Both the response and its data may be null; in either case nothing is posted.
                result.response()?.data?.let {
                   model.shopInfo.value = it
                }
            }
            is ErrorResult -> {
            }
            is CancelledResult -> {
            }
        }
    }
}
