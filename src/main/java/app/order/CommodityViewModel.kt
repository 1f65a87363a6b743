/*
 * Turns one ShoppingMallCommodity's fields into display strings, using "--" or "" when a value is
 * null.
 */
package app.order

import app.media.OrderPriceUtils
import com.api.apishoppingmall.model.ShoppingMallCommodity

class CommodityViewModel(val commodity: ShoppingMallCommodity) {

    /**
     * A null price gives "--"; any other value goes through toInt and is shown with no decimal
     * part.
     */
    fun getPriceText(): String {
        val priceValue = commodity.price?.toInt() ?: return "--"
        return priceValue.toString()
    }

    fun getCommodityNameText(): String {
        return commodity.commodityName ?: ""
    }

    fun getOilDepotNameText(): String {
        return commodity.oilDepotName ?: "--"
    }

    fun getSalesVolumeText(): String {
        return "已售${commodity.salesVolume}吨"
    }

    fun getSpecificationText(): String =
        OrderPriceUtils.formatSpecification(commodity.specification)
}
