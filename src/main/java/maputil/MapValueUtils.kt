package maputil

import androidx.core.content.ContextCompat
import app.color2.ColorResources
import app.util.AppContext

/**
 * The market map's change values: a price's change amount (text, as the server sends it) and the
 * legend's sample values, with the colour of a change (the legend's five ranges: above 50, 1 to 50,
 * 0, -1 to -50, below -50; rises red, falls blue).
 */
object MapValueUtils {
    /** A change amount as a whole number; text that is no number counts as no change. */
    @JvmStatic
    fun parseAmount(amount: String?): Int = amount?.trim()?.toDoubleOrNull()?.toInt() ?: 0

    /** A change as shown beside its price: a rise gets its "+". */
    @JvmStatic
    fun formatAmount(amount: String?): String {
        val text = amount?.trim().orEmpty()
        val value = text.toDoubleOrNull() ?: return text
        return if (value > 0 && !text.startsWith("+")) "+$text" else text
    }

    /** A legend row's sample value (one amount within its range). */
    @JvmStatic
    fun parseFakerValue(value: String?): Int = parseAmount(value)

    @JvmStatic
    fun getColor(amount: Int): Int {
        val colorRes = when {
            amount > 50 -> ColorResources.oil_map_red_higher
            amount > 0 -> ColorResources.oil_map_red_mid
            amount == 0 -> ColorResources.oil_map_zero
            amount >= -50 -> ColorResources.oil_map_blue_mid
            else -> ColorResources.oil_map_blue_higher
        }
        return ContextCompat.getColor(AppContext.getAppContext(), colorRes)
    }
}
