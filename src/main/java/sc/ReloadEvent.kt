package sc

/** Posted on the event bus when a trade listing was deleted; the trade lists and home load again. */
class ReloadEvent
