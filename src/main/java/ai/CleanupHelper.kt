package ai

/**
 * What a dialog's view holds besides its WebView, released in onDestroyView. The IM agreement
 * dialog (its only user) keeps nothing else, so there is nothing to release.
 */
class CleanupHelper {
    fun clear() {
    }
}
