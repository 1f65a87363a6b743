/*
 * Reports online consultation events and a quick-reply content click to EventReporter. The events
 * cover agreement, click, exposure and message send. Each event builds its parameter map in an
 * anonymous HashMap initializer. When the uid is null, the uid key is left out; otherwise
 * ChatIdUtils.removeOilPrefix is applied before it is stored as t_uid.
 */
package app.track

import analytics.EventReporter
import app.json.ChatIdUtils

/**
 * 在线咨询相关打点统计
 */

/**
 * 协议点击
 */
fun reportOnlineAgreementClick(agree: Boolean) {
    EventReporter.report("kd_oil_online_con_agreement_click", object : HashMap<String, String>() {
        init {
            // Agreement maps to type "1" and refusal to type "0".
            if (agree) {
                put("type", "1")
            } else {
                put("type", "0")
            }
        }
    })
}

/**
 * 点击
 */
fun reportOnlineClick(uid: String?, clickType: String) {
    EventReporter.report("kd_oil_online_con_click", object : HashMap<String, String>() {
        init {
            if (uid != null) {
                put("t_uid", ChatIdUtils.removeOilPrefix(uid))
            }
            put("type", clickType)
        }
    })
}

/**
 * 曝光
 */
fun reportOnlineExposure(uid: String?) {
    EventReporter.report("kd_oil_online_con_exp", object : HashMap<String, String>() {
        init {
            if (uid != null) {
                put("t_uid", ChatIdUtils.removeOilPrefix(uid))
            }
        }
    })
}

/**
 * 发送消息
 */
fun reportSendMessage(uid: String?) {
    EventReporter.report("kd_oil_online_con_send_message", object : HashMap<String, String>() {
        init {
            if (uid != null) {
                put("t_uid", ChatIdUtils.removeOilPrefix(uid))
            }
        }
    })
}

/**
 * 快捷回复内容点击
 */
fun reportReplyContentClick(uid: String?, contentText: String?) {
    // Unlike the other uid-based events here, this one stores the uid unchanged under the uid key.
    // content_text is added only when the uid is present, and the map's String? values allow that
    // text to be null.
    EventReporter.report("yy_uick_reply_content_click", object : HashMap<String, String?>() {
        init {
            if (uid != null) {
                put("uid", uid)
                put("content_text", contentText)
            }
        }
    })
}
