/*
 * Routes message list results to NotificationMessageViewModel. Success and error go to its
 * handlers. That model has no cancel handler, so a cancelled call writes a code-less ErrorState
 * straight into its state LiveData.
 */
package com.daldario.oilmessage.viewmodels

import com.daldario.apimsgbox.model.MsgList
import com.daldario.oilnet.model.BaseListResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import state.ErrorState

class MessageListCallback(private val model: NotificationMessageViewModel): ResultCallback<BaseListResponse<MsgList>> {

    override fun onResult(result: ApiResult<BaseListResponse<MsgList>>) {
        when(result){
            is SuccessResult -> model.onLoadSuccess(result)
            is ErrorResult -> model.onLoadError(result)
            is CancelledResult -> model.getStateLiveData().value = ErrorState()
        }
    }
}
