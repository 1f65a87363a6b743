package state

/**
 * Closes the loading indicator and shows the empty page.
 */
class ClosingEmptyState : EmptyStateBase()
