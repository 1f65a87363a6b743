/*
 * Turns an uncollect request's outcome into a Boolean on the view model's uncollected LiveData. On
 * success it first posts an UncollectEvent carrying the business id on the default EventBus and
 * then sets true; errors and cancellations set false.
 */
package com.landalix.trade.viewmodels

import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import sc.UncollectEvent
import de.greenrobot.event.EventBus

/**
 * businessId is kept only so the success event can name the uncollected item.
 */
class UncollectResultCallback(val businessId: String, val model: EvtaNixCollectViewModel) :
    ResultCallback<BaseObjectResponse<Any>> {
    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
        when (result) {
            is SuccessResult -> {
                EventBus.getDefault().post(UncollectEvent(businessId))
                model.getUncollected().value = true
            }
            is ErrorResult -> {
                model.getUncollected().value = false
            }
            is CancelledResult -> {
                model.getUncollected().value = false
            }
        }
    }
}
