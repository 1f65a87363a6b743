/*
 * Wraps a CloseDetailBean, deriving a color and a signed percentage label from its raw up/down
 * ratio string.
 */
package app.price.model

import app.subscribe.PriceColors
import app.util.NumberFormatter
import com.fenrotix.apirefinery.model.CloseDetailBean

class CloseDetailWrapper(private val price: CloseDetailBean) {
    val detail: CloseDetailBean
        get() = price

    val upDownColor: Int
        get() = PriceColors.priceColor(price.upDownRatio)

    fun formatUpDownRatio(): String {
        // Only a positive ratio gains a plus sign, e.g. 1.5 gives +1.5%, while -0.8 gives -0.8%
        // and 0 gives 0%.
        if (NumberFormatter.parseDouble(price.upDownRatio) > 0.0) {
            return "+" + price.upDownRatio + "%"
        }
        return price.upDownRatio + "%"
    }
}
