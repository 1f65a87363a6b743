package state

/**
 * The list has loaded its last page.
 */
open class NoMoreDataState @JvmOverloads constructor(visible: Boolean = false) : EmptyStateBase(visible)
