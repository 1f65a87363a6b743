/*
 * Receives the red-dot reply and ignores it, whether it is a success, an error or a cancellation.
 */
package com.daldario.oilmessage.viewmodels

import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import com.daldario.oilnet.ResultCallback

class RedDotCallback: ResultCallback<BaseObjectResponse<Boolean>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
    }
}
