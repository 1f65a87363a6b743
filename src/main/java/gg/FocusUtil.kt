package gg

/**
 * The follow states the user changed from a user's post list, by uid, for the rest of the
 * session.
 */
object FocusUtil {

    private val statuses = HashMap<String, Int>()

    @JvmStatic
    fun syncFocusStatus(uid: String, status: Int) {
        statuses[uid] = status
    }

    @JvmStatic
    fun focusStatusOf(uid: String): Int? = statuses[uid]
}
