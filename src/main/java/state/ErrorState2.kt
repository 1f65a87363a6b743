package state

/**
 * A load failed after the first page; the list keeps what it has.
 */
class ErrorState2 : EmptyStateBase()
