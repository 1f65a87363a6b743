/*
 * Builds the service entries for the personal page and looks up the phone number bound to the
 * current account. loadServices fills services at once from UserData and the enterprise flag.
 * loadBindPhone posts to bindPhone either at once, when no token is stored, or later from
 * TokenCallback after the task queued through addTask returns. Both results reach the UI only
 * through the two live-data fields.
 */
package com.daldario.personaldetail.vm

import android.text.TextUtils
import com.daldario.personaldetail.model.CommonServiceData
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import fr.getAppContext
import gl.RequestTask
import hh.PersonalDetailResources
import jh.ShopRoles
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient

class CommonServiceViewModel : BaseViewModel() {

    val services = UnPeekLiveData<List<CommonServiceData>>()

    val bindPhone = UnPeekLiveData<String>()

    fun loadServices(enterpriseAuth: Boolean) {
        // The order in which entries are added is the display order: merchant-only entries come
        // first, then the four entries every user gets.
        val list = ArrayList<CommonServiceData>()
        val shopRole = UserData.getInstance(getAppContext()).shopRole
        val orderNum = UserData.getInstance(getAppContext()).shopOrderNum
        // Only merchants get the fund and contract entries, and they get the invoice and
        // shipping-address entries only when their shop order count is above 0. For example, a
        // merchant with 3 orders and enterpriseAuth true gets 8 entries, a merchant with 0 orders
        // gets 6, and any other role gets 4.
        if (ShopRoles.merchant == shopRole) {
            list.add(CommonServiceData(
                "资金管理",
                getAppContext().getString(PersonalDetailResources.icon_capital_account)
            ))
            list.add(CommonServiceData(
                "合同管理",
                getAppContext().getString(PersonalDetailResources.icon_contract_management)
            ))
            if (orderNum > 0) {
                list.add(CommonServiceData(
                    "发票管理",
                    getAppContext().getString(PersonalDetailResources.icon_invoice_management)
                ))
                list.add(CommonServiceData(
                    "收货地址",
                    getAppContext().getString(PersonalDetailResources.icon_shipping_address)
                ))
            }
        }
        list.add(CommonServiceData(
            "身份认证",
            getAppContext().getString(PersonalDetailResources.icon_identity)
        ))

        // Both branches use the same icon, and only the label changes, between "my enterprise" and
        // "enterprise sign-up".
        if (enterpriseAuth) {
            list.add(CommonServiceData(
                "我的企业",
                getAppContext().getString(PersonalDetailResources.icon_ic_mine_qyrz)
            ))
        } else {
            list.add(CommonServiceData(
                "企业入驻",
                getAppContext().getString(PersonalDetailResources.icon_ic_mine_qyrz)
            ))
        }

        list.add(CommonServiceData(
            "报价提醒",
            getAppContext().getString(PersonalDetailResources.icon_quote_remind)
        ))

        list.add(CommonServiceData(
            "已开服务",
            getAppContext().getString(PersonalDetailResources.icon_ic_mine_ykfw)
        ))
        services.setValue(list)
    }

    fun loadBindPhone() {
        val token = UserData.getInstance(getAppContext()).accessToken
        // Without a token no request is sent, and observers get an empty string straight away.
        if (TextUtils.isEmpty(token)) {
            bindPhone.setValue("")
            return
        }
        addTask(TokenRequest(token, this))
    }

    class TokenRequest(
        private val token: String,
        private val model: CommonServiceViewModel,
    ) : RequestTask<CallRequest<*>>() {

        /**
         * The callback holds the view model that queued the task, so the result is written to that
         * model's bindPhone.
         */
        override fun create(): CallRequest<*> {
            return ApiClient.requestToken(token, TokenCallback(model))
        }

        override fun onCancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class TokenCallback(
            private val model: CommonServiceViewModel,
        ) : ResultCallback<com.daldario.oilnet.model.BaseObjectResponse<String>> {
            override fun onResult(result: ApiResult<com.daldario.oilnet.model.BaseObjectResponse<String>>) {
                if (result is SuccessResult) {
                    val phone = result.data?.data
                    // A null response, null data or an empty string all become "", so for each of
                    // the three handled result kinds observers see one value meaning no bound
                    // phone.
                    if (phone.isNullOrEmpty()) {
                        model.bindPhone.setValue("")
                    } else {
                        model.bindPhone.setValue(phone)
                    }
                } else if (result is ErrorResult) {
                    model.bindPhone.setValue("")
                } else if (result is CancelledResult) {
                    model.bindPhone.setValue("")
                }
            }
        }
    }
}
