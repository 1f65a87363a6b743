package state

/**
 * Holds the text to show when there is no content, and the picture above it (-1: the page keeps its own).
 */
open class EmptyState @JvmOverloads constructor(
    val emptyText: String = "",
    val showButton: Boolean = false,
    val iconRes: Int = -1,
    isVisible: Boolean = false,
) : EmptyStateBase(isVisible) {
    /** The empty page's text and icon, as the mall's lists name them. */
    constructor(txt: String, resIcon: Int) : this(emptyText = txt, iconRes = resIcon)

    val message: String get() = emptyText
}
