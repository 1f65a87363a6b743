package state

/**
 * Holds the text to show when there is no content.
 */
class EmptyState(val emptyText: String): EmptyStateBase()
