/*
 * Sends analytics events for the enterprise details, filter, screening, favourite, paid-page and
 * result screens. Each method looks up the current user's uid through the UserData singleton, puts
 * it together with any caller-supplied values into a new string map, and passes the event name and
 * that map to EventReporter.onEvent. The object holds no state, so its methods can be called in
 * any order and from any screen that has an application context.
 */
package app.analytics5

import analytics.EventReporter
import app.util.AppContext
import org.veltarel.account.UserData

object EnterpriseTracker {

    @JvmStatic
    fun trackEnterpriseDetails() {
        // The uid is read again on each call, so the event carries whichever user is signed in
        // when it fires.
        val uid = UserData.getInstance(AppContext.getContext()).user.uid
        // The map's values are typed String?, which lets a null uid or a null argument be stored
        // as a value rather than rejected.
        EventReporter.onEvent("yy_enterprise_details_interface", java.util.HashMap<String, String?>().apply {
            put("uid", uid)
        })
    }

    @JvmStatic
    fun trackEnterpriseDetailsClick(name: String, clickValue: String?) {
        val uid = UserData.getInstance(AppContext.getContext()).user.uid
        EventReporter.onEvent("yy_enterprise_details_interface_click", java.util.HashMap<String, String?>().apply {
            put("uid", uid)
            put("name", name)
            // clickValue is stored even when it is null, so the "click_value" key is always
            // present in this event's map.
            put("click_value", clickValue)
        })
    }

    @JvmStatic
    fun trackFilterConditionsClick(
        address: String?,
        industry: String?,
        registeredCapital: String?,
        year: String?,
        concat: String?
    ) {
        val uid = UserData.getInstance(AppContext.getContext()).user.uid
        EventReporter.onEvent("yy_filter_page_conditions_click", java.util.HashMap<String, String?>().apply {
            put("uid", uid)
            put("address", address)
            put("industry", industry)
            put("registered_capital", registeredCapital)
            put("year", year)
            // All five filter values are stored as given; a null argument still adds its key with
            // a null value.
            put("concat", concat)
        })
    }

    @JvmStatic
    fun trackOilCompaniesScreening() {
        val uid = UserData.getInstance(AppContext.getContext()).user.uid
        EventReporter.onEvent("yy_oil_companies_screening_page", java.util.HashMap<String, String?>().apply {
            put("uid", uid)
        })
    }

    @JvmStatic
    fun trackOilEnterprisesCollectClick(status: String?) {
        val uid = UserData.getInstance(AppContext.getContext()).user.uid
        EventReporter.onEvent("yy_oil_enterprises_collect_click", java.util.HashMap<String, String?>().apply {
            put("uid", uid)
            // Unlike the other methods, a null status leaves the "status" key out entirely, so the
            // map then holds only "uid".
            status?.let { put("status", it) }
        })
    }

    @JvmStatic
    fun trackPaidPageAccess() {
        val uid = UserData.getInstance(AppContext.getContext()).user.uid
        EventReporter.onEvent("yy_paid_page_access", java.util.HashMap<String, String?>().apply {
            put("uid", uid)
        })
    }

    @JvmStatic
    fun trackResultInterfaceBrowsing() {
        val uid = UserData.getInstance(AppContext.getContext()).user.uid
        EventReporter.onEvent("yy_result_interface_browsing", java.util.HashMap<String, String?>().apply {
            put("uid", uid)
        })
    }

    @JvmStatic
    fun trackResultPageClick(name: String, clickValue: String?) {
        val uid = UserData.getInstance(AppContext.getContext()).user.uid
        EventReporter.onEvent("yy_result_page_click", java.util.HashMap<String, String?>().apply {
            put("uid", uid)
            put("name", name)
            put("click_value", clickValue)
        })
    }
}
