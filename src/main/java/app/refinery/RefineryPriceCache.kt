package app.refinery

import analytics.EventReporter

/**
 * Reports the main refinery price event.
 */
fun registerRefineryPrice() {
    // The event carries no properties, so an empty map is sent.
    val prop = HashMap<String, String>()
    EventReporter.onEvent("kd_oil_main_refinery_price", prop)
}
