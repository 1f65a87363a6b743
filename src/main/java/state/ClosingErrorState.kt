package state

/**
 * Closes the loading indicator and shows the error page, with its empty text and image (-1: none).
 */
class ClosingErrorState @JvmOverloads constructor(
    val emptyText: String = "",
    val emtpySrc: Int = -1,
) : EmptyStateBase()
