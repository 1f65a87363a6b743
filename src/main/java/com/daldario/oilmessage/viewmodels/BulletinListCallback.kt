/*
 * Maps each bulletin list result onto the view model. Success and error go to their own handlers.
 * A cancelled call is treated as a plain failure through onLoadFailed, which can roll the page
 * back.
 */
package com.daldario.oilmessage.viewmodels

import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilnet.model.BaseListResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

class BulletinListCallback(private val model: MessageSystemBulletViewModel): ResultCallback<BaseListResponse<SystemNotice>> {

    override fun onResult(result: ApiResult<BaseListResponse<SystemNotice>>) {
        when(result){
            is SuccessResult -> model.onLoadSuccess(result)
            is ErrorResult -> model.onLoadError(result)
            is CancelledResult -> model.onLoadFailed()
        }
    }
}
