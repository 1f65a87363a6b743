/*
 * Reports two company click events through EventReporter, each with a params map whose click_uid
 * holds the current user's uid; the list click also adds company_name.
 */
package app.analytics7

import app.util.AppContext
import org.veltarel.account.UserData
import com.android.sdk.util.Logger
import analytics.EventReporter

/**
 * 公司相关埋点。
 *
 * - `yy_company_list_click`：公司列表 item 点击，携带 click_uid + company_name。
 * - `yy_company_apply_settlement_click`："申请结算"点击，携带 click_uid。
 */
object CompanyTracker {

    @JvmStatic
    fun trackCompanyListClick(companyName: String) {
        // Logs the company name under the TestTab tag before the event is reported.
        Logger.log("TestTab", "===" + companyName + "===")
        val params = object : HashMap<String, String>() {
            init {
                // The uid is read from UserData on every call, so it is the user signed in when
                // the click happens.
                this["click_uid"] = UserData.getInstance(AppContext.get()).getUser().uid
                this["company_name"] = companyName
            }
        }
        val eventName = "yy_company_list_click"
        EventReporter.report(eventName, params)
    }

    @JvmStatic
    fun trackApplySettlementClick() {
        val params = object : HashMap<String, String>() {
            init {
                this["click_uid"] = UserData.getInstance(AppContext.get()).getUser().uid
            }
        }
        val eventName = "yy_company_apply_settlement_click"
        EventReporter.report(eventName, params)
    }
}
