package statistics

import app.analytics3.AnalyticsEvents

/**
 * The refinery dynamics card's clicks (button or item name, and the page or item it names). Of
 * them only the unlock button has an event in the tracking classes (the refinery VIP unlock, by
 * page name); the item and "more" clicks have none and report nothing.
 */
object Tracker {
    fun track(isDynamic: Boolean, name: String, content: String) {
        if (!isDynamic && name == "立即解锁") {
            AnalyticsEvents.logRefineryVipUnlockClick(content)
        }
    }
}
