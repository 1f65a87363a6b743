package state

/**
 * Closes the loading indicator and offers a retry.
 */
class ClosingRetryState : EmptyStateBase()
