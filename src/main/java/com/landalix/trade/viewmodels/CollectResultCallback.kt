/*
 * Turns a collect request's outcome into a Boolean on the view model's collected LiveData. On
 * success it posts a CollectEvent on the default EventBus and then sets true; errors and
 * cancellations both set false.
 */
package com.landalix.trade.viewmodels

import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import sc.CollectEvent
import de.greenrobot.event.EventBus

class CollectResultCallback(val model: EvtaNixCollectViewModel) :
    ResultCallback<BaseObjectResponse<Any>> {
    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
        when (result) {
            is SuccessResult -> {
                // Unlike UncollectEvent, this event carries no business id.
                EventBus.getDefault().post(CollectEvent())
                model.getCollected().value = true
            }
            is ErrorResult -> {
                model.getCollected().value = false
            }
            is CancelledResult -> {
                model.getCollected().value = false
            }
        }
    }
}
