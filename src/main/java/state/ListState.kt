package state

/**
 * The state a list or page is in (loading, content, empty, error ...); the views bind to it.
 * shouldShow: the page's own empty or error views show the state (false: the network failure
 * layout shows it).
 */
abstract class ListState {
    open val shouldShow: Boolean get() = false
}
