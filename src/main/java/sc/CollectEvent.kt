package sc

/** Posted on the event bus when a listing or card has been added to the user's collection. */
class CollectEvent
