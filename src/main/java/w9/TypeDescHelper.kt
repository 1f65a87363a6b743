package w9

import analytics.EventReporter

/** 独家报告卡片埋点: a tap on a report card, by the report's type description. */
object TypeDescHelper {

    fun show(typeDesc: String) {
        EventReporter.onEvent("yy_exclusive_report_click", hashMapOf("type_desc" to typeDesc))
    }
}
