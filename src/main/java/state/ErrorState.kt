package state

/**
 * A failed load: the server's code and message, whether to toast it, the icon of the error page (-1:
 * the page keeps its own), whether a retry is offered and the text of the page's button.
 */
class ErrorState @JvmOverloads constructor(
    val code: Int = -1,
    val msg: String = "",
    val showToast: Boolean = true,
    val iconRes: Int = -1,
    val showRetry: Boolean = true,
    val isNoNet: Boolean = false,
    // The loading flags the list and page view models set when they put a page in this state.
    val isError: Boolean = false, val hasLoadMore: Boolean = false, val isLoading: Boolean = false, val showRefresh: Boolean = false,
    val isFirst: Boolean = false, val isLoadMore: Boolean = false, val showLoading: Boolean = false, val isRefresh: Boolean = false,
    val loading: Boolean = false, val showEmpty: Boolean = false, val showError: Boolean = false, val refresh: Boolean = false,
    val showErrorPage: Boolean = false, val isRefreshSuccess: Boolean = false, val noMoreData: Boolean = false, val isRequestSuccess: Boolean = false,
    val isEmpty: Boolean = false, val isReload: Boolean = false, val showErrorView: Boolean = false, val errorIcon: Boolean = false,
    val showImage: Boolean = false, val retryable: Boolean = false, val isFailed: Boolean = false, val shouldRefresh: Boolean = false,
    val isLoadFinished: Boolean = false, val isNetError: Boolean = false, val retry: Boolean = false, val cancelLoading: Boolean = false,
    val errTitle: Boolean = false,
    // Whether the page keeps its top part (header, tabs) above the error.
    val showToptView: Boolean = true,
    val buttonText: String = "",
    visible: Boolean = false,
) : EmptyStateBase(visible) {

    /** Holds the error message to show. */
    constructor(error: String) : this(-1, error)

    val error: String get() = msg
    val message: String get() = msg
    val errorMessage: String get() = msg
    val isShowing: Boolean get() = showToast || showRetry
}
