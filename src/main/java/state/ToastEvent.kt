package state

/**
 * A search found nothing: the message tells the user so.
 */
class ToastEvent(val message: String) : EmptyStateBase()
