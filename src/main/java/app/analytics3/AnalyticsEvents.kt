/*
 * Reports analytics events through EventReporter, one method per user action, each sending a fixed
 * event name with a map of parameters. Three of the four methods first read the current user's uid
 * from UserData through the shared app context and add it to that map.
 */
package app.analytics3

import analytics.EventReporter
import app.util.AppContext
import org.veltarel.account.UserData

/**
 * 埋点事件
 */
object AnalyticsEvents {

    /** 炼油厂炼油动态列表点击 */
    @JvmStatic
    fun logRefineryListClick(title: String?, datetime: String?) {
        val uid = UserData.getInstance(AppContext.context).getUser().uid
        EventReporter.onEvent(
            "yy_refinery_dynamics_info_list_click",
            hashMapOf("uid" to uid, "title" to title, "datetime" to datetime)
        )
    }

    /** 炼油厂炼油动态tab点击 */
    @JvmStatic
    fun logRefineryTabClick(tabName: String) {
        val uid = UserData.getInstance(AppContext.context).getUser().uid
        EventReporter.onEvent(
            "yy_refinery_dynamics_tab_click",
            hashMapOf("uid" to uid, "tab_name" to tabName)
        )
    }

    /** 炼油厂炼油动态页点击立即解锁 */
    @JvmStatic
    fun logRefineryVipUnlockClick(pageName: String) {
        // Unlike the other events, no uid is added here, so this call never touches UserData.
        EventReporter.onEvent(
            "yy_refinery_vip_unlock_now_click",
            hashMapOf("page_name" to pageName)
        )
    }

    /** 炼油调价详情页 */
    @JvmStatic
    fun logPriceAdjustment(title: String?, content: String?) {
        val uid = UserData.getInstance(AppContext.context).getUser().uid
        EventReporter.onEvent(
            "yy_price_adjustment_details_page",
            hashMapOf("uid" to uid, "title" to title, "content" to content)
        )
    }
}
