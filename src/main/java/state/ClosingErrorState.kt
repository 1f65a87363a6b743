package state

/**
 * Closes the loading indicator and shows the error page.
 */
class ClosingErrorState : EmptyStateBase()
