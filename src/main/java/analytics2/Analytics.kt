/*
 * Exposes one shared Tracker through the companion's @JvmField, so Java callers read
 * Analytics.tracker as a static field; callers pass search text, result counts and click
 * identifiers, and clickIndex defaults to -1.
 */
package analytics2

// Search tracking hooks; every report method is currently a no-op.
class Analytics {
    class Tracker {
        fun reportSearch(searchContent: String) {
        }

        fun reportSearchResult(resultCount: Int, searchContent: String) {
        }

        fun reportClick(clickId: Int, clickContent: String, clickIndex: Int = -1) {
        }

        fun reportArticleSearch(articleId: String, searchContent: String) {
        }

        fun reportUserSearch(userId: String, searchContent: String) {
        }

        fun reportClickWithSearch(clickId: Int, clickContent: String, searchContent: String) {
        }
    }

    companion object {
        @JvmField
        val tracker = Tracker()
    }
}
