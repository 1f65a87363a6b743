package com.welnolin.finance.mvvm

import org.ellalix.widget.NetworkFailureLayout
import state.EmptyState
import state.ErrorState
import state.ListState

/**
 * A page's load state. showState keeps it and, where the page has a NetworkFailureLayout, shows it
 * there: an error with its retry, an empty page, or nothing over the content for the other states.
 * The retry asks the refresh listener to load again.
 */
class StateController {
    var state: ListState? = null
        private set

    private var failureLayout: NetworkFailureLayout? = null

    private var refreshListener: (() -> Unit)? = null

    fun attach(layout: NetworkFailureLayout?) {
        failureLayout = layout
        layout?.setErrorClick { refreshListener?.invoke() }
        state?.let { showState(it) }
    }

    fun showState(state: ListState) {
        this.state = state
        failureLayout?.setStatus(
            when (state) {
                is ErrorState -> 0
                is EmptyState -> 1
                else -> 2
            }
        )
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }
}
