package state

/**
 * The state a list or page is in (loading, content, empty, error ...); the views bind to it.
 */
abstract class ListState
