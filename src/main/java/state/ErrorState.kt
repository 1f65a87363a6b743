package state

/**
 * A failed load: the server's code and message, whether to toast it, the icon of the error page and
 * whether a retry is offered.
 */
class ErrorState @JvmOverloads constructor(
    val code: Int = -1,
    val msg: String = "",
    val showToast: Boolean = true,
    val iconRes: Int = 0,
    val showRetry: Boolean = true,
    val isNoNet: Boolean = false,
) : EmptyStateBase() {

    /** Holds the error message to show. */
    constructor(error: String) : this(-1, error)

    val error: String get() = msg
    val message: String get() = msg
    val errorMessage: String get() = msg
    val isShowing: Boolean get() = showToast || showRetry
}
