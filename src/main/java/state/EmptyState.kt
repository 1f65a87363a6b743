package state

/**
 * Holds the text to show when there is no content, and the picture above it.
 */
class EmptyState @JvmOverloads constructor(
    val emptyText: String = "",
    val showButton: Boolean = false,
    val iconRes: Int = 0,
) : EmptyStateBase() {
    val message: String get() = emptyText
}
