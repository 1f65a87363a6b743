package analytics

/**
 * 埋点：a click or view event reported under its name.
 */
object EventTracker {
    @JvmStatic
    fun track(eventId: String) {
        EventReporter.report(eventId)
    }
}
