/*
 * Wraps a DatePriceItem, deriving a color and a signed text from its up/down amount.
 */
package app.price.model

import app.subscribe.PriceColors
import app.util.NumberFormatter
import com.fenrotix.apirefinery.model.DatePriceItem

class DatePriceWrapper(private val price: DatePriceItem) {
    val datePrice: DatePriceItem
        get() = price

    val upDownColor: Int
        get() = PriceColors.priceColor(price.upDownAmount)

    fun formatUpDown(): String {
        // A positive amount gains a plus, e.g. 0.12 becomes +0.12; zero or negative amounts are
        // shown unchanged.
        if (NumberFormatter.parseDouble(price.upDownAmount) > 0.0) {
            return "+" + price.upDownAmount
        }
        return price.upDownAmount.toString()
    }
}
