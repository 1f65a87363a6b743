/*
 * Marks the expire view model as expired only when the check succeeds with a body whose data is
 * true. A false answer, an error or a cancellation leaves the expired LiveData unchanged, so this
 * callback never sets it back to false.
 */
package com.landalix.trade.viewmodels

import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

class ExpireResultCallback(val model: JalreRoTradeServiceExpireViewModel) :
    ResultCallback<BaseObjectResponse<Boolean>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
        if (result is SuccessResult && result.value() != null) {
            if (result.value()!!.data) {
                model.getExpired().value = true
            }
        }
    }
}
