/*
 * Builds the title, price labels and color for one day's average fuel price, falling back to
 * placeholders when data is null.
 */
package app.price.model

import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ids8.ColorResources
import app.subscribe.PriceColors
import app.util.AppContext
import app.util.NumberFormatter
import com.fenrotix.apirefinery.model.TodayAveragePriceData

class TodayAveragePriceWrapper(private val data: TodayAveragePriceData?, private val fuelType: Int) {
    /**
     * Without data the title comes from fuelType: 0, 1 and 2 map to fixed fuel grade titles, any
     * other value to --.
     */
    val title: String?
        get() = if (data == null) {
            when (fuelType) {
                0 -> "92#汽油均价"
                1 -> "95#汽油均价"
                2 -> "0#柴油均价"
                else -> "--"
            }
        } else data.name

    val averagePriceText: String?
        get() = if (data == null) "--" else data.averagePrice
    /**
     * A null object and an empty preAveragePrice both give the fixed prefix followed by --.
     */
    val preAveragePriceText: String
        get() = if (data == null || TextUtils.isEmpty(data.preAveragePrice)) "昨日均价：--" else "昨日均价：" + data.preAveragePrice

    val upDownText: String
        get() {
            if (data == null) {
                return "涨跌额：--"
            }
            // For example, an amount of 0.05 gives the prefix followed by +0.05, while -0.05 keeps
            // its own sign.
            return if (NumberFormatter.parseDouble(data.upDownAmount) > 0.0) {
                "涨跌额：+" + data.upDownAmount
            } else "涨跌额：" + data.upDownAmount
        }
    /**
     * Without data a fixed color resource is used instead of one derived from the amount.
     */
    val upDownColor: Int
        get() = if (data == null) ContextCompat.getColor(AppContext.getContext(), ColorResources.sk_main_sub_text) else PriceColors.priceColor(data.upDownAmount)
}
