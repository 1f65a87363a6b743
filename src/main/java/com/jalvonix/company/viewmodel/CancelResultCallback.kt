/*
 * Turns a cancel-collect result into view model state: success posts the business id on the
 * default EventBus and sets cancelCollectState true, while a failed or error response sets it
 * false.
 */
package com.jalvonix.company.viewmodel

import app.company.extra.ItemIdHolder
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import de.greenrobot.event.EventBus as EventBus2
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse

class CancelResultCallback(private val businessId: String,private val model: CompanyCollectViewModel):
    ResultCallback<BaseObjectResponse<Any>>{

    override fun onResult(result: ApiResponse<BaseObjectResponse<Any>>) {
        // Response types other than these three leave the state untouched.
        when(result){
            is SuccessResponse -> {
                EventBus2.getDefault().post(ItemIdHolder(businessId))
                model.cancelCollectState.value = true
            }
            is FailedResponse, is ErrorResponse ->{
                model.cancelCollectState.value = false
            }
        }
    }
}
