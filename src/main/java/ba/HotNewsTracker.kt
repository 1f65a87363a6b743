package ba

import analytics.EventReporter

/** 热点播报埋点: a tap on a hot news tag on the home card or in its popup list. */
object HotNewsTracker {

    fun trackClick(tagName: String, id: String) {
        EventReporter.onEvent("yy_hot_news_click", hashMapOf("tag_name" to tagName, "id" to id))
    }

    fun trackPopupClick(tagName: String, id: String) {
        EventReporter.onEvent("yy_hot_news_popup_click", hashMapOf("tag_name" to tagName, "id" to id))
    }
}
