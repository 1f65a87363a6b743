package pa

/**
 * The price card's clicks (more, history, a price, a discounted price, unlock, the diesel
 * report). No event of the tracking classes names them, so they report nothing.
 */
object StatTracker {
    fun track(vip: Boolean, clickName: String, refineryName: String, specification: String) {
    }

    fun trackReport(vip: Boolean, clickName: String, refineryName: String, specification: String, reportId: String) {
    }
}
