package state

/**
 * A search found nothing: the message tells the user so, on the search card's empty page.
 */
class ToastEvent(message: String) : EmptyState(message)
