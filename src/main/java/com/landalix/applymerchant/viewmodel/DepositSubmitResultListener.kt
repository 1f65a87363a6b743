/*
 * Turns the outcome of the shop cancellation submission into state on EntryDepositViewModel.
 * Success shows a confirmation toast and sets submitted to true, while error and cancellation set
 * it false and toast the result's message.
 */
package com.landalix.applymerchant.viewmodel

import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

class DepositSubmitResultListener(private val model: EntryDepositViewModel) : ResultCallback<BaseObjectResponse<Any>> {
    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
        when (result) {
            is SuccessResult -> {
                ToastUtil.showToast(AppContextHolder.getAppContext(),  "注销店铺申请已提交！")
                model.submitted.value = true
            }

            is ErrorResult -> {
                model.submitted.value = false
                // showMessage swaps a null message for the generic network failure text, so a
                // failure with no message still shows a toast.
                model.showMessage(
                    result.message()
                )
            }

            is CancelledResult -> {
                model.submitted.value = false
                model.showMessage(
                    result.message()
                )
            }
        }
    }
}
