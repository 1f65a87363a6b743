package sc

/** Posted on the event bus when a listing of [type] was deleted from its detail; lists of that kind load again. */
class TypedRefreshEvent(val type: String?)
