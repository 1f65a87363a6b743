/*
 * Reports an account pop-up click event with the current user's uid, the tab name and the open
 * channel as string params, sending any null as an empty string.
 */
package app.analytics4

import analytics.EventReporter
import app.util.AppContext
import org.veltarel.account.UserData

object AccountAnalytics {

    /**
     * Delegates unchanged to trackOpenPopUpClick.
     */
    fun reportOpenPopUpClick(tabName:String?, openChannel:String?) {
        trackOpenPopUpClick(tabName, openChannel)
    }

    fun trackOpenPopUpClick(tabName:String?, openChannel:String?) {
        EventReporter.trackEventWithParams("yy_qh_account_open_pop_up_click", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.get()).getUser().uid ?: "")
                put("tab_nam", tabName ?: "")
                put("open_channel", openChannel ?: "")
            }
        })
    }
}
