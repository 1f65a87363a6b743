package sc

/** Posted on the event bus when a listing of [type] was published; lists of that kind load again. */
class TypedEvent(val type: String?)
