package com.landalix.applymerchant.viewmodel

import com.daldario.oilnet.model.BaseObjectResponse
import result.ApiResult
import result.CancelledResult
import result.ErrorResult
import result.ResultCallback
import result.SuccessResult

class ModifyAuditingResultListener(private val model: ApplyModifyAuditingViewModel) : ResultCallback<BaseObjectResponse<Any>> {
    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
        when (result) {
            is SuccessResult -> {
                model.auditing.value = true
            }
            is ErrorResult ->{
                model.auditing.value = false
            }
            is CancelledResult ->{
                model.auditing.value = false
            }
        }
    }
}
