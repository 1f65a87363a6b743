package subscribe

/**
 * Keeps which refinery price indices the user has followed in this session; the price detail
 * reports each successful follow or unfollow here.
 */
class SubscribeManager private constructor() {
    private val subscribedIds = HashSet<String>()

    fun onSubscribeChanged(subscribed: Boolean, indexId: String) {
        if (subscribed) {
            subscribedIds.add(indexId)
        } else {
            subscribedIds.remove(indexId)
        }
    }

    companion object {
        private val instance = SubscribeManager()

        @JvmStatic
        fun getInstance(): SubscribeManager = instance
    }
}
