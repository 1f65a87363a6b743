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
) : EmptyStateBase()
