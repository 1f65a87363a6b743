package market.map

import com.daldario.marketmap.model.OilMapMarkerCompanyModel
import maputil.MapValueUtils

class PriceItem(priceModel: OilMapMarkerCompanyModel) {
    private val priceModel: OilMapMarkerCompanyModel = priceModel
    /**
     * These values are worked out on each read from the same upAndDownAmount field.
     */
    val upDownAmount: Int get() = MapValueUtils.parseAmount(priceModel.upAndDownAmount)
    val upDownText: String get() = MapValueUtils.formatAmount(priceModel.upAndDownAmount)
    val color: Int get() = MapValueUtils.getColor(upDownAmount)
    val data get() = priceModel
}
