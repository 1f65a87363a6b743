package sc

/** Posted on the event bus when the listing businessId has left the user's collection. */
class UncollectEvent(val businessId: String)
