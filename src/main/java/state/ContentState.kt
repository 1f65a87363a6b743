package state

/**
 * Shows the loaded content.
 */
class ContentState @JvmOverloads constructor(visible: Boolean = false) : EmptyStateBase(visible)
