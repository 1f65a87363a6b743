package sc

/** Posted on the event bus when a trade list is pulled to refresh. */
class RefreshEvent
