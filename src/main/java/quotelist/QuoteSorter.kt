package quotelist

import com.alnobex.daldario.middleware.modules.QuoteModule
import margin.MarginHelper
import xk.QuoteStyleManager

/**
 * Orders a category's quotes by its sort (its row style in QuoteStyleManager): by the shown price
 * or by the change in percent, down or up; "normal" keeps the server's order.
 */
object QuoteSorter {
    fun sort(key: String?, quotes: ArrayList<QuoteModule>, done: (ArrayList<out QuoteModule>) -> Unit) {
        val sorted = when (QuoteStyleManager.getInstance().getStyle(key)) {
            "price_down" -> quotes.sortedByDescending { MarginHelper.getPrice(it) }
            "price_up" -> quotes.sortedBy { MarginHelper.getPrice(it) }
            "margin_down" -> quotes.sortedByDescending { it.marginPercent }
            "margin_up" -> quotes.sortedBy { it.marginPercent }
            else -> quotes
        }
        done(ArrayList(sorted))
    }
}
