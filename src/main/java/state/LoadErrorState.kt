package state

/**
 * A failed load shown as an error page: code, message, icon, the button's text, and whether it
 * shows at the top or while still loading.
 */
class LoadErrorState @JvmOverloads constructor(
    val code: Int = -1,
    val errorMsg: String = "",
    val isLoading: Boolean = false,
    val iconRes: Int = 0,
    val buttonText: String = "",
    val isTopShow: Boolean = false,
) : EmptyStateBase() {
    // The names the status bindings read: the third flag is whether the error page offers a retry.
    val errorText: String get() = errorMsg
    val canRetry: Boolean get() = isLoading
    val errorResource: Int get() = iconRes
    val btnErrorText: String get() = buttonText
}
