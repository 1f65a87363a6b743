package ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import org.ellalix.widget.NetworkFailureLayout
import state.ClosingErrorState
import state.ClosingLoadingState
import state.ClosingRetryState
import state.LoadErrorState
import state.ListState

/**
 * Each adapter maps one nullable ListState to a view's visibility; a null status falls to the
 * final branch, except in setLayoutErrorVisibility, where null leaves the view visible.
 */
object StatusBindings {
    @JvmStatic
    @BindingAdapter(value = ["bindLayoutErrorStatus"])
    fun setLayoutErrorVisibility(view: View, status: ListState?) {
        // Only ClosingRetryState hides this view; every other status, null included, shows it.
        if (status is ClosingRetryState) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUIEmptyStatus"])
    fun setEmptyStatusVisibility(view: View, status: ListState?) {
        // A non-null status with shouldShow false hides the view before its type is checked, so a
        // ClosingErrorState with shouldShow false stays hidden.
        if (status != null && !status.shouldShow) {
            view.visibility = View.GONE
        } else if (status is ClosingErrorState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUIErrorNestScroll"])
    fun setErrorNestScrollVisibility(view: View, status: ListState?) {
        if (status is LoadErrorState || status is ClosingErrorState) {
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
        } else if (status is LoadErrorState) {
            view.visibility = View.VISIBLE
            view.errorText = status.errorText
            view.setRetry(status.canRetry)
            view.setErrorSrc(status.errorResource)
            // status 0 selects the error presentation of the layout and 1 the empty one; the
            // fields set in each branch go with that mode.
            view.setStatus(0)
            view.setBtnErrorText(status.btnErrorText)
        } else if (status is ClosingErrorState) {
            view.visibility = View.VISIBLE
            view.setEmtpyText(status.emptyText)
            // -1 means no image was given, so the layout keeps its current emptySrc.
            if (status.emtpySrc != -1) {
                view.setEmptySrc(status.emtpySrc)
            }
            view.setStatus(1)
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUILoadingStatus"])
    fun setLoadingStatusVisibility(view: View, status: ListState?) {
        if (status is ClosingLoadingState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUISuccessStatus"])
    fun setSuccessStatusVisibility(view: View, status: ListState?) {
        // The content view stays visible while a ClosingLoadingState is shown, so the loading view
        // overlays it instead of replacing it.
        if (status is ClosingRetryState
            || status is ClosingLoadingState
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
        } else if (status is LoadErrorState) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
