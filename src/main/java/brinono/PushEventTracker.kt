/*
 * Sends push-permission analytics through EventReporter. A button click is sent with its name
 * under button_name, and an exposure is sent with an empty parameter map.
 */
package brinono

import analytics.EventReporter

/**
 *
 *@description 上报推送按钮点击
 */
fun reportPushButtonClick(buttonName:String) {
    EventReporter.report("yy_open_push_button_click",object : HashMap<String, String>() {
        init {
            put("button_name", buttonName)
        }
    })
}

/*
上报推送曝光事件
 */
fun reportPushExposure(){
    EventReporter.report("yy_open_push_exp",object : HashMap<String, String>() {
    })
}
