package helper

import analytics.EventReporter

/**
 * The community list's advert reports: "0" an exposure, "1" a click, by promotion id.
 */
object AdReporter {

    @JvmStatic
    fun report(promotionId: String?, action: String) {
        EventReporter.report("adv_promotion", mapOf("promotionId" to (promotionId ?: ""), "action" to action))
    }
}
