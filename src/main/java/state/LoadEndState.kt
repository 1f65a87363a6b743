package state

/**
 * Loading ended.
 */
class LoadEndState : EmptyStateBase()
