package w9

import analytics.EventReporter

/** 独家报告弹窗埋点: a tap in the news page's report dialog (a card or its "查看更多"). */
object ReportTracker {

    fun track(typeDesc: String, button: String, id: String) {
        EventReporter.onEvent("yy_exclusive_report_popup_click", hashMapOf("type_desc" to typeDesc, "button_name" to button, "id" to id))
    }
}
