/*
 * Wraps a RatioItem, turning its up/down and pm ratio strings into percentage text and a color,
 * with -- for missing values.
 */
package app.price.model

import android.text.TextUtils
import app.subscribe.PriceColors
import app.util.NumberFormatter
import com.fenrotix.apirefinery.model.RatioItem

class RatioItemWrapper(private val price: RatioItem) {
    val ratio: RatioItem
        get() = price

    val upDownColor: Int
        get() = PriceColors.priceColor(price.upDownRatio)

    val formatUpDownRatio: String
        get() {
            // A null or empty ratio and the literal -- both show as -- with no percent sign.
            if (TextUtils.isEmpty(price.upDownRatio)) {
                return "--"
            }
            if (TextUtils.equals(price.upDownRatio, "--")) {
                return "--"
            }
            // For example, 2.3 becomes +2.3% and -1.1 stays -1.1%.
            if (NumberFormatter.parseDouble(price.upDownRatio) > 0.0) {
                return "+" + price.upDownRatio + "%"
            }
            return price.upDownRatio + "%"
        }

    /**
     * pmRatio gets no plus sign and no check for a literal --.
     */
    val formatPmRatio: String
        get() = if (TextUtils.isEmpty(price.pmRatio)) {
            "--"
        } else {
            price.pmRatio + "%"
        }
}
