/*
 * Reports a message-box detail click to EventReporter, sending the clicked name under the
 * click_name key.
 */
package app.chat

import analytics.EventReporter

/**
 * 消息盒子打点统计
 */

/**
 * 消息盒子详情点击
 */
fun reportMessageBoxClick(name: String) {
    EventReporter.report("kd_oil_message_box_detail_click", object : HashMap<String, String>() {
        init {
            put("click_name", name)
        }
    })
}
