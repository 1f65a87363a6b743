package state

/**
 * The list has loaded its last page.
 */
class NoMoreState : EmptyStateBase()
