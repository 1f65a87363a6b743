/*
 * Handles the announcement fetch result. Only a success with a non-null body and non-null data
 * writes that data into the owning view model's announcement LiveData; any other outcome leaves
 * the current value untouched.
 */
package com.landalix.trade.viewmodels

import com.fenrotix.apitrade.model.AnnouncementInfoData
import com.daldario.oilnet.model.BaseObjectResponse
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

class AnnouncementResultCallback(val model: JalreRoTradeServiceAnnouncementViewModel) :
    ResultCallback<BaseObjectResponse<AnnouncementInfoData>> {

    override fun onResult(result: ApiResult<BaseObjectResponse<AnnouncementInfoData>>) {
        if (result is SuccessResult) {
            // A success whose body or data is null skips the write, so the previous announcement
            // stays in place.
            result.value()?.data?.also {
                model.getAnnouncement().value = it
            }
        } else if (result is ErrorResult) {
            // failures leave the announcement unchanged
        } else if (result is CancelledResult) {

        }
    }
}
