package quoteutil

/** Whether a quote's id or value was given at all. */
object ValueChecker {

    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()
}
