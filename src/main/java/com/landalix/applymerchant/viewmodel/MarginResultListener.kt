package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopMarginData
import com.daldario.oilnet.model.BaseObjectResponse
import result.ApiResult
import result.CancelledResult
import result.ErrorResult
import result.ResultCallback
import result.SuccessResult

class MarginResultListener(private val model: EntryDepositViewModel) :
    ResultCallback<BaseObjectResponse<ShopMarginData>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<ShopMarginData>>) {
        when (result) {
            is SuccessResult -> {
                result.response()?.data?.let {
                    // A null response, data or margin field posts nothing, so margin only ever
                    // holds a non-null string.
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
