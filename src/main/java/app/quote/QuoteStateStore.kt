package app.quote

import xk.QuoteStyleManager

/**
 * A category's sort, kept as its row style in QuoteStyleManager ("normal", "price_down",
 * "price_up", "margin_down", "margin_up"). Each tap on a column goes down, then up, then back to
 * the server's order.
 */
object QuoteStateStore {
    /** column 0: price, 1: margin. */
    fun updateSort(key: String?, column: Int) {
        val name = if (column == 0) "price" else "margin"
        val next = when (QuoteStyleManager.getInstance().getStyle(key)) {
            "${name}_down" -> "${name}_up"
            "${name}_up" -> "normal"
            else -> "${name}_down"
        }
        QuoteStyleManager.getInstance().setStyle(key, next)
    }
}
