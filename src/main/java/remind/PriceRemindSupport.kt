package remind

import quoteutil.ValueChecker

/** Which quotes a price reminder can be set on: one the remind server can name by its id. */
object PriceRemindSupport {

    @JvmStatic
    fun isSupported(quoteId: String?): Boolean = ValueChecker.isValid(quoteId)
}
