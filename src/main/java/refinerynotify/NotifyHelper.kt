package refinerynotify

/**
 * The closing price page's reports: the page opened, the push subscribed, the push cancelled. No
 * event of the tracking classes names them, so they report nothing.
 */
object NotifyHelper {

    @JvmStatic
    fun onPageOpen() {
    }

    @JvmStatic
    fun onSubscribe() {
    }

    @JvmStatic
    fun onUnsubscribe() {
    }
}
