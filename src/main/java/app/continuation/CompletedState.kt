/*
 * Holds the result of a finished continuation together with the cancellation callbacks attached to
 * it, so they can still be run once a cause is known.
 */
package app.continuation

/**
 * Состояние завершённого continuation
 */
data class CompletedState(
    val result: Any?,
    val cancelHandler: ChartGestureListener? = null,
    val onCancellation: Function1<Throwable, Unit>? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
) {
    val isCancelled: Boolean get() = cancelCause != null

    /**
     * Calls the handler first and then onCancellation, each only if it is set; the indicator
     * performs the actual invocation with the given cause.
     */
    fun dispatchCancel(indicator: SmoothedIndicator<*>, cause: Throwable?) {
        val handler = cancelHandler
        if (handler != null) indicator.callCancelHandler(handler, cause)
        onCancellation?.let { indicator.callOnCancellation(it, cause) }
    }

    override fun toString(): String =
        "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, onCancellation=$onCancellation" +
            ", idempotentResume=$idempotentResume, cancelCause=$cancelCause)"
}
