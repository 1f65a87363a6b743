package events

/**
 * The followed-refinery reminder banner's reports. No event of the tracking classes names its
 * "open the price setting" tap, so it reports nothing.
 */
object RemindEvents {
    @JvmStatic
    fun onOpenSetting() {
    }
}
