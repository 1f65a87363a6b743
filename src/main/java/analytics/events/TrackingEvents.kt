/*
 * Reports two analytics events, a popup click on the IM session page and a session page exposure.
 * Each reads the current user's uid and sends it as the only parameter to EventReporter.report
 * under a fixed event name.
 */
package analytics.events

import analytics.EventReporter
import app.util.AppContext
import org.veltarel.account.UserData

/**
 * 埋点事件
 */
object TrackingEvents {
    /**
     * 点击IM会话页面弹窗次数
     */
    @JvmStatic
    fun reportPopupClick() {
        val uid = UserData.getInstance(AppContext.get()).getUser().uid
        EventReporter.report("yy_message_popup_click",
            hashMapOf(
                "uid" to uid
            )
        )
    }

    /**
     * 进入会话页面
     */
    @JvmStatic
    fun reportSessionPageExposure() {
        val uid = UserData.getInstance(AppContext.get()).getUser().uid
        EventReporter.report("yy_session_page_exp",
            hashMapOf(
                "uid" to uid
            )
        )
    }
}
