/*
 * Sends analytics events to EventReporter. Each function reports one fixed event name. Functions
 * with parameters build a HashMap in an anonymous subclass's init block, and functions without
 * parameters call onSimpleEvent. The topic-page and supply-demand functions read the current
 * user's uid from UserData on every call. The two oil-price functions pass a fixed label to
 * trackJalreRoDetail, so they share one event.
 */
package app.analytics

import android.text.TextUtils
import org.veltarel.account.UserData
import analytics.EventReporter
import app.util.AppContext

/**
 * 埋点事件
 */
object TrackEvents {

    /**
     * 资质证件到期弹窗按钮点击
     */
    fun trackCertificationExpirationClick(name: String) {
        // The name is put into the map unchecked, so an empty string is sent as it is.
        EventReporter.onEvent("yy_certification_expiration_reminder_win_click",
                object : HashMap<String, String>() {
                    init {
                        put("click_name", name)
                    }
                })
    }

    /**
     * 精炼厂VIP到期弹窗按钮点击
     */
    fun trackRefineryVipExpirationClick(name: String) {
        EventReporter.onEvent("yy_refinery_vip_pro_expiration_reminder_click",
                object : HashMap<String, String>() {
                    init {
                        put("click_name", name)
                    }
                })
    }

    /**
     * 话题大厅页面曝光
     */
    fun trackTopicPageExposure() {
        // The uid is read again on each call, so it reflects the user stored at the moment the
        // event fires.
        val userData = UserData.getInstance(AppContext.getContext())
        val uid = userData.getUser().uid
        EventReporter.onEvent("yy_show_topic_page_exp",
                object : HashMap<String, String>() {
                    init {
                        // TextUtils.isEmpty treats both null and "" as empty. This exposure event
                        // always has a uid key, sent as "" when there is no uid.
                        if (!TextUtils.isEmpty(uid)) {
                            put("uid", uid)
                        } else {
                            put("uid", "")
                        }
                    }
                })
    }

    /**
     * 话题大厅类型点击
     */
    fun trackTopicPageTypeClick(typeName: String) {
        val userData = UserData.getInstance(AppContext.getContext())
        val uid = userData.getUser().uid
        EventReporter.onEvent("yy_show_topic_page_type_click",
                object : HashMap<String, String>() {
                    init {
                        // Unlike the exposure event, this one leaves out the uid key when it is
                        // empty. Receivers can then get a map with only type_name.
                        if (!TextUtils.isEmpty(uid)) {
                            put("uid", uid)
                        }
                        put("type_name", typeName)
                    }
                })
    }

    /**
     * 供需模块列表点击
     */
    fun trackSupplyDemandListClick(postId: String) {
        val userData = UserData.getInstance(AppContext.getContext())
        val uid = userData.getUser().uid
        EventReporter.onEvent("yy_supply_demand_module_list_click",
                object : HashMap<String, String>() {
                    init {
                        if (!TextUtils.isEmpty(uid)) {
                            put("uid", uid)
                        }
                        put("post_id", postId)
                    }
                })
    }

    /**
     * 油价收盘
     */
    fun trackOilCloseDetail() {
        // This sends kd_oil_home_detail with name set to 收盘.
        trackJalreRoDetail("收盘")
    }

    /**
     * 油价查询点击
     */
    fun trackOilPriceQueryDetail() {
        trackJalreRoDetail("油价查询")
    }

    /**
     * 油价首页详情
     */
    fun trackJalreRoDetail(name: String?) {
        EventReporter.onEvent("kd_oil_home_detail",
                object : HashMap<String, String?>() {
                    init {
                        // The map allows null values, so a null name is stored under "name"
                        // instead of being skipped.
                        put("name", name)
                    }
                })
    }

    /**
     * 首次通知弹窗立即开启点击
     */
    fun trackFirstNotificationPopupOpenNowClick() {
        // No parameter map is built here; only the event name is reported.
        EventReporter.onSimpleEvent("yy_first_notification_popup_open_now_click")
    }

    /**
     * 供需模块空白处点击
     */
    fun trackSupplyDemandBlankClick() {
        EventReporter.onSimpleEvent("yy_supply_demand_module_blank_click")
    }
}
