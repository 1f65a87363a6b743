package stats

/**
 * The chat page's statistics: AbstractActivity reports every page's start and end
 * (EventReporter.onPageStart/onPageEnd), so there is nothing more to send here.
 */
object PageStats {
    fun report() {
    }
}
