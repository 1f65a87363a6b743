/*
 * Turns an add-collect result into collectState on the view model: success posts an EmptyMarker on
 * the default EventBus and sets it true, while a failed or error response sets it false.
 */
package com.jalvonix.company.viewmodel

import app.company.extra.EmptyMarker
import app.net.response.ApiResponse
import app.net.response.ErrorResponse
import app.net.response.FailedResponse
import app.net.response.SuccessResponse
import de.greenrobot.event.EventBus as EventBus2
import com.daldario.oilnet.ResultCallback
import com.daldario.oilnet.model.BaseObjectResponse

class CollectResultCallback(private val model: CompanyCollectViewModel):ResultCallback<BaseObjectResponse<Any>>{

    override fun onResult(result: ApiResponse<BaseObjectResponse<Any>>) {
        when(result){
            is SuccessResponse -> {
                // Unlike the cancel path, this event carries no business id.
                EventBus2.getDefault().post(EmptyMarker())
                model.collectState.value = true
            }
            is FailedResponse, is ErrorResponse ->{
                model.collectState.value = false
            }
        }
    }
}
