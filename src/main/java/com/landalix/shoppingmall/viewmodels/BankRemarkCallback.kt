/*
 * Handles the remark query result: only a success carrying non-null data updates the view model's
 * remark, while errors and cancellations leave it unchanged.
 */
package com.landalix.shoppingmall.viewmodels

import eh.ApiResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.daldario.oilnet.model.BaseObjectResponse

class BankRemarkCallback(val model: BankTransferViewModel) :
    ResultCallback<BaseObjectResponse<String>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {
        when (result) {
            is SuccessResult -> {
                result.response()?.data?.let { model.remark.setValue(it) }
            }
        }
    }
}
