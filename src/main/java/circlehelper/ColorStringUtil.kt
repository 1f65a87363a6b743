package circlehelper

/**
 * Checks a colour string the server sends before it goes to Color.parseColor.
 */
object ColorStringUtil {

    private val COLOR = Regex("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")

    /** True for #RRGGBB or #AARRGGBB. */
    @JvmStatic
    fun isValidColor(color: String?): Boolean = color != null && COLOR.matches(color)
}
