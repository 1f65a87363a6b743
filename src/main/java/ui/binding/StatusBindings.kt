package ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import org.ellalix.widget.NetworkFailureLayout
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.LoadingState
import state.NoMoreDataState

/**
 * Each adapter maps one nullable ListState (the states the view models emit: LoadingState,
 * ContentState, NoMoreDataState, EmptyState, ErrorState) to a view's visibility; a null status falls
 * to the final branch, except in setLayoutErrorVisibility, where null leaves the view visible.
 */
object StatusBindings {
    @JvmStatic
    @BindingAdapter(value = ["bindLayoutErrorStatus"])
    fun setLayoutErrorVisibility(view: View, status: ListState?) {
        // Only ContentState hides this view; every other status, null included, shows it.
        if (status is ContentState) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUIEmptyStatus"])
    fun setEmptyStatusVisibility(view: View, status: ListState?) {
        // A non-null status with shouldShow false hides the view before its type is checked, so a
        // EmptyState with shouldShow false stays hidden.
        if (status != null && !status.shouldShow) {
            view.visibility = View.GONE
        } else if (status is EmptyState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUIErrorNestScroll"])
    fun setErrorNestScrollVisibility(view: View, status: ListState?) {
        if (status is ErrorState || status is EmptyState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUIErrorStatus"])
    fun setNetworkErrorStatus(view: NetworkFailureLayout, status: ListState?) {
        // The shouldShow test here is the inverse of the other adapters: this layout appears only
        // when shouldShow is false, and a null status hides it.
        if (status == null || status.shouldShow) {
            view.visibility = View.GONE
        } else if (status is ErrorState) {
            view.visibility = View.VISIBLE
            // An empty message (ErrorState's default) leaves the layout's own text, as -1 its icon.
            if (status.msg.isNotEmpty()) view.errorText = status.msg
            view.setRetry(status.showRetry)
            view.setErrorSrc(status.iconRes)
            // status 0 selects the error presentation of the layout and 1 the empty one; the
            // fields set in each branch go with that mode.
            view.setStatus(0)
            view.setBtnErrorText(status.buttonText)
        } else if (status is EmptyState) {
            view.visibility = View.VISIBLE
            // An empty text (EmptyState's default) leaves the layout's own text, as for the error page.
            if (status.emptyText.isNotEmpty()) view.setEmtpyText(status.emptyText)
            // -1 means no image was given, so the layout keeps its current emptySrc.
            if (status.iconRes != -1) {
                view.setEmptySrc(status.iconRes)
            }
            view.setStatus(1)
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUILoadingStatus"])
    fun setLoadingStatusVisibility(view: View, status: ListState?) {
        if (status is LoadingState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUISuccessStatus"])
    fun setSuccessStatusVisibility(view: View, status: ListState?) {
        // The content view stays visible while a LoadingState is shown, so the loading view
        // overlays it instead of replacing it; a last page (NoMoreDataState) is content too.
        if (status is ContentState
            || status is LoadingState
            || status is NoMoreDataState
        ) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUITextErrorStatus"])
    fun setTextErrorStatusVisibility(view: View, status: ListState?) {
        // As in setEmptyStatusVisibility, shouldShow false overrides the state type.
        if (status != null && !status.shouldShow) {
            view.visibility = View.GONE
        } else if (status is ErrorState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
