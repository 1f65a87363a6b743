package com.landalix.shoppingmall.viewmodels

import callback.ApiResult
import callback.CancelledResult
import callback.ErrorResult
import callback.ResultCallback
import callback.SuccessResult
import com.api.apishoppingmall.model.BankTransferData
import com.daldario.oilnet.model.BaseObjectResponse
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

class BankTransferInfoCallback(val model: BankTransferViewModel) :
    ResultCallback<BaseObjectResponse<BankTransferData>> {

    /**
     * A success with null data posts nothing and shows no toast; errors and cancellations both
     * show the same failure toast.
     */
    override fun onResult(result: ApiResult<BaseObjectResponse<BankTransferData>>) {
        when (result) {
            is SuccessResult -> {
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
