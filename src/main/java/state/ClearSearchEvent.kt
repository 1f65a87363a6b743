package state

/**
 * A new search starts: what the last one showed (content, empty text, error) is cleared.
 */
class ClearSearchEvent : EmptyStateBase()
