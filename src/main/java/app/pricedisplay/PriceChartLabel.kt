/*
 * Splits the price point's date string at its first "周" into a label part and a remainder for a
 * chart row. The label keeps everything up to and including that character, and the date keeps
 * what follows. The tag is shown only when the character is present; otherwise both fields hold
 * the whole string.
 */
package app.pricedisplay

import android.view.View
import com.fenrotix.apiwholesale.model.LineChartWholesaleRetailPrices
import items.UnitPriceItem

class PriceChartLabel(val price: LineChartWholesaleRetailPrices) : UnitPriceItem {

    /** The week label is the row's title, the rest of the date its date. */
    override val title: String get() = getWeekLabel()
    override val date: String get() = getDateSuffix()
    override val visibility: Int get() = getTagVisibility()
    override val prices: LineChartWholesaleRetailPrices get() = price

    fun getDateSuffix(): String {
        // Example: "A周B" gives "B"; a string without "周" is returned unchanged.
        val indexCircle = price.date.indexOf("周")
        return if (indexCircle > -1) {
            price.date.substring(indexCircle + 1, price.date.length)
        } else {
            price.date
        }
    }

    fun getWeekLabel(): String {
        val indexCircle = price.date.indexOf("周")
        return if (indexCircle > -1) {
            // Example: "A周B" gives "A周", so the character stays in the label.
            price.date.substring(0, indexCircle + 1)
        } else {
            price.date
        }
    }

    fun getTagVisibility(): Int {
        return if (price.date.indexOf("周") > -1) {
            View.VISIBLE
        } else {
            // Without "周" the label repeats the whole date, and the tag is hidden.
            View.GONE
        }
    }

}
