/*
 * Maps the audit check outcome to a boolean on ApplyModifyAuditingViewModel: any success sets
 * auditing to true, and either an error or a cancellation sets it false.
 */
package com.landalix.applymerchant.viewmodel

import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

class ModifyAuditingResultListener(private val model: ApplyModifyAuditingViewModel) : ResultCallback<BaseObjectResponse<Any>> {
    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
        when (result) {
            is SuccessResult -> {
                // The response body is not inspected, so success alone decides the value.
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
