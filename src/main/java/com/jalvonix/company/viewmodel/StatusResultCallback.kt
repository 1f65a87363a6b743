/*
 * Handles the user's company-search service status. A successful body is stored in model.status,
 * mirrored into ContactHelper's subscribed flag and announced with a ContactUpdateEvent on the
 * default EventBus. Failures only show a toast, and a success with no data changes nothing.
 */
package com.jalvonix.company.viewmodel

import android.text.TextUtils
import app.util.AppContext
import app.util.ToastUtils
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.daldario.oilnet.model.BaseObjectResponse
import headers.ApiCallback
import headers.ApiErrorResponse
import headers.ApiFailedResponse
import headers.ApiResponse
import headers.ApiSuccessResponse
import app.contact.ContactHelper
import og.ContactUpdateEvent
import de.greenrobot.event.EventBus

class StatusResultCallback(private val model: UserOilCompanySearchViewModel) :
    ApiCallback<BaseObjectResponse<UserSearchServiceStatus>> {

    override fun onResult(result: ApiResponse<BaseObjectResponse<UserSearchServiceStatus>>) {
        if (result is ApiSuccessResponse) {
            result.data?.data?.apply {
                model.status.value = this
                // The flag is true only when subStatus is exactly "1"; null or any other value
                // gives false.
                ContactHelper.actions.setServiceSubscribed(TextUtils.equals(this.subStatus,"1"))
                EventBus.getDefault().post(ContactUpdateEvent())
            }
            return
        }

        if (result is ApiFailedResponse) {
            ToastUtils.showToast(
                AppContext.getContext(), result.errorMsg ?: "查询企业服务状态失败"
            )
            return
        }
        if (result is ApiErrorResponse) {
            // Unlike the failed branch, this ignores any errorMsg and always shows the fixed
            // message.
            ToastUtils.showToast(AppContext.getContext(), "查询企业服务状态失败")
            return
        }
    }


}
