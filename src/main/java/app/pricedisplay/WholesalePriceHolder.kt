/*
 * Adapts a wholesale/retail model to a four-cell row of specification, wholesale price, per-ton
 * retail price and per-liter retail price. Each price reads model.priceData on every access and
 * shows "--" when priceData is null or the value is null or empty. The specification has no such
 * fallback and may be null.
 */
package app.pricedisplay

import android.text.TextUtils
import com.landalix.wholesale.model.WholesaleRetailCompositeModel
import items.SpecialValueItem

class WholesalePriceHolder(val model: WholesaleRetailCompositeModel) : SpecialValueItem {

    /** The row's cells: specification, wholesale price, retail price per ton and per liter. */
    override val firstText: String? get() = specification
    override val secondText: String get() = formatWholesalePrice()
    override val thirdText: String get() = formatTonPrice()
    override val fourthText: String get() = formatLiterPrice()


    fun formatWholesalePrice(): String {
        val priceData = model.priceData
        // TextUtils.isEmpty is true for both null and "", so the !! below is reached only with a
        // non-empty value.
        return if (priceData == null || TextUtils.isEmpty(priceData.wholesalePrice)) {
            "--"
        } else {
            priceData.wholesalePrice!!
        }
    }

    fun formatTonPrice(): String {
        val priceData = model.priceData
        return if (priceData == null || TextUtils.isEmpty(priceData.tonRetailPrice)) {
            "--"
        } else {
            priceData.tonRetailPrice!!
        }
    }

    /**
     * Null whenever priceData is null; unlike the price cells, it gets no "--" placeholder.
     */
    val specification: String?
        get() = model.priceData?.specification

    fun formatLiterPrice(): String {
        val priceData = model.priceData
        return if (priceData == null || TextUtils.isEmpty(priceData.literRetailPrice)) {
            "--"
        } else {
            priceData.literRetailPrice!!
        }
    }
}
