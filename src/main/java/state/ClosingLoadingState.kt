package state

/**
 * Closes the loading indicator.
 */
class ClosingLoadingState : EmptyStateBase()
