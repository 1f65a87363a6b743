package sc

/**
 * Posted on the event bus when a listing or card has been added to the user's collection: whether
 * it went through, and the collected item's id where the poster names one.
 */
class CollectEvent(private val success: Boolean = true, val collectId: String = "") {

    fun isSuccess(): Boolean = success
}
