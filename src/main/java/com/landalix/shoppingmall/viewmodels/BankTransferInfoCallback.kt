/*
 * Handles the transfer-info query result. A success with non-null data is published to
 * transferInfo. Errors and cancellations both show the same failure toast through the app-wide
 * context.
 */
package com.landalix.shoppingmall.viewmodels

import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import com.api.apishoppingmall.model.BankTransferData
import com.daldario.oilnet.model.BaseObjectResponse
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

class BankTransferInfoCallback(val model: BankTransferViewModel) :
    ResultCallback<BaseObjectResponse<BankTransferData>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<BankTransferData>>) {
        when (result) {
            is SuccessResult -> {
                // A success whose response or data is null changes nothing and shows no toast.
                result.response()?.data?.let { model.transferInfo.setValue(it) }
            }
            is ErrorResult -> {
                ToastUtil.showToast(AppContextHolder.getContext(), "查询转账信息失败")
            }
            is CancelledResult -> {
                ToastUtil.showToast(AppContextHolder.getContext(), "查询转账信息失败")
            }
        }
    }
}
