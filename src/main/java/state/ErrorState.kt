package state

/**
 * Holds the error message to show.
 */
class ErrorState(val error: String): EmptyStateBase()
